/*
 * Bottom sheet that shows either a promotion panel (time and benefit text) or a panel of up to
 * three coupons, chosen by the mode passed to the constructor. The setters store time, benefit and
 * coupons ahead of showing, and initView reads them once when the view is built. In coupon mode,
 * initView finds the three fixed coupon rows and fills them through refreshCoupons, and setCoupons
 * redraws them again if the dialog is already showing. Tapping a row hands that row's coupon to
 * the listener inherited from BaseBottomDialog, but only when the coupon reports it can be
 * claimed. The close icon dismisses, and onActivityCreated sizes the window and pins it to the
 * bottom.
 */
package com.project.struct.views.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.components.views.BaseBottomDialog;
import com.project.struct.models.CouponActivityModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠弹窗
 */
public class CouponDialog extends BaseBottomDialog<CouponActivityModel> {

    private int mode = 0; //0 为展示时间 1 为优惠券

    private String time; //活动时间
    private String benefit; //优惠说明

    /**
     * Views of the first coupon row, assigned in initView. The second and third rows below follow
     * the same pattern.
     */
    TextView firstAmount;
    TextView firstThreshold;
    TextView firstStatus; //优惠券是否可领取的状态

    TextView secondAmount;
    TextView secondThreshold;
    TextView secondStatus; //优惠券是否可领取的状态

    TextView thirdAmount;
    TextView thirdThreshold;
    TextView thirdStatus; //优惠券是否可领取的状态

    /**
     * Row backgrounds, switched between red and grey drawables according to claim status.
     */
    RelativeLayout firstBg;
    RelativeLayout secondBg;
    RelativeLayout thirdBg;

    /**
     * Clickable rows whose visibility reflects how many coupons there are.
     */
    LinearLayout firstLine;
    LinearLayout secondLine;
    LinearLayout thirdLine;

    /**
     * mode is fixed for the dialog's lifetime. initView treats 0 as the promotion panel and any
     * other value as the coupon panel.
     */
    public CouponDialog(int mode) {
        this.mode = mode;
    }

    private void onCloseClick(View view){
        dismiss();
    }

    /**
     * Starts empty, so refreshCoupons hides all rows when no coupons are supplied.
     */
    private List<CouponActivityModel> coupons = new ArrayList<>();

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list affect which
     * coupon a row click claims. The redraw happens only while the dialog is visible and attached;
     * otherwise the rows are filled later by initView in coupon mode.
     */
    public void setCoupons(List<CouponActivityModel> coupons) {
        this.coupons = coupons;
        if (getDialog() != null && getDialog().isShowing() && isAdded()) {
            refreshCoupons();
        }

    }

    /**
     * Read only in initView, so it must be set before the dialog's view is created to appear.
     */
    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Bound to the first row, which is filled only when the list has at least one coupon. A coupon
     * that cannot be claimed is ignored and the listener is not called; the second and third
     * handlers work the same way.
     */
    private void claimFirstCoupon(View view) {
        CouponActivityModel coupon = coupons.get(0);
        if (coupon.canGetCoupon()) {
            listener.onResult(coupon);
        }
    }

    private void claimSecondCoupon(View view) {
        CouponActivityModel coupon = coupons.get(1);
        if (coupon.canGetCoupon()) {
            listener.onResult(coupon);
        }
    }

    private void claimThirdCoupon(View view) {
        CouponActivityModel coupon = coupons.get(2);
        if (coupon.canGetCoupon()) {
            listener.onResult(coupon);
        }
    }

    /**
     * Row visibility follows the list size. With 2 coupons, the first two rows are shown and the
     * third is INVISIBLE, which keeps its space; with 3 or more, all three are shown and any
     * coupons past the third are not displayed.
     */
    private void refreshCoupons() {
        if (coupons.size() >= 3) {
            firstLine.setVisibility(View.VISIBLE);
            secondLine.setVisibility(View.VISIBLE);
            thirdLine.setVisibility(View.VISIBLE);
        } else if (coupons.size() == 2) {
            firstLine.setVisibility(View.VISIBLE);
            secondLine.setVisibility(View.VISIBLE);
            thirdLine.setVisibility(View.INVISIBLE);
        } else if (coupons.size() == 1) {
            firstLine.setVisibility(View.VISIBLE);
            secondLine.setVisibility(View.INVISIBLE);
            thirdLine.setVisibility(View.INVISIBLE);
        } else {
            firstLine.setVisibility(View.INVISIBLE);
            secondLine.setVisibility(View.INVISIBLE);
            thirdLine.setVisibility(View.INVISIBLE);
        }

        // A row is filled only if its index exists. Status "0" means claimable (highlighted text,
        // red background), "1" means already claimed (grey text, red background), and any other
        // value means none are left (grey text, grey background).
        if (coupons.size() >= 1) {
            CouponActivityModel coupon = coupons.get(0);
            // Amount and minimum are both formatted to two decimals, and the threshold text wraps
            // the minimum in a fixed prefix and suffix.
            String money = "¥" + CommonUtils.formatDouble(coupon.getMoney(), 2);
            String threshold = "满" + CommonUtils.formatDouble(coupon.getMinimum(), 2) + "可用";

            firstAmount.setText(money);
            firstThreshold.setText(threshold);
            if (coupon.getMemberIsHasCouponType().equals("0")) {
                firstStatus.setText(R.string.nowgetcommon);
                firstStatus.setTextColor(getResources().getColor(R.color.colorTextG5));
                firstBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_red_coupon,
                        firstBg.getContext().getTheme()));
            } else if (coupon.getMemberIsHasCouponType().equals("1")) {
                firstStatus.setText(R.string.hasgetcommon);
                firstStatus.setTextColor(getResources().getColor(R.color.color_999999));
                firstBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_red_coupon,
                        firstBg.getContext().getTheme()));
            } else {
                //已领完
                 firstStatus.setText(R.string.coupon_none);
                 firstStatus.setTextColor(getResources().getColor(R.color.color_999999));
                firstBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_grey_coupon,
                        firstBg.getContext().getTheme()));
            }
        }

        // Fills the second row from index 1, in the same way as the first.
        if (coupons.size() >= 2) {
            CouponActivityModel coupon = coupons.get(1);
            String money = "¥" + CommonUtils.formatDouble(coupon.getMoney(), 2);
            String threshold = "满" + CommonUtils.formatDouble(coupon.getMinimum(), 2) + "可用";

            secondAmount.setText(money);
            secondThreshold.setText(threshold);
            if (coupon.getMemberIsHasCouponType().equals("0")) {
                secondStatus.setText(R.string.nowgetcommon);
                secondStatus.setTextColor(getResources().getColor(R.color.colorTextG5));
                secondBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_red_coupon,
                        secondBg.getContext().getTheme()));
            } else if (coupon.getMemberIsHasCouponType().equals("1")) {
                secondStatus.setText(R.string.hasgetcommon);
                secondStatus.setTextColor(getResources().getColor(R.color.color_999999));
                secondBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_red_coupon,
                        secondBg.getContext().getTheme()));
            } else {
                //已领完
                secondStatus.setText(R.string.coupon_none);
                secondStatus.setTextColor(getResources().getColor(R.color.color_999999));
                secondBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_grey_coupon,
                        secondBg.getContext().getTheme()));
            }
        }

        // Fills the third row from index 2, in the same way as the first.
        if (coupons.size() >= 3) {
            CouponActivityModel coupon = coupons.get(2);
            String money = "¥" + CommonUtils.formatDouble(coupon.getMoney(), 2);
            String threshold = "满" + CommonUtils.formatDouble(coupon.getMinimum(), 2) + "可用";

            thirdAmount.setText(money);
            thirdThreshold.setText(threshold);
            if (coupon.getMemberIsHasCouponType().equals("0")) {
                thirdStatus.setText(R.string.nowgetcommon);
                thirdStatus.setTextColor(getResources().getColor(R.color.colorTextG5));
                thirdBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_red_coupon,
                        thirdBg.getContext().getTheme()));
            } else if (coupon.getMemberIsHasCouponType().equals("1")) {
                thirdStatus.setText(R.string.hasgetcommon);
                thirdStatus.setTextColor(getResources().getColor(R.color.color_999999));
                thirdBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_red_coupon,
                        thirdBg.getContext().getTheme()));
            } else {
                //已领完
                thirdStatus.setText(R.string.coupon_none);
                thirdStatus.setTextColor(getResources().getColor(R.color.color_999999));
                thirdBg.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.bg_grey_coupon,
                        thirdBg.getContext().getTheme()));
            }
        }


        // Listeners are reattached on each refresh. Each handler reads the current list at its
        // fixed index when clicked.
        firstLine.setOnClickListener(this::claimFirstCoupon);
        secondLine.setOnClickListener(this::claimSecondCoupon);
        thirdLine.setOnClickListener(this::claimThirdCoupon);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trailer_coupon;
    }

    @Override
    public void initView(View view) {
        TextView title = view.findViewById(R.id.serviceTitle);
        TextView textView = view.findViewById(R.id.tv_time);
        TextView tvBenifit = view.findViewById(R.id.tv_benifit);
        LinearLayout llTime = view.findViewById(R.id.ll_time);
        ImageView close = view.findViewById(R.id.serviceCancle);
        LinearLayout llCoupon = view.findViewById(R.id.ll_coupon);

        firstAmount = view.findViewById(R.id.textView63);
        firstThreshold = view.findViewById(R.id.textView64);
        firstStatus = view.findViewById(R.id.textView67);
        firstBg = view.findViewById(R.id.relaFirstBg);
        firstLine = view.findViewById(R.id.lineFirst);

        secondAmount = view.findViewById(R.id.textView69);
        secondThreshold = view.findViewById(R.id.textView70);
        secondStatus = view.findViewById(R.id.textView71);
        secondBg = view.findViewById(R.id.relaSecondBg);
        secondLine = view.findViewById(R.id.lineSecond);

        thirdAmount = view.findViewById(R.id.textView73);
        thirdThreshold = view.findViewById(R.id.textView74);
        thirdStatus = view.findViewById(R.id.textView75);
        thirdBg = view.findViewById(R.id.relaThirdBg);
        thirdLine = view.findViewById(R.id.lineThird);

        // The time text is set in both modes, even though its row is hidden in coupon mode.
        textView.setText(time);
        // Any mode other than 0 takes the coupon branch, not only 1.
        if (mode == 0) {
            title.setText("促销");
            llTime.setVisibility(View.VISIBLE);
            llCoupon.setVisibility(View.GONE);
            // An empty or null benefit leaves whatever text the layout provides.
            if (!TextUtils.isEmpty(benefit)) {
                tvBenifit.setText(benefit);
            }
        } else {
            title.setText("优惠");
            llCoupon.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.GONE);

            // This fills the coupon rows the first time; later updates come through setCoupons.
            refreshCoupons();
        }

        close.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        // Full width, with the height taken from SizeUtils.dp2px(260), anchored to the bottom of
        // the screen.
        setWindowSize(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(260));
        // getWindow() can return null, so gravity is applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}

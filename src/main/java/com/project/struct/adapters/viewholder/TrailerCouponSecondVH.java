/*
 * Renders a row of two coupon cards side by side and reports a tap on either card to a callback.
 * The data comes from either a CouponModel or a preferential coupon list, and only the first two
 * entries are used. Both bind methods style each card independently from its own status code. They
 * then replace the click handlers of the two LinearLayouts bound as lineTwoFirst and lineSecond,
 * rather than the label text views. bindCoupon reports through the stored CouponActivityListener,
 * and bindPreferentialCoupons through its listener parameter with a slot index of 0 or 1.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.models.CouponActivityModel;
import com.project.struct.models.CouponModel;
import com.project.struct.models.PreferentialDialogModel;
import com.project.struct.network.models.responses.CouponSimpleView;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class TrailerCouponSecondVH extends LinearLayout {

    /**
     * Stored on each bindPreferentialCoupons call, but taps go to the listener parameter that the
     * handlers captured.
     */
    RecyclerCallback preferentialListener;
    /**
     * Read at tap time by both bindCoupon handlers, so the last bindCoupon call decides which
     * listener receives taps.
     */
    private CouponActivityListener listener;

    @BindView(R.id.lineTwoFirst)
    LinearLayout linearLayoutFirst;
    @BindView(R.id.lineSecond)
    LinearLayout linearLayoutSecond;

    @BindView(R.id.relaFirst)
    RelativeLayout relaFirst;
    /**
     * Only the ...Bg layouts get the red or grey card drawable; relaFirst and relaSecond are bound
     * but not restyled here.
     */
    @BindView(R.id.relaFirstBg)
    RelativeLayout relaFirstBg;
    @BindView(R.id.relaSecond)
    RelativeLayout relaSecond;
    @BindView(R.id.relaSecondBg)
    RelativeLayout relaSecondBg;

    /**
     * The ids do not follow field order: the second card's claim label is textView87, which falls
     * between the first card's views.
     */
    @BindView(R.id.textView84)
    TextView txtSecond1CouponMoney;
    @BindView(R.id.textView85)
    TextView txtSecond1CouponLimit;
    @BindView(R.id.textView86)
    TextView txtSecond1CouponGet;
    @BindView(R.id.textView88)
    TextView txtSecond2CouponMoney;
    @BindView(R.id.textView90)
    TextView txtSecond2CouponLimit;
    @BindView(R.id.textView87)
    TextView txtSecond2CouponGet;

    public TrailerCouponSecondVH(Context context) {
        super(context);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_parentsecond, this));
    }

    /**
     * Needs at least two coupons, because get(0) and get(1) throw otherwise; a third or later
     * coupon is not shown.
     */
    public void bindCoupon(CouponModel modelcoupon, int position, CouponActivityListener listener) {

        this.listener = listener;

        final CouponActivityModel firstcoupon = modelcoupon.getCouponList().get(0);
        txtSecond1CouponMoney.setText("¥"+CommonUtils.formatDouble(firstcoupon.getMoney(), 2));
        txtSecond1CouponLimit.setText("满"+CommonUtils.formatDouble(firstcoupon.getMinimum(), 2)+"可用");
        // Unlike in TrailerCouponFirstVH, the final branch here is an else. Any non-null code
        // other than "0" or "1", including "2", gets the grey card and coupon_none text, so no
        // earlier styling survives a rebind. Only the text color and the card background change;
        // the label's own background is left as the layout defines it.
        if (firstcoupon.getMemberIsHasCouponType().equals("0")) {
            txtSecond1CouponGet.setText(R.string.nowgetcommon);
            txtSecond1CouponGet.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));

        } else if (firstcoupon.getMemberIsHasCouponType().equals("1")) {
            txtSecond1CouponGet.setText(R.string.hasgetcommon);
            txtSecond1CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            txtSecond1CouponGet.setText(R.string.coupon_none);
            txtSecond1CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        // The second card repeats the same three-way styling on its own views, independent of the
        // first card's code. For example, a first code of "0" and a second of "5" give a red left
        // card and a grey right one.
        final CouponActivityModel secondcoupon = modelcoupon.getCouponList().get(1);
        txtSecond2CouponMoney.setText("¥"+CommonUtils.formatDouble(secondcoupon.getMoney(), 2));
        txtSecond2CouponLimit.setText("满"+CommonUtils.formatDouble(secondcoupon.getMinimum(), 2)+"可用");

        if (secondcoupon.getMemberIsHasCouponType().equals("0")) {
            txtSecond2CouponGet.setText(R.string.nowgetcommon);
            txtSecond2CouponGet.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));

        } else if (secondcoupon.getMemberIsHasCouponType().equals("1")) {
            txtSecond2CouponGet.setText(R.string.hasgetcommon);
            txtSecond2CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            txtSecond2CouponGet.setText(R.string.coupon_none);
            txtSecond2CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        // canGetCoupon is checked per coupon when tapped, so a card whose coupon cannot be claimed
        // ignores taps.
        linearLayoutFirst.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstcoupon.canGetCoupon()) {
                    TrailerCouponSecondVH.this.listener.onCouponClicked(firstcoupon);
                }
            }
        });

        linearLayoutSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondcoupon.canGetCoupon()) {
                    TrailerCouponSecondVH.this.listener.onCouponClicked(secondcoupon);
                }
            }
        });
    }

    /**
     * Needs at least two preferential coupons for get(0) and get(1). Amounts go through
     * formatDecimal, and each use description is shown as given.
     */
    public void bindPreferentialCoupons(PreferentialDialogModel.PreferentialCouponList couponList, int position, RecyclerCallback listener) {

        this.preferentialListener = listener;

        final CouponSimpleView firstcoupon = couponList.getPreferentialCouponList().get(0);
        txtSecond1CouponMoney.setText("¥"+CommonUtils.formatDecimal(firstcoupon.getDenomination(), 2));
        txtSecond1CouponLimit.setText(firstcoupon.getUseDesc());
        // Here "1" gives nowgetcommon in colorTextG5 on a red card and "2" gives hasgetcommon in
        // grey on a red card. Every other value, including "3", falls into the grey branch, and
        // getStatus must be non-null.
        if (firstcoupon.getStatus().equals("1")) {
            txtSecond1CouponGet.setText(R.string.nowgetcommon);
            txtSecond1CouponGet.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));

        } else if (firstcoupon.getStatus().equals("2")) {
            txtSecond1CouponGet.setText(R.string.hasgetcommon);
            txtSecond1CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            txtSecond1CouponGet.setText(R.string.coupon_none);
            txtSecond1CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        final CouponSimpleView secondcoupon = couponList.getPreferentialCouponList().get(1);
        txtSecond2CouponMoney.setText("¥"+CommonUtils.formatDecimal(secondcoupon.getDenomination(), 2));
        txtSecond2CouponLimit.setText(secondcoupon.getUseDesc());

        if (secondcoupon.getStatus().equals("1")) {
            txtSecond2CouponGet.setText(R.string.nowgetcommon);
            txtSecond2CouponGet.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));

        } else if (secondcoupon.getStatus().equals("2")) {
            txtSecond2CouponGet.setText(R.string.hasgetcommon);
            txtSecond2CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            txtSecond2CouponGet.setText(R.string.coupon_none);
            txtSecond2CouponGet.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        // Only status "1" is forwarded, as slot 0, and the status is read again at tap time.
        linearLayoutFirst.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstcoupon.getStatus().equals("1")) {
                    if (listener != null)
                        listener.onItemMoved(firstcoupon, position, 0);
                }
            }
        });

        // The second card reports slot 1, which lets the callback tell apart the two coupons that
        // share one row position.
        linearLayoutSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondcoupon.getStatus().equals("1")) {
                    if (listener != null)
                        listener.onItemMoved(secondcoupon, position, 1);
                }
            }
        });
    }

    public TrailerCouponSecondVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }
}

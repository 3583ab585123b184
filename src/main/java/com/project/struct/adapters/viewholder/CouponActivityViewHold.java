/*
 * Renders one platform coupon in a shopping-cart list. bind copies the texts from a
 * PlatformCouponsList, formats the validity range from the two expiry values and builds the amount
 * either as money or as a discount, with one character shrunk. A usable coupon shows a selection
 * icon that reflects isSelect and is drawn in the primary color. An unusable coupon hides the icon
 * and uses a second color.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.PlatformCouponsList;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class CouponActivityViewHold extends LinearLayout {
    @BindView(R.id.couponTypename)
    TextView couponTypename;
    @BindView(R.id.useDescription)
    TextView useDescription;
    @BindView(R.id.couponMoney)
    TextView couponMoney;
    @BindView(R.id.preferentialInfo)
    TextView preferentialInfo;
    @BindView(R.id.describeContent)
    TextView describeContent;
    @BindView(R.id.timeDescrip)
    TextView timeDescrip;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.imageView63)
    ImageView img_select;

    public CouponActivityViewHold(Context context) {
        super(context);

        init();
    }

    public CouponActivityViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout and returns this, so ButterKnife binds
        // the fields declared here through CouponActivityViewHold_ViewBinding.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_coupon_shoppingcar, this);
        ButterKnife.bind(view);
    }

    public void bind(PlatformCouponsList coupon) {
        couponTypename.setText(coupon.getCouponTypeName());
        useDescription.setText(coupon.getUseDescription());
        preferentialInfo.setText(coupon.getPreferentialInfo());
        describeContent.setText(coupon.getDescribeContent());
        // Each expiry value goes through Long.valueOf before formatting, and the two results are
        // joined as "begin - end".
        String begintime = CommonUtils.formatDateTime(Long.valueOf(coupon.getExpiryBeginDate()));
        String endtime = CommonUtils.formatDateTime(Long.valueOf(coupon.getExpiryEndDate()));
        timeDescrip.setText(begintime + " - " + endtime);

        Spannable sp;
        String money;
        // Type "1" is a fixed amount, where span 0..1 shrinks only the leading currency sign to 13
        // dip; every other type is treated as a discount.
        if (coupon.getCouponPreferentialType().equals("1")) {
            money = "¥ " + CommonUtils.formatDouble(coupon.getMoney(), 2);
            sp = new SpannableString(money);
            sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, 0);
        } else {
            money = CommonUtils.formatDouble(coupon.getDiscount(), 2) + " 折";
            sp = new SpannableString(money);
            // money.length() - 1 is the index of the trailing unit character, so the number keeps
            // its layout size and only the unit drops to 13 dip.
            sp.setSpan(new AbsoluteSizeSpan(13, true), money.length() - 1, money.length(), 0);
        }
        couponMoney.setText(sp);

        // Selection state is shown only when isCanUser is true; an unusable coupon hides the icon
        // whatever isSelect returns.
        if (coupon.isCanUser()) {
            img_select.setVisibility(VISIBLE);

            if (coupon.isSelect()) {
                img_select.setImageResource(R.mipmap.ic_check_round);
            } else {
                img_select.setImageResource(R.drawable.ic_unselected_roundnew);
            }
            // The amount text and the bottom strip are given the same color in both branches, so
            // they change together.
            couponMoney.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewBottom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            img_select.setVisibility(GONE);
            couponMoney.setTextColor(getResources().getColor(R.color.color_53b4ff));
            viewBottom.setBackgroundColor(getResources().getColor(R.color.color_53b4ff));
        }
    }
}

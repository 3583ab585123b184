/*
 * Inflates a coupon row layout into itself and binds five text views: two money fields, a title, a
 * subtitle and a get-coupon button. No method here writes text to them; the fields are
 * package-private.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 优惠券
 */
public class CouponViewHold extends LinearLayout {

    @BindView(R.id.couponMoney)
    TextView couponMoney;
    @BindView(R.id.couponMoneyCount)
    TextView couponMoneyCount;
    @BindView(R.id.manTitle)
    TextView manTitle;
    @BindView(R.id.subtitle)
    TextView subTitle;
    @BindView(R.id.getCouponButton)
    TextView getCouponButton;

    public CouponViewHold(Context context) {
        super(context);
        initView();
    }

    public CouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors call this method. The inflate must come before bind so that the five ids
     * exist when they are looked up.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_coupon, this);
        ButterKnife.bind(this);
    }

}

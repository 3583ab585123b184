/*
 * Renders one coupon card from either of two models and reports taps on its claim button to a
 * callback. The card shows an amount, a usage line and the button. bindCoupon reads the first
 * CouponActivityModel of a CouponModel and keys its styling on codes "0", "1" and "2".
 * bindPreferentialCoupons reads the first CouponSimpleView and keys the same three looks on "1",
 * "2" and "3". Each bind replaces the button's click handler, so only the latest bind's data and
 * listener respond to taps.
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

public class TrailerCouponFirstVH extends LinearLayout {

    /**
     * Stored by bindPreferentialCoupons, but its click handler calls the listener parameter it
     * captured, not this field.
     */
    RecyclerCallback preferentialListener;
    /**
     * Read when the button is tapped, not when bindCoupon runs, so the handler uses whichever
     * listener the last bindCoupon call stored.
     */
    private CouponActivityListener listener;

    @BindView(R.id.relaCoupon)
    RelativeLayout relaCoupon;
    @BindView(R.id.textView91)
    TextView txtSingleCouponMoney;
    @BindView(R.id.textView93)
    TextView txtSingleCouponMin;
    @BindView(R.id.textView95)
    TextView txtSingleGetcoupon;

    public TrailerCouponFirstVH(Context context) {
        super(context);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_parentthrid, this));
    }

    /**
     * Needs a non-empty coupon list, because get(0) throws on an empty one; coupons after the
     * first are not shown.
     */
    public void bindCoupon(final CouponModel modelcoupon, int position, CouponActivityListener listener) {

        this.listener = listener;

        final CouponActivityModel coupon = modelcoupon.getCouponList().get(0);
        txtSingleCouponMoney.setText("¥"+CommonUtils.formatDouble(coupon.getMoney(), 2));
        // Renders as 满<minimum>可用, a spend threshold at which the coupon applies.
        txtSingleCouponMin.setText("满"+CommonUtils.formatDouble(coupon.getMinimum(), 2)+"可用");

        // The code must be non-null for equals. "0" gives a red button on a red card, "1" grey
        // text on a grey-outlined button on a red card, and "2" a grey button on a grey card. Any
        // other value changes nothing, so the text and styling from an earlier bind remain.
        if (coupon.getMemberIsHasCouponType().equals("0")) {
            txtSingleGetcoupon.setText(R.string.nowgetcommon);
            txtSingleGetcoupon.setTextColor(getResources().getColor(R.color.white));
            txtSingleGetcoupon.setBackgroundResource(R.drawable.shape_radio_red);
            relaCoupon.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));

        } else if (coupon.getMemberIsHasCouponType().equals("1")) {
            txtSingleGetcoupon.setText(R.string.hasgetcommon);
            txtSingleGetcoupon.setTextColor(getResources().getColor(R.color.color_999999));
            txtSingleGetcoupon.setBackgroundResource(R.drawable.shape_radio_line_grey);
            relaCoupon.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else if (coupon.getMemberIsHasCouponType().equals("2")) {
            txtSingleGetcoupon.setText(R.string.coupon_none);
            txtSingleGetcoupon.setTextColor(getResources().getColor(R.color.white));
            txtSingleGetcoupon.setBackgroundResource(R.drawable.shape_radio_grey);
            relaCoupon.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        txtSingleGetcoupon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless canGetCoupon is true, and that is checked at tap time,
                // not at bind time.
                if (coupon.canGetCoupon()) {
                    TrailerCouponFirstVH.this.listener.onCouponClicked(coupon);
                }
            }
        });
    }

    public void bindPreferentialCoupons(final PreferentialDialogModel.PreferentialCouponList preferentialCouponList, int position, RecyclerCallback listener) {

        this.preferentialListener = listener;

        // Also needs at least one entry, and only the first is shown; its use description is
        // printed as given.
        final CouponSimpleView couponSimpleView = preferentialCouponList.getPreferentialCouponList().get(0);
        txtSingleCouponMoney.setText("¥"+CommonUtils.formatDecimal(couponSimpleView.getDenomination(), 2));
        txtSingleCouponMin.setText(couponSimpleView.getUseDesc());

        // These status codes are offset by one from bindCoupon's: "1" red, "2" grey-outlined, "3"
        // grey. getStatus must be non-null, and other values leave the earlier styling in place.
        if (couponSimpleView.getStatus().equals("1")) {
            txtSingleGetcoupon.setText(R.string.nowgetcommon);
            txtSingleGetcoupon.setTextColor(getResources().getColor(R.color.white));
            txtSingleGetcoupon.setBackgroundResource(R.drawable.shape_radio_red);
            relaCoupon.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));

        } else if (couponSimpleView.getStatus().equals("2")) {
            txtSingleGetcoupon.setText(R.string.hasgetcommon);
            txtSingleGetcoupon.setTextColor(getResources().getColor(R.color.color_999999));
            txtSingleGetcoupon.setBackgroundResource(R.drawable.shape_radio_line_grey);
            relaCoupon.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else if (couponSimpleView.getStatus().equals("3")) {
            txtSingleGetcoupon.setText(R.string.coupon_none);
            txtSingleGetcoupon.setTextColor(getResources().getColor(R.color.white));
            txtSingleGetcoupon.setBackgroundResource(R.drawable.shape_radio_grey);
            relaCoupon.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        txtSingleGetcoupon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status "1" is forwarded, with slot index 0 as the last argument, to the
                // null-checked listener captured from this call.
                if (couponSimpleView.getStatus().equals("1")) {
                    if (listener != null)
                        listener.onItemMoved(couponSimpleView, position, 0);
                }
            }
        });
    }

    public TrailerCouponFirstVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }
}

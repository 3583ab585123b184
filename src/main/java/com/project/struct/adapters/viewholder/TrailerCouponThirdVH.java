/*
 * Custom LinearLayout that shows three coupons side by side, each with a price, a condition line
 * and a claim label, and forwards taps on claimable coupons. Construction inflates the layout into
 * this view and binds the annotated fields. One of two bind methods then fills the three slots:
 * bindCoupons from a CouponModel with a CouponActivityListener, or bindPreferentialCoupons from a
 * preferential coupon list with a RecyclerCallback. Both read indexes 0, 1 and 2 of their list and
 * map each item's status string to a label, text colour and red or grey background, then install
 * one click listener per slot.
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

public class TrailerCouponThirdVH extends LinearLayout {

    /**
     * ButterKnife injects these views in initViews. They stay null until a constructor has
     * finished, so the bind methods depend on that.
     */
    @BindView(R.id.textView67)
    TextView btnGetconponFirst;
    @BindView(R.id.textView63)
    TextView txtPriceFirst;
    @BindView(R.id.textView64)
    TextView txtContextFirst;
    @BindView(R.id.textView71)
    TextView btnGetconponSecond;
    @BindView(R.id.textView69)
    TextView txtPriceSecond;
    @BindView(R.id.textView70)
    TextView txtContextSecond;
    @BindView(R.id.textView75)
    TextView btnGetconponThird;
    @BindView(R.id.textView73)
    TextView txtPriceThird;
    @BindView(R.id.textView74)
    TextView txtContextThird;

    /**
     * Tap targets for slots 0, 1 and 2. Each bind call replaces their click listeners.
     */
    @BindView(R.id.lineFirst)
    LinearLayout lineFirst;
    @BindView(R.id.lineSecond)
    LinearLayout lineSecond;
    @BindView(R.id.lineThird)
    LinearLayout lineThird;

    @BindView(R.id.relaFirst)
    RelativeLayout relaFirst;
    @BindView(R.id.relaSecond)
    RelativeLayout relaSecond;
    @BindView(R.id.relaThrid)
    RelativeLayout relaThrid;

    /**
     * Background containers whose drawable switches between red and grey according to each
     * coupon's status.
     */
    @BindView(R.id.relaFirstBg)
    RelativeLayout relaFirstBg;

    @BindView(R.id.relaSecondBg)
    RelativeLayout relaSecondBg;

    @BindView(R.id.relaThirdBg)
    RelativeLayout relaThirdBg;

    /**
     * Set by bindCoupons. The slot listeners read this field at click time, so the callback from
     * the most recent bindCoupons call receives every tap.
     */
    private CouponActivityListener callback;
    /**
     * Set by bindPreferentialCoupons. The click listeners there call that method's own listener
     * parameter, not this field.
     */
    RecyclerCallback selectListener;

    /**
     * Inflates with this view as parent and attachToRoot true, so inflate returns this layout
     * itself. ButterKnife.bind therefore fills this instance's fields, and it must run before any
     * bind method.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_parentfirst, this);
        ButterKnife.bind(view);
    }

    public TrailerCouponThirdVH(Context context) {
        super(context);
        initViews();
    }

    /**
     * Constructor used for XML inflation; attrs passes straight to LinearLayout before the views
     * are inflated.
     */
    public TrailerCouponThirdVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * model.getCouponList() must hold at least three items. With fewer, the first missing get
     * throws IndexOutOfBoundsException, leaving the earlier slots already filled.
     */
    public void bindCoupons(CouponModel model, int position, CouponActivityListener callback) {
        this.callback = callback;

        // The locals are final so each anonymous click listener below captures its own slot's
        // coupon.
        final CouponActivityModel modelFirst = model.getCouponList().get(0);
        txtPriceFirst.setText("¥" + CommonUtils.formatDouble(modelFirst.getMoney(), 2));
        // The condition text is 满, then the formatted minimum, then 可用. If formatDouble yields
        // "100.00", the line reads "满100.00可用".
        txtContextFirst.setText("满" + CommonUtils.formatDouble(modelFirst.getMinimum(), 2) + "可用");

        // Type "0" shows the claim-now label in colorTextG5 on a red background. "1" shows the
        // already-claimed label in grey on red. Any other value shows the none label in grey on a
        // grey background. A null type throws NullPointerException here.
        if (modelFirst.getMemberIsHasCouponType().equals("0")) {
            btnGetconponFirst.setText(R.string.nowgetcommon);
            btnGetconponFirst.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else if (modelFirst.getMemberIsHasCouponType().equals("1")) {
            btnGetconponFirst.setText(R.string.hasgetcommon);
            btnGetconponFirst.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            btnGetconponFirst.setText(R.string.coupon_none);
            btnGetconponFirst.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        // Slot 1 repeats the slot 0 mapping exactly; only the target views differ.
        final CouponActivityModel modelSecond = model.getCouponList().get(1);
        txtPriceSecond.setText("¥" + CommonUtils.formatDouble(modelSecond.getMoney(), 2));
        txtContextSecond.setText("满" + CommonUtils.formatDouble(modelSecond.getMinimum(), 2) + "可用");

        if (modelSecond.getMemberIsHasCouponType().equals("0")) {
            btnGetconponSecond.setText(R.string.nowgetcommon);
            btnGetconponSecond.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else if (modelSecond.getMemberIsHasCouponType().equals("1")) {
            btnGetconponSecond.setText(R.string.hasgetcommon);
            btnGetconponSecond.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            btnGetconponSecond.setText(R.string.coupon_none);
            btnGetconponSecond.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        // Slot 2 uses the same mapping again.
        final CouponActivityModel modelThird = model.getCouponList().get(2);
        txtPriceThird.setText("¥" + CommonUtils.formatDouble(modelThird.getMoney(), 2));
        txtContextThird.setText("满" + CommonUtils.formatDouble(modelThird.getMinimum(), 2) + "可用");

        if (modelThird.getMemberIsHasCouponType().equals("0")) {
            btnGetconponThird.setText(R.string.nowgetcommon);
            btnGetconponThird.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaThirdBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else if (modelThird.getMemberIsHasCouponType().equals("1")) {
            btnGetconponThird.setText(R.string.hasgetcommon);
            btnGetconponThird.setTextColor(getResources().getColor(R.color.color_999999));
            relaThirdBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        } else {
            btnGetconponThird.setText(R.string.coupon_none);
            btnGetconponThird.setTextColor(getResources().getColor(R.color.color_999999));
            relaThirdBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }


        // A tap is forwarded only when canGetCoupon() is true for that slot's coupon; otherwise it
        // is ignored. setOnClickListener replaces the previous listener, so after a rebind a tap
        // reports the newly bound coupon.
        lineFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelFirst.canGetCoupon()) {
                    // Reads the field at click time, so a null callback passed to bindCoupons
                    // makes a tap on a claimable coupon throw NullPointerException.
                    TrailerCouponThirdVH.this.callback.onCouponClicked(modelFirst);
                }
            }
        });

        lineSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelSecond.canGetCoupon()) {
                    TrailerCouponThirdVH.this.callback.onCouponClicked(modelSecond);
                }
            }
        });

        lineThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelThird.canGetCoupon()) {
                    TrailerCouponThirdVH.this.callback.onCouponClicked(modelThird);
                }
            }
        });
    }

    /**
     * Fills the same three slots from getPreferentialCouponList(), which likewise needs at least
     * three entries. The status codes differ from bindCoupons: "1" shows the claim-now label, "2"
     * the already-claimed label, and anything else the none label on grey. position is captured
     * for the click callback.
     */
    public void bindPreferentialCoupons(PreferentialDialogModel.PreferentialCouponList couponList, int position,final RecyclerCallback listener) {
        this.selectListener = listener;

        final CouponSimpleView modelFirst = couponList.getPreferentialCouponList().get(0);
        // The price uses formatDecimal on the denomination. The condition line is the item's
        // getUseDesc() text shown as is, not the 满…可用 string built in bindCoupons.
        txtPriceFirst.setText("¥" + CommonUtils.formatDecimal(modelFirst.getDenomination(), 2));
        txtContextFirst.setText(modelFirst.getUseDesc());

        // A null status throws NullPointerException here, after the slot's price and description
        // are already set.
        if(modelFirst.getStatus().equals("1")){
            btnGetconponFirst.setText(R.string.nowgetcommon);
            btnGetconponFirst.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        }else if(modelFirst.getStatus().equals("2")){
            btnGetconponFirst.setText(R.string.hasgetcommon);
            btnGetconponFirst.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        }else{
            btnGetconponFirst.setText(R.string.coupon_none);
            btnGetconponFirst.setTextColor(getResources().getColor(R.color.color_999999));
            relaFirstBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        final CouponSimpleView modelSecond = couponList.getPreferentialCouponList().get(1);
        txtPriceSecond.setText("¥" + CommonUtils.formatDecimal(modelSecond.getDenomination(), 2));
        txtContextSecond.setText(modelSecond.getUseDesc());

        if(modelSecond.getStatus().equals("1")){
            btnGetconponSecond.setText(R.string.nowgetcommon);
            btnGetconponSecond.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        }else if(modelSecond.getStatus().equals("2")){
            btnGetconponSecond.setText(R.string.hasgetcommon);
            btnGetconponSecond.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        }else{
            btnGetconponSecond.setText(R.string.coupon_none);
            btnGetconponSecond.setTextColor(getResources().getColor(R.color.color_999999));
            relaSecondBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }

        final CouponSimpleView modelThird = couponList.getPreferentialCouponList().get(2);
        txtPriceThird.setText("¥" + CommonUtils.formatDecimal(modelThird.getDenomination(), 2));
        txtContextThird.setText(modelThird.getUseDesc());

        if(modelThird.getStatus().equals("1")){
            btnGetconponThird.setText(R.string.nowgetcommon);
            btnGetconponThird.setTextColor(getResources().getColor(R.color.colorTextG5));
            relaThirdBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        }else if(modelThird.getStatus().equals("2")){
            btnGetconponThird.setText(R.string.hasgetcommon);
            btnGetconponThird.setTextColor(getResources().getColor(R.color.color_999999));
            relaThirdBg.setBackground(getResources().getDrawable(R.drawable.bg_red_coupon));
        }else{
            btnGetconponThird.setText(R.string.coupon_none);
            btnGetconponThird.setTextColor(getResources().getColor(R.color.color_999999));
            relaThirdBg.setBackground(getResources().getDrawable(R.drawable.bg_grey_coupon));
        }


        // Only status "1" reacts to a tap. The listener receives the coupon, the position argument
        // and the slot index 0, 1 or 2. A null listener turns taps into no-ops.
        lineFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelFirst.getStatus().equals("1")) {
                    if (listener != null)
                        listener.onItemMoved(modelFirst,position,0);
                }
            }
        });

        lineSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelSecond.getStatus().equals("1")) {
                    if (listener != null)
                        listener.onItemMoved(modelSecond,position,1);
                }
            }
        });

        lineThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelThird.getStatus().equals("1")) {
                    if (listener != null)
                        listener.onItemMoved(modelThird,position,2);
                }
            }
        });
    }
}

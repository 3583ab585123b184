/*
 * Inflates one coupon row into this LinearLayout and fills it from a
 * ThirdPartyProductBaseInfoCouponsModel. Both constructors call bindViews, so the three text
 * fields are set before any caller can reach bindCoupon. bindCoupon only writes text, visibility
 * and styling, and attaches no click handling.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ThirdPartyProductBaseInfoCouponsModel;
import com.wangyi.jufeng.R;

public class TaoBaokeCouponViewHold extends LinearLayout {

    @BindView(R.id.tv_coupon_detail)
    TextView tv_coupon_detail;
    @BindView(R.id.tv_expire)
    TextView tv_expire;
    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;

    public TaoBaokeCouponViewHold(Context context){
        super(context);
        bindViews();
    }
    /**
     * Passing this as the root attaches the inflated children to this layout and returns this, so
     * ButterKnife binds the fields against this view's own hierarchy.
     */
    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_taobaoke_coupon,this));
    }

    public TaoBaokeCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public void bindCoupon(ThirdPartyProductBaseInfoCouponsModel couponsModel) {
        tv_coupon_detail.setText(couponsModel.getName());
        // TextUtils.isEmpty is true for both null and an empty string, and GONE also frees the
        // line's space.
        if (TextUtils.isEmpty(couponsModel.getCouponExpirationDateStr())) {
            tv_expire.setVisibility(GONE);
        } else {
            tv_expire.setVisibility(VISIBLE);
            tv_expire.setText(couponsModel.getCouponExpirationDateStr());
        }
        // The claim button is restyled on every bind, whatever the model holds.
        tv_get_coupon.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_get_coupon.setText("立即领取");
        tv_get_coupon.setBackgroundResource(R.drawable.ic_btn_taobaoke_coupon_2);
    }
}

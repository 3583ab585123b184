/*
 * Shows one coupon on the product detail page as an amount label and a claim-state badge. Each
 * constructor inflates the layout and binds both fields. bindData then sets the amount text and
 * picks the badge text, badge background and label color from the coupon's msgType string.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ProductCouponMapChildModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

/**
 * 商品详情优惠券View
 **/
public class ProductDetailCouponViewHold extends LinearLayout {
    @BindView(R.id.tv_coupon_name)
    TextView tCouponNmae;
    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;

    public ProductDetailCouponViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ProductDetailCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_product_detail_coupon, this);
        ButterKnife.bind(view);
    }

    public void bindData(ProductCouponMapChildModel productCouponMapChildModel) {

        // The amount is passed to CommonUtils.formatDecimal with 2 and followed by the coupon
        // suffix text.
        tCouponNmae.setText(CommonUtils.formatDecimal(productCouponMapChildModel.getMoney(), 2) + "元商品券");
        // msgType must be non-null, since equals is called on it. "0" is the only claimable state
        // and the only one with the red badge.
        if (productCouponMapChildModel.getMsgType().equals("0")) {
            tv_get_coupon.setText("领券");
            tCouponNmae.setTextColor(getResources().getColor(R.color.color_333333));
            tv_get_coupon.setBackground(getResources().getDrawable(R.drawable.shape_radio16_red));
        } else if (productCouponMapChildModel.getMsgType().equals("1")) {
            tv_get_coupon.setText("已领取");
            tCouponNmae.setTextColor(getResources().getColor(R.color.color_333333));
            tv_get_coupon.setBackground(getResources().getDrawable(R.drawable.shape_radio16_grey));
        } else if (productCouponMapChildModel.getMsgType().equals("2")) {
            tv_get_coupon.setText("已领光");
            tCouponNmae.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_get_coupon.setBackground(getResources().getDrawable(R.drawable.shape_radio16_grey));
        } else {
            // Any other msgType, including an empty one, falls through to the not-claimable text
            // with the same grey styling as "2".
            tv_get_coupon.setText("不可领取");
            tCouponNmae.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_get_coupon.setBackground(getResources().getDrawable(R.drawable.shape_radio16_grey));
        }
    }
}

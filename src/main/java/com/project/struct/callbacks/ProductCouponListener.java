/*
 * Product coupon callbacks: click and show pass the coupon with its position, while receive passes
 * only the coupon.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.GetProductCouponListBean;

/**
 * 商品券
 */
public interface ProductCouponListener {
    void onCouponClick(GetProductCouponListBean model, int position);

    void onCouponReceive(GetProductCouponListBean model);

    void onCouponShow(GetProductCouponListBean model, int position);
}

/*
 * Single callback that delivers a coupon rain info model result.
 */
package com.project.struct.callbacks;

import com.project.struct.models.CouponRainInfoModel;

/**
 * 优惠券雨
 */
public interface CouponRainListener {

    void onCouponRainResult(CouponRainInfoModel entry);

}

/*
 * Coupon list callbacks: a loading state flag, and the loaded list together with its
 * MYPlatformCouponsList model.
 */
package com.project.struct.callbacks;

import com.project.struct.models.MYPlatformCouponsList;
import com.project.struct.models.PlatformCouponsList;

import java.util.List;

public interface PlatformCouponListListener {

    //加载中
    void onLoading(boolean isLoading);

    void onCouponsLoaded(List<PlatformCouponsList> m, MYPlatformCouponsList s);
}

/*
 * Click callback that passes the platform coupon list entry that was clicked.
 */
package com.project.struct.callbacks;

import com.project.struct.models.PlatformCouponsList;

public interface PlatformCouponItemListener {
    void onCouponClick(PlatformCouponsList coupon);
}

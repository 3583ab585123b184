/*
 * Two flags about a coupon's usability, each a primitive boolean that reads false until set, with
 * direct getters and setters.
 */
package com.project.struct.models;

public class MechatCouponStatuModel {
    private boolean canUse;//是否可被使用
    private boolean otherUse;

    public boolean isCanUse() {
        return canUse;
    }

    public boolean isOtherUse() {
        return otherUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setOtherUse(boolean otherUse) {
        this.otherUse = otherUse;
    }
}

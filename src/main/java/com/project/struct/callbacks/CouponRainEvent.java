/*
 * Value object for a coupon rain event: a long time, an id and the info model. The constructor
 * sets all three, and they stay public mutable fields.
 */
package com.project.struct.callbacks;

import com.project.struct.models.CouponRainInfoModel;

public class CouponRainEvent {

    /**
     * Four type code strings exposed as static fields.
     */
    public static String TYPE_1001 = "1001";
    public static String TYPE_1002 = "1002";
    public static String TYPE_1003 = "1003";
    public static String TYPE_1004 = "1004";

    public long time;
    public String id;
    public CouponRainInfoModel info;

    public CouponRainEvent(long time, String id, CouponRainInfoModel entry) {
        this.time = time;
        this.id = id;
        this.info = entry;
    }

}

/*
 * Carries the coupon-rain state: the event model, three flags for icon display, past participation
 * and an event in progress, and a long current-time value. Every boolean reads false and the time
 * reads 0 until a setter runs.
 */
package com.project.struct.models;

public class CouponRainInfoResponse {

    /**
     * Left null unless setCouponRain is called, so readers should check it before use.
     */
    private CouponRainInfoModel couponRain;
    /**
     * 是否展示抢红包雨图标
     */
    private boolean displayRedBagRain;
    /**
     * 是否参与过雨滴活动
     */
    private boolean participated;
    /**
     * 是否下雨（是否有活动进行中）
     */
    private boolean rain;
    /**
     * Held in the same response as couponRain, so it can be compared with that model's startTime
     * and endTime, which are also longs; no conversion is done here.
     */
    private long systemCurrentTime;

    public CouponRainInfoModel getCouponRain() {
        return couponRain;
    }

    public long getSystemCurrentTime() {
        return systemCurrentTime;
    }

    public boolean isDisplayRedBagRain() {
        return displayRedBagRain;
    }

    public boolean isParticipated() {
        return participated;
    }

    public boolean isRain() {
        return rain;
    }

    public void setCouponRain(CouponRainInfoModel couponRain) {
        this.couponRain = couponRain;
    }

    public void setDisplayRedBagRain(boolean displayRedBagRain) {
        this.displayRedBagRain = displayRedBagRain;
    }

    public void setParticipated(boolean participated) {
        this.participated = participated;
    }

    public void setRain(boolean rain) {
        this.rain = rain;
    }

    public void setSystemCurrentTime(long systemCurrentTime) {
        this.systemCurrentTime = systemCurrentTime;
    }
}

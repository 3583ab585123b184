/*
 * Holds one coupon-rain event's settings: bomb probability, start and end times as longs, game
 * length in seconds, id, picture and status text. It implements Serializable, while the
 * CouponRainInfoResponse that wraps it does not, so only this inner model can be written with Java
 * serialization. All values come in through setters without range checks.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * 优惠券红包雨
 */
public class CouponRainInfoModel implements Serializable {
    /**
     * 炸弹概率
     */
    private double bombPercent;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 游戏时长（单位：秒）
     */
    private int gameSeconds;
    /**
     * The id and picture are kept as given, with no check for null or empty text.
     */
    private String id;
    private String pic;
    /**
     * 活动开始时间
     */
    private long startTime;
    /**
     * 活动状态
     */
    private String status;

    public double getBombPercent() {
        return bombPercent;
    }

    /**
     * A long with no unit fixed by this class; it should be compared only with values in the same
     * unit, such as startTime.
     */
    public long getEndTime() {
        return endTime;
    }

    public int getGameSeconds() {
        return gameSeconds;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setBombPercent(double bombPercent) {
        this.bombPercent = bombPercent;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGameSeconds(int gameSeconds) {
        this.gameSeconds = gameSeconds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

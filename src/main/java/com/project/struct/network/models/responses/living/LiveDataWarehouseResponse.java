/*
 * Holds live statistics: two long values, beginDate and nowDate, and four counters kept as text,
 * each with a plain getter and setter.
 */
package com.project.struct.network.models.responses.living;

public class LiveDataWarehouseResponse {

    /**
     * As long primitives, these default to 0 when unset, so 0 cannot be told apart from a missing
     * value. No unit is fixed by this class.
     */
    private long beginDate;
    /**
     * The counters are Strings, unlike the two long values, so any arithmetic on them needs
     * parsing first.
     */
    private String likeCount;
    private long nowDate;
    private String onlineNumber;
    private String orderCount;
    private String viewNumber;

    public long getBeginDate() {
        return beginDate;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public long getNowDate() {
        return nowDate;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public void setOnlineNumber(String onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }
}

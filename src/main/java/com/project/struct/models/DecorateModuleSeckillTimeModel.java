/*
 * Holds one seckill time slot: the begin, end and current times as longs, a preformatted
 * begin-time string and a short text about the activity. It only stores and returns these values.
 */
package com.project.struct.models;

/**
 * 首页trunk实体对象
 */
public class DecorateModuleSeckillTimeModel {



    private long beginTime; //开始时间
    /**
     * Set separately from beginTime and never derived from it, so the two can disagree if only one
     * is updated.
     */
    private String beginTimeStr; //开始时间
    private long endTime; //结束时间
    /**
     * Stored as given next to beginTime and endTime; this class does no clock reading and no unit
     * conversion.
     */
    private long currentTime;//当前时间
    private String context;//活动简介\活动名称等

    public long getBeginTime() {
        return beginTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}

/*
 * Models one entry of a module map list: link target, message type, broadcast begin time, a screen
 * Rect and the server's current time, all plain values set by callers. The only logic is
 * isCountDown. On its first qualifying call it compares currentDate against recBeginDate through
 * getLasetTime, caches the answer in isCountDown and clears isFirst. For that reason currentDate
 * and recBeginDate must be set before that first call.
 */
package com.project.struct.models;

import android.graphics.Rect;
import android.text.TextUtils;

/**
 * 地图模板列表模型
 */
public class ModuleMapListModel {
    public ModuleMapListModel() {
        isCountDown = false;
        isFirst = true;
    }

    /**
     * Both constants hold the same string, so a msgType that matches one also matches the other.
     */
    public static final String MSGTYPE_NOME = "-999";
    public static final String MSGTYPE_NEWHOME_FIVENAGIVATION = "-999";

    //模块图id
    private String moduleMapId;
    //广播类型
    private String recType;
    //广播起作用 开始时间
    private String recBeginDate;
    //链接类型
    private String linkType;
    //linkUrl外链地址
    private String linkUrl;
    private String linkValue;
    private String msgType;
    private String corrds;
    private Rect rect;
    private String currentDate;


    //是否是第一次 打开
    private boolean isFirst;
    //用于倒计时
    private boolean isCountDown = false;

    /**
     * @param serverDate 当前时间
     * @param msgTime    开秒贴时间
     * @return true 等于0 或者倒计时 3分钟以内 false不等 且大于3分钟
     */
    private boolean getLasetTime(String serverDate, String msgTime) {
        // Both arguments are parsed as decimal longs; a null or non-numeric string makes
        // Long.valueOf throw NumberFormatException, which isCountDown does not catch.
        long currentDate = Long.valueOf(serverDate).longValue();
        long bgDate = Long.valueOf(msgTime).longValue();
        if (currentDate >= bgDate) {
            return true;
        } else {//等于0 或者  3分钟 以内
            // The window is 180000 units, read as milliseconds per the three-minute note: with
            // currentDate 1000000 and bgDate 1150000 the gap is 150000 and the result is true,
            // while bgDate 1200000 gives a gap of 200000 and false.
            return (bgDate - currentDate) <= 1000 * 60 * 3;
        }
    }

    public String getCorrds() {
        return corrds;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getLinkType() {
        // Maps null or empty to "" so isCountDown can compare it without a null check.
        return TextUtils.isEmpty(linkType) ? "" : linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getModuleMapId() {
        return moduleMapId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getRecBeginDate() {
        return recBeginDate;
    }

    public String getRecType() {
        return recType;
    }

    public Rect getRect() {
        return rect;
    }

    public boolean isCountDown() {
        if (isFirst) {
            // Only linkType "11" with msgType "3" triggers the time check; any other pair leaves
            // isFirst true, so the check is retried on every later call until the fields match.
            if ("11".equals(getLinkType()) && "3".equals(getMsgType())) {
                if (getLasetTime(getCurrentDate(), getRecBeginDate())) {
                    //等于0 或者倒计时 3分钟 以内
                    setCountDown(true);
                } else {
                    setCountDown(false);

                }
                // Clearing isFirst caches the result: later calls return the stored flag without
                // re-reading the times, even if setCurrentDate runs again, unless setCountDown
                // changes it.
                isFirst = false;
            }
        }
        return isCountDown;
    }

    public void setCorrds(String corrds) {
        this.corrds = corrds;
    }

    public void setCountDown(boolean countDown) {
        isCountDown = countDown;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setModuleMapId(String moduleMapId) {
        this.moduleMapId = moduleMapId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setRecBeginDate(String recBeginDate) {
        this.recBeginDate = recBeginDate;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

}

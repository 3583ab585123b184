/*
 * Describes one time slot of a flash sale: its begin, current and end times, a display string, a
 * selected flag and a type code. getLastTime compares the three stored times and returns the
 * remaining time with codes for the slot's phase; it uses only the stored currentTime, so callers
 * must refresh it through setCurrentTime for the result to advance. getType and getResourceType
 * share one field, and both write a default of "2" into it when empty.
 */
package com.project.struct.models;

import android.text.TextUtils;

/**
 * 滚动时间列表
 */

public class SeckillTimeTab {
    private boolean selected;

    private long beginTime;
    private String beginTimeStr;
    private long currentTime;
    private long endTime;

    /**
     * Stored apart from currentTime and not read by getLastTime.
     */
    private long currentCopyTime;

    private String startHoursMin;

    private String content;
    private String type;

    public SeckillTimeTab(boolean selected, long beginTime, String beginTimeStr, long currentTime, long endTime) {
        this.selected = selected;
        this.beginTime = beginTime;
        this.beginTimeStr = beginTimeStr;
        this.currentTime = currentTime;
        this.endTime = endTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getContent() {
        return content;
    }

    public long getCurrentCopyTime() {
        return currentCopyTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Picks one of three phases. Before the start, the remainder counts to beginTime: begin 1000,
     * current 400 gives 600 with type 2 and "2,4". Between start and end it counts to endTime:
     * current 1500 with end 2000 gives 500 with type 3 and "1,3". Otherwise it returns 0 with type
     * 5 and "5". A current equal to beginTime falls into the second case, and one equal to endTime
     * into the last.
     */
    public LastTimeMode getLastTime() {
        long currentTime = getCurrentTime();
        long beginTime = getBeginTime();
        long endTime = getEndTime();

        long tempTime = 0;
        int type = 5;
        String tempStr = "5";
        if (currentTime < beginTime) {
            tempTime = beginTime - currentTime;
            type = 2;
            tempStr = "2,4";
        } else if (currentTime < endTime) {
            tempTime = endTime - currentTime;
            type = 3;
            tempStr = "1,3";
        } else {
            tempTime = 0;
        }

        return new LastTimeMode(tempTime, type, tempStr);
    }

    /**
     * @return 资源类型，为空时默认为"2"
     */
    public String getResourceType() {
        // Writes "2" into the shared type field when it is empty, so getType sees "2" afterwards
        // as well.
        if (TextUtils.isEmpty(type)) {
            type = "2";
        }
        return type;
    }

    public String getStartHoursMin() {
        return startHoursMin;
    }

    public int getType() {
        // Defaults an empty type to "2", then parses it; a non-numeric type set through setType
        // makes Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(type)) {
            type = "2";
        }
        return Integer.valueOf(type);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentCopyTime(long currentCopyTime) {
        this.currentCopyTime = currentCopyTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStartHoursMin(String startHoursMin) {
        this.startHoursMin = startHoursMin;
    }

    public void setType(String type) {
        this.type = type;
    }
}

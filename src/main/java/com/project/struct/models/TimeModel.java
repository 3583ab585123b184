/*
 * Hour, minute and "seconde" as separate strings.
 */
package com.project.struct.models;

/**
 * 时分秒
 */
public class TimeModel {

    /**
     * Strings keep any leading zeros exactly as they were set.
     */
    private String hour;

    private String minute;

    private String seconde;

    public TimeModel() {
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSeconde() {
        return seconde;
    }

    public void setSeconde(String seconde) {
        this.seconde = seconde;
    }
}

/*
 * Carries three long values and one String. All four are set by the constructor and can then be
 * read and replaced through getters and setters with no conversion.
 */
package com.project.struct.network.models.responses;

public class StartUpResponse {
    private long tranTime;
    private long sysTime;
    private long activitySelectionTime;
    private String systemBootPage;

    /**
     * The order is tranTime, sysTime, activitySelectionTime, then systemBootPage. Because the
     * three longs are positional and share a type, swapping any two of them compiles without
     * complaint.
     */
    public StartUpResponse(long tranTime, long sysTime, long activitySelectionTime, String systemBootPage) {
        this.tranTime = tranTime;
        this.sysTime = sysTime;
        this.activitySelectionTime = activitySelectionTime;
        this.systemBootPage = systemBootPage;
    }

    public long getActivitySelectionTime() {
        return activitySelectionTime;
    }

    public long getSysTime() {
        return sysTime;
    }

    public String getSystemBootPage() {
        return systemBootPage;
    }

    public long getTranTime() {
        return tranTime;
    }

    public void setActivitySelectionTime(long activitySelectionTime) {
        this.activitySelectionTime = activitySelectionTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public void setSystemBootPage(String systemBootPage) {
        this.systemBootPage = systemBootPage;
    }

    public void setTranTime(long tranTime) {
        this.tranTime = tranTime;
    }
}

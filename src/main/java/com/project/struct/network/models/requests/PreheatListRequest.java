/*
 * Carries a member id, a start time slot and paging for a preheat list. The constructor takes
 * currentPage before pageSize and gives pageSize no default.
 */
package com.project.struct.network.models.requests;

public class PreheatListRequest {
    public String memberId;
    public String activityTime;//将要开抢的时间段[格式：yyyy-MM-dd HH:mm:ss]
    public String pageSize;//显示条数
    public String currentPage;//当前页码

    public PreheatListRequest(String memberId, String activityTime, String currentPage, String pageSize) {

        this.memberId = memberId;
        this.activityTime = activityTime;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}

/*
 * Builds a paged reminder-list query. The constructor turns an EnumRemindType into the string code
 * from the numbered note and turns the page number into text, while the page size stays "10".
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.EnumRemindType;

public class RemindsaleRequest {
    public String memberId;

    public String remindType;
    /*提醒类型
    1.开抢提醒
    2.在售提醒
    3.店铺提醒
    4.视频提醒*/

    public String currentPage;
    public String pageSize = "10";

    public RemindsaleRequest(String memberId, EnumRemindType type, int currentPage) {
        this.memberId = memberId;
        this.remindType = getRemindType(type);
        this.currentPage = String.valueOf(currentPage);
    }

    /**
     * Shop gives "3", GoodsSale "2" and Video "4", and any other constant falls back to the
     * initial "1". A null type throws NullPointerException at the switch.
     */
    public String getRemindType(EnumRemindType type) {
        String remindType = "1";
        switch (type) {
            case Shop:
                remindType = "3";
                break;

            case GoodsSale:
                remindType = "2";
                break;

            case Video:
                remindType = "4";
                break;
        }
        return remindType;
    }
}

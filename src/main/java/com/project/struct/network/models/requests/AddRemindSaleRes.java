/*
 * Holds a member id, a remind id and a remind type code, all as strings. The enum constructor
 * turns the type into a code through getRemindType. setRemindType stores whatever string it is
 * given, with no mapping.
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.EnumRemindType;

public class AddRemindSaleRes {


    /**
     * Leaves all three fields null.
     */
    public AddRemindSaleRes() {
    }

    public String memberId;
    public String remindType;
    public String remindId;


    /**
     * Maps GoodsSale to "2", Shop to "3" and every other constant to "1". A null type makes the
     * enum switch throw NullPointerException.
     */
    private String getRemindType(EnumRemindType type) {
        String result = "1";
        switch (type) {
            case GoodsSale:
                result = "2";
                break;
            case Shop:
                result = "3";
                break;
            default:
                break;
        }
        return result;

    }

    public String getMemberId() {
        return memberId;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public AddRemindSaleRes( String memberId, EnumRemindType remindType, String remindId) {

        this.memberId = memberId;
        // Stores the mapped code, not the enum; for example, Shop is stored as "3".
        this.remindType = getRemindType(remindType);
        this.remindId = remindId;
    }
    public String getRemindType() {
        return remindType;
    }
}

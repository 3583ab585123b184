/*
 * Carries a member id, a remind id and a type as public strings, readable either directly or
 * through getters and setters.
 */
package com.project.struct.network.models.requests;

public class DelRemindSaleRequest {
    public String memberId;
    public String remindId;
    public String type;

    public DelRemindSaleRequest(String memberId, String remindId, String type) {
        this.memberId = memberId;
        this.remindId = remindId;
        this.type = type;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRemindId() {
        return remindId;
    }

    public String getType() {
        return type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The no-argument form leaves all three fields null until setters or direct writes fill them.
     */
    public DelRemindSaleRequest() {

    }
}

/*
 * Holds a member id, a remind id and a type string, filled either by the three-argument
 * constructor or by the no-argument constructor followed by the setters.
 */
package com.project.struct.network.models.requests;

public class UpdateMchtShieldingDynamicsRequest {
    public String memberId;
    public String remindId;
    public String type;

    public UpdateMchtShieldingDynamicsRequest(String memberId, String remindId, String type) {
        this.memberId=memberId;
        this.remindId=remindId;
        this.type  =type;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getRemindId() {
        return this.remindId;
    }

    public String getType() {
        return this.type;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

    public void setRemindId(String remindId) {
        this.remindId=remindId;
    }

    public void setType(String type) {
        this.type=type;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public UpdateMchtShieldingDynamicsRequest() {
    }
}

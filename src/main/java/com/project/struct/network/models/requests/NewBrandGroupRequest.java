/*
 * Holds a member id and a brand group type id. Both start null and are set only through the
 * setters, since there is no declared constructor.
 */
package com.project.struct.network.models.requests;

public class NewBrandGroupRequest {

    private String memberId;//会员Id
    private String brandTeamTypeId;//团购类型Id

    public String getBrandTeamTypeId() {
        return brandTeamTypeId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setBrandTeamTypeId(String brandTeamTypeId) {
        this.brandTeamTypeId = brandTeamTypeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}

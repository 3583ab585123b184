/*
 * Holds a member id and an activity area id. The constructor takes memberId first, although
 * activityAreaId is declared first.
 */
package com.project.struct.network.models.requests;

public class CouponByIDResponse {
    public String activityAreaId;
    public String memberId;
    public CouponByIDResponse(String memberId,String activityAreaId){
        this.activityAreaId = activityAreaId;
        this.memberId = memberId;
    }
}

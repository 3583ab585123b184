/*
 * Holds a member id and a red packet type as public strings, set by its only constructor.
 */
package com.project.struct.network.models.requests;

public class IsReceiveResponse {
    public String memberId;//	memberId
    public String type;//	红包类型0会员 1友铺

    public IsReceiveResponse(String memberId, String type) {
        this.memberId = memberId;
        this.type = type;
    }
}

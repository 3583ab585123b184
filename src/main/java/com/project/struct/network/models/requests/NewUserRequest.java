/*
 * Pairs a member id with a crowd type, both set by the constructor.
 */
package com.project.struct.network.models.requests;

public class NewUserRequest {
    public String memberId;//会员id
    public String type;//人群标识:[0-新人专享，1-百元专享]

    public NewUserRequest(String memberId, String type) {
        this.memberId = memberId;
        this.type = type;
    }
}

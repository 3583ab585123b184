/*
 * Pairs a memberId with a registrationId through getters and setters. No constructor is defined,
 * so both start null until set.
 */
package com.project.struct.network.models.requests;

public class AddJgRelationRequest {

    private String memberId;
    private String registrationId;

    public String getMemberId() {
        return memberId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}

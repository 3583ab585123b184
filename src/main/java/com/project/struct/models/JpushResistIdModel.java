/*
 * Records a member id, a registration id and whether that pair has been pushed to the server; the
 * flag starts false and changes only through setPushToServer.
 */
package com.project.struct.models;

public class JpushResistIdModel {

    private String memberId;
    private String registrationId;
    private boolean isPushToServer;

    public String getMemberId() {
        return memberId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public boolean isPushToServer() {
        return isPushToServer;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPushToServer(boolean pushToServer) {
        isPushToServer = pushToServer;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}

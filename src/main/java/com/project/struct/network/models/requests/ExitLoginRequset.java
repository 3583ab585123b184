/*
 * Pairs a member id with a device id; both are public and set by the constructor.
 */
package com.project.struct.network.models.requests;

public class ExitLoginRequset {
    public String memberId;
    public String deviceId;

    public ExitLoginRequset(String memberId, String deviceId) {
        this.memberId = memberId;
        this.deviceId = deviceId;
    }
}

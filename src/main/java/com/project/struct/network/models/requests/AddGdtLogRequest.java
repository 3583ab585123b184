/*
 * Holds five public strings, advertiserId, sourceClient, appId, imei and memberId, set once by the
 * constructor in that order.
 */
package com.project.struct.network.models.requests;

public class AddGdtLogRequest {
    public String advertiserId;
    public String sourceClient;
    public String appId;
    public String imei;
    public String memberId;

    public AddGdtLogRequest(String advertiserId, String sourceClient, String appId, String imei, String memberId) {
        this.advertiserId = advertiserId;
        this.sourceClient = sourceClient;
        this.appId = appId;
        this.imei = imei;
        this.memberId = memberId;
    }
}

/*
 * Carries the token, auth code, carrier, member id and device id for one-click phone binding. The
 * constructor does not set system, so it keeps "Android" unless a caller writes the public field.
 */
package com.project.struct.network.models.requests;

public class OneClickBindPhoneRequest {
    public String token;
    public String authCode;
    public String carrier;//1为移动，2为联通，3为电信。
    public String memberId;//会员id
    public String deviceId;//产品id
    public String system = "Android";//手机系统

    public OneClickBindPhoneRequest(String token, String authCode, String carrier, String memberId, String deviceId) {
        this.token = token;
        this.authCode = authCode;
        this.carrier = carrier;
        this.memberId = memberId;
        this.deviceId = deviceId;
    }

}

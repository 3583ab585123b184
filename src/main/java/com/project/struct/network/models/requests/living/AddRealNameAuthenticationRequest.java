/*
 * Bundles a member id, real name, ID number and front and back photo values for one real-name
 * verification submission.
 */
package com.project.struct.network.models.requests.living;

public class AddRealNameAuthenticationRequest {
    public String memberId;//用户id
    public String realName;//真名
    public String idCard;//证件号码
    public String frontPic;//正面照片
    public String backPic;//背面照片

    /**
     * Copies each argument as given; nulls and empty strings are stored without any check.
     */
    public AddRealNameAuthenticationRequest(String memberId, String realName, String idCard, String frontPic, String backPic) {
        this.memberId = memberId;
        this.realName = realName;
        this.idCard = idCard;
        this.frontPic = frontPic;
        this.backPic = backPic;
    }
}

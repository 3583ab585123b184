/*
 * Groups a member id, an action type, a mobile number, a weixinUnionid and an SMS code in one
 * object that implements Serializable. The values are set all at once through the constructor or
 * one at a time through setters.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

public class GetMemberRelationRequest implements Serializable {
    String memberId;//	会员id
    String type;//	1查询会员分享关系 2绑定会员分享关系 3解绑 4删除 5修改
    String mobile;//	会员的手机号
    String weixinUnionid;
    String mobileVerificationCode;//	短信验证码

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileVerificationCode() {
        return mobileVerificationCode;
    }

    public String getType() {
        return type;
    }

    public String getWeixinUnionid() {
        return weixinUnionid;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileVerificationCode(String mobileVerificationCode) {
        this.mobileVerificationCode = mobileVerificationCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeixinUnionid(String weixinUnionid) {
        this.weixinUnionid = weixinUnionid;
    }

    /**
     * Takes five strings in the order memberId, type, mobile, weixinUnionid,
     * mobileVerificationCode. Because all five share one type, misordered arguments compile and
     * silently land in the wrong fields, and a null argument is stored as it is.
     */
    public GetMemberRelationRequest(String memberId, String type, String mobile, String weixinUnionid, String mobileVerificationCode) {
        this.memberId = memberId;
        this.type = type;
        this.mobile = mobile;
        this.weixinUnionid = weixinUnionid;
        this.mobileVerificationCode = mobileVerificationCode;
    }
}

/*
 * Request carrying a member id and the new province and city as plain strings. Each starts null
 * and is set independently through its own setter.
 */
package com.project.struct.network.models.requests;

/**
 * 修改会员所在地区请求
 */
public class MemberAreaInfoReqest {

    private String memberId;

    private String province;

    private String city;

    public MemberAreaInfoReqest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

/*
 * Holds type, code, couponId, memberId and receiveType strings. They are filled either by the
 * five-argument constructor or by the no-argument one followed by setters.
 */
package com.project.struct.network.models.requests;

public class CouponByIdRequest {

    public String code;
    public String couponId;
    public String memberId;
    public String receiveType;
    public String type;

    /**
     * Leaves all five fields null.
     */
    public CouponByIdRequest(){

    }

    /**
     * The parameter order is type, code, couponId, memberId, receiveType, which differs from the
     * field order. All are strings, so a misordered call compiles and fills the wrong fields.
     */
    public CouponByIdRequest(String type,String code,String couponId,String memberId, String receiveType){
        this.type = type;
        this.code = code;
        this.couponId = couponId;
        this.memberId = memberId;
        this.receiveType = receiveType;
    }

    public String getCode() {
        return code;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds a new mobile number and its verification code for one member; the constructor takes
 * memberId first, before mobile.
 */
package com.project.struct.network.models.requests;

public class UpdatePhoneRequest {
    public String mobile;
    public String memberId;
    public String mobileVerificationCode;
    public UpdatePhoneRequest(String memberId,String mobile,String mobileVerificationCode){

        this.mobile=mobile;
        this.memberId=memberId;
        this.mobileVerificationCode=mobileVerificationCode;
    }
}

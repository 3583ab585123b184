/*
 * Pairs a mobile number with its verification code, both set by the constructor.
 */
package com.project.struct.network.models.requests;

public class VerifictionCodeRequest {
    public String mobile;
    public String mobileVerificationCode;
    public VerifictionCodeRequest(String mobile,String mobileVerificationCode){

        this.mobile=mobile;
        this.mobileVerificationCode=mobileVerificationCode;
    }
}

/*
 * Pairs a mobile number with a password for a reset call, and the constructor stores both exactly
 * as passed.
 */
package com.project.struct.network.models.requests;

/**
 * 重置密码
 */
public class ResertPwdRequest {
    public String mobile;
    public String password;

    public ResertPwdRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}

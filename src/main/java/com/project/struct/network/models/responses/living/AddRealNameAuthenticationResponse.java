/*
 * Success flag and message; success is a primitive, so an absent value reads as false.
 */
package com.project.struct.network.models.responses.living;

/**
 * 实名认证提交结果
 */
public class AddRealNameAuthenticationResponse {

    private boolean success;

    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}

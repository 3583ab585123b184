/*
 * Result flag plus message; success is a primitive, so it reads false when never set.
 */
package com.project.struct.network.models.responses;

/**
 * 注销账号结果
 */
public class CancellationResponse {

    private boolean success;

    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}

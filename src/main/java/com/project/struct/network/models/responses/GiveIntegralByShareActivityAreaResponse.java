/*
 * Holds one message string returned by the integral-by-share request.
 */
package com.project.struct.network.models.responses;

public class GiveIntegralByShareActivityAreaResponse {
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

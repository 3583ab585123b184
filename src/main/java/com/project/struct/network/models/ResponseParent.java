/*
 * Carries one parsed server reply: status code, page size, message and data. It also has success,
 * errorMsg and mobile, which only their setters fill.
 */
package com.project.struct.network.models;

import android.text.TextUtils;

public class ResponseParent<T> {

    private String returnCode;
    private String returnSize;
    private String returnMsg;
    private T returnData;

    // 返回错误时会带有下面两个属性
    private String success;
    private String errorMsg;

    private String mobile;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public T getReturnData() {
        return returnData;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Replaces an empty or null size with "10" and stores it, so after the first call the field
     * itself holds "10"; a size of "20" is returned unchanged.
     */
    public String getReturnSize() {
        if (TextUtils.isEmpty(returnSize)){
            returnSize = "10";
        }
        return returnSize;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Leaves success, errorMsg and mobile null; ApiCallback's 4006 check reads the first two.
     */
    public ResponseParent(String returnCode, String returnSize, String returnMsg, T returnData) {
        this.returnCode = returnCode;
        this.returnSize = returnSize;
        this.returnMsg = returnMsg;
        this.returnData = returnData;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}

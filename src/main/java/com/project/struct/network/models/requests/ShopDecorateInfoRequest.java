/*
 * Holds mchtCode and mchtId for a shop header lookup. There is no constructor with arguments, so
 * both start null and are filled through the setters.
 */
package com.project.struct.network.models.requests;

/**
 * Description:获取店铺头部信息的请求
 */
public class ShopDecorateInfoRequest {

    private String mchtCode;
    private String mchtId;

    public String getMchtCode() {
        return mchtCode;
    }

    public String getMchtId() {
        return mchtId;
    }

    public void setMchtCode(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }
}

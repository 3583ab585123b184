/*
 * A PayReq with one extra String, read back by WXPayEntryActivity when the pay result arrives; it
 * stays null until setSource is called.
 */
package com.wangyi.jufeng.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * A WeChat pay request that also remembers which screen sent it, so the pay result can be routed
 * back there.
 */
public class WxApiHolder extends PayReq {
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

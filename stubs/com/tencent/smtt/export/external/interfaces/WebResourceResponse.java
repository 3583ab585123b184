// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceResponse (Tencent X5/TBS SDK),
// which is not served and whose X5 core cannot run here. It wraps the
// android.webkit.WebResourceResponse the system WebView reports.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {

    private final android.webkit.WebResourceResponse mResponse;

    public WebResourceResponse(android.webkit.WebResourceResponse response) {
        mResponse = response;
    }

    public int getStatusCode() {
        return mResponse.getStatusCode();
    }
}

// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceRequest (Tencent X5/TBS SDK),
// which is not served and whose X5 core cannot run here. The X5 WebViewClient stand-in answers it
// from the android.webkit.WebResourceRequest.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
    boolean isForMainFrame();
}

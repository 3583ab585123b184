// Stand-in for com.tencent.smtt.export.external.interfaces.SslErrorHandler (Tencent X5/TBS SDK),
// which is not served and whose X5 core cannot run here. The X5 WebViewClient stand-in hands
// cancel() on to the android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    /**
     * The X5 SslErrorHandler also has proceed(); this stub offers only cancel().
     */
    void cancel();
}

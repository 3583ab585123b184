// Stand-in for com.tencent.smtt.sdk.WebChromeClient (Tencent X5/TBS SDK), which is not served and
// whose X5 core cannot run here. The X5 WebView stand-in installs an android.webkit.WebChromeClient
// that hands each android callback on to these methods with the X5 WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    /**
     * Only progress and title are handed on; the X5 class's other callbacks are never called here.
     */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** The android.webkit client that hands the system callbacks on to this one. */
    android.webkit.WebChromeClient bridge(final WebView x5View) {
        final WebChromeClient client = this;
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(x5View, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(x5View, title);
            }
        };
    }
}

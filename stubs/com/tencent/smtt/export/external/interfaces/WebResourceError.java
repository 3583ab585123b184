// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceError (Tencent X5/TBS SDK),
// which is not served and whose X5 core cannot run here. The X5 WebViewClient stand-in answers it
// from the android.webkit.WebResourceError.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}

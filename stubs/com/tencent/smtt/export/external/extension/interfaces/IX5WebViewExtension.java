// Stand-in for com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension (Tencent
// X5/TBS SDK), which is not served and whose X5 core cannot run here. The X5 WebView stand-in never
// hands one out (getX5WebViewExtension() returns null), as without an X5 core.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);
}

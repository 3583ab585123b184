// Stand-in for com.tencent.smtt.sdk.CookieManager (Tencent X5/TBS SDK), which is not served and whose
// X5 core cannot run here. It hands on to android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {

    private static CookieManager sInstance;

    public static synchronized CookieManager getInstance() {
        if (sInstance == null) {
            sInstance = new CookieManager();
        }
        return sInstance;
    }

    private CookieManager() {
    }

    public void removeSessionCookies(final ValueCallback<Boolean> callback) {
        android.webkit.CookieManager.getInstance().removeSessionCookies(
                callback == null ? null : callback::onReceiveValue);
    }

    @SuppressWarnings("deprecation")
    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookie();
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}

// Stand-in for com.tencent.smtt.sdk.WebStorage (Tencent X5/TBS SDK), which is not served and whose X5
// core cannot run here. It hands on to android.webkit.WebStorage.
package com.tencent.smtt.sdk;

public class WebStorage {

    private static WebStorage sInstance;

    public static synchronized WebStorage getInstance() {
        if (sInstance == null) {
            sInstance = new WebStorage();
        }
        return sInstance;
    }

    private WebStorage() {
    }

    public void deleteAllData() {
        android.webkit.WebStorage.getInstance().deleteAllData();
    }
}

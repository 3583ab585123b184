// Stand-in for com.tencent.smtt.sdk.CacheManager (Tencent X5/TBS SDK), which is not served and whose
// X5 core cannot run here.
package com.tencent.smtt.sdk;

import java.io.File;

public class CacheManager {

    /** The X5 core's cache folder; there is no X5 core here, so there is none. */
    public static File getCacheFileBaseDir() {
        return null;
    }
}

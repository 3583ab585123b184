/*
 * Holds the file paths and the user-agent string that are computed once, when the class is
 * initialised. They read MyApplication.getInstance(), so the application instance must exist
 * before first access.
 */
package com.project.struct.config;

import android.os.Build;

import app.info.MediaFileHelper;

import com.project.struct.MyApplication;
import com.project.struct.utils.CommonUtils;

public class AppPaths {

    public static final String cacheDir = MediaFileHelper.getCacheDir(MyApplication.getInstance());

    public static final String dataDir= MediaFileHelper.getAppDataDir(MyApplication.getInstance());


    public static final String apkPath = MediaFileHelper.getAppDataDir(MyApplication.getInstance()) + "/jufeng.apk";
    /**
     * Keeps its four leading spaces; on SDK 30 it reads "    jfbuy/android/30/" followed by the
     * CommonUtils value.
     */
    public static final String userAgent = "    jfbuy/android/" + Build.VERSION.SDK_INT + "/" + CommonUtils.getUserAgent(MyApplication.getInstance(), true);
}

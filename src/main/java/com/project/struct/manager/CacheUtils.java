/*
 * Keeps the app's cache in check. One part deletes the internal cache directory, and the external
 * one when storage is mounted, and resets the session's video info. Another part wipes the caches,
 * cookies and web storage of the SDK WebView and the platform WebView. The last part measures the
 * same directories by summing file lengths recursively and turns the total into a short unit
 * string.
 */
package com.project.struct.manager;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.project.struct.video.VideoInfo;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * Each directory's contents are deleted depth-first before the directory itself. The session's
     * VideoInfo is then replaced with a new default instance.
     */
    public static void clearAllCache(Context context) {
        deleteRecursively(context.getCacheDir());
        // External cache is touched only when the storage state is MEDIA_MOUNTED, the same check
        // getCacheSize uses, so clearing and measuring cover the same directories.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
        SessionManager.getInstance().setVideoInfo(new VideoInfo());
    }

    public static void clearWebViewCache(Context context) {
        File cacheBaseDir = CacheManager.getCacheFileBaseDir();
        if (cacheBaseDir != null && cacheBaseDir.exists() && cacheBaseDir.isDirectory()) {
            File[] cacheFiles = cacheBaseDir.listFiles();
            for (File cacheFile : cacheFiles) {
                cacheFile.delete();
            }
            cacheBaseDir.delete();
        }
        // deleteDatabase removes each named database from the app's database directory and simply
        // returns false if it does not exist.
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        // A short-lived SDK WebView on the application context exists only so clearCache(true) can
        // run; true also removes on-disk cache files.
        WebView webView = new WebView(context.getApplicationContext());
        webView.clearCache(true);

        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // On API 21 and above, flush persists the cookie removal; older versions use
        // CookieSyncManager.sync, which needs the createInstance call made just before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }

        WebStorage.getInstance().deleteAllData();
        // The same cookie removal is repeated for the platform android.webkit cookie manager,
        // separate from the SDK classes used above.
        android.webkit.CookieSyncManager.createInstance(context.getApplicationContext());
        android.webkit.CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Children are deleted first because a directory can only be deleted when empty; the first
     * failing child stops the walk and returns false, leaving later entries in place.
     */
    private static boolean deleteRecursively(File item) {
        if (item != null && item.isDirectory()) {
            for (String child : item.list()) {
                boolean flag = deleteRecursively(new File(item, child));
                if (!flag) {
                    return false;
                }
            }
        }
        return item.delete();
    }

    /**
     * Adds the length of every file below the directory, recursing into subdirectories. If listing
     * throws, the exception is printed and the sum so far is returned, so an unlistable directory
     * counts as 0.
     */
    public static long getDirectorySize(File directory) throws Exception {
        long size = 0;
        try {
            File[] fileList = directory.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size += getDirectorySize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 until the value in the current unit is below 1024, then rounds half-up to
     * two decimals. For example, 1536 bytes gives 1.5 and "1.50K", 3145728 gives "3.00M", and
     * anything under 1024 bytes gives "0K".
     */
    public static String formatSize(double sizeBytes) {
        double kiloByte = sizeBytes / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double,
            // not its full binary expansion, before rounding.
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Sizes of 1024 GB or more fall through to this TB branch.
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static String getCacheSize(Context context) throws Exception {
        // The long total is widened to double for formatSize.
        long directorySize = getDirectorySize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            directorySize += getDirectorySize(context.getExternalCacheDir());
        }
        return formatSize(directorySize);
    }
}

/*
 * Static helpers shared across the SDK: random nonce strings and an MD5 request signature, JSON
 * property merging, device, carrier, network and process queries, and a per-server first-run flag
 * kept in SharedPreferences. State is static: a lazily created SecureRandom reused by every random
 * string, and an application Context set by init. Device queries take a Context per call and catch
 * their own failures, logging them and returning a fallback value instead of throwing.
 */
package com.rentetec.statisticaldata.android.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;

import com.rentetec.statisticaldata.android.sdk.SdkConfig;
import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 的工具方法：随机串、签名、设备与网络信息、JSON 合并。
 */
public class RandomUtil {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * SharedPreferences file that holds the first-run flags written by checkFirstRun.
     */
    private static final String PREFS_NAME = "com.rentetec.statisticaldata.android.sdk.StatisticsSdk";
    private static SecureRandom random;
    private static Context appContext;

    public static void init(Context context) {
        // The application Context is kept rather than the one passed in, so the static field never
        // keeps an Activity alive.
        appContext = context.getApplicationContext();
    }

    /**
     * 准备随机数生成器。
     */
    public static void prepare() {
        // Created on first use and reused afterwards by every getRandomString call.
        if (random == null) {
            random = new SecureRandom();
        }
    }

    public static String getRandomString(int length) {
        prepare();
        // A negative length makes this constructor throw; zero gives an empty string.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn independently from the 62 letters and digits in CHARS, so a
            // length of 16 yields one of 62^16 strings.
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 秒级时间戳。
     */
    public static int getTimeStamp(Date date) {
        // Milliseconds divided by 1000 and truncated, then narrowed to int: 1500 ms gives 1.
        return (int) (date.getTime() / 1000);
    }

    /**
     * MD5(timeStamp + nonceStr + reqData)，十六进制小写。
     */
    public static String getSignature(int timeStamp, String nonceStr, String reqData) {
        // Nulls become empty strings and the int is written in decimal, so timeStamp 12, nonce
        // "ab" and data "{}" hash the text "12ab{}".
        String text = timeStamp + (nonceStr == null ? "" : nonceStr) + (reqData == null ? "" : reqData);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte becomes
                // exactly two lowercase hex digits and the result is 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            StatisticalLogger.printException(e);
            return "";
        }
    }

    /**
     * 将 source 的属性复制到 dest，同名覆盖。
     */
    public static void mergeJSONObject(final JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values are copied by reference, so a nested JSONObject or JSONArray is afterwards
            // shared by both objects.
            dest.put(key, source.get(key));
        }
    }

    /**
     * 合并公共属性，键名不区分大小写，新值替换旧值。
     */
    public static void mergeSuperJSONObject(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Every dest key equal to this key ignoring case is collected first: dest "Name":1 and
            // "NAME":2 merged with source "name":3 leave only "name":3.
            List<String> same = new ArrayList<>();
            Iterator<String> destKeys = dest.keys();
            while (destKeys.hasNext()) {
                String destKey = destKeys.next();
                if (destKey.equalsIgnoreCase(key)) {
                    same.add(destKey);
                }
            }
            // Removal happens after the scan, so dest is not changed while its key iterator is
            // still in use.
            for (String destKey : same) {
                dest.remove(destKey);
            }
            dest.put(key, source.get(key));
        }
    }

    public static String getCarrier(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String name = tm.getSimOperatorName();
                // An empty operator name counts as unknown, so null is returned for it as well as
                // for a missing service or an exception.
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Never null: a missing ID and an exception both give an empty string.
            return id == null ? "" : id;
        } catch (Exception e) {
            StatisticalLogger.printException(e);
            return "";
        }
    }

    /**
     * 保留的属性名，当前为空。
     */
    public static ArrayList<String> getReservedKeys(Context context) {
        return new ArrayList<>();
    }

    /**
     * NULL、WIFI、2G、3G、4G、5G 之一。
     */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NULL";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            // Non-Wi-Fi connections are classed by subtype alone; any subtype not listed,
            // including unknown ones, falls through to "3G".
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "3G";
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
            return "NULL";
        }
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return TextUtils.isEmpty(manufacturer) ? "UNKNOWN" : manufacturer.trim();
    }

    /**
     * 竖屏方向下的宽度：横屏时宽高互换。
     */
    public static int getNaturalWidth(int rotation, int width, int height) {
        // Example: rotation 90 with width 1920 and height 1080 returns 1080; rotations 0 and 180
        // return the width unchanged.
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? height : width;
    }

    public static int getNaturalHeight(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? width : height;
    }

    /**
     * 未指定主进程名时视为主进程。
     */
    public static boolean isMainProcess(Context context, String mainProcessName) {
        if (TextUtils.isEmpty(mainProcessName)) {
            return true;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes == null) {
                return true;
            }
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    // Only a found pid whose process name differs gives false; a missing process
                    // list, a pid not in it and an exception all count as the main process.
                    return mainProcessName.equals(info.processName);
                }
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return true;
    }

    /**
     * 配置中的服务端地址。
     */
    public static String getServerUrl(Context context) {
        return SdkConfig.getInstance().getAppKey();
    }

    /**
     * 对该服务端地址第一次调用时返回 true。
     */
    public static boolean checkFirstRun(Context context, String serverUrl) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The flag is kept per server URL, so each new URL is a first run again; a null URL gives
        // the key "first_run_null".
        String key = "first_run_" + serverUrl;
        boolean first = sp.getBoolean(key, true);
        if (first) {
            // apply writes to disk asynchronously, but the in-memory preferences change at once,
            // so a second call in the same process already returns false.
            sp.edit().putBoolean(key, false).apply();
        }
        return first;
    }
}

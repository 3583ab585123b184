package com.project.struct.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.project.struct.MyApplication;

public class NetworkUtils2 {

    private static NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active.
        return cm.getActiveNetworkInfo();
    }

    /**
     * Return whether network is connected.
     * <p>Must hold
     * {@code <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />}</p>
     *
     * @return {@code true}: connected<br>{@code false}: disconnected
     */
    public static boolean isNetworkConnected() {
        NetworkInfo ni = getActiveNetworkInfo2();
        // Null counts as disconnected.
        return ni != null && ni.isConnected();
    }

}

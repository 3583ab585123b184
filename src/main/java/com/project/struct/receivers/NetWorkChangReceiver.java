/*
 * Listens for Wi-Fi state and connectivity broadcasts. Wi-Fi state changes are only logged, while
 * connectivity changes are republished on the default EventBus as a RefreshEvent with code "0001",
 * so subscribers can react to the network going up or down.
 */
package com.project.struct.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class NetWorkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            LogUtils.logError("NETTAG", "wifiState:" + wifiState);
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null) {
                // The network counts as up only when its state is CONNECTED and it is available;
                // otherwise the event carries "disconnect". In both cases the third argument is
                // the ConnectivityManager type number as a string, for example "1" for Wi-Fi.
                if ((NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()
                )) {
                    EventBus.getDefault().post(new RefreshEvent("0001", "", networkInfo.getType() + ""));
                } else {
                    EventBus.getDefault().post(new RefreshEvent("0001", "disconnect", networkInfo.getType() + ""));
                    LogUtils.logError("NETTAG", describeNetworkType(networkInfo.getType()) + "断开");
                }
                LogUtils.logError("NETTAG", networkInfo.getDetailedState().name());
            }
        }
    }

    /**
     * Maps the mobile and Wi-Fi types to labels for the disconnect log; any other type gives an
     * empty string.
     */
    private String describeNetworkType(int type) {
        String name = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            name = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            name = "WIFI网络";
        }
        return name;
    }

}

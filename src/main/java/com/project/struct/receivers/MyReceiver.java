/*
 * Receives JPush broadcast intents, logs each one with its extras flattened by bundleToString,
 * then branches on the action string. Most branches only log; the notification-opened branch
 * starts a screen, chosen by whether the push carried extra data. All handling runs inside one try
 * block, so a failure in any branch, including a missing extras bundle, is caught and dropped
 * instead of leaving onReceive.
 */
package com.project.struct.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	/**
	 * Builds one "\nkey:..., value:..." line per extra, using the getter that matches the key's
	 * type: the notification id as int, the connection flag as boolean, everything else as string.
	 * The JSON extra is expanded into one line per JSON key, so {"a":"1","b":"2"} yields two lines
	 * such as "value: [a - 1]". An empty extra is skipped, and unparsable JSON only logs an error.
	 * The bundle must be non-null because keySet() is called on it directly.
	 */
	private static String bundleToString(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogUtils.logDebug("JPush", "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();
					
					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}					
				} catch (JSONException e) {
					LogUtils.logDebug("JPush", "Get message extra JSON error!");
				}
				
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			LogUtils.logDebug("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				LogUtils.logDebug("JPush", "[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				LogUtils.logDebug("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				handleCustomMessage(context, bundle);
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				LogUtils.logDebug("JPush", "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				LogUtils.logDebug("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				LogUtils.logDebug("JPush", "[MyReceiver] 用户点击打开了通知");
				String extra=bundle.getString("cn.jpush.android.EXTRA");

				// A null, empty or "{}" extra counts as no payload, so only the main screen opens.
				// NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
				// discards any existing back stack.
				if(extra==null||extra.isEmpty()||"{}".equals(extra))
					{
					Intent i = new Intent(context, MainActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					context.startActivity(i);
					}
				else{
					// With a payload, the whole push bundle is forwarded so the receiving screen
					// can read the extra itself. CLEAR_TOP reuses an instance already in the task
					// and finishes the activities above it.
					Intent i = new Intent(context, JupshReceiveActivity.class);
					i.putExtras(bundle);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(i);
					}
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				LogUtils.logDebug("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
				
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// The flag is read from the intent with false as the default, so a missing extra
				// is logged as disconnected.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				LogUtils.logDebug("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				LogUtils.logDebug("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}
	}

	private void handleCustomMessage(Context context, Bundle bundle) {
	}
}

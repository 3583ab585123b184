/*
 * Base for uploaders that send one local table in batches. flushTable pulls up to SdkConfig's
 * batch size through a Batch, wraps the rows with buildSignedRequest and posts them with send. It
 * deletes them only after the server accepts, so rows that fail stay for the next attempt.
 * Subclasses choose the endpoint and the pull and remove calls.
 */
package com.rentetec.statisticaldata.android.sdk.i.c;

import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.SdkConfig;
import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.DbAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 把本地库中的一类记录分批上报：每批按 DbAdapter.buildSignedRequest 包装后 POST 到
 * {server}{api}，服务端回 returnCode "0000" 后删除该批。
 */
public abstract class BatchFlusher {

    /**
     * @param all true 时一直上报到没有数据，false 时只报一批
     */
    public abstract void flush(boolean all);

    /**
     * 取一批数据，返回 {最后一行 _id, JSON 数组文本}，没有数据时返回 null。
     */
    interface Batch {
        String[] pull(DbAdapter dbAdapter, int limit);

        void remove(DbAdapter dbAdapter, String lastId);
    }

    /**
     * Example with batch size 50, 120 waiting rows and all set to true: batches of 50, 50 and 20
     * are sent and removed, then pull returns null and the loop ends.
     */
    void flushTable(String api, Batch batch, boolean all) {
        // Nothing happens while the SDK is disabled or while getInstance2 throws
        // IllegalStateException.
        if (StatisticsSdk.isSdkDisabled()) return;
        DbAdapter dbAdapter;
        try {
            dbAdapter = DbAdapter.getInstance2();
        } catch (IllegalStateException e) {
            return;
        }
        String previousId = null;
        while (true) {
            String[] data = batch.pull(dbAdapter, SdkConfig.getInstance().getBatchSize());
            // Stopping when the last _id repeats prevents an endless loop if remove left the
            // previous batch in place.
            if (data == null || data[0].equals(previousId)) return;
            // A failed send ends the round and keeps the batch, so the whole batch is retried on
            // the next flush.
            if (!send(api, dbAdapter.buildSignedRequest(StatisticsSdk.getConfigVersion(), data[1]))) return;
            batch.remove(dbAdapter, data[0]);
            previousId = data[0];
            if (!all) return;
        }
    }

    static boolean send(String api, String body) {
        // The base address is SdkConfig's getAppKey value with the api path appended; an empty
        // value means nothing is sent.
        String server = SdkConfig.getInstance().getAppKey();
        if (TextUtils.isEmpty(server)) return false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(server + api).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            byte[] bytes = body.getBytes("UTF-8");
            // Fixed-length streaming sends the body with a Content-Length header instead of
            // chunking it.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream os = connection.getOutputStream();
            os.write(bytes);
            os.flush();
            os.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            br.close();
            StatisticalLogger.logDebug("SL.BatchFlusher", api + " -> " + result);
            // Success needs HTTP 200 and a JSON body whose returnCode is "0000". A body that is
            // not JSON throws, is logged, and counts as a failure.
            return "0000".equals(new JSONObject(result.toString()).optString("returnCode"));
        } catch (Exception e) {
            StatisticalLogger.logException("SL.BatchFlusher", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

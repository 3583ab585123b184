/*
 * Reports an app activation conversion to an ad conversion endpoint and records the result. The
 * constructor builds the full request URL at once from the model's app id, advertiser id and keys,
 * plus a hashed device id and the current time. doInBackground sends it as a GET with 5 second
 * timeouts and returns the body. onPostExecute parses the body as JSON; when ret is 0 it marks the
 * model successful and saves it through the DAO session. For a non-empty imei on a channel
 * containing GDT, it also posts a log through RequestApi.
 */
package com.project.struct.network;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.GdtParaModel;
import com.project.struct.network.models.requests.AddGdtLogRequest;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GuandiantongExque extends AsyncTask<String, Void, String> {
    /**
     * Model the keys come from; it is marked successful and persisted after a successful report.
     */
    private GdtParaModel model;
    private String imei;
    private String channel;
    private String appId = ""; // 广点通的appid
    private String advertiserId = ""; // 广告主id
    private String encryptKey; // 数据加密密钥
    private String signKey; // 签名密钥
    private String actionType = "MOBILEAPP_ACTIVITE"; // 广告转化行为类型

    private String conversionUrl; // 广告转化上报url

    public GuandiantongExque(String imei, GdtParaModel model, String channel) {
        this.imei = imei;
        this.appId = model.getAppid();
        this.advertiserId = model.getAdvertiser_id();
        this.encryptKey = model.getEncrypt_key();
        this.signKey = model.getSign_key();
        this.model = model;
        // Built once here, so conv_time is the construction time, not the send time; the builder
        // does not read channel, so assigning channel afterwards does not affect the URL.
        this.conversionUrl = buildConversionUrl();
        this.channel = channel;
    }

    private void reportConversion(){
        // Sends the advertiser id, app id and imei with the fixed values shown; the reply is only
        // logged and a cancellation is ignored.
        RequestApi.addGdtLog(new AddGdtLogRequest(advertiserId, "2", appId, imei, ""), new SubmitListener<String>() {
            @Override
            public void onCancelled(String message, String error) {

            }

            @Override
            public void onSubmit(String t, String status, String message, String error) {
                LogUtils.logDebug("上传成功，imei", imei);
                LogUtils.logDebug("上传成功，advertiser_id", advertiserId);
                LogUtils.logDebug("上传成功，appid", appId);
            }
        });
    }

    /**
     * Returns an empty string if UTF-8 encoding is unsupported; new URL then throws in
     * doInBackground, the body stays empty, and the JSON parse in onPostExecute fails and is
     * caught.
     */
    private String buildConversionUrl(){
        try {
            long conv_time = CommonUtils2.getCurrentSeconds();
            StringBuilder para = new StringBuilder();
            para.append("muid=").append(hashImei()).append("&conv_time=").append(conv_time);

            String origin = "http://t.gdt.qq.com/conv/app/"+appId+"/conv?"+para.toString();
            String originEncode = URLEncoder.encode(origin, "UTF-8");
            // The signature input is signKey, the literal &GET&, and the URL-encoded origin URL,
            // passed through CommonUtils.encodeString and lowercased.
            String base64MD5 = CommonUtils.encodeString(signKey + "&GET&" + originEncode).toLowerCase();
            String signEncode = URLEncoder.encode(base64MD5, "UTF-8");
            para.append("&sign=").append(signEncode);
            // The query with its sign is XORed with encryptKey and Base64 encoded, then
            // URL-encoded as the v parameter; the action info stays readable in the query.
            String vStr = xorEncode(para.toString(), encryptKey);

            String actionInfo = "conv_type=" + actionType + "&app_type=ANDROID&advertiser_id=" + advertiserId;
            String fNurl = "http://t.gdt.qq.com/conv/app/" + appId + "/conv?v=" + URLEncoder.encode(vStr, "UTF-8") + "&" + actionInfo;
            return fNurl;
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return "";
    }

    // 对小写的imei取摘要
    private String hashImei() {
        return CommonUtils.encodeString(imei.toLowerCase());
    }

    /**
     * XORs the shorter byte array repeatedly over the longer one, so the output has the longer
     * length; for example a 5-byte message and a 3-byte key give message bytes 0-2 XOR key bytes
     * 0-2 and message bytes 3-4 XOR key bytes 0-1. Line breaks added by Base64.DEFAULT are then
     * removed so the value stays on one line.
     */
    private String xorEncode(String message, String secret) {
        byte[] msgBytes = message.getBytes();
        byte[] keyBytes = secret.getBytes();
        byte[] longerBytes = null;
        byte[] shorterBytes = null;
        if (msgBytes.length < keyBytes.length) {
            longerBytes = keyBytes;
            shorterBytes = msgBytes;
        } else {
            longerBytes = msgBytes;
            shorterBytes = keyBytes;
        }
        byte[] encBytes = new byte[longerBytes.length];
        int idx = 0;
        while (idx < longerBytes.length) {
            for (int j = 0; j < shorterBytes.length && idx + j < longerBytes.length; j++) {
                encBytes[idx + j] = (byte) (shorterBytes[j] ^ longerBytes[idx + j]);
            }
            idx += shorterBytes.length;
        }
        String base64Str = Base64.encodeToString(encBytes, Base64.DEFAULT);
        base64Str = base64Str.replaceAll("\r|\n", "");
        return base64Str;
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuffer result = new StringBuffer();

        HttpURLConnection conn = null;
        try {
            URL url = new URL(conversionUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            int statusCode = conn.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                byte[] buffer = new byte[1024];
                int len;
                // Each chunk is decoded from the whole 1024-byte buffer, and the first len
                // characters of that text are kept.
                while (-1 != (len = is.read(buffer))) {
                    String message = new String(buffer);
                    if (len <= message.length()) {
                        result.append(message, 0, len);
                    }
                }
                return result.toString();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // A non-200 status or an IOException falls through to here and returns whatever was
        // collected, which is empty.
        return result.toString();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            JSONObject response = new JSONObject(s);
            // A missing ret key throws JSONException, which is caught in the same way as a body
            // that is not JSON.
            if (response.get("ret").toString().equals("0")) {
                model.setResponseSuccess(true);
                DaoManager.getInstance().getDaoSession().getGdtParaModelDao().update(model);
                if(!TextUtils.isEmpty(imei)){
                    if(channel.contains("GDT"))
                    reportConversion();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

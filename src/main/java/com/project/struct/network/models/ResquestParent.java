/*
 * Envelope sent around every request. The constructor fills in the token, app version, time stamp
 * and a 16-character nonce, then signs them with the MD5 hex of token + timeStamp + nonceStr. The
 * request sits under data. Any failure while reading the version or hashing gives "" rather than
 * an exception.
 */
package com.project.struct.network.models;

import android.content.pm.PackageInfo;

import com.project.struct.MyApplication;
import com.project.struct.manager.SessionManager;

import java.security.MessageDigest;
import java.util.Random;

/**
 * Request envelope sent as the body of every call: client type, app version, the login token, a
 * time stamp, a random nonce and a signature over them, with the request itself under "data".
 */
public class ResquestParent<T> {

    private static final String CLIENT_ANDROID = "2";
    /**
     * 36 characters; each nonce position is drawn from them uniformly.
     */
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private String client = CLIENT_ANDROID;
    private String version;
    private String token;
    private long timeStamp;
    private String nonceStr;
    private String signature;
    private T data;

    /**
     * Uses the token of the stored login; empty when nobody is logged in.
     */
    public ResquestParent(T data) {
        // getLoginInfo must return an object; a null token is turned into "" by the other
        // constructor.
        this(data, SessionManager.getInstance().getLoginInfo().getToken());
    }

    public ResquestParent(T data, String token) {
        this.data = data;
        // Normalized before signing, so a null token adds nothing to the signed text instead of
        // "null".
        this.token = token == null ? "" : token;
        this.version = appVersion();
        this.timeStamp = System.currentTimeMillis();
        this.nonceStr = randomNonce(16);
        // Computed last, from the values already stored. Example: token "t", timeStamp 5 and nonce
        // "n" sign the text "t5n".
        this.signature = md5(this.token + this.timeStamp + this.nonceStr);
    }

    public String getToken() {
        return token;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    private static String appVersion() {
        try {
            MyApplication app = MyApplication.getInstance();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // The versionCode as a decimal string; any failure gives "".
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    private static String randomNonce(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(NONCE_CHARS.charAt(random.nextInt(NONCE_CHARS.length())));
        }
        return builder.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0 to 255, so -1 prints as "ff"; 16 digest
                // bytes give 32 hex characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // On failure the signature is "" and the request is still built.
            return "";
        }
    }
}

/*
 * Pretty-prints JSON for logs with two-space indentation: trimmed text starting with "[" is parsed
 * as an array, anything else as an object, and null gives an empty string.
 */
package com.rentetec.statisticaldata.android.sdk.k;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志用的 JSON 缩进格式化。
 */
public class JsonFormatter {

    public static String formatJson(String json) {
        if (json == null) {
            return "";
        }
        try {
            String text = json.trim();
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
            return new JSONObject(text).toString(2);
        } catch (Exception e) {
            // Any parse failure returns the input exactly as given, untrimmed, so logging never
            // fails on bad JSON.
            return json;
        }
    }
}

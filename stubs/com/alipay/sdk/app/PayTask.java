// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK), which is not served and whose payment service
// cannot run here. Every payment answers "not paid" (resultStatus "6001", user cancelled) unless a
// test has set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> sNextResult;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> next = takeNextResult();
        if (next != null) {
            return next;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /**
     * For tests only: the answer the next payV2 call gives (once). The app itself never calls it,
     * so outside a test every payment stays unpaid.
     */
    public static synchronized void setNextResult(Map<String, String> result) {
        sNextResult = result == null ? null : new HashMap<>(result);
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> next = sNextResult;
        sNextResult = null;
        return next;
    }
}

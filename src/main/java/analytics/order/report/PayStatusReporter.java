/*
 * Sends order-submit and pay-success analytics events. Both public methods pass their arguments to
 * report, which builds a JSON property object and hands it to the statistics SDK's tracker. A
 * member id stored once through setMemberId is shared by all later events and fills in whenever a
 * caller passes a null or empty one.
 */
package analytics.order.report;

import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单与支付成功埋点，经统计 SDK 记为自定义事件（OrderSubmit / PaySuccess）。
 */
public class PayStatusReporter {

    /**
     * 登录后记下的会员 id，调用方没有给出会员 id 时使用。
     */
    private static String memberId;

    public static void setMemberId(String memberId) {
        PayStatusReporter.memberId = memberId;
    }

    /**
     * 订单已提交（发起支付）。
     */
    public static void reportOrderSubmit(String orderId, String name, String memberId, String amount) {
        report("OrderSubmit", orderId, name, memberId, amount);
    }

    /**
     * 订单支付成功。
     */
    public static void reportPaySuccess(String orderId, String name, String memberId, String amount) {
        report("PaySuccess", orderId, name, memberId, amount);
    }

    private static void report(String eventName, String orderId, String name, String memberId, String amount) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("order_id", orderId);
            properties.put("product_name", name);
            // The caller's id wins, and a null or empty one falls back to the stored id, e.g. ("",
            // stored "m1") gives "m1". The stored id is null until setMemberId runs, and
            // org.json's put with a null value leaves the key out.
            properties.put("member_id", TextUtils.isEmpty(memberId) ? PayStatusReporter.memberId : memberId);
            properties.put("amount", amount);
        } catch (JSONException e) {
            // A failed put drops the whole event, so nothing is tracked for this call.
            return;
        }
        StatisticsSdk.getAnyInstance().track(eventName, properties);
    }
}

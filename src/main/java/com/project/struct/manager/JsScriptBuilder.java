/*
 * Builds "javascript:" URL strings that call named functions in a loaded page. Arguments are
 * joined in by plain concatenation inside quotes, so ints and booleans reach the page as strings.
 * buildAppParamsScript is the only builder that reads state: it takes the current page-view record
 * from the statistics SDK and passes it as a JSON string. The other builders return fixed calls
 * with no arguments.
 */
package com.project.struct.manager;

import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class JsScriptBuilder {

    public static String buildCheckInReminderScript(boolean enabled) {
        // The argument is passed as a quoted string, so the result is "("true")".
        return "javascript:checkInReminderCallback(\"" + enabled + "\")";
    }

    public static String buildAppParamsScript() {
        // The empty string is returned when there is no current page-view record, or when its
        // session id or record id is empty.
        PageVisitRecord pageVisitRecord = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        if (pageVisitRecord == null) {
            return "";
        }
        String param1 = pageVisitRecord.getSessionId();
        String param2 = pageVisitRecord.getRecordId();
        String param3 = pageVisitRecord.getPageTitle();
        String param4 = pageVisitRecord.getPageUrl();
        String param5 = pageVisitRecord.getPageName();
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(param1) || TextUtils.isEmpty(param2)) {
            return "";
        }
        try {
            // The getters map to keys as follows: session id to fromPageType, record id to
            // fromPvId, page URL to fromColumnId, page name to fromDeviceNumber, title to
            // fromColumnType. JSONObject.put with a null value drops that key.
            jsonObject.put("fromPageType", param1);
            jsonObject.put("fromPvId", param2);
            jsonObject.put("fromColumnId", param4);
            jsonObject.put("fromDeviceNumber", param5);
            jsonObject.put("fromColumnType", param3);
            // The JSON is placed in single quotes, so single quotes in any value are escaped
            // first.
            return "javascript:getAppParams('" + jsonObject.toString().replace("'", "\\'") + "')";
        } catch (JSONException exception) {
            // A JSONException from any put is printed and falls through to the empty string.
            exception.printStackTrace();
        }
        return "";
    }

    public static String buildMemberIdScript(String param1, String param2, String param3, String param4) {
        // The four values go in order as double-quoted JS string arguments; a null argument
        // becomes the text null.
        return "javascript:getMemberId(\"" + param1 + "\",\"" + param2 + "\",\"" + param3 + "\",\"" + param4 + "\")";
    }

    public static String buildMemberIdWithTypeScript(String param1, String param2, String param3, String param4, int param5) {
        // Same as the four-argument form, plus a fifth int that is also quoted, so 2 arrives as
        // "2".
        return "javascript:getMemberId(\"" + param1 + "\",\"" + param2 + "\",\"" + param3 + "\",\"" + param4 + "\",\"" + param5 + "\")";
    }

    public static String buildPageBottomScript(int param1) {
        // The int becomes a quoted string, so 5 yields getPageBottom("5").
        return "javascript:getPageBottom(\"" + param1 + "\")";
    }

    public static String buildIntegralDrawShareScript(int param1) {
        return "javascript:integralDrawShare(\"" + param1 + "\")";
    }

    public static String buildAppUnloadScript() {
        return "javascript:appUnloadAddPv()";
    }

    public static String buildH5PageTypeScript() {
        return "javascript:getH5PageType()";
    }

    public static String buildIntegralDrawShareInfoScript() {
        return "javascript:getIntegralDrawShareInfo()";
    }

    public static String buildReducePriceRefreshScript() {
        return "javascript:refleshReducePricePage()";
    }
}

/*
 * Wraps one SharedPreferences store behind typed getters and setters for login state, cached
 * server and local times, picture data, feedback details and device settings. Every method fetches
 * the store again from SharedPreferencesProvider.getPreferences(), and the singleton keeps no
 * fields, so all state lives in the preferences. Each getter and setter pair repeats its key as a
 * literal, so renaming a key in one method but not the other makes the getter quietly fall back to
 * its default. All writes use apply(), so a later read in the same process sees the new value at
 * once while the disk write finishes in the background.
 */
package com.common.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AppPreferences {

    /**
     * The holder class loads only when getInstance first runs. JVM class initialisation then
     * creates instance exactly once, even if several threads make that first call together.
     */
    private static class AppPreferencesHolder {
        private static AppPreferences instance = new AppPreferences();
    }

    private AppPreferences() {

    }

    @SuppressLint("SimpleDateFormat")
    private String formatNow() {
        // A new formatter is built on each call rather than shared. The pattern always gives 17
        // digits: four for the year, then two each down to seconds, then three for milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(new Date());
    }

    private String randomString(int length) {
        StringBuffer str = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            // Each draw becomes exactly one character. For example, 40 becomes 101, which is 'e';
            // 12 becomes 67, which is 'C'; and 7 is appended as the one-digit text "7".
            int number = random.nextInt(62);// 0-61的随机数
            if (number > 35) {
                number = number + 61;// 36-61为小写字母a-z
                str.append((char) number);
            } else if (number > 9) {
                number = number + 55;// 10-35为大写字母A-Z
                str.append((char) number);
            } else {
                str.append(number);// 0-9为数字
            }
        }
        return str.toString();
    }

    /**
     * Builds a 32-character id from the 17 timestamp digits followed by 15 random alphanumerics.
     * Two ids made in the same millisecond are still likely to differ in the random tail.
     */
    private String generateDeviceId() {
        String nowStr = formatNow();
        return nowStr + randomString(15);
    }



    public static AppPreferences getInstance() {
        return AppPreferencesHolder.instance;
    }


    public Long getSystemTime() {
        // Returns 0 when nothing has been stored. The primitive from getLong is boxed into a Long,
        // as in the other Long getters here.
        return SharedPreferencesProvider.getPreferences().getLong("SYSTEMSYSTEMTIME", 0);
    }

    public Long getSystemTimeLocal() {
        // If the key holds a value of another type, getLong throws. The catch then overwrites the
        // key with 0 so that the next read succeeds, and this call returns 0.
        try {
            return SharedPreferencesProvider.getPreferences().getLong("SYSTEMSYSTEMTIMELOCAL", 0);
        } catch (Throwable e) {
            setSystemSystemTimeLocal(0);
        }
        return 0L;
    }

    public String getTopLocalPicture() {
        // TOP_LOCAL_PICTURE is a separate key from TOP_HOME_LOCAL_PICTURE, so the two pictures are
        // stored and read independently.
        return SharedPreferencesProvider.getPreferences().getString("TOP_LOCAL_PICTURE", "");
    }

    public Long getTranTime() {
        return SharedPreferencesProvider.getPreferences().getLong("SYSTEMTRANTIME", 0);
    }

    public Long getTranTimeLocal() {
        return SharedPreferencesProvider.getPreferences().getLong("SYSTEMTRANTIMELOCAL", 0);
    }

    public String getUserInfoMessage() {
        // Defaults to "{}" rather than "", as LOGOINMESSAGE, FLASHNEWPICTURE and system-config do.
        // These reads therefore give an empty string only if one was stored.
        return SharedPreferencesProvider.getPreferences().getString("USERINFOMESSAGE", "{}");
    }

    public String getUserPassword() {
        return SharedPreferencesProvider.getPreferences().getString("USERPASSWORD", "");
    }

    public String getUserName() {
        return SharedPreferencesProvider.getPreferences().getString("USERNAME", "");
    }

    public String getWifiNotify() {
        return SharedPreferencesProvider.getPreferences().getString("WIFI_NOTIFY", "");
    }

    public boolean isShowPermission() {
        return SharedPreferencesProvider.getPreferences().getBoolean("show_permission", false);
    }

    public boolean isSearchHistory() {
        // Defaults to true, so a fresh install reads true until setSearchHistory stores false.
        return SharedPreferencesProvider.getPreferences().getBoolean("SEARCHHISTORY", true);
    }

    public boolean isApplyPermission() {
        // Also defaults to true: it reads true until setApplyPermission stores false.
        return SharedPreferencesProvider.getPreferences().getBoolean("APPLYPERMISSION", true);
    }

    public boolean isLoginConnect() {
        return SharedPreferencesProvider.getPreferences().getBoolean("LOGINCONNECT", false);
    }


    public boolean isSpecialBusiness() {
        return SharedPreferencesProvider.getPreferences().getBoolean("SPECIAL_BUSNIESS", false);
    }

    /**
     * Resets login-related keys and then the session cache, each setter running its own apply().
     * LOGOINMESSAGE is set to "", not to the getter's "{}" default. SignTime is set to -1, which
     * matches getSignTime's default, so a cleared sign time looks the same as one never set.
     * USERNAME, APP_TOKEN and USERINFOMESSAGE keep their values.
     */
    public void clearUserData() {
        setRedPacketGameAgainAble(false);
        setLogoinMessage("");
        setLoginConnect(false);
        setUserPassword("");
        setSignTime(-1);
        // SessionCache.clear sets its text to an empty string.
        SessionCache.getInstance().clear();
    }

    public void setApplyPermission(boolean applyPermission) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("APPLYPERMISSION", applyPermission).apply();
    }

    public void setDeviceId(String DeviceId) {
        SharedPreferencesProvider.getPreferences().edit().putString("DEVICEID", DeviceId).apply();
    }

    public void setFlashNewPicture(String Flash_newPicture) {
        SharedPreferencesProvider.getPreferences().edit().putString("FLASHNEWPICTURE", Flash_newPicture).apply();
    }

    public void setTopHomeLocalPicture(String topPicture) {
        SharedPreferencesProvider.getPreferences().edit().putString("TOP_HOME_LOCAL_PICTURE", topPicture).apply();
    }

    public void setIndexPopupAdsTime(String indexPopupAdsTime) {
        SharedPreferencesProvider.getPreferences().edit().putString("INDEX_POPUP_ADS_TIME", indexPopupAdsTime).apply();
    }

    public void setIpAddress(String ip) {
        SharedPreferencesProvider.getPreferences().edit().putString("IPADDRESS", ip).apply();
    }

    public void setShowRedRain(boolean showRedRain) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("SHOW_RED_RAIN", showRedRain).apply();
    }

    public boolean isShowRedRain() {
        // Reads false until setShowRedRain stores true.
        return SharedPreferencesProvider.getPreferences().getBoolean("SHOW_RED_RAIN", false);
    }

    public void setLoginConnect(boolean loginConnect) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("LOGINCONNECT", loginConnect).apply();
    }

    public void setLogoinMessage(String logoinMessage) {
        SharedPreferencesProvider.getPreferences().edit().putString("LOGOINMESSAGE", logoinMessage).apply();
    }

    public void setAppMemberId(String member_id) {
        SharedPreferencesProvider.getPreferences().edit().putString("APP_MEMBER_ID", member_id).apply();
    }

    public String getAppealContent() {
        return SharedPreferencesProvider.getPreferences().getString("AppealContent", "");
    }

    /**
     * Writes all three times through one editor, so they reach the store together in a single
     * apply. These are the same keys that setTranTime, setSystemSystemTime and
     * setSelectedActivitiesTime write one at a time.
     */
    public void setTranAndSystemTimes(long tranTime, long systemTime, long selectedActivitiesTime) {
        SharedPreferences.Editor editor = SharedPreferencesProvider.getPreferences().edit();
        editor.putLong("SYSTEMTRANTIME", tranTime);
        editor.putLong("SYSTEMSYSTEMTIME", systemTime);
        editor.putLong("SELECTEDACTIVITIESTIME", selectedActivitiesTime);
        editor.apply();
    }

    public String getAppealMobile() {
        return SharedPreferencesProvider.getPreferences().getString("AppealMobile", "");
    }

    public void setRedPacketStartGifPicture(String redPacketStartGifPicture) {
        SharedPreferencesProvider.getPreferences().edit().putString("REDPACKET_START_GIF_PICTURE", redPacketStartGifPicture).apply();
    }

    public String getAppClearVersion() {
       // Holds the appVersion argument that setFeedbackAndAppealInfo stores, or "" if it has never
       // run.
       return SharedPreferencesProvider.getPreferences().getString("APPCLEARVERSION", "");
    }

    public void setRedPacketGameAgainAble(boolean able) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("REDPACKET_GAME_AGAIN_ABLE", able).apply();
    }

    /**
     * On the first call, when the key is missing or empty, this generates an id and stores it.
     * Later calls return the stored id. Because apply() updates memory immediately, the very next
     * call already reads the new id instead of generating another.
     */
    public String getDeviceId() {
        String deviceId = SharedPreferencesProvider.getPreferences().getString("DEVICEID", "");
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceId();
            setDeviceId(deviceId);
        }
        return deviceId;
    }

    public void setRegistrationOd(String registrationID) {
        SharedPreferencesProvider.getPreferences().edit().putString("REGISTRATIONOD", registrationID).apply();
    }

    public void setSearchHistory(boolean isShow) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("SEARCHHISTORY", isShow).apply();
    }

    public String getFlashNewPicture() {
        // Defaults to "{}", while setFlashNewPicture stores whatever string it is given.
        return SharedPreferencesProvider.getPreferences().getString("FLASHNEWPICTURE", "{}");
    }

    public void setSelectedActivitiesTime(long Selected) {
        SharedPreferencesProvider.getPreferences().edit().putLong("SELECTEDACTIVITIESTIME", Selected).apply();
    }

    public String getTopHomeLocalPicture() {
        return SharedPreferencesProvider.getPreferences().getString("TOP_HOME_LOCAL_PICTURE", "");
    }

    public void setSystemSelectedActivitiesTimeLocal(long Selected) {
        // SYSTEMSELECTEDACTIVITIESTIMELOCAL is a separate key from SELECTEDACTIVITIESTIME, which
        // is written by setSelectedActivitiesTime and setTranAndSystemTimes.
        SharedPreferencesProvider.getPreferences().edit().putLong("SYSTEMSELECTEDACTIVITIESTIMELOCAL", Selected).apply();
    }

    public String getIndexPopupAdsTime() {
        return SharedPreferencesProvider.getPreferences().getString("INDEX_POPUP_ADS_TIME", "");
    }

    public void setSendProvience(String sendProvience) {
        SharedPreferencesProvider.getPreferences().edit().putString("SENDPROVIENCT", sendProvience).apply();
    }

    public void setSendProvienceId(String sendProvience) {
        // Stores its argument under SENDPROVIENCTID, which getSendProvienceId reads. SENDPROVIENCT
        // is a separate key.
        SharedPreferencesProvider.getPreferences().edit().putString("SENDPROVIENCTID", sendProvience).apply();
    }

    public String getIntellectualPropertyRightUrl() {
        return SharedPreferencesProvider.getPreferences().getString("IntellectualPropertyRightUrl", "");
    }

    /**
     * Only ever sets show_permission to true. isShowPermission reads false until this runs, and
     * nothing in this class sets it back to false.
     */
    public void enableShowPermission() {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("show_permission", true).apply();
    }

    public String getLogoinMessage() {
        return SharedPreferencesProvider.getPreferences().getString("LOGOINMESSAGE", "{}");
    }

    public void setSignTime(long signTime) {
        SharedPreferencesProvider.getPreferences().edit().putLong("SignTime", signTime).apply();
    }

    public void setSignUrl(String singUrl) {
        SharedPreferencesProvider.getPreferences().edit().putString("SignUrl", singUrl).apply();
    }

    public String getPrivacyPolicyUrl() {
        return SharedPreferencesProvider.getPreferences().getString("PrivacyPolicyUrl", "");
    }

    public void setSpecialBusiness(boolean isSpecialBusiness) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("SPECIAL_BUSNIESS", isSpecialBusiness).apply();
    }

    public String getRedPacketStartGifPicture() {
       return SharedPreferencesProvider.getPreferences().getString("REDPACKET_START_GIF_PICTURE", "");
    }

    public void setSystemConfig(String systemConfig) {
        SharedPreferencesProvider.getPreferences().edit().putString("system-config", systemConfig).apply();
    }

    public boolean isRedPacketGameAgainAble() {
        return SharedPreferencesProvider.getPreferences().getBoolean("REDPACKET_GAME_AGAIN_ABLE", false);
    }

    /**
     * Stores six values in one apply. ProMobileUrl goes under PrivacyPolicyUrl and appVersion
     * under APPCLEARVERSION; getPrivacyPolicyUrl and getAppClearVersion read them back. A null
     * argument passed to Editor.putString removes that key, so its getter returns "" again.
     */
    public void setFeedbackAndAppealInfo(String workTime, String mobile, String url, String ProMobileUrl, String appVersion, String appealContent) {
        SharedPreferences.Editor editor = SharedPreferencesProvider.getPreferences().edit();
        editor.putString("FEEDBACK_SERVICEWORKTIME", workTime);
        editor.putString("AppealMobile", mobile);
        editor.putString("IntellectualPropertyRightUrl", url);
        editor.putString("PrivacyPolicyUrl", ProMobileUrl);
        editor.putString("APPCLEARVERSION", appVersion);
        editor.putString("AppealContent", appealContent);
        editor.apply();
    }

    public String getRegistrationOd() {
        return SharedPreferencesProvider.getPreferences().getString("REGISTRATIONOD", "");
    }

    public void setSystemSystemTime(long systemTime) {
        // Writes the same key that setTranAndSystemTimes writes and getSystemTime reads.
        SharedPreferencesProvider.getPreferences().edit().putLong("SYSTEMSYSTEMTIME", systemTime).apply();
    }

    public Long getSelectedActivitiesTime() {
        return SharedPreferencesProvider.getPreferences().getLong("SELECTEDACTIVITIESTIME", 0);
    }

    public void setSystemSystemTimeLocal(long systemTime) {
        // Also reached from getSystemTimeLocal's catch block, which writes 0 here when the stored
        // value has the wrong type.
        SharedPreferencesProvider.getPreferences().edit().putLong("SYSTEMSYSTEMTIMELOCAL", systemTime).apply();
    }

    public Long getSystemSelectedActivitiesTimeLocal() {
        return SharedPreferencesProvider.getPreferences().getLong("SYSTEMSELECTEDACTIVITIESTIMELOCAL", 0);
    }

    public void setAppToken(String token) {
        SharedPreferencesProvider.getPreferences().edit().putString("APP_TOKEN", token).apply();
    }

    public String getSendProvience() {
        return SharedPreferencesProvider.getPreferences().getString("SENDPROVIENCT", "");
    }

    public void setTopLocalPicture(String topPicture) {
        SharedPreferencesProvider.getPreferences().edit().putString("TOP_LOCAL_PICTURE", topPicture).apply();
    }

    public String getSendProvienceId() {
        return SharedPreferencesProvider.getPreferences().getString("SENDPROVIENCTID", "");
    }

    public void setTranTime(long tranTime) {
        SharedPreferencesProvider.getPreferences().edit().putLong("SYSTEMTRANTIME", tranTime).apply();
    }

    public String getSelectLikeSex() {
        return SharedPreferencesProvider.getPreferences().getString("SELECTLIKESEX", "");
    }

    public void setTranTimeLocal(long tranTime) {
        SharedPreferencesProvider.getPreferences().edit().putLong("SYSTEMTRANTIMELOCAL", tranTime).apply();
    }

    public long getSignTime() {
        // Returns -1 when unset, the same value clearUserData writes.
        return SharedPreferencesProvider.getPreferences().getLong("SignTime", -1);
    }

    public void setUserInfoMessage(String userInfoMessage) {
        SharedPreferencesProvider.getPreferences().edit().putString("USERINFOMESSAGE", userInfoMessage).apply();
    }

    public String getSignUrl() {
        return SharedPreferencesProvider.getPreferences().getString("SignUrl", "");
    }

    public void setUserPassword(String userPassword) {
        SharedPreferencesProvider.getPreferences().edit().putString("USERPASSWORD", userPassword).apply();
    }

    public String getStringByKey(String key){
        // Reads any string key with the "{}" default. A key that holds a non-string value makes
        // getString throw ClassCastException, which this method does not catch.
        return SharedPreferencesProvider.getPreferences().getString(key,"{}");
    }

    public void setUserName(String username) {
        SharedPreferencesProvider.getPreferences().edit().putString("USERNAME", username).apply();
    }

    public void setWifiNotify(String isnotify) {
        SharedPreferencesProvider.getPreferences().edit().putString("WIFI_NOTIFY", isnotify).apply();
    }

    public String getSystemConfig() {
        // Falls back to "{}" until setSystemConfig stores a value under system-config.
        return SharedPreferencesProvider.getPreferences().getString("system-config", "{}");
    }

    public void setBundlePicture(String bundlePicture) {
        SharedPreferencesProvider.getPreferences().edit().putString("BUNDLE_PICTURE", bundlePicture).apply();
    }

    public String getBundlePicture() {
        return SharedPreferencesProvider.getPreferences().getString("BUNDLE_PICTURE", "");
    }

    public String getAppealServiceWorkTime() {
        return SharedPreferencesProvider.getPreferences().getString("FEEDBACK_SERVICEWORKTIME", "");
    }

    public String getIpAddress() {
        return SharedPreferencesProvider.getPreferences().getString("IPADDRESS", "");
    }

    public void setOpenCloseTranNotify(boolean openCloseTranNotify) {
        SharedPreferencesProvider.getPreferences().edit().putBoolean("OPENCLOSETRANNOTIFY", openCloseTranNotify).apply();
    }

    public boolean isOpenCloseTranNotify() {
        // Reads false until setOpenCloseTranNotify stores true.
        return SharedPreferencesProvider.getPreferences().getBoolean("OPENCLOSETRANNOTIFY", false);
    }

    public String getToken() {
        // Reads APP_TOKEN, the key written by setAppToken, or "" if it was never set.
        return SharedPreferencesProvider.getPreferences().getString("APP_TOKEN", "");
    }

}

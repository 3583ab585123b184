/*
 * Wraps the AppPreferences singleton so that session, login and app-state values are read and
 * written through one process-wide object. Most methods forward to a single preference accessor.
 * The object-valued ones turn a response into JSON with CommonUtils.toJson on save, parse it back
 * with parseJson on read, and put a newly constructed object in place of a null parse result.
 * Several setter and getter pairs share one preference slot under differing names, so a value
 * written by one method is read back by its partner. The only state held in memory is the
 * checkPermission flag.
 */
package com.project.struct.manager;

import android.text.TextUtils;

import com.common.utils.AppPreferences;
import com.project.struct.models.JpushResistIdModel;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.SysConfigResponse;
import com.project.struct.network.models.responses.SystemBootPagesResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.video.VideoInfo;

@Deprecated
public class SessionManager {

    /**
     * Initialization-on-demand holder: the instance is created when getInstance first touches this
     * class, and JVM class initialization makes that creation happen once even when the first
     * calls run at the same time.
     */
    private static class SingletonHolder {
        private static SessionManager INSTANCE = new SessionManager();
    }

    public static SessionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SessionManager() {
    }

    /**
     * Stored in the slot AppPreferences exposes as the user name; getDeviceToken reads the same
     * slot.
     */
    public void setDeviceToken(String deviceToken) {
        AppPreferences.getInstance().setUserName(deviceToken);
    }

    public String getDeviceToken() {
        return AppPreferences.getInstance().getUserName();
    }

    /**
     * Goes through getUserInfo, so the stored user JSON is parsed on each call, and the empty
     * fallback object keeps the chained call from failing when no user record exists.
     */
    public String getLogo2() {
        return getUserInfo().getLogo();
    }

    /**
     * Reads the slot that setAddress writes, not the one getTabBgPath uses.
     */
    public String getLocation() {
        return AppPreferences.getInstance().getTopHomeLocalPicture();
    }

    public String getTabBgPath() {
        return AppPreferences.getInstance().getTopLocalPicture();
    }

    public void setTabBgPath(String path) {
        AppPreferences.getInstance().setTopLocalPicture(path);
    }

    /**
     * Written to the user-password slot, which getAvatarUrl reads back.
     */
    public void setAdCode(String adcode) {
        AppPreferences.getInstance().setUserPassword(adcode);
    }

    /**
     * True only when the saved login has a non-empty member id and a type other than "3" or "4";
     * member id "1001" with type "2" passes, while the same id with type "3" fails. It reads the
     * JSON copy saved by saveLoginResponse, not the separate token or member-id slots.
     */
    public boolean isLoggedInValid() {
        LoginResponse loginInfo = getLoginInfo();
        return !TextUtils.isEmpty(loginInfo.getMemberId())
                && !"4".equals(loginInfo.getType()) && !"3".equals(loginInfo.getType());
    }

    /**
     * Returns what setLastPlayTime stored; both use the sign-time slot.
     */
    public long getTimestamp() {
        return AppPreferences.getInstance().getSignTime();
    }

    /**
     * Returns what setWatchToken stored in the sign-URL slot.
     */
    public String getSessionKey() {
        return AppPreferences.getInstance().getSignUrl();
    }

    public void setHeaderImage(String url) {
        AppPreferences.getInstance().setFlashNewPicture(url);
    }

    public String getHeaderImage() {
        return AppPreferences.getInstance().getFlashNewPicture();
    }

    public void setBundlePicture(BundlePictureResponse response) {
        AppPreferences.getInstance().setBundlePicture(CommonUtils.toJson(response));
    }

    /**
     * Never returns null: when parseJson yields null, an empty BundlePictureResponse is returned
     * instead.
     */
    public BundlePictureResponse getBundlePicture() {
        BundlePictureResponse response = CommonUtils
                .parseJson(AppPreferences.getInstance().getBundlePicture(), BundlePictureResponse.class);
        return response == null ? new BundlePictureResponse() : response;
    }

    public void setAddress(String address) {
        AppPreferences.getInstance().setTopHomeLocalPicture(address);
    }

    public void setAutoPlay(boolean isAutoPlay) {
        AppPreferences.getInstance().setApplyPermission(isAutoPlay);
    }

    /**
     * Shares the slot that setAutoPlay writes: FlashActivity stores false there once the privacy
     * policy is agreed.
     */
    public boolean isPrivacyAgreementPending() {
        return AppPreferences.getInstance().isApplyPermission();
    }

    /**
     * Reads the member id from the saved login JSON rather than the separate member-id slot that
     * saveLoginResponse also fills.
     */
    @Deprecated
    public String getMemberId8() {
        return getLoginInfo().getMemberId();
    }

    /**
     * Parses on every call and falls back to an empty UserInfoResponse. Changes made to the
     * returned object are stored only if it is passed to saveUserInfo.
     */
    public UserInfoResponse getUserInfo() {
        UserInfoResponse userInfo = CommonUtils
                .parseJson(AppPreferences.getInstance().getUserInfoMessage(), UserInfoResponse.class);
        return userInfo == null ? new UserInfoResponse() : userInfo;
    }

    /**
     * Reads the user-password slot that setAdCode writes.
     */
    public String getAvatarUrl() {
        return AppPreferences.getInstance().getUserPassword();
    }

    /**
     * getDeviceName, getDeviceBrand and getDeviceModel read the appeal-content, appeal-mobile and
     * app-clear-version slots. No method in this class writes those slots directly; saveBootPages
     * passes fields with those names to setFeedbackAndAppealInfo.
     */
    public String getDeviceName() {
        return AppPreferences.getInstance().getAppealContent();
    }

    public String getAppealServiceWorkTime() {
        return AppPreferences.getInstance().getAppealServiceWorkTime();
    }

    /**
     * Kept in the IP-address slot and read back by getChannel.
     */
    public void setChannel(String channel) {
        AppPreferences.getInstance().setIpAddress(channel);
    }

    public String getChannel() {
        return AppPreferences.getInstance().getIpAddress();
    }

    public String getDeviceBrand() {
        return AppPreferences.getInstance().getAppealMobile();
    }

    public String getDeviceModel() {
        return AppPreferences.getInstance().getAppClearVersion();
    }

    /**
     * The flag is kept in the show-red-rain slot, which isDebugMode reads.
     */
    public void setDebugMode(boolean isDebug) {
        AppPreferences.getInstance().setShowRedRain(isDebug);
    }

    public boolean isDebugMode() {
        return AppPreferences.getInstance().isShowRedRain();
    }

    /**
     * Shares the index-popup-ads-time slot with getUuid.
     */
    public void setUuid(String uuid) {
        AppPreferences.getInstance().setIndexPopupAdsTime(uuid);
    }

    public String getUuid() {
        return AppPreferences.getInstance().getIndexPopupAdsTime();
    }

    @Deprecated
    public String getCustomerServiceMobile2() {
        return getUserInfo().getCustomerServiceMobile();
    }

    /**
     * Reflects what setPushEnabled last wrote to the same slot.
     */
    public boolean isNotificationEnabled() {
        return AppPreferences.getInstance().isOpenCloseTranNotify();
    }

    @Deprecated
    public String getCustomerServiceWorkTime2() {
        return getUserInfo().getCustomerServiceWorkTime();
    }

    /**
     * Writes the token and member id to their own slots, and writes the whole response as JSON.
     * getLoginInfo, getUserType and isLoggedInValid read only the JSON copy. A null response
     * throws on the first line, before anything is written.
     */
    public void saveLoginResponse(LoginResponse response) {
        AppPreferences.getInstance().setAppToken(response.getToken());
        AppPreferences.getInstance().setAppMemberId(response.getMemberId());
        AppPreferences.getInstance().setLogoinMessage(CommonUtils.toJson(response));
    }

    public LoginResponse getLoginInfo() {
        LoginResponse member = CommonUtils
                .parseJson(AppPreferences.getInstance().getLogoinMessage(), LoginResponse.class);
        return member == null ? new LoginResponse() : member;
    }

    /**
     * AppPreferences decides which slots are wiped; the in-memory checkPermission flag is not
     * touched.
     */
    public void clearUserData() {
        AppPreferences.getInstance().clearUserData();
    }

    public void saveUserInfo(UserInfoResponse response) {
        AppPreferences.getInstance().setUserInfoMessage(CommonUtils.toJson(response));
    }

    public void saveSysConfig(SysConfigResponse response) {
        AppPreferences.getInstance().setSystemConfig(CommonUtils.toJson(response));
    }

    /**
     * Copies six fields of the boot-page response in one call, including the privacy-policy URL
     * that getSearchKeyword later returns as the base of the coupon-rain rule link.
     */
    public void saveBootPages(SystemBootPagesResponse response) {
        AppPreferences.getInstance().setFeedbackAndAppealInfo(response.getAppealServiceWorkTime(),
                response.getAppealMobile(),
                response.getIntellectualPropertyRightUrl(),
                response.getPrivacyPolicyUrl(),
                response.getAppClearVersion(),
                response.getAppealContent()
        );
    }

    public void saveLastActivity(long currentTime, long tranTime, long tranTimeLocal) {
        AppPreferences.getInstance().setTranAndSystemTimes(currentTime, tranTime, tranTimeLocal);
    }

    public String getUserType() {
        return getLoginInfo().getType();
    }

    public void setWatchToken(String signUrl) {
        AppPreferences.getInstance().setSignUrl(signUrl);
    }

    public void setLastPlayTime(long signTime) {
        AppPreferences.getInstance().setSignTime(signTime);
    }

    public SysConfigResponse getSysConfig() {
        SysConfigResponse config = CommonUtils
                .parseJson(AppPreferences.getInstance().getSystemConfig(), SysConfigResponse.class);
        return config == null ? new SysConfigResponse() : config;
    }

    public Long getLastActiveTime() {
        return AppPreferences.getInstance().getSystemTimeLocal();
    }

    @Deprecated
    public String getShareAppUrl2() {
        return getUserInfo().getShareAppUrl();
    }

    public Long getLastLoginTime() {
        return AppPreferences.getInstance().getSystemTime();
    }

    @Deprecated
    public String getToken2() {
        return getLoginInfo().getToken();
    }

    @Deprecated
    public String getHelpCenterUrl2() {
        return getUserInfo().getHelpCenterUrl();
    }

    /**
     * Shares the red-packet-game slot with isRealNameVerified, so the guide flag and the
     * verification flag are one stored boolean.
     */
    public void setGuideShown(boolean isShown) {
        AppPreferences.getInstance().setRedPacketGameAgainAble(isShown);
    }

    /**
     * Returns what setNotificationSound last wrote; both use the search-history slot.
     */
    public boolean isFirstLaunch() {
        return AppPreferences.getInstance().isSearchHistory();
    }

    @Deprecated
    public String getShareAppTitle2() {
        return getUserInfo().getShareAppTitle();
    }

    /**
     * Stored in the slot that getInstallTime reads.
     */
    public void setVideoPosition(long position) {
        AppPreferences.getInstance().setSystemSelectedActivitiesTimeLocal(position);
    }

    /**
     * Stored in the special-business slot that isAgreedProtocol reads.
     */
    public void setDarkMode(boolean isDarkMode) {
        AppPreferences.getInstance().setSpecialBusiness(isDarkMode);
    }

    /**
     * Returns the privacy-policy URL slot; CouponRainRuleActionHandler uses this value as the base
     * of its rule page address.
     */
    public String getSearchKeyword() {
        return AppPreferences.getInstance().getPrivacyPolicyUrl();
    }

    public void setJpushRegistration(JpushResistIdModel model) {
        AppPreferences.getInstance().setRegistrationOd(CommonUtils.toJson(model));
    }

    public String getDeviceSerial() {
        return AppPreferences.getInstance().getSelectLikeSex();
    }

    /**
     * Written to the red-packet start-GIF slot, which getClearVersion reads.
     */
    public void setSearchHistory(String serial) {
        AppPreferences.getInstance().setRedPacketStartGifPicture(serial);
    }

    public void setNotificationSound(boolean isSound) {
        AppPreferences.getInstance().setSearchHistory(isSound);
    }

    /**
     * Returns an empty model when parsing yields null, so getRegistrationId can call into the
     * result without a null check.
     */
    public JpushResistIdModel getJpushRegistration() {
        JpushResistIdModel jpushResistIdModel = CommonUtils
                .parseJson(AppPreferences.getInstance().getRegistrationOd(), JpushResistIdModel.class);
        return jpushResistIdModel == null ? new JpushResistIdModel() : jpushResistIdModel;
    }

    public String getClearVersion() {
        return AppPreferences.getInstance().getRedPacketStartGifPicture();
    }

    public void setLastSyncTime(long timeMillis) {
        AppPreferences.getInstance().setSelectedActivitiesTime(timeMillis);
    }


    /**
     * Returns the millisecond value that setLastSyncTime stored.
     */
    public Long getAppStartCount() {
        return AppPreferences.getInstance().getSelectedActivitiesTime();
    }

    public boolean isRealNameVerified() {
        return AppPreferences.getInstance().isRedPacketGameAgainAble();
    }

    public void setSplashShownTime(long timeMillis) {
        AppPreferences.getInstance().setSystemSystemTime(timeMillis);
    }

    public void setCurrentCity(String cityName) {
        AppPreferences.getInstance().setSendProvience(cityName);
    }

    /**
     * Returns the city name that setCurrentCity stored; both use the province slot.
     */
    public String getLaunchParams() {
        return AppPreferences.getInstance().getSendProvience();
    }

    public boolean isAgreedProtocol() {
        return AppPreferences.getInstance().isSpecialBusiness();
    }

    public void setInviteTime(long timeMillis) {
        AppPreferences.getInstance().setTranTime(timeMillis);
    }

    public Long getInstallTime() {
        return AppPreferences.getInstance().getSystemSelectedActivitiesTimeLocal();
    }

    public void setUpdateTime(long timeMillis) {
        AppPreferences.getInstance().setSystemSystemTimeLocal(timeMillis);
    }

    public void setInviteCode(String code) {
        AppPreferences.getInstance().setSendProvienceId(code);
    }

    /**
     * Returns what setInviteTime stored in the tran-time slot.
     */
    public Long getExpireTime() {
        return AppPreferences.getInstance().getTranTime();
    }

    public void setLastCheckTime(long timeMillis) {
        AppPreferences.getInstance().setTranTimeLocal(timeMillis);
    }

    /**
     * Returns what setLastCheckTime stored in the local tran-time slot.
     */
    public Long getCreateTime() {
        return AppPreferences.getInstance().getTranTimeLocal();
    }

    @Deprecated
    public String getShareAppContent2() {
        return getUserInfo().getShareAppContent();
    }

    public String getInviteCode() {
        return AppPreferences.getInstance().getSendProvienceId();
    }

    /**
     * Returns "0" when the stored flag is null or empty, and the flag itself otherwise, so "1"
     * stays "1". The user JSON is parsed once for the check and again for the value.
     */
    public String getVipStatus() {
        return TextUtils.isEmpty(getUserInfo().getIsSvip()) ? "0" : getUserInfo().getIsSvip();
    }

    public void setVipPopupShown(boolean isShown) {
        AppPreferences.getInstance().setLoginConnect(isShown);
    }

    public boolean isVipPopupShown() {
        return AppPreferences.getInstance().isLoginConnect();
    }

    /**
     * Video info is kept as JSON in the wifi-notify slot; an empty VideoInfo comes back when
     * parsing yields null.
     */
    public VideoInfo getVideoInfo() {
        VideoInfo videoInfo = CommonUtils
                .parseJson(AppPreferences.getInstance().getWifiNotify(), VideoInfo.class);
        return videoInfo == null ? new VideoInfo() : videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        AppPreferences.getInstance().setWifiNotify(CommonUtils.toJson(videoInfo));
    }

    public String getRegistrationId() {
        return getJpushRegistration().getRegistrationId();
    }

    public void setPushEnabled(boolean isEnabled) {
        AppPreferences.getInstance().setOpenCloseTranNotify(isEnabled);
    }

    /**
     * Held only in memory: it starts as true in each process, and it is neither saved to
     * preferences nor reset by clearUserData.
     */
    private boolean checkPermission = true;

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public void setCheckPermission(boolean checkPermission) {
        this.checkPermission = checkPermission;
    }

}

/*
 * A page implements this interface to hand page, member, source and extra data to statistics.
 * Every method defaults to null, so an implementer overrides only what it provides and a caller
 * must treat null as not provided.
 */
package com.rentetec.statisticaldata.android.sdk.j;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面向统计提供的信息（页面类型与 ID、会员、来源、设备注册 ID、扩展属性等）。
 * 每个页面只实现它提供的项，其余为 null。
 */
public interface MemberProvider {

    /**
     * Member and page identity values, returned as plain strings with no format enforced here.
     */
    default String getMemberId() {
        return null;
    }

    default String getPageId() {
        return null;
    }

    default String getPageType() {
        return null;
    }

    default String getPageName() {
        return null;
    }

    default String getPageTitle() {
        return null;
    }

    /**
     * getPageParam and getPageParams are separate methods, so overriding one leaves the other
     * returning null.
     */
    default String getPageUrl() {
        return null;
    }

    default String getPageCode() {
        return null;
    }

    default String getPageParam() {
        return null;
    }

    default String getPageParams() {
        return null;
    }

    default String getPageTag() {
        return null;
    }

    default String getPageLabel() {
        return null;
    }

    /**
     * getReferrerPage and getReferPage each have their own null default, so overriding one leaves
     * the other null.
     */
    default String getReferrerPage() {
        return null;
    }

    default String getReferPage() {
        return null;
    }

    default String getReferrerId() {
        return null;
    }

    default String getRegistrationId() {
        return null;
    }

    default String getSourceId() {
        return null;
    }

    default String getSourceType() {
        return null;
    }

    default String getSourceName() {
        return null;
    }

    default String getSourcePage() {
        return null;
    }

    default String getSource() {
        return null;
    }

    default String getKeyword() {
        return null;
    }

    default String getChannel() {
        return null;
    }

    default String getChannelId() {
        return null;
    }

    /**
     * A page may supply any subset of these name, token and ID values; each is independent of the
     * others.
     */
    default String getEventName() {
        return null;
    }

    default String getScreenName() {
        return null;
    }

    default String getToken() {
        return null;
    }

    default String getTrackId() {
        return null;
    }

    default String getUuid() {
        return null;
    }

    default String getAppKey() {
        return null;
    }

    default String getCurrentMemberId() {
        return null;
    }

    default String getModuleId() {
        return null;
    }

    /**
     * getMchtIdFromIntent is a separate method from getMchtId, and nothing here links their
     * values.
     */
    default String getMchtId() {
        return null;
    }

    default String getMchtIdFromIntent() {
        return null;
    }

    /**
     * getMemberId3 and getMemberId4 are distinct from getMemberId and getCurrentMemberId, each
     * with its own null default.
     */
    default String getMemberId3() {
        return null;
    }

    default String getMemberId4() {
        return null;
    }

    default String getMemberPhone() {
        return null;
    }

    default String getStatisticsPageId() {
        return null;
    }

    /**
     * Text values returned as plain strings; a page without such text keeps the null default.
     */
    default String getTitleText() {
        return null;
    }

    default String getSubtitleText() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default String getExtraText() {
        return null;
    }

    default String getExtraInfo() {
        return null;
    }

    default String getBottomText() {
        return null;
    }

    default String getRightButtonText() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default String getTag() {
        return null;
    }

    default String getRemark() {
        return null;
    }

    default String getReportTitle() {
        return null;
    }

    /**
     * The Track-prefixed getters are separate from the unprefixed ones of similar name, such as
     * getTrackPageId and getPageId, so each must be overridden on its own.
     */
    default String getTrackPageId() {
        return null;
    }

    default String getTrackPageType() {
        return null;
    }

    default String getTrackSessionId() {
        return null;
    }

    default String getTrackSourceId() {
        return null;
    }

    default String getTrackSource() {
        return null;
    }

    default String getTrackContentId() {
        return null;
    }

    default String getTrackMemberId() {
        return null;
    }

    default String getTrackRemark() {
        return null;
    }

    /**
     * The JSON getters declare JSONException, so implementations can build their objects with
     * org.json calls without catching it. Callers must handle the exception, and null still means
     * nothing was supplied.
     */
    default JSONObject getExtInfo() throws JSONException {
        return null;
    }

    default JSONObject getExtra() throws JSONException {
        return null;
    }

    default JSONObject getExtraJson() throws JSONException {
        return null;
    }

    default JSONObject getExtraParams() throws JSONException {
        return null;
    }

    default JSONObject getExtraProperties() throws JSONException {
        return null;
    }

    default JSONObject getJsonParams() throws JSONException {
        return null;
    }

    default JSONObject getPageProperties() throws JSONException {
        return null;
    }

    default JSONObject getProperties() throws JSONException {
        return null;
    }

    default JSONObject getRequestParams() throws JSONException {
        return null;
    }

    default JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}

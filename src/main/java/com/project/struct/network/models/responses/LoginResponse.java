/*
 * Holds a login result: token, member id, nickname, type, user level, success flag, error message,
 * and mobile-binding fields. Many getters normalize. getToken, getMemberId, getNick and getType
 * turn null or empty into "". getUserLevel maps its string to int 0 or 1. The binding getters turn
 * raw flags into "0"/"1" or booleans. clearLogin blanks the session fields but leaves
 * isBingMobile, toBindMobile and mustBeBoundMobile untouched.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

public class LoginResponse {

    private String token;
    private String memberId;
    private String nick;
    private String type;
    private String userLevel;
    private boolean success;
    private String errorMsg;
    private String isBingMobile;

    private String mobile;
    private String toBindMobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToBindMobile() {
        // Returns a flag, not the stored value: "0" when toBindMobile is null or empty, and "1"
        // for any other content.
        return TextUtils.isEmpty(toBindMobile) ? "0" : "1";
    }

    public void setToBindMobile(String toBindMobile) {
        this.toBindMobile = toBindMobile;
    }

    public LoginResponse(String token, String memberId, String nick, String type, String userLevel) {
        this.token = token;
        this.memberId = memberId;
        this.nick = nick;
        this.type = type;
        this.userLevel = userLevel;
    }

    private String mustBeBoundMobile;

    /**
     * Gives "0" whenever memberId is null or empty, whatever mustBeBoundMobile holds; otherwise it
     * returns the stored value, which may be null. isMuserBeBondMobile reads the field directly
     * instead. With memberId empty and "1" stored, this getter gives "0" while isMuserBeBondMobile
     * gives true.
     */
    public String getMustBeBoundMobile() {
        if (TextUtils.isEmpty(memberId)) {
            return "0";
        } else {
            return mustBeBoundMobile;
        }
    }

    public void setMustBeBoundMobile(String mustBeBoundMobile) {
        this.mustBeBoundMobile = mustBeBoundMobile;
    }

    public void setIsBingMobile(String isBingMobile) {
        this.isBingMobile = isBingMobile;
    }

    /**
     * Reads the same field as isBingMobile(): when this returns true, isBingMobile() returns
     * false.
     */
    public boolean isBindMobileEmpty() {
        return TextUtils.isEmpty(isBingMobile);
    }

    /**
     * Only the exact string "1" counts as bound. "0", " 1", an empty string and null all return
     * false.
     */
    public boolean isBingMobile() {
        if (TextUtils.isEmpty(isBingMobile)) {
            return false;
        }

        return this.isBingMobile.equals("1");
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public LoginResponse() {

    }

    /**
     * Falls back to "" so callers receive a non-null string even when no token was set.
     */
    public String getToken() {
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberId() {
        return TextUtils.isEmpty(memberId) ? "" : memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNick() {
        return TextUtils.isEmpty(nick) ? "" : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * The setter stores a string and this getter maps it to an int: "1" gives 1, while "0", empty,
     * null or any other value such as "2" gives 0.
     */
    public int getUserLevel() {
        if (TextUtils.isEmpty(userLevel)) {
            return 0;
        }

        if (userLevel.equals("0")) {
            return 0;
        } else if (userLevel.equals("1")) {
            return 1;
        }

        return 0;
    }

    public boolean isMuserBeBondMobile(){
        return "1".equals(mustBeBoundMobile);
    }

    /**
     * After this runs, getUserLevel returns 0 and getMustBeBoundMobile returns "0", because
     * memberId is now empty.
     */
    public void clearLogin(){
        token ="";
        memberId="";
        nick="";
        type = "";
        userLevel = "";
        success=false;
        errorMsg = "";
        mobile = "";
    }
}

/*
 * Holds the display values for a title header: background image and fallback resource, grade, user
 * name, invite code and its color, login and membership flags, and trial text. Callers fill it
 * through setters and read it back through getters. Nothing is computed or validated, so each
 * getter returns exactly what was last set, or the field default.
 */
package com.project.struct.models;

public class MineTopTitleItemData {
    /**
     * Starts at -1 and stays there until setBackgroundNodataResource is called, so a reader can
     * test for -1 to see whether an int was ever assigned; InviteCodeColor below works the same
     * way.
     */
    int BackgroundNodataResource = -1;
    /**
     * Starts as an empty string rather than null, so callers can use string methods on the getter
     * result before any setter runs, unless a setter stores null.
     */
    String BackgroundHasdataPic = "";
    String grade;//客户等级
    String userName;//用户姓名
    boolean isSvip;//	是否是会员
    boolean isUserLogin;//	用户是否登录
    String inviteCode;//	邀请码
    boolean showSvip;
    String svipContent = "";
    int InviteCodeColor = -1;//	int	邀请码颜色
    /**
     * Kept as a String rather than a boolean, unlike isSvip, so callers must compare its text
     * themselves.
     */
    String isTrailSvip;
    String trailTip;

    public String getBackgroundHasdataPic() {
        return BackgroundHasdataPic;
    }

    public int getBackgroundNodataResource() {
        return BackgroundNodataResource;
    }

    public String getGrade() {
        return grade;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteCodeColor() {
        return InviteCodeColor;
    }

    public String getIsTrailSvip() {
        return isTrailSvip;
    }

    public String getSvipContent() {
        return svipContent;
    }

    public String getTrailTip() {
        return trailTip;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isShowSvip() {
        return showSvip;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public boolean isUserLogin() {
        return isUserLogin;
    }

    public void setBackgroundHasdataPic(String backgroundHasdataPic) {
        BackgroundHasdataPic = backgroundHasdataPic;
    }

    public void setBackgroundNodataResource(int backgroundNodataResource) {
        BackgroundNodataResource = backgroundNodataResource;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteCodeColor(int inviteCodeColor) {
        InviteCodeColor = inviteCodeColor;
    }

    public void setIsTrailSvip(String isTrailSvip) {
        this.isTrailSvip = isTrailSvip;
    }

    public void setShowSvip(boolean showSvip) {
        this.showSvip = showSvip;
    }

    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    public void setSvipContent(String svipContent) {
        this.svipContent = svipContent;
    }

    public void setTrailTip(String trailTip) {
        this.trailTip = trailTip;
    }

    public void setUserLogin(boolean userLogin) {
        isUserLogin = userLogin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Carries one member entry with follow and relationship states, a member id, nickname, picture,
 * region, sex type, an order-count text and a shielding setting, all as strings. Each getter and
 * setter reads or writes its field directly, so values pass through exactly as received and unset
 * ones come back null.
 */
package com.project.struct.models;

public class MemberAttentionModel {
    /**
     * Status is raw text; the class defines no allowed values, so comparisons must use the same
     * strings the data source sends.
     */
    private String followStatus;
    private String friendRelationship;
    private String frientMenberId;
    private String nick;
    /**
     * Already a string, so it can be shown as given; it is not parsed into a number here.
     */
    private String payOrderCountStr;
    private String pic;
    private String regArea;
    private String sexType;
    private String shieldingDynamics;

    public String getFollowStatus() {
        return followStatus;
    }

    public String getFriendRelationship() {
        return friendRelationship;
    }

    public String getFrientMenberId() {
        return frientMenberId;
    }

    public String getNick() {
        return nick;
    }

    public String getPayOrderCountStr() {
        return payOrderCountStr;
    }

    public String getPic() {
        return pic;
    }

    public String getRegArea() {
        return regArea;
    }

    public String getSexType() {
        return sexType;
    }

    public String getShieldingDynamics() {
        return shieldingDynamics;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setFriendRelationship(String friendRelationship) {
        this.friendRelationship = friendRelationship;
    }

    public void setFrientMenberId(String frientMenberId) {
        this.frientMenberId = frientMenberId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPayOrderCountStr(String payOrderCountStr) {
        this.payOrderCountStr = payOrderCountStr;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRegArea(String regArea) {
        this.regArea = regArea;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

    public void setShieldingDynamics(String shieldingDynamics) {
        this.shieldingDynamics = shieldingDynamics;
    }
}

/*
 * Holds one member's profile and counters as text fields, with a getter and setter for each.
 * Nothing is computed, parsed or checked, so each value comes back exactly as it was set and stays
 * null until set.
 */
package com.project.struct.network.models.responses.living;

public class GetReleaseMemberInfoResponses {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and skip the setters. Counts such as fans, likes, collects and works are strings,
     * so callers must parse them and handle null or non-numeric text themselves.
     */
    String age;
    String attentionCount;
    String attentionStatus;
    String bgPic;
    String collectCount;
    String fansCount;
    String likeCount;
    String nick;
    String pic;
    String regArea;
    String sexType;
    String signature;
    /**
     * type is a plain String with no set of allowed values defined here, so any check on it is
     * left to the caller.
     */
    String type;
    String worksCount;

    public String getAge() {
        return age;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNick() {
        return nick;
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

    public String getSignature() {
        return signature;
    }

    public String getType() {
        return type;
    }

    public String getWorksCount() {
        return worksCount;
    }

    /**
     * Each setter stores the reference as given, null included, with no trimming or conversion.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNick(String nick) {
        this.nick = nick;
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

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWorksCount(String worksCount) {
        this.worksCount = worksCount;
    }
}

/*
 * Holds the top-section values for a friend view: name, picture, notice, fan, gender and VIP, each
 * a string set and read without checks.
 */
package com.project.struct.models;

public class FriendHomeTopBean {
    String name;
    String pic;
    String  notice;
    String fan;
    String gender;
    /**
     * A string, not a boolean, so callers compare its text. Like every field here, it is null
     * until set.
     */
    String isVip;

    public String getFan() {
        return fan;
    }

    public String getGender() {
        return gender;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getPic() {
        return pic;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

/*
 * Holds a member's profile answers (sex, age, occupation, styleIdGroup) as strings with getters
 * and setters. The two constructors differ only in whether occupation is supplied.
 */
package com.project.struct.network.models.requests;

public class SaveMemberFavoritesResquest {

    private String memberId;
    private String sex;
    private String age;
    private String occupation;
    private String styleIdGroup;

    /**
     * This full form sets all five fields from its arguments, in field order.
     */
    public SaveMemberFavoritesResquest(String memberId, String sex, String age, String occupation, String styleIdGroup) {
        this.memberId = memberId;
        this.sex = sex;
        this.age = age;
        this.occupation = occupation;
        this.styleIdGroup = styleIdGroup;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getStyleIdGroup() {
        return styleIdGroup;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setStyleIdGroup(String styleIdGroup) {
        this.styleIdGroup = styleIdGroup;
    }

    /**
     * Same as the five-argument constructor but without occupation, which stays null until
     * setOccupation is called. Note that the styleIdGroup argument moves up to fourth place.
     */
    public SaveMemberFavoritesResquest(String memberId, String sex, String age, String styleIdGroup) {
        this.memberId = memberId;
        this.sex = sex;
        this.age = age;
        this.styleIdGroup = styleIdGroup;
    }
}

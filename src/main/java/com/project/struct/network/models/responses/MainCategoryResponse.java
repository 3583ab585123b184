/*
 * Pairs a Long category id with a picture string. Two constructors: one sets both fields, and the
 * no-argument one leaves both null.
 */
package com.project.struct.network.models.responses;

public class MainCategoryResponse {


    /**
     * Boxed Long, so it can be null. Unboxing a null into a primitive long throws
     * NullPointerException.
     */
    private Long maincateGotyId;
    private String newUserEnjoyPic;

    public MainCategoryResponse(Long maincateGotyId, String newUserEnjoyPic) {
        this.maincateGotyId = maincateGotyId;
        this.newUserEnjoyPic = newUserEnjoyPic;
    }

    public Long getMaincateGotyId() {
        return maincateGotyId;
    }

    public void setMaincateGotyId(Long maincateGotyId) {
        this.maincateGotyId = maincateGotyId;
    }

    public String getNewUserEnjoyPic() {
        return newUserEnjoyPic;
    }

    public void setNewUserEnjoyPic(String newUserEnjoyPic) {
        this.newUserEnjoyPic = newUserEnjoyPic;
    }

    public MainCategoryResponse() {
    }
}

/*
 * Holds one shop row: a collect flag, picture, name, merchant id and a relation-recommendation
 * flag, each set and read through plain accessors.
 */
package com.project.struct.models;

public class DynamicShopViewHoldModel {
     private boolean isColloct = false;
     private String picture  = "";
     String name;
    /**
     * Starts as an empty string, as picture does, while name has no default and stays null until
     * setName is called.
     */
    String mchtId  = "";

    public String getMchtId() {
        return mchtId;
    }

    boolean isShowRelationCommendation = false;

    public String getName() {
        return name;
    }

    public boolean isColloct() {
        return isColloct;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isShowRelationCommendation() {
        return isShowRelationCommendation;
    }

    public void setColloct(boolean colloct) {
        isColloct = colloct;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShowRelationCommendation(boolean showRelationCommendation) {
        isShowRelationCommendation = showRelationCommendation;
    }
}

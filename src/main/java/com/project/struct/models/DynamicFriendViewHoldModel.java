/*
 * Holds one friend row: an id, name, notice text, attention-button text and picture, plus a
 * relation-recommendation flag. All values pass through the setters without checks.
 */
package com.project.struct.models;

public class DynamicFriendViewHoldModel {
   private String friendId;
   private String name;
   /**
    * Starts as an empty string rather than null, as picture does, so both can be compared or shown
    * before any setter runs. friendId, name and attentionButton start as null.
    */
   private String isNotice  = "";
   private String attentionButton;
   private String picture  = "";

    public String getAttentionButton() {
        return attentionButton;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Package-private, unlike the fields above, and false until setShowRelationCommendation is
     * called.
     */
    boolean isShowRelationCommendation = false;

    public void setAttentionButton(String attentionButton) {
        this.attentionButton = attentionButton;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setIsNotice(String isNotice) {
        this.isNotice = isNotice;
    }

    public boolean isShowRelationCommendation() {
        return isShowRelationCommendation;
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

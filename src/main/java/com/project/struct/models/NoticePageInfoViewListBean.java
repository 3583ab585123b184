/*
 * Describes one item in a list view, with ids, a scene name and begin date, a nickname, a picture,
 * tag text and the products linked to it. Three fields are typed as Object, so their contents are
 * not pinned to any type here.
 */
package com.project.struct.models;

import java.util.List;

public class NoticePageInfoViewListBean {
    private String id;
    /**
     * Object allows any value to be stored, so callers must check the runtime type before casting.
     */
    private Object introduction;
    /**
     * The raw text is kept, and isTop() reads it as a boolean.
     */
    private String isTop;
    private String liveMemberId;
    /**
     * The date stays as unparsed text; no format is checked.
     */
    private String liveSceneBeginDate;
    private Object liveSceneCover;
    private String liveSceneName;
    private Object liveStatus;
    private String nick;
    private String pic;
    /**
     * This stays null until setProductList is called, because no constructor or default sets it.
     */
    private List<NoticePageInfoProductBean> productList;
    private String tagName;
    private String tagType;

    public String getId() {
        return id;
    }

    public Object getIntroduction() {
        return introduction;
    }

    public String getLiveMemberId() {
        return liveMemberId;
    }

    public String getLiveSceneBeginDate() {
        return liveSceneBeginDate;
    }

    public Object getLiveSceneCover() {
        return liveSceneCover;
    }

    public String getLiveSceneName() {
        return liveSceneName;
    }

    public Object getLiveStatus() {
        return liveStatus;
    }

    public String getNick() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public List<NoticePageInfoProductBean> getProductList() {
        return productList;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagType() {
        return tagType;
    }

    /**
     * Returns true only for the exact string "1". Any other value returns false, including null,
     * "0", "true" and " 1" with a space, because equals is called on the literal and is safe with
     * null.
     */
    public boolean isTop() {
        return "1".equals(isTop);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    /**
     * Takes the raw text, because the field is a String and only the boolean reading of it is
     * exposed.
     */
    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLiveMemberId(String liveMemberId) {
        this.liveMemberId = liveMemberId;
    }

    public void setLiveSceneBeginDate(String liveSceneBeginDate) {
        this.liveSceneBeginDate = liveSceneBeginDate;
    }

    public void setLiveSceneCover(Object liveSceneCover) {
        this.liveSceneCover = liveSceneCover;
    }

    public void setLiveSceneName(String liveSceneName) {
        this.liveSceneName = liveSceneName;
    }

    public void setLiveStatus(Object liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductList(List<NoticePageInfoProductBean> productList) {
        this.productList = productList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}

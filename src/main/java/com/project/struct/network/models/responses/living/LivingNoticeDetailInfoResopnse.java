/*
 * Holds one notice's details: scene name, cover, begin date, introduction, a nick and picture, a
 * tag name and type, and a list of NoticePageInfoProductBean products. Every single value is text,
 * and each accessor reads or writes its field directly with no checks.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.NoticePageInfoProductBean;

import java.util.List;

public class LivingNoticeDetailInfoResopnse {

    private String id;
    private String introduction;
    /**
     * liveMemberId is a separate field from id. Both are text, and nothing in this class links the
     * two.
     */
    private String liveMemberId;
    private String liveSceneBeginDate;
    private String liveSceneCover;
    private String liveSceneName;
    private String nick;
    private String pic;
    /**
     * The getter returns the stored reference, so callers see null when no list was set, and any
     * change made through the returned list alters this object.
     */
    private List<NoticePageInfoProductBean> productList;
    /**
     * tagName and tagType are both text, and this class defines no set of tag types.
     */
    private String tagName;
    private String tagType;

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLiveMemberId() {
        return liveMemberId;
    }

    public String getLiveSceneBeginDate() {
        return liveSceneBeginDate;
    }

    public String getLiveSceneCover() {
        return liveSceneCover;
    }

    public String getLiveSceneName() {
        return liveSceneName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLiveMemberId(String liveMemberId) {
        this.liveMemberId = liveMemberId;
    }

    public void setLiveSceneBeginDate(String liveSceneBeginDate) {
        this.liveSceneBeginDate = liveSceneBeginDate;
    }

    public void setLiveSceneCover(String liveSceneCover) {
        this.liveSceneCover = liveSceneCover;
    }

    public void setLiveSceneName(String liveSceneName) {
        this.liveSceneName = liveSceneName;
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

/*
 * Groups three lists for one page: live scene entries, and two lists that share the notice entry
 * type. The nested static classes define the shape of each element. The outer getters return the
 * stored lists as they are, so a list never set reads as null, and a change made through a
 * returned list also changes this object.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

public class LiveChildPageResponse {

    private List<LiveSceneViewListBean> liveSceneViewList;
    private List<NoticeViewListBean> noticeViewList;
    /**
     * randomHeadList uses NoticeViewListBean, the same element type as noticeViewList. Entries in
     * both lists therefore expose the same attention count, begin date, scene name and picture.
     */
    private List<NoticeViewListBean> randomHeadList;

    public List<LiveSceneViewListBean> getLiveSceneViewList() {
        return liveSceneViewList;
    }

    public List<NoticeViewListBean> getNoticeViewList() {
        return noticeViewList;
    }

    public List<NoticeViewListBean> getRandomHeadList() {
        return randomHeadList;
    }

    public void setLiveSceneViewList(List<LiveSceneViewListBean> liveSceneViewList) {
        this.liveSceneViewList = liveSceneViewList;
    }

    public void setNoticeViewList(List<NoticeViewListBean> noticeViewList) {
        this.noticeViewList = noticeViewList;
    }

    public void setRandomHeadList(List<NoticeViewListBean> randomHeadList) {
        this.randomHeadList = randomHeadList;
    }

    /**
     * One live scene entry. Every field, including likeCount and liveStatus, is text, so numeric
     * or status checks need parsing or string comparison by the caller.
     */
    public static class LiveSceneViewListBean {

        private String id;
        private String likeCount;
        private String liveSceneCover;
        private String liveSceneName;
        private String liveStatus;
        private String nick;
        private String pic;

        public String getId() {
            return id;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getLiveSceneCover() {
            return liveSceneCover;
        }

        public String getLiveSceneName() {
            return liveSceneName;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setLiveSceneCover(String liveSceneCover) {
            this.liveSceneCover = liveSceneCover;
        }

        public void setLiveSceneName(String liveSceneName) {
            this.liveSceneName = liveSceneName;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * One notice entry. Unlike the scene entry, its attention count is a number rather than text.
     */
    public static class NoticeViewListBean {

        /**
         * This is a primitive int, so it reads 0 when never set and cannot be null. An unset count
         * therefore looks the same as a real zero.
         */
        private int attentionCount;
        /**
         * The begin date is held as a String, and no format is enforced here.
         */
        private String liveSceneBeginDate;
        private String liveSceneName;
        private String pic;

        public int getAttentionCount() {
            return attentionCount;
        }

        public String getLiveSceneBeginDate() {
            return liveSceneBeginDate;
        }

        public String getLiveSceneName() {
            return liveSceneName;
        }

        public String getPic() {
            return pic;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setLiveSceneBeginDate(String liveSceneBeginDate) {
            this.liveSceneBeginDate = liveSceneBeginDate;
        }

        public void setLiveSceneName(String liveSceneName) {
            this.liveSceneName = liveSceneName;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}

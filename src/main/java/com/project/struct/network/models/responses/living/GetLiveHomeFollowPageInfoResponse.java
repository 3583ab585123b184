/*
 * Groups two lists for the live follow page: live scenes, each with its own product list, and
 * followed members. The three nested static classes are plain holders. The outer object only owns
 * the two list references and returns them as-is, so a caller that modifies a returned list
 * modifies this response. MemberInfo and Product each add an isEmpty flag that starts false and
 * changes only through setEmpty.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

/***
 * 直播关注界面数据，包括关注列表，直播详情
 */
public class GetLiveHomeFollowPageInfoResponse {
    /**
     * Both lists are null until their setters run, so code that reads them must handle null as
     * well as an empty list.
     */
    List<LiveSceneInfo> liveSceneInfoList;
    List<MemberInfo> memberInfoList;

    public List<LiveSceneInfo> getLiveSceneInfoList() {
        return liveSceneInfoList;
    }

    public List<MemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public void setLiveSceneInfoList(List<LiveSceneInfo> liveSceneInfoList) {
        this.liveSceneInfoList = liveSceneInfoList;
    }

    public void setMemberInfoList(List<MemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    /***
     * 直播列表
     */
    public static class LiveSceneInfo {
        String id;//直播ID
        /**
         * Status, counts and the begin date are all strings, so comparing or ordering them
         * numerically or by time requires parsing first.
         */
        String likeCount;//点赞数
        String liveMemberCount;//观看人数
        String liveMemberId;//用户ID
        String liveSceneBeginDate;//开播时间
        String liveSceneName;//直播标题
        String liveStatus;//直播状态
        String nick;//用户昵称
        String pic;//直播封面
        /**
         * Holds the products shown with this live scene, as the Product type nested in the same
         * outer class. It is null when not set and is returned by reference.
         */
        List<Product> productList;
        String tag;//用户抬头

        public String getId() {
            return id;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getLiveMemberCount() {
            return liveMemberCount;
        }

        public String getLiveMemberId() {
            return liveMemberId;
        }

        public String getLiveSceneBeginDate() {
            return liveSceneBeginDate;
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

        public List<Product> getProductList() {
            return productList;
        }

        public String getTag() {
            return tag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setLiveMemberCount(String liveMemberCount) {
            this.liveMemberCount = liveMemberCount;
        }

        public void setLiveMemberId(String liveMemberId) {
            this.liveMemberId = liveMemberId;
        }

        public void setLiveSceneBeginDate(String liveSceneBeginDate) {
            this.liveSceneBeginDate = liveSceneBeginDate;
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

        public void setProductList(List<Product> productList) {
            this.productList = productList;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /***
     * 我的关注列表
     */
    public static class MemberInfo {
        /**
         * The isLive value is text, not a boolean, so callers compare it against the string value
         * they receive instead of testing it directly.
         */
        String isLive;
        String liveSceneId;
        String memberId;
        String nick;
        String pic;
        /**
         * Starts false and changes only through setEmpty. Because it is a primitive, it is never
         * null, unlike the string fields beside it.
         */
        boolean isEmpty = false;

        public String getIsLive() {
            return isLive;
        }

        public String getLiveSceneId() {
            return liveSceneId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        /**
         * Returns the isEmpty flag, not whether any other field is empty. An entry with every
         * string null still reports false unless setEmpty(true) was called.
         */
        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public void setLiveSceneId(String liveSceneId) {
            this.liveSceneId = liveSceneId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /***
     * 商品
     */
    public static class Product {
        String productId;//商品id
        String productName;//商品名称
        String productPic;//商品图片地址
        /**
         * Both prices are strings, so any comparison or arithmetic between salePrice and tagPrice
         * must parse them first.
         */
        String salePrice;//销售价格
        String tagPrice;//原价
        /**
         * The type value is kept as raw text, and no set of allowed values is checked here.
         */
        String type;
        boolean isEmpty = false;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getTagPrice() {
            return tagPrice;
        }

        public String getType() {
            return type;
        }

        /**
         * As in MemberInfo, this reports only the flag set through setEmpty, whether or not
         * productId and the other fields are filled.
         */
        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setTagPrice(String tagPrice) {
            this.tagPrice = tagPrice;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

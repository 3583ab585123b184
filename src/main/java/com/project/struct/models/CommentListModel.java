/*
 * Holds one product review: reviewer nick and picture, text, pictures, merchant reply, follow-up
 * reviews as AppendDataListBean items, plus a score and an SVIP flag kept as strings. Setters
 * store values unchanged, and only getProductScore and isSvip turn their strings into typed
 * results, so callers read those two through these methods.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.util.List;

public class CommentListModel {

    private List<AppendDataListBean> appendDataList;//追评
    private String commentId;//评价ID
    private List<String> commentPics;//评论图片列表
    private String content;//评价内容
    private String isSvip;//是否是SVIP用户的字段（1：是）
    private String mchtReply;//商家回复的评论
    private String memberNick;//用户昵称
    private String memberPic;//用户图标
    private String productPropDesc;//商品属性
    private String productScore;//评分

    public List<AppendDataListBean> getAppendDataList() {
        return appendDataList;
    }

    public String getCommentId() {
        return commentId;
    }

    public List<String> getCommentPics() {
        return commentPics;
    }

    public String getContent() {
        return content;
    }

    public String getMchtReply() {
        return mchtReply;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    /**
     * Empty or null text is first replaced by "0" in the field itself, so after this call
     * getProductScore sees "0" and returns 0. Text like "4" gives 4, while "4.5" or "abc" makes
     * Integer.valueOf throw and leaves the default 1.
     */
    public int getProductScore() {
        if (TextUtils.isEmpty(productScore))  {
            productScore = "0";
        }

        // 解析失败时返回1
        int value = 1;
        try {
            // Integer.valueOf returns an Integer that is auto-unboxed into the int value here.
            value = Integer.valueOf(productScore);
        } catch (NumberFormatException e) {
        }

        return value;
    }

    /**
     * Only the exact text "1" gives true: null, "", "0" and " 1" all give false, and the emptiness
     * check keeps equals off a null field.
     */
    public boolean isSvip() {
        return !TextUtils.isEmpty(isSvip) && isSvip.equals("1");
    }

    public void setAppendDataList(List<AppendDataListBean> appendDataList) {
        this.appendDataList = appendDataList;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentPics(List<String> commentPics) {
        this.commentPics = commentPics;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public void setMchtReply(String mchtReply) {
        this.mchtReply = mchtReply;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setProductScore(String productScore) {
        this.productScore = productScore;
    }
}

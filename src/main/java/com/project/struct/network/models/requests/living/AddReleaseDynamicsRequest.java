/*
 * Gathers what a member submits when posting a dynamic: the author id, text content, pictures, a
 * video path with its cover picture, and a linked product id. Each field is a String behind a
 * setter and getter with no checks, so any part left unset stays null.
 */
package com.project.struct.network.models.requests.living;

public class AddReleaseDynamicsRequest {

    /**
     * 添加动态_后端_提交动态
     */


    /**
     * 用户id
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 发布内容
     */
    String content;

    public void setContent(String content) {

        this.content = content;

    }

    public String getContent() {

        return content;

    }

    /**
     * 图片
     */
    String pics;

    /**
     * Pictures are held as a single String, not a collection; the caller supplies them already in
     * that one value.
     */
    public void setPics(String pics) {

        this.pics = pics;

    }

    public String getPics() {

        return pics;

    }

    /**
     * 视频
     */
    String videoPath;

    public void setVideoPath(String videoPath) {

        this.videoPath = videoPath;

    }

    public String getVideoPath() {

        return videoPath;

    }

    /**
     * 商品id
     */
    String productId;

    public void setProductId(String productId) {

        this.productId = productId;

    }

    public String getProductId() {

        return productId;

    }

    /**
     * 视频图片
     */
    String videoPic;

    public void setVideoPic(String videoPic) {

        this.videoPic = videoPic;

    }

    public String getVideoPic() {

        return videoPic;

    }





}

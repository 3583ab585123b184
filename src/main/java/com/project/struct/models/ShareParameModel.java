/*
 * Collects the values for one share action: target URL, picture URL, title, content, comment, an
 * extra handling type with its parameter, and a prompt title. There is no explicit constructor, so
 * each field starts null and is filled by setters. Only getExtraHandleType substitutes a default;
 * every other getter can return null.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class ShareParameModel {

    private String url;
    private String pictureUrl;
    private String title;
    private String content;
    private String comment;
    private String extraHandleType;//额外处理类型，为空时按"0"处理
    private String extraParame;//额外参数
    private String popTitle;//提示标题

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getExtraHandleType() {
        // Returns "0" for a null or empty value without writing it back, so the field itself stays
        // empty and a later setter call still takes effect.
        return TextUtils.isEmpty(extraHandleType) ? "0" : extraHandleType;
    }

    public String getExtraParame() {
        return extraParame;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtraHandleType(String extraHandleType) {
        this.extraHandleType = extraHandleType;
    }

    public void setExtraParame(String extraParame) {
        this.extraParame = extraParame;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

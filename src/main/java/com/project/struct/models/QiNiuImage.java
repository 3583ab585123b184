package com.project.struct.models;

import android.text.TextUtils;

public class QiNiuImage {

    private final String imageUrl;

    public QiNiuImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 获取图片ID
     *
     * @return http形式的图片地址
     */
    public String getImageId() {
        if (TextUtils.isEmpty(this.imageUrl)) {
            return "http://" + this.imageUrl;
        }
        int position = this.imageUrl.indexOf(".");
        if (position > 0) {
            return "http://" + this.imageUrl.substring(position + 1, this.imageUrl.length());
        } else {
            return this.imageUrl;
        }
    }

    /**
     * 获取图片url
     * @return 图片url，为空时返回空字符串
     */
    public String getImageUrl() {
        // Null and empty both become "", so callers can use the result without a null check.
        if (TextUtils.isEmpty(this.imageUrl)) {
            return "";
        } else {
            return this.imageUrl;
        }
    }
}

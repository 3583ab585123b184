/*
 * Holds a like count for an attachment in two forms: a standard number kept as text, which
 * getLikeCount parses to an int (null or empty giving 0), and a display string that may be
 * abbreviated.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

/**
 * 附件点赞
 **/
public class VideoAttaLikeResponse {
    /**
     * likeCount : 1 点赞数量标准化
     * likeCountDisplayName : 1 点赞数量 带万
     */

    private String likeCount;
    private String likeCountDisplayName;

    /**
     * Null or empty gives 0 and "15" gives 15; text that is not a plain int throws
     * NumberFormatException from Integer.valueOf.
     */
    public int getLikeCount() {
        return TextUtils.isEmpty(likeCount) ? 0 : Integer.valueOf(likeCount);
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLikeCountDisplayName() {
        return likeCountDisplayName;
    }

    public void setLikeCountDisplayName(String likeCountDisplayName) {
        this.likeCountDisplayName = likeCountDisplayName;
    }

    /**
     * Returns the stored text unparsed, null included, as an alternative to the int from
     * getLikeCount.
     */
    public String getLikeCountNomal() {
        return likeCount;
    }
}

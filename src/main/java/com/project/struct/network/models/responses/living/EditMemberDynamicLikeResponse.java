/*
 * Holds the reply to a like edit on a member dynamic: the like count and a nickStr string. Both
 * are stored unparsed and are null until set.
 */
package com.project.struct.network.models.responses.living;

public class EditMemberDynamicLikeResponse {
    String likeCount;
    String nickStr;

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickStr() {
        return nickStr;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickStr(String nickStr) {
        this.nickStr = nickStr;
    }
}

/*
 * Holds member fields as eight strings: follow and fan counts, follow button and status, picture,
 * nickname, isSvip and sexType. Every accessor stores or returns a field unchanged, and each field
 * is null until its setter runs.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class GetMemberDynamicDtlResponse implements Serializable {
    /**
     * attentionButton and attentionStatus are text, not booleans, so callers must compare them
     * with equals. Using == on Strings compares references and can fail for equal text.
     */
    String attentionButton;
    String attentionCount;
    String attentionStatus;
    String fansCount;
    /**
     * isSvip is a String with accessors getIsSvip and setIsSvip, so bean-based tools name the
     * property isSvip.
     */
    String isSvip;
    String memberNick;
    String memberPic;
    String sexType;

    public String getAttentionButton() {
        return attentionButton;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getIsSvip() {
        return isSvip;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getSexType() {
        return sexType;
    }

    public void setAttentionButton(String attentionButton) {
        this.attentionButton = attentionButton;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setSexType(String sexType) {
        this.sexType = sexType;
    }

}

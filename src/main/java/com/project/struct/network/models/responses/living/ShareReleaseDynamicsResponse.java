/*
 * Holds the text, images, links and share-type values for sharing one released post. Every field
 * is a string and package-private, so code in the same package can read them without the getters.
 * The getters come first and the setters after, and each one only reads or assigns its field.
 */
package com.project.struct.network.models.responses.living;

public class ShareReleaseDynamicsResponse {
    String content;
    /**
     * A string, not a number, so it is passed on exactly as received.
     */
    String likeCount;
    String logoUrl;
    String memberNick;
    String memberPic;
    /**
     * Each of these fields is null until its setter runs; nothing here supplies a default.
     */
    String originalId;
    String qrCodePic;
    String releasePic;
    String webpageUrl;
    String wxPath;
    /**
     * Kept as a string even if its values are numeric codes.
     */
    String xcxShareType;

    public String getContent() {
        return content;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getQrCodePic() {
        return qrCodePic;
    }

    public String getReleasePic() {
        return releasePic;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getWxPath() {
        return wxPath;
    }

    public String getXcxShareType() {
        return xcxShareType;
    }

    /**
     * The setters do no checking or conversion.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setQrCodePic(String qrCodePic) {
        this.qrCodePic = qrCodePic;
    }

    public void setReleasePic(String releasePic) {
        this.releasePic = releasePic;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setXcxShareType(String xcxShareType) {
        this.xcxShareType = xcxShareType;
    }
}

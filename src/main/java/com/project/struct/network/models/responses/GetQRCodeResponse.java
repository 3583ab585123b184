/*
 * Holds share and invitation data: a code, a QR code URL, share title and content, an H5 link, and
 * two strings whose names refer to image and logo byte arrays. All seven fields are strings stored
 * and returned unchanged. The class does no decoding or validation, so turning the image strings
 * into usable data is left entirely to the caller.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class GetQRCodeResponse implements Serializable {
    /**
     * Despite the ArrayByte name this is a String, not a byte array; any conversion to bytes
     * happens outside this class.
     */
    private String imageArrayByte;
    private String invitationCode;
    /**
     * The name is spelled invitationRuelH5, and the accessors keep that spelling.
     */
    private String invitationRuelH5;
    private String logoArrayByte;
    private String qrCodeUrl;
    private String shareContent;
    private String shareTitle;

    public String getImageArrayByte() {
        return this.imageArrayByte;
    }

    public String getInvitationCode() {
        return this.invitationCode;
    }

    public String getInvitationRuelH5() {
        return this.invitationRuelH5;
    }

    public String getLogoArrayByte() {
        return this.logoArrayByte;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public String getShareContent() {
        return this.shareContent;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public void setImageArrayByte(String imageArrayByte) {
        this.imageArrayByte = imageArrayByte;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitationRuelH5(String invitationRuelH5) {
        this.invitationRuelH5 = invitationRuelH5;
    }

    public void setLogoArrayByte(String logoArrayByte) {
        this.logoArrayByte = logoArrayByte;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}

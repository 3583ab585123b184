/*
 * Holds the share data named in its fields: wxPath, wxSharePic, wxShareContent, an int
 * xcxShareType and originalId. All strings stay null and xcxShareType stays 0 until their setters
 * run; nothing is validated.
 */
package com.project.struct.models;

public class IntegralDrawShareWechatmini {
    private String wxPath;
    private String wxSharePic;
    private String wxShareContent;
    private int xcxShareType;
    private String originalId;

    public String getOriginalId() {
        return originalId;
    }

    public String getWxPath() {
        return wxPath;
    }

    public String getWxShareContent() {
        return wxShareContent;
    }

    public String getWxSharePic() {
        return wxSharePic;
    }

    /**
     * Returns 0 when setXcxShareType was never called, so 0 cannot be told apart from an unset
     * value.
     */
    public int getXcxShareType() {
        return xcxShareType;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setWxShareContent(String wxShareContent) {
        this.wxShareContent = wxShareContent;
    }

    public void setWxSharePic(String wxSharePic) {
        this.wxSharePic = wxSharePic;
    }

    public void setXcxShareType(int xcxShareType) {
        this.xcxShareType = xcxShareType;
    }
}

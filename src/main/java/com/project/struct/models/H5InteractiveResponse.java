/*
 * Carries a link action for web content: an integer link type, its value, an int version and an
 * extra message, with both ints defaulting to 0.
 */
package com.project.struct.models;

public class H5InteractiveResponse {
    /**
     * Typed as Object, so this holder fixes no shape for the value and callers cast or inspect it
     * themselves.
     */
    private Object linkValue;
    private int linkType;//链接类型，LINKTYPE_0呼起下拨电话 LINKTYPE_1跳转至APP LINKTYPE_2跳转浏览器链接 LINKTYPE_3即拨即领券包
    private int curturnVersion;
    private String extraMessage;

    public int getCurturnVersion() {
        return curturnVersion;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public int getLinkType() {
        return linkType;
    }

    public Object getLinkValue() {
        return linkValue;
    }

    public void setCurturnVersion(int curturnVersion) {
        this.curturnVersion = curturnVersion;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(Object linkValue) {
        this.linkValue = linkValue;
    }
}

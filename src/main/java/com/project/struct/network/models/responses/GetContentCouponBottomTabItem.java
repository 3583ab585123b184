/*
 * Holds one bottom-navigation entry of the content-coupon response as eleven package-private
 * Strings, each null until set and returned unchanged by its getter.
 */
package com.project.struct.network.models.responses;

public class GetContentCouponBottomTabItem {

    String adCatalog;
    String adCatalogName;
    /**
     * currentDate is a String here, unlike the Long in the floating-window ad response, so any
     * date arithmetic needs the caller to parse it first.
     */
    String currentDate;
    /**
     * linkType, linkUrl and linkValue are separate fields; nothing here checks that they agree or
     * picks one over another.
     */
    String linkType;
    String linkUrl;
    String linkValue;
    String msgType;
    String name;
    String pic;
    String recType;
    /**
     * seqNo is text, so comparing two values in String order puts "10" before "9"; numeric
     * ordering needs parsing first.
     */
    String seqNo;

    public String getAdCatalog() {
        return adCatalog;
    }

    public String getAdCatalogName() {
        return adCatalogName;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getRecType() {
        return recType;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setAdCatalog(String adCatalog) {
        this.adCatalog = adCatalog;
    }

    public void setAdCatalogName(String adCatalogName) {
        this.adCatalogName = adCatalogName;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}

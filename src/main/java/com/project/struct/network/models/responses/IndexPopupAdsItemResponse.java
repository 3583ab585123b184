/*
 * Describes one popup item: a picture, a link type, a link value, a count and a count type, all
 * kept as strings. The fields have package access, so classes in this package can read them
 * without the getters.
 */
package com.project.struct.network.models.responses;

public class IndexPopupAdsItemResponse {


    String pic;
    String linkType;
    String linkValue;
    /**
     * The count is kept as a String, so code that compares it as a number must parse it first.
     */
    String count;
    String prpupCountType;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPic() {

        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public String getPrpupCountType() {
        return prpupCountType;
    }

    public void setPrpupCountType(String prpupCountType) {
        this.prpupCountType = prpupCountType;
    }
}

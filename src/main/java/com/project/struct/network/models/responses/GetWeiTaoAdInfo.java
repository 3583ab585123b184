/*
 * Describes one ad entry with a link type, a picture, an id and a link value, all strings and all
 * filled in at construction.
 */
package com.project.struct.network.models.responses;

public class GetWeiTaoAdInfo {
    String linkType;
    String pic;
    String id;
    /**
     *  1 精选集名 2店铺id
     */
    String linkValue;

    /**
     * Arguments come in the order linkType, id, pic, linkValue, which is not the field order, so
     * callers must pass id before pic.
     */
    public GetWeiTaoAdInfo(String linkType, String id, String pic,String linkValue) {
        this.linkType = linkType;
        this.pic = pic;
        this.id = id;
        this.linkValue =linkValue;
    }


    public String getId() {
        return id;
    }

    public String getLingValue() {
        return linkValue;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getPic() {
        return pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLingValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

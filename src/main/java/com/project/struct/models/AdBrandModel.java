/*
 * Banner entry for an ad slot: a BannerItem with a string id, link type, link value and picture,
 * all set through setters.
 */
package com.project.struct.models;

import com.youth.banner.BannerItem;

/**
 * 广告位条目（横幅图）
 */
public class AdBrandModel extends BannerItem {

    private String id;

    /**
     * linkType and linkValue are plain strings; nothing here checks that they match each other.
     */
    private String linkType;

    private String linkValue;

    /**
     * pic is stored as given; this class neither loads nor checks it.
     */
    private String pic;

    public AdBrandModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

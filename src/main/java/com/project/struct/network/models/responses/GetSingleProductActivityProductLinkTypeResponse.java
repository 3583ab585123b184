/*
 * Read-only record of an id, a picture and a link split into a linkType string and a linkValue
 * string, all null when unset.
 */
package com.project.struct.network.models.responses;

/**
 * 单品活动的广告链接
 */
public class GetSingleProductActivityProductLinkTypeResponse {

    private String id;

    private String pic;

    private String linkType;

    private String linkValue;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }
}

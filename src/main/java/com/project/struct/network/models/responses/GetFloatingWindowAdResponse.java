/*
 * Holds the data for a floating-window ad: an id, a picture, a position, and a link given as a
 * type plus a value, along with the current date.
 */
package com.project.struct.network.models.responses;

public class GetFloatingWindowAdResponse {

    /**
     * currentDate is a boxed Long that is null until set; unboxing it into a long while it is null
     * throws NullPointerException.
     */
    private Long currentDate;
    private String id;
    private String linkType;
    private String linkValue;
    private String pic;
    private String position;

    public Long getCurrentDate() {
        return currentDate;
    }

    public String getId() {
        return id;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getPic() {
        return pic;
    }

    public String getPosition() {
        return position;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}

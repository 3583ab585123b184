/*
 * Holds type, catalog, position and member id as strings. They can be set through the
 * four-argument constructor, the setters, or the public fields directly.
 */
package com.project.struct.network.models.requests;

public class BundlePictureResquest {
    /**
     * Leaves all four fields null.
     */
    public BundlePictureResquest() {
    }

    /**
     * Takes type, catalog, position and memberId in that order; since all are strings, a swapped
     * call still compiles.
     */
    public BundlePictureResquest(String type, String catalog, String position, String memberId) {
        this.type = type;
        this.catalog = catalog;
        this.position = position;
        this.memberId = memberId;
    }

    public String type;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String catalog;
    public String position;
    public String memberId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

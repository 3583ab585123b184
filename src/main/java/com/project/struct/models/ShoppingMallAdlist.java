/*
 * Holds one advertisement entry as three strings and converts its link type to an int when read.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class ShoppingMallAdlist {
    private String pic;
    private String linkValue;
    private String linkType;

    public int getAdLinkType() {
        if (TextUtils.isEmpty(linkType)) {
            linkType = "0";
        }
        // A null or empty linkType is stored back as "0" and returns 0; "3" returns 3, and
        // non-numeric text makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(linkType);
    }

    public String getAdLinkValue() {
        return linkValue;
    }

    public String getAdPic() {
        return pic;
    }

    public void setAdLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setAdLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setAdPic(String pic) {
        this.pic = pic;
    }
}

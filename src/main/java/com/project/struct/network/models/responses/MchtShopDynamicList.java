/*
 * Holds the same four kinds of string as MchtMemberDynamicList: content, id, picture and read
 * count. The difference is that its id field is msdId rather than mdId. The fields have package
 * access, so same-package code can read them directly.
 */
package com.project.struct.network.models.responses;

public class MchtShopDynamicList {

    String msdContent;
    String msdId;
    String msdPic;
    /**
     * The read count is kept as a String and must be parsed before any numeric comparison.
     */
    String msdReadCount;

    public String getMsdContent() {
        return msdContent;
    }

    public void setMsdContent(String msdContent) {
        this.msdContent = msdContent;
    }

    public String getMsdId() {
        return msdId;
    }

    public void setMsdId(String msdId) {
        this.msdId = msdId;
    }

    public String getMsdPic() {
        return msdPic;
    }

    public void setMsdPic(String msdPic) {
        this.msdPic = msdPic;
    }

    public String getMsdReadCount() {
        return msdReadCount;
    }

    public void setMsdReadCount(String msdReadCount) {
        this.msdReadCount = msdReadCount;
    }
}

/*
 * Holds one dynamic entry: an id, a read count, content and a picture, all strings with plain
 * accessors. The fields have package access, so code in this package can reach them without the
 * getters.
 */
package com.project.struct.network.models.responses;

public class MchtMemberDynamicList {

    String mdId;
    /**
     * The read count is a String, so numeric use needs parsing first.
     */
    String msdReadCount;
    String msdContent;
    String msdPic;

    public String getMdId() {
        return mdId;
    }

    public void setMdId(String mdId) {
        this.mdId = mdId;
    }

    public String getMsdReadCount() {
        return msdReadCount;
    }

    public void setMsdReadCount(String msdReadCount) {
        this.msdReadCount = msdReadCount;
    }

    public String getMsdContent() {
        return msdContent;
    }

    public void setMsdContent(String msdContent) {
        this.msdContent = msdContent;
    }

    public String getMsdPic() {
        return msdPic;
    }

    public void setMsdPic(String msdPic) {
        this.msdPic = msdPic;
    }
}

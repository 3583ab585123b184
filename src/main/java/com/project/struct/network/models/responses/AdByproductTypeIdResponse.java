/*
 * Holds three lists of BundlePictureResponse, named topPic, topPic1 and topPic2. The only
 * constructor requires all three lists, and each can be replaced later through its setter.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class AdByproductTypeIdResponse {

    private List<BundlePictureResponse> topPic;
    private List<BundlePictureResponse> topPic1;
    private List<BundlePictureResponse> topPic2;

    /**
     * Stores the three references exactly as passed, null included. No no-argument constructor
     * exists, so every instance is built with all three lists supplied.
     */
    public AdByproductTypeIdResponse(List<BundlePictureResponse> topPic, List<BundlePictureResponse> topPic1,
                                     List<BundlePictureResponse> topPic2) {
        this.topPic = topPic;
        this.topPic1 = topPic1;
        this.topPic2 = topPic2;
    }

    public List<BundlePictureResponse> getTopPic() {
        return topPic;
    }

    public List<BundlePictureResponse> getTopPic1() {
        return topPic1;
    }

    public List<BundlePictureResponse> getTopPic2() {
        return topPic2;
    }

    public void setTopPic(List<BundlePictureResponse> topPic) {
        this.topPic = topPic;
    }

    public void setTopPic1(List<BundlePictureResponse> topPic1) {
        this.topPic1 = topPic1;
    }

    public void setTopPic2(List<BundlePictureResponse> topPic2) {
        this.topPic2 = topPic2;
    }
}

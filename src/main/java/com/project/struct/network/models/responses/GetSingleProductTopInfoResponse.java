/*
 * Holds one text flag about a recommended top picture, returned exactly as stored and null until
 * it is set.
 */
package com.project.struct.network.models.responses;

public class GetSingleProductTopInfoResponse {
    String isRecommendTopPic;

    public String getIsRecommendTopPic() {
        return isRecommendTopPic;
    }

    public void setIsRecommendTopPic(String isRecommendTopPic) {
        this.isRecommendTopPic = isRecommendTopPic;
    }
}

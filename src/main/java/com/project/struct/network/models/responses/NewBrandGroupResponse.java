/*
 * Pairs an advertisement list with shop decoration data. Both start null because only the implicit
 * no-argument constructor exists, and both are filled through setters without conversion.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.AdBrandModel;

import java.util.List;

public class NewBrandGroupResponse {

    private List<AdBrandModel> adList; //广告列表
    private ShopDecorateInfoResponse decorateInfoMap; //Shop装修

    public List<AdBrandModel> getAdList() {
        return adList;
    }

    public void setAdList(List<AdBrandModel> adList) {
        this.adList = adList;
    }

    public ShopDecorateInfoResponse getDecorateInfoMap() {
        return decorateInfoMap;
    }

    public void setDecorateInfoMap(ShopDecorateInfoResponse decorateInfoMap) {
        this.decorateInfoMap = decorateInfoMap;
    }

}

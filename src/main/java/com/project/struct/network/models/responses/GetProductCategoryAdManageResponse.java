/*
 * Bundles an ad list, a product list and one ShopDecorateInfoResponse into a single Serializable
 * response, each stored and returned as the same reference. Java serialization of an instance only
 * succeeds if every list element and the decoration object are serializable too.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.GoodsProductModel;

import java.io.Serializable;
import java.util.List;

public class GetProductCategoryAdManageResponse implements Serializable {
    private List<AdBrandListModel> adList;
    /**
     * Unlike the two lists, this is a single nested response object, and it reads as null when the
     * response had none.
     */
    private ShopDecorateInfoResponse decorateInfoMap;
    private List<GoodsProductModel> productList;

    public List<AdBrandListModel> getAdList() {
        return this.adList;
    }

    public ShopDecorateInfoResponse getDecorateInfoMap() {
        return this.decorateInfoMap;
    }

    public List<GoodsProductModel> getProductList() {
        return this.productList;
    }

    public void setAdList(List<AdBrandListModel> adList) {
        this.adList = adList;
    }

    public void setDecorateInfoMap(ShopDecorateInfoResponse decorateInfoMap) {
        this.decorateInfoMap = decorateInfoMap;
    }

    public void setProductList(List<GoodsProductModel> productList) {
        this.productList = productList;
    }
}

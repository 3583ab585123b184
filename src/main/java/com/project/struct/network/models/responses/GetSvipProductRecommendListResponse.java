/*
 * Pairs two lists for an SVIP product recommendation screen, one of custom product entries and one
 * of product type entries. Each setter stores the reference it is given and each getter returns
 * it, or null if it was never set.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetSvipProductRecommendListResponse {

    private List<SvipProductRecommendListBean> productCustomList;
    private List<SvipProductRecommendListTopBean> productTypeList;

    public List<SvipProductRecommendListBean> getProductCustomList() {
        return productCustomList;
    }

    public List<SvipProductRecommendListTopBean> getProductTypeList() {
        return productTypeList;
    }

    public void setProductCustomList(List<SvipProductRecommendListBean> productCustomList) {
        this.productCustomList = productCustomList;
    }

    public void setProductTypeList(List<SvipProductRecommendListTopBean> productTypeList) {
        this.productTypeList = productTypeList;
    }
}

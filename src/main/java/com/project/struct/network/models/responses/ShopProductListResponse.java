/*
 * Wraps a single list of shop products; the getter and setter expose the field dataList under the
 * name shopProductList and return it as stored.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShopProductListBean;

import java.util.List;

public class ShopProductListResponse {
    private List<ShopProductListBean> dataList;

    public List<ShopProductListBean> getShopProductList() {
        return dataList;
    }

    public void setShopProductList(List<ShopProductListBean> shopProductList) {
        this.dataList = shopProductList;
    }
}

/*
 * Wraps the list of seckill product models for a top section; the list is stored and returned as
 * given, and is null until setProductInfoList runs.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.DecorateModuleSeckillProductInfoModel;

import java.util.List;

public class GetTopSecKillProductListResponse {
    private List<DecorateModuleSeckillProductInfoModel> productInfoList;

    public List<DecorateModuleSeckillProductInfoModel> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<DecorateModuleSeckillProductInfoModel> productInfoList) {
        this.productInfoList = productInfoList;
    }
}

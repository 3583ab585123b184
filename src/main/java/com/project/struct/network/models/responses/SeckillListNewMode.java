/*
 * Pairs a list of brand groups with a list of flash-sale product entries. Both are set through the
 * constructor or the setters and handed back as the same references.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.BrandGroupList;
import com.project.struct.models.SeckillListMode;

import java.util.List;

public class SeckillListNewMode {
    private List<BrandGroupList> brandGroupList;
    private List<SeckillListMode> productInfoList;

    /**
     * Stores both list references as given without copying, so later changes by the caller show
     * through the getters.
     */
    public SeckillListNewMode(List<BrandGroupList> brandGroupList, List<SeckillListMode> productInfoList) {
        this.brandGroupList = brandGroupList;
        this.productInfoList = productInfoList;
    }

    /**
     * Returns whatever was last stored, which may be null if null was passed in.
     */
    public List<BrandGroupList> getBrandGroupList() {
        return brandGroupList;
    }

    public List<SeckillListMode> getProductInfoList() {
        return productInfoList;
    }

    public void setBrandGroupList(List<BrandGroupList> brandGroupList) {
        this.brandGroupList = brandGroupList;
    }

    public void setProductInfoList(List<SeckillListMode> productInfoList) {
        this.productInfoList = productInfoList;
    }
}

/*
 * Read-only category with productTypeId, name and decorateInfoId strings, exposed only through
 * getters and null when unset.
 */
package com.project.struct.network.models.responses;

/**
 * 积分商城分类
 */
public class IntegralMallProductTypeModel {

    private String productTypeId;

    private String name;

    private String decorateInfoId;

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getName() {
        return name;
    }

    public String getDecorateInfoId() {
        return decorateInfoId;
    }
}

/*
 * Holds four map models. productTypeMap, productBrandMap and sexNameMap all use
 * ProductTypeMapModel, while aliasMap uses AliasMapModel. Each accessor stores or returns its own
 * field unchanged.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.AliasMapModel;
import com.project.struct.models.ProductTypeMapModel;

public class MchtProductClassrResponse {


    private ProductTypeMapModel productTypeMap;
    private AliasMapModel aliasMap;
    /**
     * Shares its type with productTypeMap and sexNameMap. Calling the wrong setter with one of
     * these compiles without error, so keep the three distinct at call sites.
     */
    private ProductTypeMapModel productBrandMap;

    public ProductTypeMapModel getProductBrandMap() {
        return productBrandMap;
    }

    public void setProductBrandMap(ProductTypeMapModel productBrandMap) {
        this.productBrandMap = productBrandMap;
    }

    public ProductTypeMapModel getProductTypeMap() {
        return productTypeMap;
    }

    public void setProductTypeMap(ProductTypeMapModel productTypeMap) {
        this.productTypeMap = productTypeMap;
    }

    public AliasMapModel getAliasMap() {
        return aliasMap;
    }

    public void setAliasMap(AliasMapModel aliasMap) {
        this.aliasMap = aliasMap;
    }

    private ProductTypeMapModel sexNameMap;

    public ProductTypeMapModel getSexNameMap() {
        return sexNameMap;
    }

    public void setSexNameMap(ProductTypeMapModel sexNameMap) {
        this.sexNameMap = sexNameMap;
    }
}

/*
 * Holds a brand id, a productType2Id and a source product type id as package-private strings, and
 * implements Serializable. Only the default constructor exists, so each field starts null and is
 * filled through setters.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

public class GetCodeBreakingPreferenceSizeRequest implements Serializable {

    String brandId;
    String productType2Id;
    String sourceProductTypeId;

    public String getBrandId() {
        return brandId;
    }

    public String getProductType2Id() {
        return productType2Id;
    }

    public String getSourceProductTypeId() {
        return sourceProductTypeId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setProductType2Id(String productType2Id) {
        this.productType2Id = productType2Id;
    }

    public void setSourceProductTypeId(String sourceProductTypeId) {
        this.sourceProductTypeId = sourceProductTypeId;
    }
}

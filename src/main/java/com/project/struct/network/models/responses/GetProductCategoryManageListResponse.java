/*
 * Holds three strings naming a product type and its source type, stored and returned as given with
 * no checks.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class GetProductCategoryManageListResponse implements Serializable {
    /**
     * The ids are strings, so comparing them needs equals rather than ==, and a null id must be
     * handled by the caller.
     */
    private String productType1Id;
    private String sourceProductTypeId;
    private String sourceProductTypeName;

    public String getProductType1Id() {
        return this.productType1Id;
    }

    public String getSourceProductTypeId() {
        return this.sourceProductTypeId;
    }

    public String getSourceProductTypeName() {
        return this.sourceProductTypeName;
    }

    public void setProductType1Id(String productType1Id) {
        this.productType1Id = productType1Id;
    }

    public void setSourceProductTypeId(String sourceProductTypeId) {
        this.sourceProductTypeId = sourceProductTypeId;
    }

    public void setSourceProductTypeName(String sourceProductTypeName) {
        this.sourceProductTypeName = sourceProductTypeName;
    }
}

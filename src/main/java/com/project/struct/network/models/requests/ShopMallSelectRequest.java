/*
 * Holds the product type, search text and brand filters for a mall selection. They are set
 * together by the constructor and can be changed one by one through the setters, and the fields
 * are also public.
 */
package com.project.struct.network.models.requests;

public class ShopMallSelectRequest {
    public String productTypeId;
    public String searchName;
    public String brandId;

    /**
     * Note the argument order: productTypeId, then searchName, then brandId.
     */
    public ShopMallSelectRequest(String productTypeId,String searchName,String brandId) {
        this.productTypeId = productTypeId;
        this.searchName = searchName;
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }


}

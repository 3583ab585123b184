/*
 * Holds one catalog entry made of a decorate-info id, a page id, a name and a first-level product
 * type id, all stored as strings.
 */
package com.project.struct.network.models.responses;

public class WeiTaoCatalog {
    private String decorateInfoId;
    private String wetaoPageId;
    private String name;
    private String productType1Id;

    /**
     * The only constructor requires all four values, so there is no way to create an instance
     * without supplying each one. Nulls are stored as given, and the setters can still change each
     * field afterward.
     */
    public WeiTaoCatalog(String decorateInfoId, String wetaoPageId, String name, String productType1Id) {
        this.decorateInfoId = decorateInfoId;
        this.wetaoPageId = wetaoPageId;
        this.name = name;
        this.productType1Id = productType1Id;
    }

    public String getDecorateInfoId() {
        return decorateInfoId;
    }

    public String getName() {
        return name;
    }

    public String getProductType1Id() {
        return productType1Id;
    }

    public String getWetaoPageId() {
        return wetaoPageId;
    }

    public void setDecorateInfoId(String decorateInfoId) {
        this.decorateInfoId = decorateInfoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType1Id(String productType1Id) {
        this.productType1Id = productType1Id;
    }

    public void setWetaoPageId(String wetaoPageId) {
        this.wetaoPageId = wetaoPageId;
    }
}

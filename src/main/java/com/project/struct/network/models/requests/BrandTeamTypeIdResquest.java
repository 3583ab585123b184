/*
 * Holds query fields: brand team type id, productType1Id, page, member and productType2Ids. No
 * constructor is declared, so every field starts null and is set through setters or directly.
 * brandTeamTypeId and currentPage are private; the others are public.
 */
package com.project.struct.network.models.requests;

public class BrandTeamTypeIdResquest {
    public String getBrandTeamTypeId() {
        return brandTeamTypeId;
    }

    public void setBrandTeamTypeId(String brandTeamTypeId) {
        this.brandTeamTypeId = brandTeamTypeId;
    }

    public String getProductType1Id() {
        return productType1Id;
    }

    public void setProductType1Id(String productType1Id) {
        this.productType1Id = productType1Id;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getProductType2Ids() {
        return productType2Ids;
    }

    public void setProductType2Ids(String productType2Ids) {
        this.productType2Ids = productType2Ids;
    }

    private String brandTeamTypeId;
    public String productType1Id;
    private String currentPage;
    public String memberId;
    /**
     * A single String despite the plural name; any format for several ids is left to the caller.
     */
    public String productType2Ids;

}

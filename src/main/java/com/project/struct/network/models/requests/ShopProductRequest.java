/*
 * Describes a shop product listing query built entirely through setters. It holds merchant
 * identifiers, a member, search text, three filters (productTypeId, brandId, classId), a page
 * number and a type, all kept as strings.
 */
package com.project.struct.network.models.requests;

public class ShopProductRequest {

    /**
     * Every field starts null, and nothing here checks which ones are set, so any filter left
     * unset stays null.
     */
    private String mchtId;
    private String mchtCode;
    private String memberId;
    private String searchName;
    private String productTypeId;  //商品三级分类ID
    private String brandId;  //品牌ID
    private String classId;  //自定义分类id
    /**
     * currentPage and type are plain strings with no default. A caller that never calls
     * setCurrentPage leaves the page null rather than at a starting value.
     */
    private String currentPage;
    private String type;

    public String getMchtId() {
        return mchtId;
    }

    public String getMchtCode() {
        return mchtCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getClassId() {
        return classId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getType() {
        return type;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMchtCode(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setType(String type) {
        this.type = type;
    }
}

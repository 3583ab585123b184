/*
 * Holds a page, a productTypeIdTwo, a propValId and a type as private strings with getters and
 * setters. There is no constructor beyond the default, so each field stays null until its setter
 * runs.
 */
package com.project.struct.network.models.requests;

public class GetFaultCodeConmodityRequest {
    /**
     * The page is text, so no numeric check or range applies here.
     */
    private String currentPage;
    private String productTypeIdTwo;
    private String propValId;
    private String type;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getProductTypeIdTwo() {
        return productTypeIdTwo;
    }

    public String getPropValId() {
        return propValId;
    }

    public String getType() {
        return type;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setProductTypeIdTwo(String productTypeIdTwo) {
        this.productTypeIdTwo = productTypeIdTwo;
    }

    public void setPropValId(String propValId) {
        this.propValId = propValId;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds the type, second-level product type, property value, page and two sort settings of a list
 * query as package-private strings. All of them stay null until set through the setters, and
 * toString renders them as one readable line.
 */
package com.project.struct.network.models.requests;

public class GetSingleBrokenCodeClearingActivityListRequest {

    String type;
    String productTypeIdTwo;
    String propValId;
    String currentPage;
    String saleWeightSorf;
    String salePriceSorf;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getProductTypeIdTwo() {
        return productTypeIdTwo;
    }

    public String getPropValId() {
        return propValId;
    }

    public String getSalePriceSorf() {
        return salePriceSorf;
    }

    public String getSaleWeightSorf() {
        return saleWeightSorf;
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

    public void setSalePriceSorf(String salePriceSorf) {
        this.salePriceSorf = salePriceSorf;
    }

    public void setSaleWeightSorf(String saleWeightSorf) {
        this.saleWeightSorf = saleWeightSorf;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, each wrapped in single quotes. String
        // concatenation turns a null field into the text null, so with only type set to "1" the
        // result begins GetSingleBrokenCodeClearingActivityListRequest{type='1',
        // productTypeIdTwo='null', and the remaining fields follow the same pattern.
        return "GetSingleBrokenCodeClearingActivityListRequest{" +
                "type='" + type + '\'' +
                ", productTypeIdTwo='" + productTypeIdTwo + '\'' +
                ", propValId='" + propValId + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", saleWeightSorf='" + saleWeightSorf + '\'' +
                ", salePriceSorf='" + salePriceSorf + '\'' +
                '}';
    }
}

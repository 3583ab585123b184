/*
 * Pairs a product-type id with its name as two private Strings that are null until set; the
 * activity-area coupon response holds a list of these next to its own single id.
 */
package com.project.struct.network.models.responses;

public class GetActivityAreaCouponListTopBean {

    private String sourceProductTypeId;
    private String sourceProductTypeName;

    public String getSourceProductTypeId() {
        return sourceProductTypeId;
    }

    public String getSourceProductTypeName() {
        return sourceProductTypeName;
    }

    public void setSourceProductTypeId(String sourceProductTypeId) {
        this.sourceProductTypeId = sourceProductTypeId;
    }

    public void setSourceProductTypeName(String sourceProductTypeName) {
        this.sourceProductTypeName = sourceProductTypeName;
    }
}

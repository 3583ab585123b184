/*
 * Holds member, product and product item ids and a quantity as public strings set by one
 * constructor; only the product and item ids have getters and setters.
 */
package com.project.struct.network.models.requests;

public class DepositRequestModel {
    /**
     * The parameter order is member, quantity, product, item, which differs from the field order,
     * so arguments must follow the signature rather than the field list.
     */
    public DepositRequestModel( String memberId, String quantity, String productId,
                                String productItemId) {

        this.memberId = memberId;
        this.productId = productId;
        this.productItemId = productItemId;

        this.quantity = quantity;
    }
    public String memberId;
    public String productId;
    public String productItemId;
    public String quantity;

    public String getProductId() {
        return productId;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

}

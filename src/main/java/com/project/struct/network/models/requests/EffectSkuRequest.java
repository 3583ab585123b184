/*
 * Names a product and one of its items with a member id and quantity, all public strings assigned
 * by the single constructor.
 */
package com.project.struct.network.models.requests;

public class EffectSkuRequest {
    public EffectSkuRequest(String memberId, String productId, String productItemId, String quantity) {
        this.memberId = memberId;
        this.productId = productId;
        this.productItemId = productItemId;
        this.quantity = quantity;
    }
    public String memberId;
    public String productId;
    public String productItemId;
    public String quantity;
}

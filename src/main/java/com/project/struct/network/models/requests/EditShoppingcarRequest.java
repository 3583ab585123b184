/*
 * Describes one cart edit through member, shopping cart id, quantity and type, all public strings
 * set by the one constructor.
 */
package com.project.struct.network.models.requests;

public class EditShoppingcarRequest {
    public EditShoppingcarRequest(String memberId, String shoppingCartId, String quantity, String type) {
        this.memberId = memberId;
        this.shoppingCartId = shoppingCartId;
        this.quantity = quantity;
        this.type = type;
    }

    public String memberId;
    public String shoppingCartId;
    public String quantity;
    public String type;
}

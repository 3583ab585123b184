/*
 * Pairs a member id with the list of cart item ids to clear. The list reference is stored as
 * given, so later changes to that list show through this object.
 */
package com.project.struct.network.models.requests;

import java.util.List;

public class ShoppingcartClearRequest {

    public ShoppingcartClearRequest(String memberId, List<Integer> shoppingCartIdList) {
        this.memberId = memberId;
        this.shoppingCartIdList = shoppingCartIdList;
    }

    public String memberId;
    public List<Integer> shoppingCartIdList;
}

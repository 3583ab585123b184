/*
 * Carries mchtId and, optionally, memberId. The one-argument constructor leaves memberId null, so
 * use the two-argument form whenever a member is known.
 */
package com.project.struct.network.models.requests;

public class ShopGetMchtShoppingInfoRequest {
    public String mchtId;
    public String memberId;

    public ShopGetMchtShoppingInfoRequest(String mchtId, String memberId) {
        this.mchtId = mchtId;
        this.memberId = memberId;
    }

    public ShopGetMchtShoppingInfoRequest(String mchtId) {
        this.mchtId = mchtId;
    }
}

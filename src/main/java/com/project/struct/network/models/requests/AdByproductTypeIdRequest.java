/*
 * Holds four public strings, type, catalog, memberId and productTypeId, each set once by the
 * constructor in that order.
 */
package com.project.struct.network.models.requests;

public class AdByproductTypeIdRequest {
    public String type;
    public String catalog;
    public String memberId;
    public String productTypeId;

    public AdByproductTypeIdRequest(String type, String catalog, String memberId, String productTypeId) {
        this.type = type;
        this.catalog = catalog;
        this.memberId = memberId;
        this.productTypeId = productTypeId;
    }
}

/*
 * Holds a single public type string, set by its only constructor.
 */
package com.project.struct.network.models.requests;

public class GetProductCategoryManageRequest {
    public String type;

    public GetProductCategoryManageRequest(String type) {
        this.type = type;
    }
}

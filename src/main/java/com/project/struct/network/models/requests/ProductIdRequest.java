/*
 * Wraps a single product id set by the constructor.
 */
package com.project.struct.network.models.requests;

public class ProductIdRequest {
    public String id;
    public ProductIdRequest(String id){
        this.id = id;
    }
}

/*
 * Declares no fields, so instances carry no product type data.
 */
package com.project.struct.network.models.responses;

/**
 * 商品类型
 */
public class ProductTypeResponse {

    public ProductTypeResponse() {
    }
}

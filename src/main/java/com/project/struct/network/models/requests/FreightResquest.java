/*
 * Pairs a product id with a province id; both are public and set by the constructor.
 */
package com.project.struct.network.models.requests;

/**
 * 运费
 *
 */

public class FreightResquest {
    public String productId;
    public String provinceId;

    public FreightResquest(String productId, String provinceId) {
        this.productId = productId;
        this.provinceId = provinceId;
    }
}

/*
 * Empty type with only a no-argument constructor.
 */
package com.project.struct.models;

/**
 * 无库存商品
 */
public class ProductNostock {

    public ProductNostock() {
    }
}

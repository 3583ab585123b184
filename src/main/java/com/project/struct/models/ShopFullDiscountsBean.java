/*
 * Empty type with only a no-argument constructor.
 */
package com.project.struct.models;

/**
 * 店铺满减
 */
public class ShopFullDiscountsBean {

    public ShopFullDiscountsBean() {
    }
}

/*
 * Wraps one package-private id that starts null and that code in other packages can read and write
 * only through its getter and setter.
 */
package com.project.struct.network.models.requests;

/**
 * @function: 获取商品属性请求
 */
public class GetProductPropRequest {
    String singleProductActivityProductTypeId;

    public String getSingleProductActivityProductTypeId() {
        return singleProductActivityProductTypeId;
    }

    public void setSingleProductActivityProductTypeId(String singleProductActivityProductTypeId) {
        this.singleProductActivityProductTypeId = singleProductActivityProductTypeId;
    }
}

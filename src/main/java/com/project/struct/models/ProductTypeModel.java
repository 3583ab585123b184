/*
 * Plain holder for a product-type label, two item counts and a money total, with no derived
 * values.
 */
package com.project.struct.models;

public class ProductTypeModel {// 购物车某类菜品列表model
    /**
     * productType : 菜品分类
     * productQuility : 某种类型菜品总数量
     * unUserQuility : 某种类型不可用 菜品数量
     */

    private String productType;
    private int productQuility;
    /**
     * Nothing keeps unUserQuility at or below productQuility, or totalMoney in step with either
     * count; callers set each value.
     */
    private int unUserQuility;
    /**
     * Stored as a double, so summed amounts may carry binary rounding.
     */
    private double totalMoney;

    public int getProductQuility() {
        return productQuility;
    }

    public String getProductType() {
        return productType;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getUnUserQuility() {
        return unUserQuility;
    }

    public void setProductQuility(int productQuility) {
        this.productQuility = productQuility;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUnUserQuility(int unUserQuility) {
        this.unUserQuility = unUserQuility;
    }
}

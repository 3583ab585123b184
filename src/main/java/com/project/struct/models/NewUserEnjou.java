/*
 * Holds one product entry with its picture, two prices, a type code, a name, a discount and an id.
 * The constructor fills every field, and each field has a plain getter and setter with no checks
 * or conversions.
 */
package com.project.struct.models;

public class NewUserEnjou {
    private String productPic;
    private double tagPrice;
    private double salePrice;
    /**
     * The int code is kept exactly as given; nothing in this class reads or limits its value.
     */
    private int type;
    private String productName;
    /**
     * The discount is stored as passed and is not derived from tagPrice and salePrice, so keeping
     * the three values consistent is up to the caller.
     */
    private double discount;
    private String productId;

    /**
     * The order of the seven parameters differs from the order of the getters, so check the
     * positions when calling it with literal values.
     */
    public NewUserEnjou(String productPic, double tagPrice, double salePrice, int type, String productName, double discount, String productId) {
        this.productPic = productPic;
        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.type = type;
        this.productName = productName;
        this.discount = discount;
        this.productId = productId;
    }

    public double getDiscount() {
        return discount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public int getType() {
        return type;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Product details carried in a chat message: id, picture, price and name, set through setters.
 */
package com.project.struct.models;

/**
 * 聊天消息里的商品信息
 */
public class ProductInfoEntity {

    private String productId;

    private String pic;

    /**
     * Price is kept as a string, exactly as received.
     */
    private String price;

    private String name;

    public ProductInfoEntity() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

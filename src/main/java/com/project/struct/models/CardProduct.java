/*
 * Product card with an id, a picture and an amount; only amount has a setter.
 */
package com.project.struct.models;

/**
 * 直播间商品卡片
 */
public class CardProduct {

    private String id;

    private String pic;

    /**
     * Kept as a string, so its value is shown exactly as received.
     */
    private String amount;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

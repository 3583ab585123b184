/*
 * Holds one product in a seckill module: prices as doubles, quantities as Strings, an activity
 * status and two flags for started and finished. Two getters supply a default when their field is
 * empty. In doing so they write the default back into the field, so reading the value changes the
 * stored state.
 */
package com.project.struct.models;

import android.text.TextUtils;

/**
 * 限时折扣子模型
 */
public class DecorateModuleSeckillProductInfoModel {

    private String productId;
    private String productPic;      //产品图片
    private String productName;     //产品名称
    /**
     * Prices are doubles; salePrice and tagPrice are set independently, and nothing here keeps one
     * at or below the other.
     */
    private double salePrice;       //秒杀价格
    private double tagPrice;        //标签价格
    private String stock;  //可抢数量
    private String limitButQuantity;    //限购数量
    private String alreadyRobQuantity;  //已抢数量
    private String unpaidQuantity;  //未交订金
    /**
     * activityStatu and type are ints that read 0 until set.
     */
    private int activityStatu;  //活动状态
    private int type;
    private double salesRatio;     //占比
    /**
     * Both flags start false and change only through setStarting and setFinish.
     */
    private boolean isStarting = false;//是否开始
    private boolean isFinish = false;//是否结束

    public boolean isStarting() {
        return isStarting;
    }

    public void setStarting(boolean starting) {
        isStarting = starting;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductName() {
        return productName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", and in either case "0" is stored into the
     * field before it is returned. For example, after setStock("") the first call returns "0", and
     * every later call returns "0" as well, without any further check.
     */
    public String getStock() {
        if (TextUtils.isEmpty(stock)){stock = "0";}
        return stock;
    }

    public String getLimitButQuantity() {
        return limitButQuantity;
    }

    /**
     * Like getStock, this fills an empty or null field in place, here with a ready-made label,
     * "已抢0件", rather than a bare number. Callers should display the result rather than parse it.
     */
    public String getAlreadyRobQuantity() {
        if (TextUtils.isEmpty(alreadyRobQuantity)) {
            alreadyRobQuantity = "已抢0件";
        }
        return alreadyRobQuantity;
    }

    public String getUnpaidQuantity() {
        return unpaidQuantity;
    }

    public int getActivityStatu() {
        return activityStatu;
    }

    public int getType() {
        return type;
    }

    public double getSalesRatio() {
        return salesRatio;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setLimitButQuantity(String limitButQuantity) {
        this.limitButQuantity = limitButQuantity;
    }

    public void setAlreadyRobQuantity(String alreadyRobQuantity) {
        this.alreadyRobQuantity = alreadyRobQuantity;
    }

    public void setUnpaidQuantity(String unpaidQuantity) {
        this.unpaidQuantity = unpaidQuantity;
    }

    public void setActivityStatu(int activityStatu) {
        this.activityStatu = activityStatu;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSalesRatio(double salesRatio) {
        this.salesRatio = salesRatio;
    }

}

/*
 * Holds the data for a deposit payment step: product and sku details, deposit and sale price, two
 * stage times, the tail payment time and the list of payment methods. All values pass through
 * getters and setters unchanged, and no field has a default, so each is null until set. It is
 * Serializable, and serializing an instance also writes every PayTypeModel in payMapList, which
 * must then be serializable as well; a null list needs nothing.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.PayTypeModel;

import java.io.Serializable;
import java.util.List;

public class DepositResponse implements Serializable{
    private String deposit;//定金

    /**
     * Stored and returned as the same list reference; may be null.
     */
    private List<PayTypeModel> payMapList;//支付方式
    private String payTailMoneyDate;//支付尾款时间
    private String productId;//商产品id
    private String productName;//商品名称
    private String productPropdesc;//商品规格属性
    /**
     * Text here, while DepositOrderListResponse keeps quantity as an int, so code moving values
     * between them must convert.
     */
    private String quantity;//数量
    private String salePrice;//售价
    private String skuPic;//商品图片
    private String stageOne;//一阶段时间
    private String stageTwo;//二阶段时间

    public String getDeposit() {
        return deposit;
    }

    public List<PayTypeModel> getPayMapList() {
        return payMapList;
    }

    public String getPayTailMoneyDate() {
        return payTailMoneyDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPropdesc() {
        return productPropdesc;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getStageOne() {
        return stageOne;
    }

    public String getStageTwo() {
        return stageTwo;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setPayMapList(List<PayTypeModel> payMapList) {
        this.payMapList = payMapList;
    }

    public void setPayTailMoneyDate(String payTailMoneyDate) {
        this.payTailMoneyDate = payTailMoneyDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPropdesc(String productPropdesc) {
        this.productPropdesc = productPropdesc;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStageOne(String stageOne) {
        this.stageOne = stageOne;
    }

    public void setStageTwo(String stageTwo) {
        this.stageTwo = stageTwo;
    }
}

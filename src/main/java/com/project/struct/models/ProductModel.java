/*
 * Holds one product's listing details, mostly as strings, plus purchase-limit bookkeeping. The
 * constructor fills fourteen fields. Other string fields, such as deposit, deductAmount,
 * productBuyNum and the activity prices, start null and are set only through setters. getEnableBuy
 * combines limitBuy with the already-bought count to give how many more units may be bought. A few
 * getters substitute "0" for empty values, some by rewriting the field and some without touching
 * it.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class ProductModel {
    private String isSingleProp;
    private String novaPlanAmountRuleH5;
    private String deposit;
    private String deductAmount;
    /**
     * Text parsed as a whole number by getEnableBuy; null or empty counts as zero.
     */
    private String productBuyNum;// 已购买数量
    private String shopwnerEquityAmount;// 膨胀金
    private String shopwnerEquityStr;// 描述
    private boolean hasNotStartActivity; //活动未开始
    private String productDesc;
    private String stock;
    private String name;
    private String skuPic;
    /**
     * Prices here are kept as strings exactly as set. Unlike in ProductListModel, nothing parses
     * or defaults them.
     */
    private String salePrice;
    private String tagPrice;
    private String spreadAmountStr; // 搜索推广金
    private int productTypeId;
    private int id;
    private String lockedAmount;
    private int mchtId;// 商家id
    private String activityPrice;//活动价
    private String preSellAuditStatus;
    private String arrivalPrice;

    // 限购
    private int limitBuy;
    /**
     * Set by the constructor alongside skuPic with its own accessors; the two values are not
     * linked.
     */
    private String skuPic_S;
    private String discount;
    private String limitErrorMsg;

    /**
     * There is no no-argument constructor, so code creating instances with new must pass all
     * fourteen values. Parameters are stored as given, including null strings.
     */
    public ProductModel(int id, String productDesc, int productTypeId, String stock, String name, String skuPic,
                        String salePrice, String tagPrice, String lockedAmount, int mchtId,
                        String discount, int limitBuy, String skuPic_S, String isSingleProp) {
        this.discount = discount;
        this.isSingleProp = isSingleProp;
        this.id = id;
        this.productDesc = productDesc;
        this.productTypeId = productTypeId;
        this.stock = stock;
        this.name = name;
        this.skuPic = skuPic;
        this.salePrice = salePrice;
        this.tagPrice = tagPrice;
        this.lockedAmount = lockedAmount;
        this.mchtId = mchtId;
        this.limitBuy = limitBuy;
        this.skuPic_S = skuPic_S;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getArrivalPrice() {
        return arrivalPrice;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * Returns "0" for a null or empty discount without changing the field, so this getter and the
     * stored value can differ.
     */
    public String getDiscount() {
        if (TextUtils.isEmpty(discount)){
            return "0";
        }
        return discount;
    }

    /**
     * Returns the remaining purchasable quantity: limitBuy minus the parsed productBuyNum, so a
     * limit of 5 with "2" bought gives 3. An empty productBuyNum is written back as "0", and the
     * result is then the whole limit. The result goes negative when more was bought than the
     * limit. Text that is not a whole number, such as "2.0", throws NumberFormatException.
     */
    public int getEnableBuy() {
        if (TextUtils.isEmpty(productBuyNum)) {
            productBuyNum = "0";
        }
        return getLimitBuy() - Integer.valueOf(productBuyNum);
    }

    public int getId() {
        return id;
    }

    public String getIsSingleProp() {
        return isSingleProp;
    }

    public int getLimitBuy() {
        return limitBuy;
    }

    public String getLimitErrorMsg() {
        return limitErrorMsg;
    }

    public String getLockedAmount() {
        return lockedAmount;
    }

    public int getMchtId() {
        return mchtId;
    }

    public String getName() {
        return name;
    }

    public String getNovaPlanAmountRuleH5() {
        return novaPlanAmountRuleH5;
    }

    public String getPreSellAuditStatus() {
        return preSellAuditStatus;
    }

    /**
     * Also stores "0" into productBuyNum when it is empty, so the field holds "0" afterwards
     * instead of null or empty.
     */
    public String getProductBuyNum() {
        if (TextUtils.isEmpty(productBuyNum)) {
            productBuyNum = "0";
        }
        return productBuyNum;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getShopwnerEquityAmount() {
        return shopwnerEquityAmount;
    }

    public String getShopwnerEquityStr() {
        return shopwnerEquityStr;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getSkuPic_S() {
        return skuPic_S;
    }

    public String getSpreadAmountStr() {
        return spreadAmountStr;
    }

    /**
     * Substitutes "0" for null or empty stock on each call but leaves the field as set, unlike
     * getProductBuyNum.
     */
    public String getStock() {
        if (TextUtils.isEmpty(stock)) {
            return "0";
        } else {
            return stock;
        }
    }

    public String getTagPrice() {
        return tagPrice;
    }

    /**
     * A plain boolean that stays false until set.
     */
    public boolean isHasNotStartActivity() {
        return hasNotStartActivity;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setArrivalPrice(String arrivalPrice) {
        this.arrivalPrice = arrivalPrice;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHasNotStartActivity(boolean hasNotStartActivity) {
        this.hasNotStartActivity = hasNotStartActivity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSingleProp(String isSingleProp) {
        this.isSingleProp = isSingleProp;
    }

    public void setLimitBuy(int limitBuy) {
        this.limitBuy = limitBuy;
    }

    public void setLimitErrorMsg(String limitErrorMsg) {
        this.limitErrorMsg = limitErrorMsg;
    }

    public void setLockedAmount(String lockedAmount) {
        this.lockedAmount = lockedAmount;
    }

    public void setMchtId(int mchtId) {
        this.mchtId = mchtId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovaPlanAmountRuleH5(String novaPlanAmountRuleH5) {
        this.novaPlanAmountRuleH5 = novaPlanAmountRuleH5;
    }

    public void setPreSellAuditStatus(String preSellAuditStatus) {
        this.preSellAuditStatus = preSellAuditStatus;
    }

    public void setProductBuyNum(String productBuyNum) {
        this.productBuyNum = productBuyNum;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setShopwnerEquityAmount(String shopwnerEquityAmount) {
        this.shopwnerEquityAmount = shopwnerEquityAmount;
    }

    public void setShopwnerEquityStr(String shopwnerEquityStr) {
        this.shopwnerEquityStr = shopwnerEquityStr;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSkuPic_S(String skuPic_S) {
        this.skuPic_S = skuPic_S;
    }

    public void setSpreadAmountStr(String spreadAmountStr) {
        this.spreadAmountStr = spreadAmountStr;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}

/*
 * Holds one cart entry's product data and works out the price to show from its SVIP flags. Several
 * numeric values arrive as strings, and their getters parse them on demand, treating null or empty
 * as zero. Some of those getters write "0" back into the field, so the raw getters return "0"
 * afterwards. copyModel copies every field from another instance, but passes some string fields
 * through their parsing getters, so a copy can hold normalized text rather than the source's exact
 * strings.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.util.List;

public class ProductListModel {
    private String productItemId;// 规格Id
    private String productId;// 菜品ID
    private String isSingleProp;// 是否单一规格 1：是，0：否
    private String productPropDesc;// 描述
    private double originalPrice;// 原价
    private double tagPrice;// 标签价格
    private double salePrice;// 销售价
    private boolean depositControl;// 定金活动开启状态
    /**
     * salePriceDeductMoney starts at 0 and changes only through its setter or copyModel; no code
     * here derives it from deposit.
     */
    private double salePriceDeductMoney = 0;// 销售价扣除定金
    private String deposit;// 扣除定金金额
    private String subDepositOrderQuantity;// 已预订数量
    /**
     * Defaults to 1, not 0, so an instance that never receives a value reports one.
     */
    private double canUserDepostiCount = 1; // 可用 用于计算膨胀金
    private String depositProductStatus;// 定金商品状态  正常状态或未上架等
    private double devideMoney = 0.00;// 膨胀金
    private String cutPriceRemind;// 商品到购物车调取优惠提示文案
    private List<ProductCouponModel> productCoupons;  // 商品优惠券列表
    private String deductAmount;   // 商品膨胀金
    private boolean platformCouponUsable; // 是否允许商品使用平台券
    private String productPic;// 菜品图片 url
    private String productName;// 菜品名称
    private int limitBuy;// 限购

    private int quantity;// 菜品数量
    private String stockSum;// 某类型菜品库存
    private String productType1Id;// 规格一
    /**
     * Starts false and is carried over by copyModel along with every other field.
     */
    private boolean checked = false;// 自己增加的  选中状态用fasle ture 给
    private int stock;// 每规格的库存 菜品的可用状态判断
    private int shoppingCartId;// 购物车记录id

    // SVIP 膨胀金活动
    private boolean isUserSip = false; // 判断是否是svip 用户
    private boolean selectSvipMarking = false; // 是否选择 svip
    private boolean showSvipMarketingTip; // 是否显示svip 有会员价 优惠字段
    private String svipMarketingTip; // svip
    private String svipSalePrice; // svip 价格

    /**
     * Overwrites every field of this instance with the values of model. The coupon list is shared
     * by reference, so a change made to that list through either object shows in both. A null
     * model throws NullPointerException at the first call.
     */
    public void copyModel(ProductListModel model){
        setPlatformCouponUsable(model.isPlatformCouponUsable());
        setProductPic(model.getProductPic());
        setProductName(model.getProductName());
        setTagPrice(model.getTagPrice());
        // Reads the raw salePrice field, not getSalePrice(). That getter returns the SVIP or
        // original price depending on the flags, so using it would store the computed display
        // price in salePrice.
        setSalePrice(model.salePrice);
        setProductPropDesc(model.getProductPropDesc());
        setQuantity(model.getQuantity());
        setShoppingCartId(model.getShoppingCartId());
        setChecked(model.isChecked());
        setLimitBuy(model.getLimitBuy());
        setStock(model.getStock());
        setProductId(model.getProductId());
        setDepositControl(model.isDepositControl());
        setSalePriceDeductMoney(model.getSalePriceDeductMoney());
        setDeposit(model.getDeposit());
        // Round-trips through getDeductAmount(), so "5" is copied as "5.0" and an empty value as
        // "0.0". As a side effect, the source's own field is set to "0" when it was empty.
        setDeductAmount(String.valueOf(model.getDeductAmount()));
        // getSubDepositOrderQuantity() truncates to an int, so "3.7" is copied as "3" and an empty
        // value as "0".
        setSubDepositOrderQuantity(String.valueOf(model.getSubDepositOrderQuantity()));
        setDepositProductStatus(model.getDepositProductStatus());
        setProductType1Id(model.getProductType1Id());
        setCanUserDepostiCount(model.getCanUserDepostiCount());
        setDevideMoney(model.getDevideMoney());
        setProductCoupons(model.getProductCoupons());
        setSvipSalePrice(model.getSvipSalePrice());

        setOriginalPrice(model.getOriginalPrice());
        // stockSum and isSingleProp pass through their int getters, so null or empty in the source
        // becomes "0" here while the source keeps its own value. Text that is not a whole number
        // throws NumberFormatException.
        setStockSum(String.valueOf(model.getStockSum()));
        setIsSingleProp(String.valueOf(model.getIsSingleProp()));
        setProductItemId(model.getProductItemId());
        setCutPriceRemind(model.getCutPriceRemind());

        setUserSip(model.isUserSip());
        setSelectSvipMarking(model.isSelectSvipMarking());
        setShowSvipMarketingTip(model.isShowSvipMarketingTip());
        setSvipMarketingTip(model.getSvipMarketingTip());
    }

    public double getCanUserDepostiCount() {
        return canUserDepostiCount;
    }
    public String getCutPriceRemind() {
        return cutPriceRemind;
    }

    /**
     * Parses deductAmount as a Double. Null or empty is first replaced by "0" in the field itself,
     * so this getter can change state. Non-numeric text throws NumberFormatException.
     */
    public Double getDeductAmount() {
        if (TextUtils.isEmpty(deductAmount)){
            deductAmount = "0";
        }
        return Double.valueOf(deductAmount);
    }

    /**
     * Returns the raw string, which reads "0" once getDepositInt() has run on an empty value.
     */
    public String getDeposit() {
        return deposit;
    }

    /**
     * Parses deposit as a double, so "12.5" gives 12.5. Null or empty is stored back as "0" before
     * parsing and gives 0.0.
     */
    public double getDepositInt() {
        if (TextUtils.isEmpty(deposit)){
            deposit = "0";
        }
        return Double.valueOf(deposit);
    }

    public String getDepositProductStatus() {
        return depositProductStatus;
    }

    public double getDevideMoney() {
        return devideMoney;
    }

    /**
     * Returns isSingleProp as an int, and 0 for null or empty without changing the field.
     * getIsSinglePropSource gives the unparsed text.
     */
    public int getIsSingleProp() {
        if (TextUtils.isEmpty(isSingleProp)){
            return 0;
        }
        return Integer.valueOf(isSingleProp);
    }

    public String getIsSinglePropSource() {
        return isSingleProp;
    }

    public int getLimitBuy() {
        return limitBuy;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public List<ProductCouponModel> getProductCoupons() {
        return productCoupons;
    }


    public String getProductId() {
        return productId;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public String getProductName() {
        return productName;
    }


    public String getProductPic() {
        return productPic;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public String getProductType1Id() {
        return productType1Id;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Picks the price from the two SVIP flags. With marking selected and an SVIP user it returns
     * svipSalePrice; with exactly one flag set it returns salePrice; with neither it returns
     * originalPrice. For example, with originalPrice 100, salePrice 80 and svipSalePrice "70",
     * both flags give 70, one flag gives 80 and none gives 100.
     */
    public double getSalePrice() {
        if (isSelectSvipMarking()){
            if (isUserSip){
                // An empty SVIP price is stored as "0", so this branch then returns 0.0. A later
                // isSvipPrice() call also reports false.
                if (TextUtils.isEmpty(svipSalePrice)){
                    svipSalePrice = "0";
                }
                return Double.valueOf(svipSalePrice);
            }
            return salePrice;
        }else {
            if (isUserSip){
                return salePrice;
            }
            return originalPrice;
        }
    }

    public double getSalePriceDeductMoney() {
        return salePriceDeductMoney;
    }

    public int getShoppingCartId() {
        return shoppingCartId;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Parses stockSum as an int, giving 0 for null or empty without rewriting the field.
     * getStockSumSource returns the raw text.
     */
    public int getStockSum() {
        if (TextUtils.isEmpty(stockSum)){
            return 0;
        }
        return Integer.valueOf(stockSum);
    }

    public String getStockSumSource() {
        return stockSum;
    }

    /**
     * Parses as a double and truncates, so "2.9" gives 2. An empty value is stored back as "0".
     */
    public int getSubDepositOrderQuantity() {
        if (TextUtils.isEmpty(subDepositOrderQuantity)){
            subDepositOrderQuantity = "0";
        }
        return Double.valueOf(subDepositOrderQuantity).intValue();
    }

    public String getSvipMarketingTip() {
        return svipMarketingTip;
    }

    public String getSvipSalePrice() {
        return svipSalePrice;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDepositControl() {
        return depositControl;
    }


    public boolean isPlatformCouponUsable() {
        return platformCouponUsable;
    }

    public boolean isSelectSvipMarking() {
        return selectSvipMarking;
    }

    public boolean isShowSvipMarketingTip() {
        return showSvipMarketingTip;
    }

    /**
     * True only when svipSalePrice is non-empty and parses above zero, so "0" and "-1" give false.
     * Non-numeric text throws NumberFormatException.
     */
    public boolean isSvipPrice(){
        return !TextUtils.isEmpty(svipSalePrice) && Double.valueOf(svipSalePrice) > 0;
    }

    public boolean isUserSip() {
        return isUserSip;
    }

    public void setCanUserDepostiCount(double canUserDepostiCount) {
        this.canUserDepostiCount = canUserDepostiCount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCutPriceRemind(String cutPriceRemind) {
        this.cutPriceRemind = cutPriceRemind;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDepositControl(boolean depositControl) {
        this.depositControl = depositControl;
    }

    public void setDepositProductStatus(String depositProductStatus) {
        this.depositProductStatus = depositProductStatus;
    }

    public void setDevideMoney(double devideMoney) {
        this.devideMoney = devideMoney;
    }

    public void setIsSingleProp(String isSingleProp) {
        this.isSingleProp = isSingleProp;
    }

    public void setLimitBuy(int limitBuy) {
        this.limitBuy = limitBuy;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPlatformCouponUsable(boolean platformCouponUsable) {
        this.platformCouponUsable = platformCouponUsable;
    }

    public void setProductCoupons(List<ProductCouponModel> productCoupons) {
        this.productCoupons = productCoupons;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setProductType1Id(String productType1Id) {
        this.productType1Id = productType1Id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalePriceDeductMoney(double salePriceDeductMoney) {
        this.salePriceDeductMoney = salePriceDeductMoney;
    }

    public void setSelectSvipMarking(boolean selectSvipMarking) {
        this.selectSvipMarking = selectSvipMarking;
    }

    public void setShoppingCartId(int shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public void setShowSvipMarketingTip(boolean showSvipMarketingTip) {
        this.showSvipMarketingTip = showSvipMarketingTip;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStockSum(String stockSum) {
        this.stockSum = stockSum;
    }

    public void setSubDepositOrderQuantity(String subDepositOrderQuantity) {
        this.subDepositOrderQuantity = subDepositOrderQuantity;
    }

    public void setSvipMarketingTip(String svipMarketingTip) {
        this.svipMarketingTip = svipMarketingTip;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setUserSip(boolean userSip) {
        isUserSip = userSip;
    }
}

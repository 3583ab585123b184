/*
 * Extends ProductListModel with activity details, a check flag, a deny count and a single coupon
 * model. setOrderGoodsItem builds an item in one call: it copies the activity values and flags
 * from its arguments, copies the product, price, quantity, cart, stock, deposit, coupon and
 * member-price values from a ProductListModel, and writes each one through the setters that this
 * class and its parent provide.
 */
package com.project.struct.models;

/**
 * Every setter called in setOrderGoodsItem that is not declared below belongs to ProductListModel.
 */
public class OrderGoodsItem extends ProductListModel {

    private String activityId;
    private String activityAreaId;
    private String activityAreaName;
    private String preferentialType;
    /**
     * Changed only by setIscheck and setOrderGoodsItem, which takes the value from its isCheck
     * argument rather than from productModel.
     */
    private boolean ischeck;
    private String activityBeginTime;
    private String activityEndTime;
    /**
     * The activity type is stored as text, and the existing comment marks it as the specified
     * activity type.
     */
    private String activityType;//指定活动类型

    /**
     * setOrderGoodsItem fills this from productModel.getLimitBuy(), so it holds that limit under a
     * different name.
     */
    private int denyCount;
    /**
     * A single coupon model, kept apart from the productCoupons value inherited from the parent.
     */
    private ProductCouponModel productCouponModel;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaName() {
        return activityAreaName;
    }

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public int getDenyCount() {
        return denyCount;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public ProductCouponModel getProductCouponModel() {
        return productCouponModel;
    }

    /**
     * The lowercase name breaks the usual isX pattern, so tools that find properties by naming
     * convention may not match it with setIscheck.
     */
    public boolean ischeck() {
        return ischeck;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityAreaName(String activityAreaName) {
        this.activityAreaName = activityAreaName;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDenyCount(int denyCount) {
        this.denyCount = denyCount;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * productModel must not be null, because its getters are called with no check. The activity
     * id, area id and name, preferential type, activity type, begin and end times, check flag and
     * coupon model come from the arguments. Everything else is read from productModel.
     */
    public void setOrderGoodsItem(String activityId, String activityAreaId, String activityAreaName, String preferentialType, ProductListModel productModel, boolean isCheck, String activityBeginTime, String activityEndTime, String activityType, ProductCouponModel productCouponModel) {
        this.setActivityId(activityId);
        this.setActivityAreaId(activityAreaId);
        this.setActivityAreaName(activityAreaName);
        this.setPreferentialType(preferentialType);
        this.setActivityType(activityType);

        this.setProductPic(productModel.getProductPic());
        this.setProductName(productModel.getProductName());
        this.setTagPrice(productModel.getTagPrice());
        this.setSalePrice(productModel.getSalePrice());
        this.setOriginalPrice(productModel.getOriginalPrice());
        this.setSvipSalePrice(productModel.getSvipSalePrice());
        this.setProductPropDesc(productModel.getProductPropDesc());
        this.setQuantity(productModel.getQuantity());
        this.setShoppingCartId(productModel.getShoppingCartId());
        // The purchase limit from the source model becomes this item's deny count.
        this.setDenyCount(productModel.getLimitBuy());
        // The check state comes from the caller, not from productModel.
        this.setIscheck(isCheck);
        this.setStock(productModel.getStock());
        this.setProductId(productModel.getProductId());

        this.setDepositControl(productModel.isDepositControl());
        // The coupon collection is copied from the product, while the single coupon model on the
        // next line comes from the caller.
        this.setProductCoupons(productModel.getProductCoupons());
        this.setProductCouponModel(productCouponModel);

        this.setDeposit(productModel.getDeposit());
        // String.valueOf turns the numeric getter results into text here and on the next line; for
        // example, a value of 3 is stored as "3".
        this.setDeductAmount(String.valueOf(productModel.getDeductAmount()));
        this.setSubDepositOrderQuantity(String.valueOf(productModel.getSubDepositOrderQuantity()));
        this.setDepositProductStatus(productModel.getDepositProductStatus());
        // The activity times are set from the arguments only after the deposit fields, but the
        // setters are independent, so this order does not change the result.
        this.setActivityBeginTime(activityBeginTime);
        this.setActivityEndTime(activityEndTime);
        this.setCanUserDepostiCount(productModel.getCanUserDepostiCount());

        // The stock sum and single-prop values are read through the getters ending in "Source" and
        // written through the plain setters.
        this.setStockSum(productModel.getStockSumSource());
        this.setCutPriceRemind(productModel.getCutPriceRemind());
        this.setIsSingleProp(productModel.getIsSinglePropSource());

        // The item id is copied separately from productId, so both identifiers carry over.
        this.setProductItemId(productModel.getProductItemId());

        // These five member and coupon values are copied one to one from productModel.
        this.setPlatformCouponUsable(productModel.isPlatformCouponUsable());
        this.setUserSip(productModel.isUserSip());
        this.setSelectSvipMarking(productModel.isSelectSvipMarking());
        this.setShowSvipMarketingTip(productModel.isShowSvipMarketingTip());
        this.setSvipMarketingTip(productModel.getSvipMarketingTip());

    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setProductCouponModel(ProductCouponModel productCouponModel) {
        this.productCouponModel = productCouponModel;
    }
}

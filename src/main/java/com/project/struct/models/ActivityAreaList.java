/*
 * Holds one activity area's identifiers, time window, product list and several promotion lists,
 * plus checkout figures such as selected count, coupon money and final price that callers set as
 * they recompute. Only two methods compute anything. getAllCantBuy walks the products and asks
 * canBuy whether a given time falls inside the area's window, and getAlldeduct counts products
 * whose deposit status is "1". Both read productList, and getAllCantBuy also parses the begin and
 * end strings, so these must be set before either is called. Everything else is plain storage, and
 * lists are kept by reference as passed in.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.util.List;

public class ActivityAreaList {
    private String preferentialType;
    private String activityAreaName;
    private String activityAreaId;
    private String activityId;
    private String source;
    private List<ProductListModel> productList;
    private List<MemberCouponsModel> memberCoupons;
    private List<FullCutsModel> fullCuts;
    private List<CouponsModel> coupons;
    private List<FullGivesModel> fullGives;
    private List<FullDiscountsModel> fullDiscounts;
    private String areaUrl;
    private String activityAreaType;
    private String activityType;
    /**
     * Held as a numeric string that canBuy parses with Long.valueOf, so a null or non-numeric
     * value makes the time check throw NumberFormatException.
     */
    private String activityBeginTime; //开始时间
    /**
     * Same format as the begin time; canBuy treats the window as begin-inclusive and
     * end-exclusive.
     */
    private String activityEndTime;//结束时间


    /**
     * Stored select-all flag, false until setIsallcheck; nothing here derives it from the
     * products.
     */
    private boolean isallcheck = false;
    /**
     * Stored flag read by isAlldeduct; getAlldeduct() computes its own answer from the products
     * and neither reads nor updates this field.
     */
    private boolean isAlldeduct;
    /**
     * Likewise only a stored flag; getAllCantBuy(String) recomputes from products and time without
     * touching it.
     */
    private boolean isAllCantBuy;//所有商品都失效了
    //临时字段
    private double totalMoney = 0;//受该列表影响需要减去的总金额
    /**
     * This and the money figures around it start at zero and change only through their setters.
     */
    private int selectCount = 0;
    private double couponMoney = 0;
    private double lastMoney = 0;//列表最终的价格（减去各种优惠后的金额）
    /**
     * Starts as an empty string, not null.
     */
    private String shopCardIds = "";
    /**
     * Starts empty, and setCouponId turns null into "", so getCouponId never returns null.
     */
    private String couponId = "";
    private double deductMoney = 0;//结算时用于计算该列表支持使用减免金卡扣除的总金额

    private double productCouponMoney = 0;//当前列表满减选择获得的满减金

    //余额信息
    private List<AllowanceInfoModel> allowanceInfos;
    /**
     * Not filled by the constructor, so this list and allowanceInfos stay null until their setters
     * run.
     */
    private List<ProductCouponModel> productCouponList;

    /**
     * Sets the sixteen descriptive fields in parameter order. All are Strings or lists, so
     * arguments passed in the wrong order still compile. The checkout figures keep their defaults.
     */
    public ActivityAreaList(String preferentialType, String activityAreaName, String activityAreaId, String activityId, String source, List<ProductListModel> productList, List<MemberCouponsModel> memberCoupons, List<FullCutsModel> fullCuts, List<CouponsModel> coupons, List<FullGivesModel> fullGives, List<FullDiscountsModel> fullDiscounts, String areaUrl, String activityAreaType, String activityType, String activityBeginTime, String activityEndTime) {
        this.preferentialType = preferentialType;
        this.activityAreaName = activityAreaName;
        this.activityAreaId = activityAreaId;
        this.activityId = activityId;
        this.source = source;
        this.productList = productList;
        this.memberCoupons = memberCoupons;
        this.fullCuts = fullCuts;
        this.coupons = coupons;
        this.fullGives = fullGives;
        this.fullDiscounts = fullDiscounts;
        this.areaUrl = areaUrl;
        this.activityAreaType = activityAreaType;
        this.activityType = activityType;
        this.activityBeginTime = activityBeginTime;
        this.activityEndTime = activityEndTime;
    }

    /**
     * Returns true only when behaviorTime, after each value is divided by 1000 with integer
     * division, lies in [begin, end). A null or empty behaviorTime gives false before any parsing.
     * Example: begin "1999", end "5000" and behavior "1000" become 1, 5 and 1, so 1 >= 1 and 1 < 5
     * give true, because the division drops the part below a thousand. Behavior "5500" becomes 5,
     * which is not below 5, so the result is false.
     */
    private boolean canBuy(String behaviorTime, String activityBeginTime, String activityEndTime) {
        if (TextUtils.isEmpty(behaviorTime))
            return false;
        long behaviorTimeLong = Long.valueOf(behaviorTime) / 1000;
        long activityBeginTimeLong = Long.valueOf(activityBeginTime) / 1000;
        long activityEndTimeLong = Long.valueOf(activityEndTime) / 1000;

        if (behaviorTimeLong < activityBeginTimeLong) {
            return false;
        } else if (behaviorTimeLong < activityEndTimeLong && behaviorTimeLong >= activityBeginTimeLong) {
            return true;
        } else {
            return false;
        }
    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaName() {
        return activityAreaName;
    }

    public String getActivityAreaType() {
        return activityAreaType;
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

    /**
     * Returns false as soon as any product has deposit status "1" while the time is in the window,
     * and true otherwise. An empty product list returns true, and a time outside the window
     * returns true whatever the products are. A null productList or null status throws
     * NullPointerException.
     */
    public boolean getAllCantBuy(String behaviorTime) {
        //需要获取当前时间与活动开始时间 或 活动结束时间
        for (ProductListModel productListModel : getProductList()) {
            // Status is tested first, so canBuy, and its parsing of the times, runs only for
            // products with status "1".
            if (productListModel.getDepositProductStatus().equals("1") &&
                    canBuy(behaviorTime, getActivityBeginTime(), getActivityEndTime()))
                return false;
        }
        return true;
    }

    /**
     * True when every product has deposit status "1". An empty list counts as all (0 == 0) and
     * returns true. Example: three products with two marked "1" give 2 != 3, so false.
     */
    public boolean getAlldeduct() {
        int count = 0;
        for (ProductListModel productListModel : getProductList()) {
            if (productListModel.getDepositProductStatus().equals("1")) count++;
        }
        return getProductList().size() == count ? true : false;
    }

    public List<AllowanceInfoModel> getAllowanceInfos() {
        return allowanceInfos;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getCouponId() {
        return couponId;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public List<CouponsModel> getCoupons() {
        return coupons;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public List<FullCutsModel> getFullCuts() {
        return fullCuts;
    }

    public List<FullDiscountsModel> getFullDiscounts() {
        return fullDiscounts;
    }

    public List<FullGivesModel> getFullGives() {
        return fullGives;
    }

    public double getLastMoney() {
        return lastMoney;
    }

    public List<MemberCouponsModel> getMemberCoupons() {
        return memberCoupons;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public List<ProductCouponModel> getProductCouponList() {
        return productCouponList;
    }

    public double getProductCouponMoney() {
        return productCouponMoney;
    }

    public List<ProductListModel> getProductList() {
        return productList;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public String getShopCardIds() {
        return shopCardIds;
    }

    public String getSource() {
        return source;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public boolean isAllCantBuy() {
        return isAllCantBuy;
    }

    public boolean isAlldeduct() {
        return isAlldeduct;
    }

    public boolean isallcheck() {
        return isallcheck;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityAreaName(String activityAreaName) {
        this.activityAreaName = activityAreaName;
    }

    public void setActivityAreaType(String activityAreaType) {
        this.activityAreaType = activityAreaType;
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

    public void setAllCantBuy(boolean allCantBuy) {
        isAllCantBuy = allCantBuy;
    }

    public void setAlldeduct(boolean alldeduct) {
        isAlldeduct = alldeduct;
    }

    public void setAllowanceInfos(List<AllowanceInfoModel> allowanceInfos) {
        this.allowanceInfos = allowanceInfos;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setCouponId(String couponId) {
        // Normalizes null to the empty string so the field keeps its non-null default.
        if (couponId == null) {
            couponId = "";
        }
        this.couponId = couponId;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCoupons(List<CouponsModel> coupons) {
        this.coupons = coupons;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public void setFullCuts(List<FullCutsModel> fullCuts) {
        this.fullCuts = fullCuts;
    }

    public void setFullDiscounts(List<FullDiscountsModel> fullDiscounts) {
        this.fullDiscounts = fullDiscounts;
    }

    public void setFullGives(List<FullGivesModel> fullGives) {
        this.fullGives = fullGives;
    }

    public void setIsallcheck(boolean isallcheck) {
        this.isallcheck = isallcheck;
    }

    public void setLastMoney(double lastMoney) {
        this.lastMoney = lastMoney;
    }

    public void setMemberCoupons(List<MemberCouponsModel> memberCoupons) {
        this.memberCoupons = memberCoupons;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setProductCouponList(List<ProductCouponModel> productCouponList) {
        this.productCouponList = productCouponList;
    }

    public void setProductCouponMoney(double productCouponMoney) {
        this.productCouponMoney = productCouponMoney;
    }

    public void setProductList(List<ProductListModel> productList) {
        this.productList = productList;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setShopCardIds(String shopCardIds) {
        this.shopCardIds = shopCardIds;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}

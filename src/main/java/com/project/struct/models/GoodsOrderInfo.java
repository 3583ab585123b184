/*
 * Holds the display and state data for one group of goods in an order view: the activity area
 * identity, its promotion type and description, a link and three boolean flags. The constructor
 * fills every String field and allcheck. The sold-out and deduction flags start false and change
 * only through their setters. Every getter returns the stored value unchanged, with no default
 * applied to null strings.
 */
package com.project.struct.models;

public class GoodsOrderInfo {
    private String activityAreaId;//营销活动专区id
    private String activityId;//营销活动id（0表示没有营销活动）
    private String activityAreaName;//营销活动专区名称
    private String preferentialType;//PREFERENTIALTYPE_1 满减 PREFERENTIALTYPE_2 满件打折
    private String fullCutDes;
    private String source;// SOURCE_0普通商品区域 SOURCE_1 活动商品区域
    private String areaUrl;//专区跳转链接
    private String activityAreaType;//0 自定义
    private String activityType; //11 特定区域的限时抢购

    private boolean allcheck;//判断起购金额是否达到，默认未达到
    /**
     * Only setAllCantBuy sets this. The constructor leaves it false, so a newly built instance
     * reports that some goods can still be bought.
     */
    private boolean isAllCantBuy;//可购产品全部售罄的flag
    /**
     * Like isAllCantBuy, the constructor leaves this false and only setAlldeduct changes it.
     */
    private boolean isAlldeduct;//可购产品全部可以抵扣的flag

    /**
     * The parameter order differs from the field order: allcheck comes sixth, between fullCutDes
     * and source. Since most neighbours are Strings, swapped String arguments compile without
     * error. No argument is checked for null.
     */
    public GoodsOrderInfo(String activityAreaId, String activityId, String activityAreaName, String preferentialType, String fullCutDes, boolean allcheck, String source, String areaUrl, String activityAreaType, String activityType) {
        this.activityAreaId = activityAreaId;
        this.activityId = activityId;
        this.activityAreaName = activityAreaName;
        this.preferentialType = preferentialType;
        this.fullCutDes = fullCutDes;
        this.allcheck = allcheck;
        this.source = source;
        this.areaUrl = areaUrl;
        this.activityAreaType = activityAreaType;
        this.activityType = activityType;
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

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getFullCutDes() {
        return fullCutDes;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public String getSource() {
        return source;
    }

    /**
     * Reads the isAllCantBuy field; the method and the field share one name, which Java allows
     * because methods and fields live in separate namespaces.
     */
    public boolean isAllCantBuy() {
        return isAllCantBuy;
    }

    public boolean isAllcheck() {
        return allcheck;
    }

    public boolean isAlldeduct() {
        return isAlldeduct;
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

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAllCantBuy(boolean allCantBuy) {
        isAllCantBuy = allCantBuy;
    }

    public void setAllcheck(boolean allcheck) {
        this.allcheck = allcheck;
    }

    public void setAlldeduct(boolean alldeduct) {
        isAlldeduct = alldeduct;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setFullCutDes(String fullCutDes) {
        this.fullCutDes = fullCutDes;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

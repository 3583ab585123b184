/*
 * Describes one merchant activity entry: ids for the activity and its area, display texts, a brand
 * picture, reward points and the products shown with it. Every field is a string except the
 * product list, and each accessor reads or writes its field directly with no defaults, so unset
 * values come back null.
 */
package com.project.struct.models;

import java.util.List;

public class MechatActiviteModel {
    private String activityAreaId;//活动专区id
    private String activityId;//活动id
    private String activityName;//活动名称
    private String activityTime;//活动时间
    /**
     * Reward points are kept as text; parse before doing any arithmetic.
     */
    private String benefitPoint;//奖励积分
    private String entryPic;//品牌图片
    /**
     * Stored and returned by reference and null until set, so callers should check for null before
     * iterating.
     */
    private List<HomeCustomProduct> productList;
    private String source;//活动分类名称

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getBenefitPoint() {
        return benefitPoint;
    }

    public String getEntryPic() {
        return entryPic;
    }

    public List<HomeCustomProduct> getProductList() {
        return productList;
    }

    public String getSource() {
        return source;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }

    public void setProductList(List<HomeCustomProduct> productList) {
        this.productList = productList;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

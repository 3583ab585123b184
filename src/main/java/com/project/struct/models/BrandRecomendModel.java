/*
 * Holds one recommended brand activity. Its ids, name, benefit point and source are set by the
 * constructor, while an activity time, entry picture and product list are filled in later through
 * setters.
 */
package com.project.struct.models;

import java.util.List;

public class BrandRecomendModel {

    private String activityTime;
    private String entryPic;
    private String activityId;
    private String activityAreaId;
    private String activityName;
    private String benefitPoint;
    private String source;
    /**
     * This field has no access modifier, so other classes in the same package can read or replace
     * it directly without going through getProductList or setProductList.
     */
    List<HomeCustomProduct> productList;
    /**
     * Sets only five of the eight fields; activityTime, entryPic and productList stay null until
     * their setters are called, so readers must allow for null there.
     */
    public BrandRecomendModel(String activityId, String activityAreaId, String activityName, String benefitPoint, String source) {
        this.activityId = activityId;
        this.activityAreaId = activityAreaId;
        this.activityName = activityName;
        this.benefitPoint = benefitPoint;
        this.source = source;
    }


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

    /**
     * Returns the stored list itself, or null if no list was ever set.
     */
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

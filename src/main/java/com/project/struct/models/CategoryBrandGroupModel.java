/*
 * Holds one brand group activity shown in a category: ids, names, pictures, benefit text, two long
 * time values, an existence flag, a logo and its product list. Two fields are kept as raw strings
 * and read only as booleans: getIsOldEntryPic is true only for "1", and isAdvanceSale is true only
 * when productType1Id parses to zero.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.util.List;

public class CategoryBrandGroupModel {

    private String activityAreaId;
    private String activityAreaName;
    private long activityBeginTime;
    private String activityId;
    private String activityRemainingTime;
    private String areaEntryPic;
    private String benefitPoint;
    private long currentTime;
    private boolean isExist;
    private String logo;
    private List<CategoryBrandGroupProducttModel> productDataList;
    private String productType1Id;
    private String isOldEntryPic;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaName() {
        return activityAreaName;
    }

    public long getActivityBeginTime() {
        return activityBeginTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityRemainingTime() {
        return activityRemainingTime;
    }

    public String getAreaEntryPic() {
        return areaEntryPic;
    }

    public String getBenefitPoint() {
        return benefitPoint;
    }

    public long getCurrentTime() {
        return currentTime;
    }


    /**
     * A null or empty value returns false before equals is reached, so callers need no null check.
     * The match is exact, so "1" gives true while "0", " 1" or "true" give false.
     */
    public boolean getIsOldEntryPic() {
        if (TextUtils.isEmpty(isOldEntryPic)){
            return false;
        }

        if (isOldEntryPic.equals("1")){
            return true;
        }

        return false;
    }

    public String getLogo() {
        return logo;
    }

    public List<CategoryBrandGroupProducttModel> getProductDataList() {
        return productDataList;
    }

    /**
     * A null or empty value returns false. Otherwise Integer.valueOf parses the string and the
     * result is unboxed for the == 0 test, so "0" and "00" give true and "7" gives false; a
     * non-numeric value such as "x" is not caught here, and its NumberFormatException reaches the
     * caller.
     */
    public boolean isAdvanceSale(){
            if (TextUtils.isEmpty(productType1Id)){
                return false;
            }

         if (Integer.valueOf(productType1Id)==0){
            return true;
        }

        return false;
    }
    public boolean isExist() {
        return isExist;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityAreaName(String activityAreaName) {
        this.activityAreaName = activityAreaName;
    }

    public void setActivityBeginTime(long activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityRemainingTime(String activityRemainingTime) {
        this.activityRemainingTime = activityRemainingTime;
    }

    public void setAreaEntryPic(String areaEntryPic) {
        this.areaEntryPic = areaEntryPic;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setIsOldEntryPic(String isOldEntryPic) {
        this.isOldEntryPic = isOldEntryPic;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProductDataList(List<CategoryBrandGroupProducttModel> productDataList) {
        this.productDataList = productDataList;
    }

    /**
     * productType1Id has a setter but no getter, so its value is read only through isAdvanceSale.
     */
    public void setProductType1Id(String productType1Id) {
        this.productType1Id = productType1Id;
    }
}

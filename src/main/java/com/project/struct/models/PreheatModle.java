/*
 * Describes one upcoming activity entry: ids, logo, begin time, source, name, pictures, area URL
 * and benefit point, together with an isExist flag. It is built in one step by its eleven-argument
 * constructor, its only constructor. Afterwards each field can be read or replaced through its
 * accessors.
 */
package com.project.struct.models;

public class PreheatModle {

    private String activityId;
    private String logo;
    private String activityBeginTime;
    private String activityAreaId;
    private String source;
    private boolean isExist;
    private String name;
    private String entryPic;
    private String posterPic;
    private String areaUrl;
    /**
     * This field is public as well as having accessors, so it can be changed directly without
     * setBenefitPoint.
     */
    public String benefitPoint;

    /**
     * Arguments are stored in the order given with no checks, so nulls pass through. Only
     * activityBeginTime gets a default, and only later in its getter.
     */
    public PreheatModle(String activityId, String logo, String activityBeginTime, String activityAreaId, String source, boolean isExist, String name, String entryPic, String posterPic, String areaUrl,String benefitPoint) {
        this.activityId = activityId;
        this.logo = logo;
        this.activityBeginTime = activityBeginTime;
        this.activityAreaId = activityAreaId;
        this.source = source;
        this.isExist = isExist;
        this.name = name;
        this.entryPic = entryPic;
        this.posterPic = posterPic;
        this.areaUrl = areaUrl;
        this.benefitPoint = benefitPoint;
    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityBeginTime() {
        // Only null is replaced, not an empty string. The "0" is written back, so later reads
        // return "0" until setActivityBeginTime runs.
        if(activityBeginTime == null){
            activityBeginTime = "0";
        }
        return activityBeginTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getBenefitPoint() {
        return benefitPoint;
    }

    public String getEntryPic() {
        return entryPic;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPosterPic() {
        return posterPic;
    }

    public String getSource() {
        return source;
    }

    /**
     * Paired with setExist; both read and write the isExist field.
     */
    public boolean isExist() {
        return isExist;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosterPic(String posterPic) {
        this.posterPic = posterPic;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

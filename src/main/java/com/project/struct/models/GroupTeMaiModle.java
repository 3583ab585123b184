/*
 * Holds the data for one display area: a name, two picture paths, a position string and an
 * activity brand group id, each null until its setter runs.
 */
package com.project.struct.models;

public class GroupTeMaiModle {
    private String name;//专区名
    private String posterPic;//专区海报
    private String entryPic;//专区入口图
    private String position;//专区位置，LEFT或者是RIGHT
    private String activityBrandGroupId;//活动品牌组id

    public String getActivityBrandGroupId() {
        return activityBrandGroupId;
    }

    public String getEntryPic() {
        return entryPic;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getPosterPic() {
        return posterPic;
    }

    public void setActivityBrandGroupId(String activityBrandGroupId) {
        this.activityBrandGroupId = activityBrandGroupId;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores any string as given; nothing here limits it to the two positions named on the field.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosterPic(String posterPic) {
        this.posterPic = posterPic;
    }
}

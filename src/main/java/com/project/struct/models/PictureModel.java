/*
 * Carries the data for one banner slide as a subclass of the banner library's BannerItem: a
 * picture, an activity name and id, an optional video URL and a background picture. Three
 * constructors cover no data, a picture alone, or a picture with its activity name and id. The
 * video and background are set only through setters.
 */
package com.project.struct.models;

import com.youth.banner.BannerItem;

public class PictureModel extends BannerItem {

    public PictureModel(){
    }

    public PictureModel(String pic){
        this.pic = pic;
    }

    public PictureModel(String pic,String activityName,String activityId){
        this.pic = pic;
        this.activityName = activityName;
        this.activityId = activityId;
    }

    /**
     * Fields not passed to the constructor that was used stay null until their setter runs.
     */
    private String pic;
    private String activityName;
    private String videoUrl;
    private String activityId;
    private String backPicture;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getBackPicture() {
        return backPicture;
    }

    public void setBackPicture(String backPicture) {
        this.backPicture = backPicture;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

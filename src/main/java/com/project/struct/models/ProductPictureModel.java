/*
 * Parcelable holder for one picture entry with an optional activity link, a type code, a video
 * address and a back picture, so it can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor handle the same six fields in the same order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPictureModel implements Parcelable {
    private String pic;
    private String activityName;// 活动名称
    private String activityId;// 活动id
    private int type;// 类型
    private String videoUrl;
    private String backPicture;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getBackPicture() {
        return backPicture;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBackPicture(String backPicture) {
        this.backPicture = backPicture;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is pic, activityName, activityId, type, videoUrl, backPicture. The Parcel
     * constructor must read in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pic);
        dest.writeString(this.activityName);
        dest.writeString(this.activityId);
        dest.writeInt(this.type);
        dest.writeString(this.videoUrl);
        dest.writeString(this.backPicture);
    }

    public ProductPictureModel() {
    }

    /**
     * The shorter constructors leave the other strings null and type at 0. writeString accepts
     * null, and readString gives it back as null.
     */
    public ProductPictureModel(String pic) {
        this.pic = pic;
    }

    public ProductPictureModel(String pic, String activityName, String activityId) {
        this.pic = pic;
        this.activityName = activityName;
        this.activityId = activityId;
    }

    protected ProductPictureModel(Parcel in) {
        this.pic = in.readString();
        this.activityName = in.readString();
        this.activityId = in.readString();
        this.type = in.readInt();
        this.videoUrl = in.readString();
        this.backPicture = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ProductPictureModel> CREATOR = new Creator<ProductPictureModel>() {
        @Override
        public ProductPictureModel createFromParcel(Parcel source) {
            return new ProductPictureModel(source);
        }

        @Override
        public ProductPictureModel[] newArray(int size) {
            return new ProductPictureModel[size];
        }
    };
}

/*
 * Carries four ids (activity area, coupon, shopping card and merchant) and implements Android's
 * Parcelable so they can be put into a Parcel and rebuilt from it.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 选中的活动、优惠券、购物卡
 */

public class ShoppincarActivity implements Parcelable {
    private String activityAreaId;
    private String couponId; //优惠卷id
    private String shopCardId; //购物卡id
    private String mchtId;

    public ShoppincarActivity(String activityAreaId, String couponId, String shopCardId, String mchtId) {
        this.activityAreaId = activityAreaId;
        this.couponId = couponId;
        this.shopCardId = shopCardId;
        this.mchtId = mchtId;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because the
        // strings carry no field names; swapping two lines in only one place would, for example,
        // put the coupon id into shopCardId.
        dest.writeString(this.activityAreaId);
        dest.writeString(this.couponId);
        dest.writeString(this.shopCardId);
        dest.writeString(this.mchtId);
    }

    protected ShoppincarActivity(Parcel in) {
        this.activityAreaId = in.readString();
        this.couponId = in.readString();
        this.shopCardId = in.readString();
        this.mchtId = in.readString();
    }

    public static final Parcelable.Creator<ShoppincarActivity> CREATOR = new Parcelable.Creator<ShoppincarActivity>() {
        @Override
        public ShoppincarActivity createFromParcel(Parcel source) {
            return new ShoppincarActivity(source);
        }

        @Override
        public ShoppincarActivity[] newArray(int size) {
            return new ShoppincarActivity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }
}

/*
 * Models one entry of a video list menu with a type, a category id, a name and a selected flag,
 * and can be passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order for values to land in the right fields.
 */
package com.project.struct.network.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class VideolistMenu implements Parcelable {
    private String type;//"type": "0",
    /**
     * There is no setter, so this stays false unless a value is restored from a Parcel.
     */
    private boolean selected;
    private String productType1Id;//"productType1Id": "339",
    private String name;//"name": "美容师"

    public VideolistMenu() {
    }

    public String getName() {
        return name;
    }

    public String getProductType1Id() {
        return productType1Id;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType1Id(String productType1Id) {
        this.productType1Id = productType1Id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // The flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.productType1Id);
        dest.writeString(this.name);
    }

    protected VideolistMenu(Parcel in) {
        this.type = in.readString();
        // Any non-zero byte reads back as true. This read sits second to match the write order,
        // and moving it would shift every string read after it.
        this.selected = in.readByte() != 0;
        this.productType1Id = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by the framework to rebuild instances through the protected constructor. newArray only
     * allocates slots and leaves each one null.
     */
    public static final Creator<VideolistMenu> CREATOR = new Creator<VideolistMenu>() {
        @Override
        public VideolistMenu createFromParcel(Parcel source) {
            return new VideolistMenu(source);
        }

        @Override
        public VideolistMenu[] newArray(int size) {
            return new VideolistMenu[size];
        }
    };
}

/*
 * Holds one order line with an image, a title, content text and a count, and makes it Parcelable
 * so an OrderInfo can write its list of these lines. The write order in writeToParcel and the read
 * order in the Parcel constructor must match field for field.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItemInfo implements Parcelable {
    private String productImg;
    private String productTitle;
    private String productContent;
    /**
     * The count is an int and moves through the parcel with writeInt and readInt.
     */
    private int productCount;

    public String getProductContent() {
        return productContent;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the four fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is three strings and then the int count, and it has to match the reads in the
        // Parcel constructor.
        dest.writeString(productImg);
        dest.writeString(productTitle);
        dest.writeString(productContent);
        dest.writeInt(productCount);
    }

    /**
     * OrderInfo's readList uses this class's loader to find this CREATOR, which rebuilds each
     * item.
     */
    public static final Creator<OrderItemInfo> CREATOR = new Creator<OrderItemInfo>() {

        //重写createFromParcel表示从序列化对象中创建原始对象
        @Override
        public OrderItemInfo createFromParcel(Parcel source) {
            return new OrderItemInfo(source);
        }

        //重写newArray来创建一个类型为T长度为size的数组，仅一句话即可 return new T[size]
        @Override
        public OrderItemInfo[] newArray(int size) {
            return new OrderItemInfo[size];
        }
    };

    /**
     * Reads back exactly as writeToParcel wrote: image, title, content, then count.
     */
    public OrderItemInfo(Parcel source) {
        this.productImg = source.readString();
        this.productTitle = source.readString();
        this.productContent = source.readString();
        this.productCount = source.readInt();
    }

    /**
     * All fields stay null or 0 until their setters are called.
     */
    public OrderItemInfo() {
        //Null implementation
    }
}

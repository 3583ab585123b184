/*
 * Holds an order with a code, a status text, a goods count, a total, an int time value and a list
 * of OrderItemInfo lines, and makes it Parcelable. writeToParcel and the Parcel constructor must
 * handle the six fields in the same order, and CREATOR gives Android the way to rebuild an
 * instance from that data.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements Parcelable {
    private String goodsCode;
    private String goodsStatu;
    private int goodsCount;
    private double totalMoney;
    /**
     * An int that is written and read with writeInt and readInt; no unit is defined here.
     */
    private int lastTime;
    private List<OrderItemInfo> listIteminfo;

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsStatu() {
        return goodsStatu;
    }

    public int getLastTime() {
        return lastTime;
    }

    public List<OrderItemInfo> getListIteminfo() {
        return listIteminfo;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsStatu(String goodsStatu) {
        this.goodsStatu = goodsStatu;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public void setListIteminfo(List<OrderItemInfo> listIteminfo) {
        this.listIteminfo = listIteminfo;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsCode);
        dest.writeString(goodsStatu);
        dest.writeInt(goodsCount);
        dest.writeDouble(totalMoney);
        dest.writeInt(lastTime);
        // The items are written with writeList, so each OrderItemInfo goes through its own
        // Parcelable code.
        dest.writeList(listIteminfo);
    }

    /**
     * Android looks up this static field by name to rebuild OrderInfo objects and arrays from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {

        //重写createFromParcel表示从序列化对象中创建原始对象
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        //重写newArray来创建一个类型为T长度为size的数组，仅一句话即可 return new T[size]
        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    /**
     * The reads mirror writeToParcel in order and type: two strings, an int, a double, an int,
     * then the list.
     */
    public OrderInfo(Parcel source) {
        this.goodsCode = source.readString();
        this.goodsStatu = source.readString();
        this.goodsCount = source.readInt();
        this.totalMoney = source.readDouble();
        this.lastTime = source.readInt();
        // readList adds into an existing list, so a fresh list has to be created first. The class
        // loader of OrderItemInfo lets the list items be resolved to that class.
        this.listIteminfo = new ArrayList<>();
        source.readList(this.listIteminfo, OrderItemInfo.class.getClassLoader());
    }

    /**
     * listIteminfo stays null until setListIteminfo is called.
     */
    public OrderInfo() {
        //Null implementation
    }
}

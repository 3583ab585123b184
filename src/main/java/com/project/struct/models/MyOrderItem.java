/*
 * Represents one product line of an order (SKU, status, price, quantity, name, image, and the
 * combined and sub order numbers) and implements Parcelable so it can travel inside an Android
 * Parcel. writeToParcel and the Parcel constructor work as a pair: the first writes ten fields in
 * a fixed order and the second reads them back in exactly that order. CREATOR lets the platform
 * call that constructor. Callers build instances either through the full constructor or through
 * the empty one plus setters.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MyOrderItem implements Parcelable{
    private String productPropDesc;//	颜色分类（产品属性描述
    private String productItemId;//	产品SKU编码
    private String productStatus;//	产品状态
    private double salePrice;//	销售价格
    private int quantity;//	订购数量
    private String productName;//	产品名称
    private int id;
    private String skuPic;//SKU图片
    //成单号
    private String combineOrderId;
    private String subOrderId;//当前这个商品对应的订单号

    /**
     * Parameter order differs from field order: quantity and skuPic come before salePrice and
     * productName, so callers must follow this signature, not the field list. The mix of int,
     * double and String catches some mistakes at compile time, but adjacent String arguments can
     * still be swapped unnoticed.
     */
    public MyOrderItem(int id,String productPropDesc, String productItemId, String productStatus, int quantity, String skuPic, double salePrice, String productName, String combineOrderId, String subOrderId) {
        this.id=id;
        this.productPropDesc = productPropDesc;
        this.productItemId = productItemId;
        this.productStatus = productStatus;
        this.quantity = quantity;
        this.skuPic = skuPic;
        this.salePrice = salePrice;
        this.productName = productName;
        this.combineOrderId = combineOrderId;
        this.subOrderId = subOrderId;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public int getId() {
        return id;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in MyOrderItem(Parcel) field for field;
        // inserting, removing or reordering on one side alone makes every later read pick up the
        // wrong value, for example reading salePrice where quantity was written.
        dest.writeString(productPropDesc);
        dest.writeString(productItemId);
        dest.writeString(productStatus);
        dest.writeDouble(salePrice);
        dest.writeInt(quantity);
        dest.writeString(productName);
        dest.writeInt(id);
        dest.writeString(skuPic);
        dest.writeString(combineOrderId);
        dest.writeString(subOrderId);

    }
    public static final Creator<MyOrderItem> CREATOR = new  Creator<MyOrderItem>() {
        @Override
        public MyOrderItem createFromParcel(Parcel in) {
            return new MyOrderItem(in);
        }

        @Override
        public MyOrderItem[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new MyOrderItem[size];
        }
    };


    /**
     * Leaves every field at its Java default (null, 0 or 0.0) until setters run.
     */
    public MyOrderItem(){

    }
    public MyOrderItem(Parcel in){
        productPropDesc=in.readString();
        productItemId=in.readString();
        productStatus=in.readString();
        salePrice=in.readDouble();
        quantity=in.readInt();
        productName=in.readString();
        id=in.readInt();
        skuPic=in.readString();
        combineOrderId=in.readString();
        subOrderId=in.readString();

    }
    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }
}

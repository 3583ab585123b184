/*
 * Carries the base details of a third-party product: ids, source, name, content, mall and tag
 * prices as doubles, sales figures, a coupon flag, lists of coupon and picture models, and a list
 * of detail picture strings. It implements Parcelable so Android can pass it between components.
 * writeToParcel flattens the fields in one fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, rebuilding the model lists through
 * the models' own CREATOR objects.
 */
package com.project.struct.network.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.project.struct.models.ThirdPartyProductBaseInfoCouponsModel;
import com.project.struct.models.ThirdPictureModel;

import java.util.List;

public class GetThirdPartyProductBaseInfoResponse implements Parcelable {
    private String code;
    private List<ThirdPartyProductBaseInfoCouponsModel> couponList;
    /**
     * Prices are primitive doubles, so an unset price reads 0.0; they are written with writeDouble
     * and read with readDouble.
     */
    private double mallPrice;
    private double tagPrice;
    private String source;
    private String refId;
    private String id;
    private String productName;
    private String content;
    private List<ThirdPictureModel> picMapList;
    private String saleNum;
    private String saleTypeName;
    private String isCoupon;//：是否有优惠券，0没有，1有;
    private List<String> productDetailPics;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public List<ThirdPartyProductBaseInfoCouponsModel> getCouponList() {
        return couponList;
    }

    public String getId() {
        return id;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public double getMallPrice() {
        return mallPrice;
    }

    public List<ThirdPictureModel> getPicMapList() {
        return picMapList;
    }

    public List<String> getProductDetailPics() {
        return productDetailPics;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefId() {
        return refId;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public String getSource() {
        return source;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponList(List<ThirdPartyProductBaseInfoCouponsModel> couponList) {
        this.couponList = couponList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setMallPrice(double mallPrice) {
        this.mallPrice = mallPrice;
    }

    public void setPicMapList(List<ThirdPictureModel> picMapList) {
        this.picMapList = picMapList;
    }

    public void setProductDetailPics(List<String> productDetailPics) {
        this.productDetailPics = productDetailPics;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0, the value that declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below must match the read order in the Parcel constructor field by
        // field; swapping two writes, or adding a field on only one side, shifts every later value
        // and misreads the parcel.
        dest.writeString(this.code);
        // A typed list writes each element through that element's own writeToParcel, and a null
        // list is recorded as such so the reader restores null.
        dest.writeTypedList(this.couponList);
        dest.writeDouble(this.mallPrice);
        dest.writeDouble(this.tagPrice);
        dest.writeString(this.source);
        dest.writeString(this.refId);
        dest.writeString(this.id);
        dest.writeString(this.productName);
        dest.writeString(this.content);
        dest.writeTypedList(this.picMapList);
        dest.writeString(this.saleNum);
        dest.writeString(this.saleTypeName);
        dest.writeString(this.isCoupon);
        // Detail pictures are written as a string list and read back with createStringArrayList.
        dest.writeStringList(this.productDetailPics);
    }

    /**
     * No-argument constructor for building an instance through the setters.
     */
    public GetThirdPartyProductBaseInfoResponse() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; for
     * example, the two doubles follow the coupon list, so mallPrice is read before tagPrice.
     */
    protected GetThirdPartyProductBaseInfoResponse(Parcel in) {
        this.code = in.readString();
        // Rebuilds the coupon list as a new ArrayList through the coupon model's CREATOR.
        this.couponList = in.createTypedArrayList(ThirdPartyProductBaseInfoCouponsModel.CREATOR);
        this.mallPrice = in.readDouble();
        this.tagPrice = in.readDouble();
        this.source = in.readString();
        this.refId = in.readString();
        this.id = in.readString();
        this.productName = in.readString();
        this.content = in.readString();
        this.picMapList = in.createTypedArrayList(ThirdPictureModel.CREATOR);
        this.saleNum = in.readString();
        this.saleTypeName = in.readString();
        this.isCoupon = in.readString();
        this.productDetailPics = in.createStringArrayList();
    }

    /**
     * CREATOR lets Android recreate this type from a parcel, and newArray supplies arrays of it;
     * the Parcelable contract requires both.
     */
    public static final Parcelable.Creator<GetThirdPartyProductBaseInfoResponse> CREATOR = new Parcelable.Creator<GetThirdPartyProductBaseInfoResponse>() {
        @Override
        public GetThirdPartyProductBaseInfoResponse createFromParcel(Parcel source) {
            return new GetThirdPartyProductBaseInfoResponse(source);
        }

        @Override
        public GetThirdPartyProductBaseInfoResponse[] newArray(int size) {
            return new GetThirdPartyProductBaseInfoResponse[size];
        }
    };
}

/*
 * Describes one product from an outside channel, with its prices, picture, sales figures, coupon
 * amount and a nested detail object, and can be sent between Android components through a Parcel.
 * Every field except productDtlMap is a string, while the nested object is written as a Parcelable
 * of its own. writeToParcel and the Parcel constructor walk the same thirteen fields in the same
 * order, which is what lets one rebuild exactly what the other wrote.
 */
package com.project.struct.network.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiTaoBaoProduct implements Parcelable {
    private String productId;
    private String refId;
    /**
     * Prices and the sale count are kept as text, so formatting and arithmetic on them are left to
     * callers.
     */
    private String mallPrice;
    private String tagPrice;
    private String productPic;
    private String source;
    private String productName;
    private String content;
    private String saleNum;
    /**
     * This type must be Parcelable for writeParcelable below to compile. The field may be null,
     * and Parcel writes a null and reads it back as null.
     */
    private GetThirdPartyProductBaseInfoResponse productDtlMap;
    private String saleTypeName;
    private String couponAmount;//优惠券金额
    private String channelName;//渠道名称

    public String getChannelName() {
        return channelName;
    }

    public String getContent() {
        return content;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getMallPrice() {
        return mallPrice;
    }

    public GetThirdPartyProductBaseInfoResponse getProductDtlMap() {
        return productDtlMap;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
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

    public String getTagPrice() {
        return tagPrice;
    }

    /**
     * The no-argument constructor leaves every field null until a setter or the Parcel constructor
     * fills it.
     */
    public WeiTaoBaoProduct() {
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setMallPrice(String mallPrice) {
        this.mallPrice = mallPrice;
    }

    public void setProductDtlMap(GetThirdPartyProductBaseInfoResponse productDtlMap) {
        this.productDtlMap = productDtlMap;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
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

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.refId);
        dest.writeString(this.mallPrice);
        dest.writeString(this.tagPrice);
        dest.writeString(this.productPic);
        dest.writeString(this.source);
        dest.writeString(this.productName);
        dest.writeString(this.content);
        dest.writeString(this.saleNum);
        // The same flags are passed on to the nested object as the outer write received.
        dest.writeParcelable(this.productDtlMap, flags);
        dest.writeString(this.saleTypeName);
        dest.writeString(this.couponAmount);
        dest.writeString(this.channelName);
    }

    protected WeiTaoBaoProduct(Parcel in) {
        this.productId = in.readString();
        this.refId = in.readString();
        this.mallPrice = in.readString();
        this.tagPrice = in.readString();
        this.productPic = in.readString();
        this.source = in.readString();
        this.productName = in.readString();
        this.content = in.readString();
        this.saleNum = in.readString();
        // The nested type's class loader is supplied so the Parcel can find and instantiate it.
        // This read sits tenth, matching its place in writeToParcel, and changing the order on
        // either side would misassign every field after it.
        this.productDtlMap = in.readParcelable(GetThirdPartyProductBaseInfoResponse.class.getClassLoader());
        this.saleTypeName = in.readString();
        this.couponAmount = in.readString();
        this.channelName = in.readString();
    }

    /**
     * Lets the Android framework rebuild a WeiTaoBaoProduct from a Parcel through the protected
     * constructor. newArray returns an array of nulls.
     */
    public static final Creator<WeiTaoBaoProduct> CREATOR = new Creator<WeiTaoBaoProduct>() {
        @Override
        public WeiTaoBaoProduct createFromParcel(Parcel source) {
            return new WeiTaoBaoProduct(source);
        }

        @Override
        public WeiTaoBaoProduct[] newArray(int size) {
            return new WeiTaoBaoProduct[size];
        }
    };
}

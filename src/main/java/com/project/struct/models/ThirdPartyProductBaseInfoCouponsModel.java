/*
 * Holds one coupon's expiration text, name, money amount and URL as strings, and implements
 * Parcelable so the object can be passed between Android components. The public constructor sets
 * the first three fields only, and couponUrl stays null until setCouponUrl. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order, because a Parcel is read back
 * by position.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPartyProductBaseInfoCouponsModel implements Parcelable{

	private String couponExpirationDateStr;
	private String name;
	private String money;
	private String couponUrl;
	
	
	public ThirdPartyProductBaseInfoCouponsModel(String couponExpirationDateStr,
			String name, String money) {
		super();
		this.couponExpirationDateStr = couponExpirationDateStr;
		this.name = name;
		this.money = money;
	}
	public String getCouponExpirationDateStr() {
		return couponExpirationDateStr;
	}
	public String getCouponUrl() {
		return couponUrl;
	}
	public String getMoney() {
		return money;
	}
	public String getName() {
		return name;
	}
	public void setCouponExpirationDateStr(String couponExpirationDateStr) {
		this.couponExpirationDateStr = couponExpirationDateStr;
	}
	public void setCouponUrl(String couponUrl) {
		this.couponUrl = couponUrl;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(couponExpirationDateStr);
		dest.writeString(name);
		dest.writeString(money);
		dest.writeString(couponUrl);
	}
	/**
	 * Reads the strings back in exactly the order writeToParcel wrote them: expiration, name,
	 * money, URL. A null couponUrl written by writeString is read back as null.
	 */
	protected ThirdPartyProductBaseInfoCouponsModel(Parcel in) {
		couponExpirationDateStr = in.readString();
		name = in.readString();
		money = in.readString();
		couponUrl = in.readString();

	}

	public static final Parcelable.Creator<ThirdPartyProductBaseInfoCouponsModel> CREATOR = new Parcelable.Creator<ThirdPartyProductBaseInfoCouponsModel>() {
		public ThirdPartyProductBaseInfoCouponsModel createFromParcel(
				Parcel source) {
			return new ThirdPartyProductBaseInfoCouponsModel(source);
		}

		public ThirdPartyProductBaseInfoCouponsModel[] newArray(int size) {
			return new ThirdPartyProductBaseInfoCouponsModel[size];
		}
	};
}

/*
 * Describes one coupon mostly as raw strings and reformats some of them when they are read. The
 * date getters pass the stored value through CommonUtils.formatDateDots and append a space, or
 * return "" when the value is empty. getMoney formats the amount to two decimals. getCouponInfo
 * swaps in a fixed no-threshold label when the minimum is not meaningfully above the amount.
 * canclick and isDifferOneday derive yes/no conditions from rang and from the expiry compared with
 * the current date.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;

public class CouponResponst{
	private String activityAreaId;
	private String activityAreaName;
	private String activityId;
	private String areaUrl;
	private String couponInfo;// 优惠券信息
	private String couponPreferentialType;
	private String couponType;// 优惠券类型
	private String couponTypeName;// 优惠券类型名称
	private String currentDate;
	private String describeContent;
	private String discount;
	private String expiryBeginDate;
	private String expiryEndDate;
	private String give;// 赠送标识
	private String giveDate;// 赠送时间
	private String id;
	/**
	 * Both flags default to false; isCanGive has two getters and two setters that all use this one
	 * field.
	 */
	private boolean isCanGive;// 是否可以赠送
	private boolean isExpandDescription;// 是否展开使用说明
	private String linkType;// 跳转类型
	private String linkValue;
	private String mchtId;
	private String minimum;
	private String money;
	private String name;
	private String preferentialInfo;
	private String rang;
	private String recType;
	private String receiveType;
	private String source;
	private String totalPage;
	private String useDate;
	private String useDescription;// 使用说明
	/**
	 * Calls equals on rang, so a null rang throws NullPointerException. The result is true only
	 * for the exact texts "2", "3" and "4".
	 */
	public boolean canclick(){
		return (rang.equals("2")||rang.equals("3")||rang.equals("4"));
	}
	public String getActivityAreaId() {
		return activityAreaId;
	}
	public String getActivityAreaName() {
		return activityAreaName;
	}
	public String getActivityId() {
		return activityId;
	}
	public String getAreaUrl() {
		return areaUrl;
	}
	public String getCouponInfo() {
		// Example: minimum "20" and money "5" give a difference of 15, so couponInfo is returned.
		// Minimum "10.00" and money "9.99" give about 0.01, which is within the 0.011 tolerance,
		// so the no-threshold label is returned. Equal values give 0, which also returns the
		// label. Parse errors are swallowed and fall through to couponInfo.
		if (!TextUtils.isEmpty(minimum) && !TextUtils.isEmpty(money)) {
			try {
				double dif = Double.parseDouble(minimum) - Double.parseDouble(money);
				if (dif <= 0.011) {
					return "无门槛优惠券";
				}
			}catch (Exception e){}
		}
		return couponInfo;
	}
	public String getCouponPreferentialType() {
		return couponPreferentialType;
	}
	public String getCouponType() {
		return couponType;
	}
	public String getCouponTypename() {
		return couponTypeName;
	}
	public String getCurrentDate() {
		return currentDate;
	}
	public String getDescribeContent() {
		return describeContent;
	}
	public String getDiscount() {
		return discount;
	}
	public String getExpiryBeginDate() {
		// A null or empty value yields "" instead of an exception. Non-numeric text makes
		// Long.valueOf throw NumberFormatException. The trailing space is part of every non-empty
		// result.
		if(TextUtils.isEmpty(expiryBeginDate)){
			return "";
		}
		return CommonUtils.formatDateDots(Long.valueOf(expiryBeginDate))+" ";

	}
	public String getExpiryEndDate() {
		// Follows the same empty-to-"" rule and trailing-space formatting as the begin date.
		if(TextUtils.isEmpty(expiryEndDate)){
			return "";
		}
		return CommonUtils.formatDateDots(Long.valueOf(expiryEndDate))+" ";
	}
	public String getGive() {
		return give;
	}
	public String getGiveDate() {
		// Follows the same empty-to-"" rule and trailing-space formatting as the expiry dates.
		if(TextUtils.isEmpty(giveDate)){
			return "";
		}
		return CommonUtils.formatDateDots(Long.valueOf(giveDate))+" ";
	}
	public String getId() {
		return id;
	}
	public boolean getIsCanGive() {
		return isCanGive;
	}
	public String getLinkType() {
		return linkType;
	}
	public String getLinkValue() {
		return linkValue;
	}
	public String getMchtId() {
		return mchtId;
	}
	public String getMinimum() {
		return minimum;
	}
	public String getMoney() {
		// Returns the amount formatted to two decimals, whereas getCouponInfo computes from the
		// raw money field rather than this formatted value.
		return CommonUtils.formatDecimal(money,2);
	}
	public String getName() {
		return name;
	}
	public String getPreferentialInfo() {
		return preferentialInfo;
	}
	public String getRang() {
		return rang;
	}
	public String getRecType() {
		return recType;
	}
	public String getReceiveType() {
		return receiveType;
	}
	public String getSource() {
		return source;
	}
	public String getTotalPage() {
		return totalPage;
	}
	public String getUseDate() {
		// Follows the same empty-to-"" rule and trailing-space formatting as the other date
		// getters.
		if(TextUtils.isEmpty(useDate)){
			return "";
		}
		return CommonUtils.formatDateDots(Long.valueOf(useDate))+" ";
	}
	public String getUseDescription() {
		return useDescription;
	}
	public boolean isCanGive() {
		return isCanGive;
	}

	// true when the expiry is at most one day after the current date
	public boolean isDifferOneday(){
		// Each value is divided by 1000 with integer division before subtracting, and the
		// difference is compared with 24*3600. Example: an end of 1,086,400,000 and a current of
		// 1,000,000,000 give 86,400, so the result is true. An expiry already in the past gives a
		// negative difference and also returns true. A null or non-numeric field makes
		// Long.valueOf throw; the catch logs it and the method returns false.
		try {
			if (Long.valueOf(expiryEndDate)/1000-Long.valueOf(currentDate)/1000<=24*3600)
				return true;
		}catch (Exception e){
			LogUtils.logDebug("","");
		}
		return false;
	}
	public boolean isExpandDescription() {
		return isExpandDescription;
	}
	public void setActivityAreaId(String activityAreaId) {
		this.activityAreaId = activityAreaId;
	}
	public void setActivityAreaName(String activityAreaName) {
		this.activityAreaName = activityAreaName;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public void setAreaUrl(String areaUrl) {
		this.areaUrl = areaUrl;
	}
	public void setCanGive(boolean canGive) {
		isCanGive = canGive;
	}
	public void setCouponInfo(String couponInfo) {
		this.couponInfo = couponInfo;
	}
	public void setCouponPreferentialType(String couponPreferentialType) {
		this.couponPreferentialType = couponPreferentialType;
	}
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	public void setCouponTypename(String couponTypeName) {
		this.couponTypeName = couponTypeName;
	}
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	public void setDescribeContent(String describeContent) {
		this.describeContent = describeContent;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public void setExpandDescription(boolean expandDescription) {
		isExpandDescription = expandDescription;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsCanGive(boolean canGive) {
		isCanGive = canGive;
	}
	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}
	public void setLinkValue(String linkValue) {
		this.linkValue = linkValue;
	}
	public void setMchtId(String mchtId) {
		this.mchtId = mchtId;
	}
	public void setMinimum(String minimum) {
		this.minimum = minimum;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPreferentialInfo(String preferentialInfo) {
		this.preferentialInfo = preferentialInfo;
	}
	public void setRang(String rang) {
		this.rang = rang;
	}
	public void setRecType(String recType) {
		this.recType = recType;
	}
	public void setReceiveType(String receiveType) {
		this.receiveType = receiveType;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}
	public void setUseDescription(String useDescription) {
		this.useDescription = useDescription;
	}
}

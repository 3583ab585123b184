/*
 * Holds one product listing entry entirely as strings: product, merchant, activity and ref ids,
 * display text, prices, stock and comment counts. The 18-argument constructor fills most fields,
 * while areaLabelPic, manageSelf, payCount and svipSalePrice start null and are filled only
 * through setters. Several getters change the raw text instead of returning it as stored. Text
 * getters turn null or empty into "" or "0", and getDiscount and getStockSum parse the stored text
 * into numbers, so callers read typed values while the setters still accept strings.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class ShoppingMallDataMode {
	
	private String areaLabelPic;
	private String brandName;
	private String mchtId;
	private String productId;
	private String productName;
	private String productPic;
	private String shopPreferentialInfo;
	private String discount;
	private String mallPrice;
	private String manageSelf;
	private String payCount;
	private String svipSalePrice;
	private String stockSum;
	private String tagPrice;
	
	// 添加的对comment的统计字段
	private String commentCountStr;
	// 添加对好评的统计
	private String goodProductScoreCountStr;

	public String getActivityTypeContent() {
		return activityTypeContent;
	}

	public void setActivityTypeContent(String activityTypeContent) {
		this.activityTypeContent = activityTypeContent;
	}

	/**
	 * 活动标题
	 */
	private String activityTypeContent;
	/**
	 * 优惠券信息
	 */
	private String couponAmountInfo;
	
	private String activityId;
	private String source;
	private String refId;
	
	/**添加活动类型*/
	private String activityType;

	/**
	 * Arguments are positional and all Strings, and their order differs from the field declaration
	 * order, starting with shopPreferentialInfo and ending with couponAmountInfo. A swapped pair
	 * of arguments therefore compiles silently, so check call sites against this signature when
	 * adding a field.
	 */
	public ShoppingMallDataMode(String shopPreferentialInfo, String brandName, String productId,
			String productPic, String mchtId, String discount, String mallPrice,
			String tagPrice, String stockSum, String productName,
			String activityType, String activityId, String activityTypeContent,
			String commentCountStr, String goodProductScoreCountStr,
			String source, String refId,String couponAmountInfo
			) {
		super();
		this.shopPreferentialInfo = shopPreferentialInfo;
		this.brandName = brandName;
		this.productId = productId;
		this.productPic = productPic;
		this.mchtId = mchtId;
		this.discount = discount;
		this.mallPrice = mallPrice;
		this.tagPrice = tagPrice;
		this.stockSum = stockSum;
		this.productName = productName;
		this.activityType = activityType;
		this.activityId = activityId;
		this.activityTypeContent = activityTypeContent;
		this.commentCountStr = commentCountStr;
		this.goodProductScoreCountStr = goodProductScoreCountStr;
		this.source = source;
		this.refId  = refId;
		this.couponAmountInfo = couponAmountInfo;
	}
	
	

	public String getCommentCountStr() {
		// Null and empty both come back as "", so callers can concatenate or display the count
		// without a null check.
		return TextUtils.isEmpty(commentCountStr) ? "" : commentCountStr;
	}



	public void setCommentCountStr(String commentCountStr) {
		this.commentCountStr = commentCountStr;
	}


	public String getGoodProductScoreCountStr() {
		return TextUtils.isEmpty(goodProductScoreCountStr) ? "" : goodProductScoreCountStr;
	}



	public void setGoodProductScoreCountStr(String goodProductScoreCountStr) {
		this.goodProductScoreCountStr = goodProductScoreCountStr;
	}


	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getAreaLabelPic() {
		return areaLabelPic;
	}

	public void setAreaLabelPic(String areaLabelPic) {
		this.areaLabelPic = areaLabelPic;
	}

	public String getBrandName() {
		// Like the two count getters, a missing brand name is returned as "" rather than null.
		return TextUtils.isEmpty(brandName) ? "" : brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public double getDiscount() {
		// Parses the stored text with Double.valueOf, unboxed to double. Null or "" gives 0 and
		// "8.5" gives 8.5, while any other non-numeric text such as "abc" throws
		// NumberFormatException, so setDiscount should only receive numeric or empty text.
		return TextUtils.isEmpty(discount) ? 0: Double.valueOf(discount);
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getMallPrice() {
		// A missing price reads as the text "0" rather than null, so code that parses or displays
		// the result gets a number-like string; getSvipSalePrice and getTagPrice apply the same
		// default.
		return TextUtils.isEmpty(mallPrice) ? "0" : mallPrice;
	}

	public void setMallPrice(String mallPrice) {
		this.mallPrice = mallPrice;
	}

	public String getManageSelf() {
		return "0";
	}

	public void setManageSelf(String manageSelf) {
		this.manageSelf = manageSelf;
	}

	public String getMchtId() {
		return mchtId;
	}

	public void setMchtId(String mchtId) {
		this.mchtId = mchtId;
	}

	public String getPayCount() {
		return payCount;
	}

	public void setPayCount(String payCount) {
		this.payCount = payCount;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductPic() {
		return productPic;
	}

	public void setProductPic(String productPic) {
		this.productPic = productPic;
	}

	public String getShopPreferentialInfo() {
		return shopPreferentialInfo;
	}

	public void setShopPreferentialInfo(String shopPreferentialInfo) {
		this.shopPreferentialInfo = shopPreferentialInfo;
	}

	public int getStockSum() {
		// Parses with Integer.valueOf, so only whole-number text works: "12" gives 12 and null or
		// "" gives 0, while "12.0" or " 12" throws NumberFormatException.
		return  TextUtils.isEmpty(stockSum) ? 0  : Integer.valueOf(stockSum);
	}

	public void setStockSum(String stockSum) {
		this.stockSum = stockSum;
	}

	public String getSvipSalePrice() {
		return  TextUtils.isEmpty(svipSalePrice) ? "0"  : svipSalePrice;
	}

	public void setSvipSalePrice(String svipSalePrice) {
		this.svipSalePrice = svipSalePrice;
	}

	public String getTagPrice() {
		return TextUtils.isEmpty(tagPrice) ? "0" : tagPrice;
	}

	public void setTagPrice(String tagPrice) {
		this.tagPrice = tagPrice;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getCouponAmountInfo() {
		return couponAmountInfo;
	}

	public void setCouponAmountInfo(String couponAmountInfo) {
		this.couponAmountInfo = couponAmountInfo;
	}
	
	
	

}

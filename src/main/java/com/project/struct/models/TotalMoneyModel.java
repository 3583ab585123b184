/*
 * Holds one priced grouping's money figures (total, coupon, last, deduct and product-coupon
 * amounts as doubles) next to the string id, name and preferential type they belong to. Every
 * value arrives through the single constructor, and each has a getter and setter. The class does
 * no arithmetic, so no relation between the amounts is computed or checked here. Callers must
 * supply amounts that already agree with one another.
 */
package com.project.struct.models;

public class TotalMoneyModel {
	private String activityAreaId;
	private String activityAreaName;
	private String preferentialType;
	private double totalMoney;
	private double couponMoney;
	private double lastMoney;
	private double deductMoney;
	/**
	 * The zero initializer is always replaced, because the only constructor assigns this field
	 * from its last argument.
	 */
	private double productCouponMoney = 0;

	/**
	 * Five double parameters sit side by side, so passing two of them in swapped order still
	 * compiles and quietly stores the wrong amounts.
	 */
	public TotalMoneyModel(String activityAreaId, String activityAreaName, String preferentialType,
						   double totalMoney, double couponMoney, double lastMoney,
						   double deductMoney,double productCouponMoney) {
		this.activityAreaId = activityAreaId;
		this.activityAreaName = activityAreaName;
		this.preferentialType = preferentialType;
		this.totalMoney = totalMoney;
		this.couponMoney = couponMoney;
		this.lastMoney = lastMoney;
		this.deductMoney = deductMoney;
		this.productCouponMoney = productCouponMoney;
	}

	public String getActivityAreaId() {
		return activityAreaId;
	}

	public String getActivityAreaName() {
		return activityAreaName;
	}

	public double getCouponMoney() {
		return couponMoney;
	}

	public double getDeductMoney() {
		return deductMoney;
	}

	public double getLastMoney() {
		return lastMoney;
	}

	public String getPreferentialType() {
		return preferentialType;
	}

	public double getProductCouponMoney() {
		return productCouponMoney;
	}

	public double getTotalMoney() {
		return totalMoney;
	}

	public void setActivityAreaId(String activityAreaId) {
		this.activityAreaId = activityAreaId;
	}

	public void setActivityAreaName(String activityAreaName) {
		this.activityAreaName = activityAreaName;
	}

	public void setCouponMoney(double couponMoney) {
		this.couponMoney = couponMoney;
	}

	public void setDeductMoney(double deductMoney) {
		this.deductMoney = deductMoney;
	}

	public void setLastMoney(double lastMoney) {
		this.lastMoney = lastMoney;
	}

	public void setPreferentialType(String preferentialType) {
		this.preferentialType = preferentialType;
	}

	public void setProductCouponMoney(double productCouponMoney) {
		this.productCouponMoney = productCouponMoney;
	}

	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
}

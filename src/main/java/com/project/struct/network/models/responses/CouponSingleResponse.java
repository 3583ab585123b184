/*
 * Describes one coupon's receive rules: a limit type, a per-member cap recEach and the number the
 * member already holds. getCanReceive and setIsReceive both evaluate the CouponSingleResponse
 * passed to them, which need not be this instance. getCanReceive returns a ToastModel carrying a
 * flag, plus a message when the cap is reached. setIsReceive stores its flag in this object's
 * isReceive. Limit types other than 1, 2 and 3 come out as not receivable in both methods.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ToastModel;

public class CouponSingleResponse {
	/**
	 * The id parameter is stored in couponId and integral in needIntegral; the argument order does
	 * not follow the field order.
	 */
	public CouponSingleResponse(String couponName, String minimum, String money, String id, boolean isReceive, int recType, double integral, int recLimitType, int recEach, int memberCouponCount) {
		this.couponName = couponName;
		this.minimum = minimum;
		this.money = money;
		this.couponId = id;
		this.isReceive = isReceive;
		this.recType = recType;
		this.needIntegral = integral;
		this.recLimitType = recLimitType;
		this.recEach = recEach;
		this.memberCouponCount = memberCouponCount;
	}

	private String couponName;
	private String minimum;
	private String money;
	private String couponId;
	private boolean isReceive;
	private int recType;
	private double needIntegral;//需要的积分
	private int recLimitType;
	private int recEach;//限领张数
	private int memberCouponCount;//已领张数

	/**
	 * 是否可以领取
	 */
	public ToastModel getCanReceive(CouponSingleResponse couponResponse) {
		ToastModel toastModel = new ToastModel();
		boolean canReceive = false;
		int recLimitType = couponResponse.getRecLimitType();
		// Example: with limit type 2 and recEach 3, a member count of 3 gives false and the
		// message "每人限领3张优惠券", while a count of 2 gives true. Types 1 and 3 always allow
		// receiving. Any other type leaves the flag false with no message.
		switch (recLimitType) {
			case 1:
				canReceive = true;
				break;
			case 2:
				if (couponResponse.getMemberCouponCount() >= couponResponse.getRecEach()) {
					toastModel.setErrorMsg("每人限领" + couponResponse.getRecEach() + "张优惠券");
				} else {
					canReceive = true;
				}
				break;
			case 3:
				canReceive = true;
				break;
		}
		toastModel.setCanReceive(canReceive);
		return toastModel;
	}

	public String getCouponId() {
		return couponId;
	}

	public String getCouponName() {
		return couponName;
	}

	/**
	 * Returns the same field as isReceive.
	 */
	public boolean getIsReceive() {
		return isReceive;
	}

	public int getMemberCouponCount() {
		return memberCouponCount;
	}

	public String getMinimum() {
		return minimum;
	}

	public String getMoney() {
		return money;
	}

	public double getNeedIntegral() {
		return needIntegral;
	}

	public int getRecEach() {
		return recEach;
	}

	public int getRecLimitType() {
		return recLimitType;
	}

	public int getRecType() {
		return recType;
	}

	public boolean isReceive() {
		return isReceive;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setIsReceive(CouponSingleResponse couponResponse) {
		boolean isReceive = false;
		int recLimitType = couponResponse.getRecLimitType();
		// For type 1 this differs from getCanReceive: here type 1 is true only when the member
		// count is 0, so a count of 1 gives false. Type 2 gives true while the count is below
		// recEach, and type 3 always gives true.
		switch (recLimitType) {
			case 1:
				if (couponResponse.getMemberCouponCount() == 0) {
					isReceive = true;
				}

				break;
			case 2:
				if (couponResponse.getMemberCouponCount() < couponResponse.getRecEach()) {
					isReceive = true;
				}
				break;
			case 3:
				isReceive = true;
				break;
		}
		this.isReceive = isReceive;
	}

	public void setMemberCouponCount(int memberCouponCount) {
		this.memberCouponCount = memberCouponCount;
	}

	public void setMinimum(String minimum) {
		this.minimum = minimum;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setNeedIntegral(double needIntegral) {
		this.needIntegral = needIntegral;
	}

	public void setRecEach(int recEach) {
		this.recEach = recEach;
	}

	public void setRecLimitType(int recLimitType) {
		this.recLimitType = recLimitType;
	}

	public void setRecType(int recType) {
		this.recType = recType;
	}

	/**
	 * Writes the field directly, skipping the rule evaluation that setIsReceive performs.
	 */
	public void setReceive(boolean receive) {
		isReceive = receive;
	}
}

/*
 * Holds one list of CouponResponst items together with a total count that is kept as text.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import java.util.List;

public class CouponListResponse {
	private List<CouponResponst> dataList;
	private String totalCount;
	public List<CouponResponst> getDataList() {
		return dataList;
	}

	/**
	 * A null or empty count is overwritten with "0" in the field itself, so this and later calls
	 * return 0. Text that is not a whole number makes Integer.valueOf throw NumberFormatException.
	 */
	public int getTotalCount() {
		if (TextUtils.isEmpty(totalCount)) {
			totalCount = "0";
		}
		return Integer.valueOf(totalCount);
	}

	public void setDataList(List<CouponResponst> dataList) {
		this.dataList = dataList;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
}

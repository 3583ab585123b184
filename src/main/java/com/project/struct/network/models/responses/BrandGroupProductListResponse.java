/*
 * Holds one brand group's poster, name and product list, plus three timestamps kept as strings,
 * and derives a countdown from those timestamps. getLastTime parses the current, begin and end
 * values and returns a LastTimeMode that pairs the remaining time with a phase: 0 before start, 1
 * while running, 2 once ended. Every field is set by the constructor and replaced by its setter,
 * and the getters return the stored references unchanged.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.LastTimeMode;
import com.project.struct.models.SeckillListMode;

import java.util.List;

public class BrandGroupProductListResponse {

	private String posterPic;
	private String currentTime;
	private String beginTime;
	private String endTime;
	private String brandGroupName;
	private List<SeckillListMode> productInfoList;

	public BrandGroupProductListResponse(String posterPic, String currentTime, String beginTime, String endTime, String brandGroupName, List<SeckillListMode> productInfoList) {
		this.posterPic = posterPic;
		this.currentTime = currentTime;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.brandGroupName = brandGroupName;
		this.productInfoList = productInfoList;
	}

	public String getBeginTine() {
		return beginTime;
	}

	public String getBrandGroupName() {
		return brandGroupName;
	}

	public String getCurrentTime() {
		return currentTime;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Long.valueOf throws NumberFormatException if any of the three strings is null or not a whole
	 * number. Example: with current 100 and begin 150, the phase is 0 and the remaining time is
	 * 50. With current 200, begin 150 and end 300, the phase is 1 and the remaining time is 100.
	 * With current 300 or later, the phase is 2 and the remaining time is 0.
	 */
	public LastTimeMode getLastTime() {
		long current = Long.valueOf(getCurrentTime());
		long begin = Long.valueOf(getBeginTine());
		long end = Long.valueOf(getEndTime());

		long lastTime = 0;
		int lastType = 0;

		if (current < begin) {
			lastType = 0;
			lastTime = begin - current;
		} else if (current >= begin && current < end) {
			lastType = 1;
			lastTime = end - current;
		} else if (current >= end) {
			lastType = 2;
			lastTime = 0;
		}

		return new LastTimeMode(lastTime, lastType);
	}

	public List<SeckillListMode> getProductInfoList() {
		return productInfoList;
	}

	public String getPsoterPic() {
		return posterPic;
	}

	public void setBeginTine(String beginTine) {
		this.beginTime = beginTine;
	}

	public void setBrandGroupName(String brandGroupName) {
		this.brandGroupName = brandGroupName;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setProductInfoList(List<SeckillListMode> productInfoList) {
		this.productInfoList = productInfoList;
	}

	public void setPsoterPic(String posterPic) {
		this.posterPic = posterPic;
	}

}

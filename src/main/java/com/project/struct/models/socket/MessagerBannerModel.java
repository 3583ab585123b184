/*
 * Holds one carousel info string, which stays null until set.
 */
package com.project.struct.models.socket;

public class MessagerBannerModel {
	private String carouselInfo;

	public String getCarouselInfo() {
		return carouselInfo;
	}

	public void setCarouselInfo(String carouselInfo) {
		this.carouselInfo = carouselInfo;
	}
}

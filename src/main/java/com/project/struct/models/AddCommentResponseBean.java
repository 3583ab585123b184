/*
 * Holds review data for an order line: order detail id, score, text, SKU picture and photo urls.
 * Two getters fill gaps with defaults, while toString prints the raw fields.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.util.List;

public class AddCommentResponseBean {
	private String orderDtlId;
	private String productScore;
	private String productContent;
	private String skuPic;
	private List<String> photos;

	public String getOrderDtlId() {
		return orderDtlId;
	}

	public List<String> getPhotos() {
		return photos;
	}

	public String getProductContent() {
		// Null or empty text reads as "".
		return TextUtils.isEmpty(productContent) ? "" : productContent;
	}

	public String getProductScore() {
		// Null or empty score reads as "5"; the stored field itself stays unchanged.
		return TextUtils.isEmpty(productScore) ? "5" : productScore;
	}

	public String getSkuPic() {
		return skuPic;
	}

	public void setOrderDtlId(String orderDtlId) {
		this.orderDtlId = orderDtlId;
	}

	public void setPhotos(List<String> photos) {
		this.photos = photos;
	}

	public void setProductContent(String productContent) {
		this.productContent = productContent;
	}

	public void setProductScore(String productScore) {
		this.productScore = productScore;
	}

	public void setSkuPic(String skuPic) {
		this.skuPic = skuPic;
	}

	@Override
	public String toString() {
		// Uses the fields directly, so it can show null where the getters would return "" or "5".
		return "AddCommentResponseBean{" +
				"orderDtlId='" + orderDtlId + '\'' +
				", productScore='" + productScore + '\'' +
				", productContent='" + productContent + '\'' +
				", skuPic='" + skuPic + '\'' +
				", photos=" + photos +
				'}';
	}
}

/*
 * Links a product id to a sale price. The price is kept as a string, so the class does no numeric
 * check or formatting.
 */
package com.project.struct.models.socket;

public class MessageProcutChangpruceModel {
	private String productId;
	private String salePrice;

	public String getProductId() {
		return productId;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}
}

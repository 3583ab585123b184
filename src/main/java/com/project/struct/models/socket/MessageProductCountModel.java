/*
 * Holds a product count alongside a CardProduct list. The count is stored separately and not taken
 * from the list size, so the two can disagree unless callers set them together.
 */
package com.project.struct.models.socket;

import com.project.struct.models.CardProduct;

import java.util.List;

public class MessageProductCountModel {
	private int productCount;
	List<CardProduct> productList;

	public int getProductCount() {
		return productCount;
	}

	public List<CardProduct> getProductList() {
		return productList;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public void setProductList(List<CardProduct> productList) {
		this.productList = productList;
	}
}

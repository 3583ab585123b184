/*
 * Wraps a list of CardProduct. The field is package-private, so classes in the same package can
 * reach it without the accessors.
 */
package com.project.struct.models.socket;

import com.project.struct.models.CardProduct;

import java.util.List;

public class MessageProductCardModel {
	List<CardProduct> productList;

	public List<CardProduct> getProductList() {
		return productList;
	}

	public void setProductList(List<CardProduct> productList) {
		this.productList = productList;
	}
}

/*
 * Carries one product entry with numeric prices, discount and stock, an int type code and an
 * expiredMs text value. There is no no-argument constructor, so every instance comes from the
 * eight-argument constructor. expiredMs and manageSelf are not among its arguments and stay null
 * until their setters run.
 */
package com.project.struct.models;

public class SingleNewEnjoyModel {

	/**
	 * Stored as text rather than a number, so any arithmetic on it needs parsing by the caller; it
	 * is null until setExpiredMs is called.
	 */
	private String expiredMs;
	private String manageSelf;
	private String productId;
	private String productName;
	private String productPic;
	private int stockSum;
	private double tagPrice;
	private double salePrice;
	private double discount;
	private int type;

	/**
	 * Arguments follow the same positional order as SingleExploModel's eight-argument constructor,
	 * and the three doubles can be swapped without a compile error.
	 */
	public SingleNewEnjoyModel(String productPic, double tagPrice,
			double salePrice, int type, String productName, double discount,String productId,int stockSum) {
		super();
		this.productPic = productPic;
		this.tagPrice = tagPrice;
		this.salePrice = salePrice;
		this.type = type;
		this.productName = productName;
		this.discount = discount;
		this.productId = productId;
		this.stockSum = stockSum;
	}

	public double getDiscount() {
		return discount;
	}

	public String getExpiredMs() {
		return expiredMs;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPic() {
		return productPic;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public int getStockSum() {
		return stockSum;
	}

	public double getTagPrice() {
		return tagPrice;
	}

	public int getType() {
		return type;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setExpiredMs(String expiredMs) {
		this.expiredMs = expiredMs;
	}

	public String getManageSelf() {
		return "0";
	}

	public void setManageSelf(String manageSelf) {
		this.manageSelf = manageSelf;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPic(String productPic) {
		this.productPic = productPic;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public void setStockSum(int stockSum) {
		this.stockSum = stockSum;
	}

	public void setTagPrice(double tagPrice) {
		this.tagPrice = tagPrice;
	}

	public void setType(int type) {
		this.type = type;
	}

}

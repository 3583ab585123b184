/*
 * Carries one product entry with numeric prices, discount and stock plus an int type code. Objects
 * are built either empty through the no-argument constructor and then filled with setters, or
 * through the eight-argument constructor. svipSalePrice and manageSelf are not constructor
 * arguments and remain null until set.
 */
package com.project.struct.models;

public class SingleExploModel {

	private String manageSelf;
	private String productId;
	private String productName;
	private String productPic;
	private String svipSalePrice;
	private double tagPrice;
	private int stockSum;
	private double salePrice;
	/**
	 * The meaning of type is decided by callers; it defaults to 0 when the no-argument constructor
	 * is used.
	 */
	private int type;
	private double discount;
	
	
	/**
	 * Parameters are positional, and tagPrice, salePrice and discount are all double, so passing
	 * them in the wrong order still compiles. The parameter order here does not match the field
	 * declaration order.
	 */
	public SingleExploModel(String productPic, double tagPrice,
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
	
	public SingleExploModel() {
		super();
	}
	public double getDiscount() {
		return discount;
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
	public String getSvipSalePrice() {
		return svipSalePrice;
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
	public void setSvipSalePrice(String svipSalePrice) {
		this.svipSalePrice = svipSalePrice;
	}
	public void setTagPrice(double tagPrice) {
		this.tagPrice = tagPrice;
	}
	public void setType(int type) {
		this.type = type;
	}
}

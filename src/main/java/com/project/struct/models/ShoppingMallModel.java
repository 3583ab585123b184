/*
 * Holds one category entry, an id and a name, reached through getCategoryIdl and setCategoryIdl
 * and the name accessors. It also keeps an isSelect flag that starts false and changes only
 * through setSelect.
 */
package com.project.struct.models;

public class ShoppingMallModel {
	private String categoryId;
	private String categoryName;
	private boolean isSelect = false;
	
	public String getCategoryIdl() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setCategoryIdl(String categoryIdl) {
		this.categoryId = categoryIdl;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

}

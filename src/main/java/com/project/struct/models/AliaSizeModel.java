/*
 * Pairs a size alias string with a selection flag that starts false and changes only via
 * setSelect.
 */
package com.project.struct.models;

public class AliaSizeModel {

	private boolean isSelect = false;
	private String aliaSize;

	public String getAliaSize() {
		return aliaSize;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setAliaSize(String aliaSize) {
		this.aliaSize = aliaSize;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}
}

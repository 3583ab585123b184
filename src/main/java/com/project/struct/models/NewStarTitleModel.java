/*
 * Holds a title, an optional subtitle and a flag for showing a line; the two-argument constructor
 * sets the title and the flag, leaving subtitleName null until setSubtitleName is called.
 */
package com.project.struct.models;

public class NewStarTitleModel {
	private String titleName;
	private String subtitleName;
	/**
	 * Defaults to false, so instances from the no-argument constructor report no line.
	 */
	private boolean isShowLine = false;

	public NewStarTitleModel() {
	}

	public NewStarTitleModel(String titleName, boolean isShowLine) {
		this.titleName = titleName;
		this.isShowLine = isShowLine;
	}

	public String getSubtitleName() {
		return subtitleName;
	}

	public String getTitleName() {
		return titleName;
	}

	public boolean isShowLine() {
		return isShowLine;
	}

	public void setShowLine(boolean showLine) {
		isShowLine = showLine;
	}

	public void setSubtitleName(String subtitleName) {
		this.subtitleName = subtitleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
}

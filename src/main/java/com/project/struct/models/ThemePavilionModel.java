/*
 * Pairs an id with a text value. The id is a boxed Long rather than a long, so it can be null, and
 * the no-argument constructor leaves both fields null. Unboxing getThempavilionId into a long then
 * throws NullPointerException.
 */
package com.project.struct.models;

public class ThemePavilionModel {
	private Long thempavilionId;
	private String themePavilions;

	public ThemePavilionModel(Long thempavilionId, String themePavilions) {
		super();
		this.thempavilionId = thempavilionId;
		this.themePavilions = themePavilions;
	}

	public String getThemePavilions() {
		return themePavilions;
	}

	public Long getThempavilionId() {
		return thempavilionId;
	}

	public void setThemePavilions(String themePavilions) {
		this.themePavilions = themePavilions;
	}

	public void setThempavilionId(Long thempavilionId) {
		this.thempavilionId = thempavilionId;
	}

	public ThemePavilionModel() {
		super();
	}

}

/*
 * Carries a review's merchant and logistics scores as strings, given through the constructor or
 * setters.
 */
package com.project.struct.models;

public class AddCommentBottomModel {
	public AddCommentBottomModel(String mchtScore, String wuliuScore) {
		this.mchtScore = mchtScore;
		this.wuliuScore = wuliuScore;
	}


	/**
	 * Leaves both scores null until the setters run.
	 */
	public AddCommentBottomModel() {
	}

	private String mchtScore;//商家分数
	private String wuliuScore;//物流分数

	public String getMchtScore() {
		return mchtScore;
	}

	public String getWuliuScore() {
		return wuliuScore;
	}

	public void setMchtScore(String mchtScore) {
		this.mchtScore = mchtScore;
	}

	public void setWuliuScore(String wuliuScore) {
		this.wuliuScore = wuliuScore;
	}
}

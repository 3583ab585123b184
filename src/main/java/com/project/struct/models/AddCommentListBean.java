/*
 * Holds one product review for an order line: a score, text, an order detail id and a pictures
 * string. The three argument constructors differ only in how many of these they fill, and whatever
 * they skip stays null.
 */
package com.project.struct.models;

public class AddCommentListBean {
	public AddCommentListBean(String productScore, String content, String orderDtlId, String pics) {
		this.productScore = productScore;
		this.content = content;
		this.orderDtlId = orderDtlId;
		this.pics = pics;
	}

	/**
	 * Leaves pics null.
	 */
	public AddCommentListBean(String productScore, String content, String orderDtlId) {
		this.productScore = productScore;
		this.content = content;
		this.orderDtlId = orderDtlId;
	}

	/**
	 * Sets only the score and order detail id; content and pics stay null.
	 */
	public AddCommentListBean(String productScore, String orderDtlId) {
		this.productScore = productScore;
		this.orderDtlId = orderDtlId;
	}

	public AddCommentListBean() {
	}

	private String productScore;//商品分数
	private String content;//评价内容
	private String orderDtlId;//订单商品id
	private String pics;//图片

	public String getContent() {
		return content;
	}

	public String getOrderDtlId() {
		return orderDtlId;
	}

	public String getPics() {
		return pics;
	}

	public String getProductScore() {
		return productScore;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setOrderDtlId(String orderDtlId) {
		this.orderDtlId = orderDtlId;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public void setProductScore(String productScore) {
		this.productScore = productScore;
	}
}

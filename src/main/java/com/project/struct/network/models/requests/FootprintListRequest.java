/*
 * Requests a page of footprint entries for a member, filtered by a type that the three constants
 * "1", "2" and "3" supply. Both constructors fix the page size at 20.
 */
package com.project.struct.network.models.requests;

public class FootprintListRequest {

	public static final String FOOTPRINTLISTTYPE_GOODS ="1";
	public static final String FOOTPRINTLISTTYPE_SHOPMALL ="2";
	public static final String FOOTPRINTLISTTYPE_ACTIVITE = "3";
    public String memberId;
	/**
	 * 当前页
	 */
	public int currentPage;
	/**
	 * 一页多少
	 */
	public int pageSize;

	public String type;
	/**
	 * 当前商品id
	 */
	public String currentProductId;

	/**
	 * 足迹来源
	 */
	public String reqSource;

	/**
	 * This form adds a current product id and a source tag; the shorter form leaves both null.
	 */
	public FootprintListRequest(String memberId, String type, String reqSource, String currentProductId, int currentPage) {
		this.memberId = memberId;
		this.reqSource = reqSource;
		this.type = type;
		this.currentPage = currentPage;
		this.currentProductId = currentProductId;
		this.pageSize = 20;


	}

	public FootprintListRequest(String memberId, String type, int currentPage) {
		this.memberId = memberId;
		this.type = type;
		this.currentPage = currentPage;
		this.pageSize = 20;


	}
}

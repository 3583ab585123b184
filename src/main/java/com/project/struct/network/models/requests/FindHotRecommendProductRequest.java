/*
 * Names a source product type, a member and a page, all as strings, and implements Serializable.
 * It can be built whole by the three-argument constructor, or built empty and filled by setters.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

public class FindHotRecommendProductRequest implements Serializable {
	String sourceProductTypeId;
	String memberId;
	String currentPage;

	public FindHotRecommendProductRequest(String sourceProductTypeId, String memberId, String currentPage) {
		this.sourceProductTypeId = sourceProductTypeId;
		this.memberId = memberId;
		this.currentPage = currentPage;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getSourceProductTypeId() {
		return sourceProductTypeId;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setSourceProductTypeId(String sourceProductTypeId) {
		this.sourceProductTypeId = sourceProductTypeId;
	}

	/**
	 * The empty form leaves all three fields null until they are set.
	 */
	public FindHotRecommendProductRequest() {
	}

}

/*
 * Holds a confirmCancel string, a content text and a list of CancleUserModel items, exposed
 * through getters and setters that do no checks or conversion.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CancleUserModel;

import java.util.List;

public class CancellUserResponse{
	/**
	 * Kept as raw text; no conversion to a boolean happens in this class.
	 */
	private String confirmCancel;
	private String content;
	private List<CancleUserModel> dataList;


	public String getConfirmCancel() {
		return confirmCancel;
	}
	public String getContent() {
		return content;
	}
	public List<CancleUserModel> getDataList() {
		return dataList;
	}
	public void setConfirmCancel(String confirmCancel) {
		this.confirmCancel = confirmCancel;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDataList(List<CancleUserModel> dataList) {
		this.dataList = dataList;
	}
}

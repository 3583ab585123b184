/*
 * Wraps a list of PageInfoResponse.AnchorInfo entries, stored and handed back as the same list
 * object. The list stays null until its setter is called.
 */
package com.project.struct.models.socket;

import com.project.struct.network.models.responses.living.PageInfoResponse;

import java.util.List;

public class MessageLiverupdateMsgModel {
	private List<PageInfoResponse.AnchorInfo> anchorInfoList;

	public List<PageInfoResponse.AnchorInfo> getAnchorInfoList() {
		return anchorInfoList;
	}

	public void setAnchorInfoList(List<PageInfoResponse.AnchorInfo> anchorInfoList) {
		this.anchorInfoList = anchorInfoList;
	}
}

/*
 * Groups like, online and play counts, each a string, with a list of picture strings. Since the
 * counts are text, any numeric use needs parsing by the caller. The list reference is kept as
 * given.
 */
package com.project.struct.models.socket;

import java.util.List;

public class MessageOnlineAndLikeCount {
	private String likeCount;
	private String onlineCount;
	private List<String> picList;
	private String playCount;

	public String getLikeCount() {
		return likeCount;
	}

	public String getOnlineCount() {
		return onlineCount;
	}

	public List<String> getPicList() {
		return picList;
	}

	public String getPlayCount() {
		return playCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setOnlineCount(String onlineCount) {
		this.onlineCount = onlineCount;
	}

	public void setPicList(List<String> picList) {
		this.picList = picList;
	}

	public void setPlayCount(String playCount) {
		this.playCount = playCount;
	}
}

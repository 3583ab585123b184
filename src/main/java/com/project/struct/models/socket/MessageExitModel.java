/*
 * Carries the data for someone leaving a room: an online count string, picture strings, and int
 * level and user-type codes. It repeats the entry model's fields except for the message and play
 * count.
 */
package com.project.struct.models.socket;

import java.util.List;

public class MessageExitModel {
	private int level;
	private String onlineCount;
	private List<String> picList;
	private int userType;

	public int getLevel() {
		return level;
	}

	public String getOnlineCount() {
		return onlineCount;
	}

	public List<String> getPicList() {
		return picList;
	}

	public int getUserType() {
		return userType;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setOnlineCount(String onlineCount) {
		this.onlineCount = onlineCount;
	}

	public void setPicList(List<String> picList) {
		this.picList = picList;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
}

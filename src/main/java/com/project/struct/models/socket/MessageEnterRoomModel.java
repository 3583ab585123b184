/*
 * Carries the data for someone entering a room: a message, online and play counts as strings, a
 * list of picture strings, and int level and user-type codes. There is no constructor, so every
 * field starts as null or 0 until its setter runs. The list is stored and returned by reference.
 */
package com.project.struct.models.socket;

import java.util.List;

public class MessageEnterRoomModel {
	private int level;
	private String message;
	private String onlineCount;
	private List<String> picList;
	private String playCount;
	private int userType;

	public int getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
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

	public int getUserType() {
		return userType;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMessage(String message) {
		this.message = message;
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

	public void setUserType(int userType) {
		this.userType = userType;
	}
}

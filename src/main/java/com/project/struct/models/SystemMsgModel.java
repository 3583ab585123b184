/*
 * Pairs a message's date text with its content text, both set by the constructor, plus a sysTime
 * value kept as a long. sysTime is not a constructor argument, so it reads 0 until setSysTime is
 * called.
 */
package com.project.struct.models;

public class SystemMsgModel {
	/**
	 * 系统时间
	 */
	private String systemDate;
	/**
	 * 系统消息数据
	 * */
	private String systemContent;

	private long sysTime;

	public SystemMsgModel(String systemDate, String systemContent) {
		super();
		this.systemDate = systemDate;
		this.systemContent = systemContent;
	}

	public long getSysTime() {
		return sysTime;
	}

	public String getSystemContent() {
		return systemContent;
	}

	public String getSystemDate() {
		return systemDate;
	}

	public void setSysTime(long sysTime) {
		this.sysTime = sysTime;
	}

	public void setSystemContent(String systemContent) {
		this.systemContent = systemContent;
	}

	public void setSystemDate(String systemDate) {
		this.systemDate = systemDate;
	}

}

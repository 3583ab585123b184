/*
 * Holds one entry of three text values, a station, a time and a date, all supplied by the only
 * constructor and replaceable through setters. No field is parsed or checked, so each string is
 * returned exactly as stored, including null.
 */
package com.project.struct.models;

/**
 * 通信信息
 *
 */
public class TactInfoModel {
	/**
	 * 车站
	 */
	private String acceptStation;
	/**
	 * 时间
	 */
	private String acceptTime;
	/**
	 * 日期
	 */
	private String datetime;

	public TactInfoModel(String acceptStation, String acceptTime,
						 String datetime) {
		super();
		this.acceptStation = acceptStation;
		this.acceptTime = acceptTime;
		this.datetime = datetime;
	}

	public String getAcceptStation() {
		return acceptStation;
	}

	public String getAcceptTime() {
		return acceptTime;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setAcceptStation(String acceptStation) {
		this.acceptStation = acceptStation;
	}

	public void setAcceptTime(String acceptTime) {
		this.acceptTime = acceptTime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

}

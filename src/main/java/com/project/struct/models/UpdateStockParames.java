/*
 * Holds an id and an activity type as plain strings, with a getter and setter for each.
 */
package com.project.struct.models;

public class UpdateStockParames {
	private String id;
	private String activityType;

	public String getActivityType() {
		return activityType;
	}

	public String getId() {
		return id;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setId(String id) {
		this.id = id;
	}
}

/*
 * Holds a single reminder interval in seconds, which reads 0 until it is set.
 */
package com.project.struct.models.socket;

public class MessageAttationModel {
	private int reminderSeconds;

	public int getReminderSeconds() {
		return reminderSeconds;
	}

	public void setReminderSeconds(int reminderSeconds) {
		this.reminderSeconds = reminderSeconds;
	}
}

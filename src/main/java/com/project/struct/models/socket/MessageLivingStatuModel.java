/*
 * Holds two int status codes, both 0 until set. This class gives no meaning to any particular
 * value.
 */
package com.project.struct.models.socket;

public class MessageLivingStatuModel {
	private int broadcastStatus;
	private int status;

	public int getBroadcastStatus() {
		return broadcastStatus;
	}

	public int getStatus() {
		return status;
	}

	public void setBroadcastStatus(int broadcastStatus) {
		this.broadcastStatus = broadcastStatus;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}

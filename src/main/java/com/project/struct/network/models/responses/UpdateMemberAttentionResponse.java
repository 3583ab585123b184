/*
 * Holds one package-private String, followStatus, and implements Serializable so instances can go
 * through Java object serialization.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class UpdateMemberAttentionResponse implements Serializable {
	String followStatus;

	public String getFollowStatus() {
		return followStatus;
	}

	public void setFollowStatus(String followStatus) {
		this.followStatus = followStatus;
	}
}

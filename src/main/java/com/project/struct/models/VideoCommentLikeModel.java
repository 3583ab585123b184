/*
 * Keeps a like count together with its display text. Both are strings, and nothing here derives
 * one from the other, so callers must keep them in step.
 */
package com.project.struct.models;

public class VideoCommentLikeModel {
	private String likeCount;
	private String likeCountDisplayName;

	public String getLikeCount() {
		return likeCount;
	}

	public String getLikeCountDisplayName() {
		return likeCountDisplayName;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setLikeCountDisplayName(String likeCountDisplayName) {
		this.likeCountDisplayName = likeCountDisplayName;
	}
}

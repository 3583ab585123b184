/*
 * Holds the text of one reply and the name of its replier, both as strings.
 */
package com.project.struct.models;

public class VideoReplyDetailModel {
	private String content;
	private String replier;

	public String getContent() {
		return content;
	}

	public String getReplier() {
		return replier;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setReplier(String replier) {
		this.replier = replier;
	}
}

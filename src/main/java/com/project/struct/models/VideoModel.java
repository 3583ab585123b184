/*
 * Pairs a video's cover image string with its video URL string, each settable and readable.
 */
package com.project.struct.models;

public class VideoModel {
	private String videoCover;
	private String videoUrl;

	public String getVideoCover() {
		return videoCover;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoCover(String videoCover) {
		this.videoCover = videoCover;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}

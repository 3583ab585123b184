/*
 * Holds one comment on a video: its text, ids, author nick and avatar, creation date, like and
 * comment counts, liked and hot flags, and a list of replies. All fourteen values come through the
 * constructor, and each has a getter and setter. Each count and the creation date are stored
 * twice, as a raw string and as display text. Nothing links the two forms, so updating one through
 * its setter leaves the other unchanged. Reply detail objects are held only through the list the
 * caller supplies.
 */
package com.project.struct.models;

import java.util.List;

public class VideoCommentModel {
	private String content;
	private String id;
	private String memberAvatar;
	private String likeCountDisplayName;
	private boolean liked;
	private String createDateDisplayName;
	private String videoId;
	private String likeCount;
	private boolean hot;
	private String createDate;
	private String memberNick;
	/**
	 * The constructor and setReplyList store the caller's list reference itself, and getReplyList
	 * hands back that same object. As a result, adding or removing replies through any holder of
	 * the list changes what this comment reports.
	 */
	private List<VideoReplyDetailModel> replyList;
	private String commentCount;
	private String commentCountDisplayName;

	/**
	 * Most of the fourteen positional parameters are Strings in a long run. A misordered argument,
	 * such as swapping likeCount with likeCountDisplayName, compiles without error and stores the
	 * value in the wrong field.
	 */
	public VideoCommentModel(String content, String id, String memberAvatar, String likeCountDisplayName,
							 boolean liked, String createDateDisplayName, String videoId, String likeCount,
							 boolean hot,String createDate,String memberNick,List<VideoReplyDetailModel> replyList,
							 String commentCount,String commentCountDisplayName) {
		this.content = content;
		this.id = id;
		this.memberAvatar = memberAvatar;
		this.likeCountDisplayName = likeCountDisplayName;
		this.liked = liked;
		this.createDateDisplayName = createDateDisplayName;
		this.videoId = videoId;
		this.likeCount = likeCount;
		this.hot = hot;
		this.createDate = createDate;
		this.memberNick = memberNick;
		this.replyList = replyList;
		this.commentCount = commentCount;
		this.commentCountDisplayName = commentCountDisplayName;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getCommentCountDisplayName() {
		return commentCountDisplayName;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCreateDateDisplayName() {
		return createDateDisplayName;
	}

	public String getId() {
		return id;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getLikeCountDisplayName() {
		return likeCountDisplayName;
	}

	public String getMemberAvatar() {
		return memberAvatar;
	}

	public String getMemberNick() {
		return memberNick;
	}

	public List<VideoReplyDetailModel> getReplyList() {
		return replyList;
	}

	public String getVideoId() {
		return videoId;
	}

	public boolean isHot() {
		return hot;
	}

	public boolean isLiked() {
		return liked;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setCommentCountDisplayName(String commentCountDisplayName) {
		this.commentCountDisplayName = commentCountDisplayName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateDateDisplayName(String createDateDisplayName) {
		this.createDateDisplayName = createDateDisplayName;
	}

	public void setHot(boolean hot) {
		this.hot = hot;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setLikeCountDisplayName(String likeCountDisplayName) {
		this.likeCountDisplayName = likeCountDisplayName;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}

	public void setMemberAvatar(String memberAvatar) {
		this.memberAvatar = memberAvatar;
	}

	public void setMemberNick(String memberNick) {
		this.memberNick = memberNick;
	}

	public void setReplyList(List<VideoReplyDetailModel> replyList) {
		this.replyList = replyList;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
}

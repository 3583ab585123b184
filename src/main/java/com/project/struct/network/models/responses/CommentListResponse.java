/*
 * Pairs a list of comment ids with a list of CommentListModel entries. Nothing here keeps the two
 * lists the same length or in matching order.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CommentListModel;

import java.util.List;

public class CommentListResponse {
	private List<String> commentIdList;// 评论id
	private List<CommentListModel> dataList;

	public List<String> getCommentIdList() {
		return commentIdList;
	}

	public List<CommentListModel> getDataList() {
		return dataList;
	}

	public void setCommentIdList(List<String> commentIdList) {
		this.commentIdList = commentIdList;
	}

	public void setDataList(List<CommentListModel> dataList) {
		this.dataList = dataList;
	}
}

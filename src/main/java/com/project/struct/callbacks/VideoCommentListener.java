/*
 * Comment callbacks for reply and like, each passing the comment model and its position.
 */
package com.project.struct.callbacks;

import com.project.struct.models.VideoCommentModel;

public interface VideoCommentListener {
    void onCommentReply(VideoCommentModel model, int position);


    /**
     * 点赞评论
     */
    void onCommentLike(VideoCommentModel model, int position);
}

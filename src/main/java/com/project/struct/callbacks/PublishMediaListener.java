/*
 * Callbacks for media attached to a post. Videos and pictures have parallel removed, click and
 * replaced events, each passing the item and its position, and only videos have a play event.
 */
package com.project.struct.callbacks;

import com.project.struct.models.PublishDynamicPictureModel;

/**
 * 发布关联视频/图片点击回调
 */
public interface PublishMediaListener {

    void onVideoRemoved(PublishDynamicPictureModel.Video video, int position);

    void onPictureRemoved(PublishDynamicPictureModel.Picture picture, int position);

    void onVideoClick(PublishDynamicPictureModel.Video video, int position);

    void onPictureClick(PublishDynamicPictureModel.Picture picture, int position);

    void onVideoReplaced(PublishDynamicPictureModel.Video video, int position);

    void onPictureReplaced(PublishDynamicPictureModel.Picture picture, int position);

    void onVideoPlay(PublishDynamicPictureModel.Video video, int position);
}

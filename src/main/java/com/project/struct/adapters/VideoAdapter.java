/*
 * Creates a VideoViewhold for each row and binds each VideoModel with its position and the shared
 * video controller.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.VideoViewhold;
import com.project.struct.models.VideoModel;
import com.project.struct.video.VideoBtnClickListener;

/**
 * 视频列表adapter
 */
public class VideoAdapter extends ClickableListAdapter<VideoModel, VideoViewhold>{

    /**
     * The same controller instance is passed to every row.
     */
    private VideoBtnClickListener videoController;

    public VideoAdapter(VideoBtnClickListener videoController) {
        this.videoController = videoController;
    }

    @Override
    protected void bindItem(VideoViewhold holder, VideoModel item, int position) {
        holder.bindData(item, position, videoController);
    }

    @Override
    protected VideoViewhold createItemView(ViewGroup parent, int viewType) {
        return new VideoViewhold(parent.getContext());
    }
}

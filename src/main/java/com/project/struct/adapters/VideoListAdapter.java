/*
 * Lists VideoPlayListResponse entries, binding each into a new VideoListViewHold by handing it the
 * item alone.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.VideoListViewHold;
import com.project.struct.network.models.responses.VideoPlayListResponse;

public class VideoListAdapter extends ClickableListAdapter<VideoPlayListResponse, VideoListViewHold> {

    public VideoListAdapter() {
        super();
    }

    @Override
    protected void bindItem(VideoListViewHold holder, VideoPlayListResponse item, int position) {
        // Only the item is passed; this binding does not use the position.
        holder.bindData(item);
    }

    @Override
    protected VideoListViewHold createItemView(ViewGroup viewGroup, int viewType) {
        return new VideoListViewHold(viewGroup.getContext());
    }
}

/*
 * Binds each VideoPlayDetailResponse to a VideoPlayViewHold and then starts playback of its video.
 * Any rebind, including ones triggered by refreshItem or refreshAll, calls playVideo again.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.ItemAdapter;
import com.project.struct.adapters.viewholder.VideoPlayViewHold;
import com.project.struct.callbacks.VideoPlayListener;
import com.project.struct.network.models.responses.VideoPlayDetailResponse;

public class VideoPlayAdapter extends ItemAdapter<VideoPlayDetailResponse, VideoPlayViewHold> {
    VideoPlayListener listener;

    public VideoPlayAdapter(VideoPlayListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(VideoPlayViewHold videoPlayViewHold, VideoPlayDetailResponse videoPlayDetailResponse, int i) {
        videoPlayViewHold.bind(videoPlayDetailResponse, i, listener);
        // Runs after bind, so the holder has its data and listener before playback of this url and
        // id starts.
        videoPlayViewHold.playVideo(videoPlayDetailResponse.getVideoUrl(),videoPlayDetailResponse.getId());
    }

    @Override
    protected VideoPlayViewHold createItemView(ViewGroup parent, int viewType) {
        return new VideoPlayViewHold(parent.getContext());
    }

    public void refreshAll() {
        // Marks every current item changed, with payload "1"; an empty list gives a zero-length
        // range.
        notifyItemRangeChanged(0, getItems().size(), "1");
    }

    public void refreshItem(int position) {
        // Has no payload, so the item is treated as fully changed.
        notifyItemChanged(position);
    }

}

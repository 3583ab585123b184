/*
 * Wraps one MyJzvdStd video player in a row inflated from adapter_video. bindData configures the
 * player from a VideoModel and a click listener, and getJzvdStd hands the player back to callers
 * that need to control playback. The field is bound in the constructor, so both methods work on a
 * usable view only after construction.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.VideoModel;
import com.project.struct.utils.ImageLoader;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.video.SimpleVideoPlayer;
import com.project.struct.video.VideoBtnClickListener;
import com.wangyi.jufeng.R;

public class VideoViewhold extends LinearLayout {
    @BindView(R.id.mJzvdStd)
    MyJzvdStd mJzvdStd;


    public VideoViewhold(Context context) {
        super(context);

        initViews();
    }

    public VideoViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }


    private void initViews() {
        View layout = LayoutInflater
                .from(getContext())
                .inflate(R.layout.adapter_video, this);
        ButterKnife.bind(layout);
    }


    public void bindData(VideoModel videoModel, int position, VideoBtnClickListener listener) {
        mJzvdStd.setInsideToast(Gravity.TOP);

        // The video URL is set with an empty title string and SimpleVideoPlayer as the player
        // class; the cover is then loaded into the player's own posterImageView.
        mJzvdStd.setUp(videoModel.getVideoUrl(), "", 0, SimpleVideoPlayer.class);
        ImageLoader.loadImageDefault(videoModel.getVideoCover(), mJzvdStd.posterImageView);
        // 16:9 aspect ratio
        mJzvdStd.widthRatio = 16;
        mJzvdStd.heightRatio = 9;
        // The row position is kept as the player's tag so it can be read back from the view later.
        mJzvdStd.setTag(position);
        mJzvdStd.setVideoBtnClickListener(listener);

    }

    public MyJzvdStd getJzvdStd() {
        return mJzvdStd;
    }
}

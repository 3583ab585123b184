/*
 * Shows product pictures stacked in a LinearLayout and product videos in a RecyclerView.
 * setPicUrls and setVideoModels must be called before initView, which builds image views and fills
 * the adapter only from the lists it holds at that moment. videoListener records the video that
 * started playing and notifies a ProductDetailActivity host. A later EventBus refresh with code
 * "0014" shows the WiFi reminder on that video. A scrolling caller uses releaseOutOfViewVideo to
 * stop the playing video once its item is out of view.
 */
package com.project.struct.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import cn.jzvd.Jzvd;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.VideoAdapter;
import com.project.struct.adapters.viewholder.VideoViewhold;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.VideoModel;
import com.project.struct.utils.ImageLoader;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.video.VideoBtnClickListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifImageView;

/**
 * 产品介绍
 */
public class ProductPicDetailFragment extends BaseStateFragment {

    @BindView(R.id.parentLine)
    LinearLayout parentLine;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private VideoAdapter videoAdapter;
    /**
     * Both lists are filled by copying, and each setter clears the list first, so calling it again
     * replaces the contents instead of appending.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<VideoModel> videoModels = new ArrayList<>();
    public void setVideoModels(List<VideoModel> videos){
        videoModels.clear();
        videoModels.addAll(videos);
    }

    /**
     * 当前播放
     */
    MyJzvdStd currentVideo;

    /**
     * currentVideo is set only when the host is a ProductDetailActivity; under any other host it
     * stays null and refresh never acts.
     */
    VideoBtnClickListener videoListener = new VideoBtnClickListener() {
        @Override
        public void onVideoStart(MyJzvdStd video) {
            if(getActivity() instanceof ProductDetailActivity){
                currentVideo = video;
                ((ProductDetailActivity)getActivity()).sendWindowShowBroadcast();
            }

        }

        @Override
        public void onVideoPause(MyJzvdStd video) {

        }

        @Override
        public void onVideoComplete(MyJzvdStd video) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh keeps receiving events for the
        // fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each GifImageView's Glide request is cleared before the views are removed, so no pending
        // load keeps targeting a discarded view.
        for (int i = 0; i < parentLine.getChildCount(); i++) {
            if (parentLine.getChildAt(i) instanceof GifImageView) {
                Glide.clear(((GifImageView)parentLine.getChildAt(i)));
            }
        }
        parentLine.removeAllViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_rela;
    }

    @Override
    protected void initView(View containerView) {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        videoAdapter = new VideoAdapter(videoListener);
        mRecyclerView.setAdapter(videoAdapter);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // When an item showing the same URL as the global current player reattaches, all
                // videos are released, unless that player is fullscreen, which is left playing.
                Jzvd jzvd = (Jzvd) view.findViewById(R.id.mJzvdStd);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });

        for (String picUrl : picUrls) {
            GifImageView iv = new GifImageView(getActivity());
            ImageLoader.loadScreenWidthSourceImage(picUrl, iv);
            // Index -1 appends, so images keep the order of picUrls.
            parentLine.addView(iv, -1);
        }
        parentLine.requestLayout();
        parentLine.invalidate();
        // Videos are added to the adapter only after all image views are in place.
        videoAdapter.addAll(videoModels);
    }

    /** 刷新事件 */
    @Subscribe
    public void refresh(RefreshEvent event) {
        // Only events with code "0014" act, and only once a video has started in this fragment.
        if (event != null&& event.getCode().equals("0014")&&currentVideo!=null) {
                currentVideo.showWifiRemind();
        }
    }
    /**
     * Counts a view as out of view when its window top is above -(50 + offset) or no part of it is
     * visible: with offset 20, a top of -80 passes the first test because -80 < -70.
     */
    public boolean isOutOfVisibleArea(View view, int offset) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int top = location[1];
        Rect rect = new Rect();
        view.getHitRect(rect);
        return top < -(50 + offset) || !view.getLocalVisibleRect(rect);
    }


    /**
     * The playing player's tag must be its Integer adapter position; that position is mapped back
     * to a laid-out item view, and everything is released only if that item is out of view, plays
     * the same URL and is not fullscreen.
     */
    public void releaseOutOfViewVideo(int currentPosition, int lightBarOffset) {
        if (Jzvd.CURRENT_JZVD != null) {
            // The cast only gives access to getTag; a tag that is not an Integer makes the later
            // int cast throw.
            FrameLayout playViewNow = (FrameLayout) Jzvd.CURRENT_JZVD;
            if (playViewNow == null) {
                return;
            }
            if (layoutManager == null || playViewNow.getTag() == null) {
                return;
            }
            int position = (int) playViewNow.getTag();
            View view = layoutManager.findViewByPosition(position);
            // findViewByPosition returns null for a position that is not laid out, which fails
            // instanceof and leaves playback alone.
            if (view instanceof VideoViewhold) {
                Jzvd jzvdStd = ((VideoViewhold) view).getJzvdStd();
                if (isOutOfVisibleArea(jzvdStd, lightBarOffset) && jzvdStd != null && Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()) && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        }
    }

    public void setPicUrls(List<String> picUrl) {
        picUrls.clear();
        picUrls.addAll(picUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}

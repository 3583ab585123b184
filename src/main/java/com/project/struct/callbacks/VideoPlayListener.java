/*
 * Callbacks for a video player view: player attach and detach with its layout, share and follow,
 * user and tag clicks, share info, report, comment, like and collect buttons, and playback start.
 */
package com.project.struct.callbacks;

import android.widget.RelativeLayout;

import com.project.struct.network.models.responses.VideoPlayDetailResponse;
import com.project.struct.network.models.responses.VideoShareInfoResponse;
import com.project.struct.video.VideoPlayJzvdStd;

public interface VideoPlayListener {
    /**
     * Attach passes the player, its layout and the detail response, while detach passes a result
     * string instead of the response.
     */
    void onPlayerAttached(VideoPlayJzvdStd jzvdStd, RelativeLayout relativeLayout, VideoPlayDetailResponse m);

    /**
     * 视频播放关闭回调
     */
    void onPlayerDetached(VideoPlayJzvdStd jzvdStd, RelativeLayout relativeLayout,String res);


    //分享按钮点击
    void onVideoShare(VideoPlayDetailResponse m,String result,String  application,int num);

    //视频关注
    void onVideoFollow(VideoPlayDetailResponse m, String s, String r,
                       String t, int User);

    /**
     * User and tag clicks each pass a single string.
     */
    void onUserClick(String os);

    /**
     * 视频标签回调
     */
    void onTagClick(String os);


    void onShareInfo(String mode, VideoShareInfoResponse entry);

    /**
     * 视频举报回调
     */
    void onVideoReport(VideoPlayDetailResponse m, String os, String ii, int position);

    //评论按钮点击
    void onCommentClick(String entry);

    //点赞按钮点击
    void onLikeClick(String entry);

    //收藏按钮点击
    void onCollectClick(String entry);

    //视频播放
    void onPlayStart();

}

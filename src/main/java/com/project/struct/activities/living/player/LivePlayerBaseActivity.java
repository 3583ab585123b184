/*
 * Base for live-playback screens. onCreate makes the window full screen with a transparent,
 * light-content status bar, initData obtains the player from the subclass's createPlayer, and
 * playVideo starts playback once a subclass has filled videoUrl and liveStatus. It listens to
 * EventBus events so that it can show a network tip on disconnect. It switches the global Jzvd
 * orientation settings between resume and pause and releases every Jzvd player on destroy.
 */
package com.project.struct.activities.living.player;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.video.LivingJzvdStd;
import com.project.struct.video.LivingPlayerJzvd;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放activity基类
 */
public abstract class LivePlayerBaseActivity extends BaseActivity {
    protected LivingJzvdStd player;
    /**
     * Playback starts only when this is non-empty and not "0"; null and "0" both mean no playback.
     */
    protected String liveStatus;
    /**
     * 直播地址
     */
    protected String videoUrl = "";

    /**
     * 开始播放后调用
     */
    protected abstract void startPlayback();

    /**
     * 创建视频播放器的实例
     */
    protected abstract LivingJzvdStd createPlayer();

    @Override
    protected void initData() {
        // A null player ends the screen with a toast, so playVideo and netChange never run against
        // a missing player.
        if(createPlayer() != null){
            player=createPlayer();
        }else{
            ToastUtils.showShort("暂无法播放视频，请稍后再试...");
            finish();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(RefreshEvent event) {
        if (event != null) {
            // Only the exact combination of code "0001", value "1" and content "disconnect" shows
            // the tip. For example, value "1" with content "connect" is ignored, and so is any
            // other code.
            if ("0001".equals(event.getCode())) {
                if (event.getValue().equals(String.valueOf(1)) && event.getContent().equals("disconnect")) {
                    player.showNetworkTip(true);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        StatusBarUtil.setTranslucentStatusBar(getActivity(),false,false);
        StatusBarUtil.setStatusBarDarkMode(false,this, false);

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These are static Jzvd fields shared by every player. They are reset here so that the
        // Wi-Fi tip state and the playing videos do not carry over to the next screen.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the globals go back to landscape for full screen and portrait for normal.
        // onResume sets both to portrait for as long as this screen is in front.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        // An empty or null url leaves nothing to play, so the screen shows a toast and closes.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showShort("暂无法播放视频，请稍后再试...");
            finish();
            return;
        }
        //直播状态为空或为 0 时不播放
        if(!TextUtils.isEmpty(liveStatus) && !liveStatus.equals("0")){
            // Sets up the url in the normal, non-full-screen state with LivingPlayerJzvd as the
            // media class, starts it, and then notifies the subclass through startPlayback.
            player.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL, LivingPlayerJzvd.class);
            player.startVideo();
            startPlayback();
        }
    }
}

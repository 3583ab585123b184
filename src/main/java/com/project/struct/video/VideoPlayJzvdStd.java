/*
 * Turns a base player view into a detail-page player that reports its UI events to a
 * VideoPlayViewHold.OnUiChangeListener. setUp() rewrites URLs that contain "http" through
 * MyApplication.getPlayUrl(). showWifiDialog() asks for mobile-data consent unless consent is
 * already stored or the device is on Wi-Fi or a non-mobile network. After each start, startVideo()
 * moves textureView to the top of its frame and may show a 3000 ms notice timed by wifiTimer.
 * Every completion starts the video again. Taps on the base fullscreen button are ignored, and the
 * separate ivCanaleFullScreen icon reports to the listener instead.
 */
package com.project.struct.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

import com.project.struct.MyApplication;
import com.project.struct.adapters.viewholder.VideoPlayViewHold;
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;
import com.youth.banner.WeakHandler;

public class VideoPlayJzvdStd extends BaseJzvdStd {
    public VideoPlayJzvdStd(Context context) {
        super(context);
    }

    public VideoPlayJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Schedules hideToastRunnable; all its pending work is removed by cancelWifiTimer().
     */
    private WeakHandler wifiTimer = new WeakHandler();
    /**
     * Both layouts are public and assigned in init(); setBottomButtonVisibility() changes only
     * bottomButtonLayout.
     */
    public RelativeLayout bottomButtonLayout;
    public RelativeLayout butControlLayout;
    private ImageView fullScreenIcon;

    private ImageView collectIcon;
    /**
     * Read only by adjustTexturePosition(), so a change takes effect at the next startVideo().
     */
    private boolean marTopFlag = false;
    //wifi连接提示
    private TextView wifiRemindText;
    private FrameLayout toastFrame;
    //本次播放已弹出过非wifi提示框
    private boolean wifiConfirmed = false;
    /**
     * Exposed only through getContainerBcground(); nothing in this class changes it.
     */
    private ImageView containerBackground;//视频背景图
    private VideoPlayViewHold.OnUiChangeListener uiChangeListener;

    public ImageView getContainerBcground() {
        return containerBackground;
    }

    public int getVideoState() {
        return state;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_play_detail;
    }

    /**
     * Posting defers the change until the view's queued messages run on the UI thread. This lets
     * callers on other threads, or callers running before layout, use it.
     */
    public void setUiButtonVisiable(final int visible) {
        post(new Runnable() {
            @Override
            public void run() {
                setBottomButtonVisibility(visible);
            }
        });
    }

    public void setMarTopTexture(boolean marTop) {
        marTopFlag = marTop;
    }

    private void setBottomButtonVisibility(int visible) {
        bottomButtonLayout.setVisibility(visible);
    }

    public void adjustTexturePosition(){
        // Does nothing while textureView is null. The top margin of 100dp is applied only when
        // marTopFlag is set; the gravity is always TOP.
        if (textureView == null)
            return;
        // When marTopFlag is false, topMargin is left as it is, so an earlier 100dp margin stays
        // until resetTexturePosition() sets it to 0.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        if (marTopFlag)
            params.topMargin = CommonUtils2.dp2px(getContext(), 100);
        params.gravity = Gravity.TOP;
        textureView.setLayoutParams(params);
    }

    /**
     * Any URL containing "http" goes through getPlayUrl(); other URLs reach the base setUp()
     * unchanged.
     */
    @Override
    public void setUp(String url, String title, int screen, Class clazz) {
        if (url.contains("http")){
            super.setUp(MyApplication.getInstance().getPlayUrl(url),title,screen,clazz);
        }else {
            super.setUp(url,title,screen,clazz);
        }
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();

    }



    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // changeUiToPlayingShow() reports exit and changeUiToPlayingClear() reports entry of full
        // screen, and changeUiToPauseClear()/clickBack()/changeUiToPauseShow() also report these
        // events; listeners may get several calls.
        if (uiChangeListener != null)
            uiChangeListener.onExitFullscreen();


    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (uiChangeListener != null)
            uiChangeListener.onEnterFullscreen();

    }
    /**
     * Shows the icon again after setScreenTiny() has hidden it.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullScreenIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();

    }

    /**
     * fullscreenButton is hidden after the base restores it; onClick() would ignore taps on it
     * anyway.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        fullscreenButton.setVisibility(GONE);
    }




    /**
     * Playback starts at once when mobile use was already allowed, when the network is not mobile,
     * or when Wi-Fi is connected. The dialog appears only after all three checks fail.
     */
    @Override
    public void showWifiDialog() {
        VideoInfo videoInfo = SessionManager.getInstance().getVideoInfo();
        if (videoInfo.isAsked() && videoInfo.isAllowMobile()){
            startVideo();
            return;
        }

        if (!NetworkUtils.isMobileNetwork(getContext()))
        {
            startVideo();
            return;
        }
        // When JZUtils.isWifiConnected is true, playback starts directly without the dialog.
        if (JZUtils.isWifiConnected(getContext()))
        {
            startVideo();
            return;
        }

        {
            // Marks this instance as already asked, which keeps startVideo() from showing the
            // timed notice later.
            wifiConfirmed = true;
            // Jzvd.WIFI_TIP_DIALOG_SHOWED is set before the dialog appears, so the timed notice in
            // startVideo() stays hidden for every player, even if the user then refuses.
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        }
        final MessageDialog2 dialog = new MessageDialog2(getContext(),true);
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setMessage(getResources().getString(R.string.nowifi_remind));
        dialog.setCancelTextColor(R.color.color_333333);
        dialog.setConfirmTextColor(R.color.colorPrimary);
        dialog.setCancelText("取消");
        dialog.setConfirmText("继续播放");
        dialog.setCancelable(false);
        dialog.setContentMaxHeight(CommonUtils2.dp2px(getContext(),160));
        dialog.setOnPositiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startVideo();
                VideoInfo videoInfo = new VideoInfo();
                //用户已做出选择
                videoInfo.setAsked(true);
                //用户同意非WiFi播放视频
                videoInfo.setAllowMobile(true);
                SessionManager.getInstance().setVideoInfo(videoInfo);


            }
        });
        // A refusal does not start playback, but it still calls onPlayStarted() so the listener
        // can react. Because isAllowMobile() is stored as false, the next showWifiDialog() asks
        // again.
        dialog.setOnNesitiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                VideoInfo videoInfo = new VideoInfo();
                //用户已做出选择
                videoInfo.setAsked(true);
                //用户不同意非WiFi播放视频
                videoInfo.setAllowMobile(false);
                SessionManager.getInstance().setVideoInfo(videoInfo);
                if (uiChangeListener != null)
                    uiChangeListener.onPlayStarted();

            }
        });

    }


    /**
     * Each start goes through the base startVideo() first, and then the texture position and the
     * notice check run.
     */
    @Override
    public void startVideo() {
        super.startVideo();

        {
            // The texture is moved after every start, because the base startVideo() may recreate or
            // lay out textureView.
            adjustTexturePosition();
            if (!JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED
                    && !wifiConfirmed && NetworkUtils.isMobileNetwork(getContext())) {
                toastFrame.setVisibility(VISIBLE);
                // Clears any pending hide before rescheduling it, so the notice stays up 3000 ms
                // after the latest startVideo().
                wifiTimer.removeCallbacks(hideToastRunnable);
                wifiTimer.postDelayed(hideToastRunnable, 3000);
            }
        }


    }

    /**
     * Setting the static flag here also stops the notice for every other player that checks
     * Jzvd.WIFI_TIP_DIALOG_SHOWED.
     */
    Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            toastFrame.setVisibility(GONE);
        }
    };
    /**
     * Removing every pending message also cancels a scheduled hide, so a visible notice stays on
     * screen.
     */
    public void cancelWifiTimer() {
        wifiTimer.removeCallbacksAndMessages(null);
    }


    public void setInsideToast(int gravity) {

        setToastText(getResources().getString(R.string.nowifi_remind_toast), gravity);
    }

    /**
     * Gravity is always combined with CENTER_HORIZONTAL; passing Gravity.BOTTOM places the text
     * bottom-centre. The cast expects a FrameLayout parent.
     */
    public void setToastText(String toastText, int gravity) {
        wifiRemindText.setText(toastText);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wifiRemindText.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | gravity;
        wifiRemindText.setLayoutParams(params);
    }


    /**
     * A tap on R.id.fullscreen is consumed here with no effect; all other views get the base
     * handling.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fullscreen) {
        } else {
            super.onClick(v);
        }
    }

    /**
     * Every lookup needs an id in video_play_detail. The three listeners set below each check
     * uiChangeListener when tapped, so they may be attached before a listener exists.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        toastFrame = findViewById(R.id.toastFram);
        wifiRemindText = findViewById(R.id.tvToastWifiremind);
        bottomButtonLayout = findViewById(R.id.rlBottomButton);
        butControlLayout = findViewById(R.id.rl_butcontrol);
        View tipoffView = findViewById(R.id.ivTipoff);
        collectIcon = findViewById(R.id.ivCollect);
        fullScreenIcon = findViewById(R.id.ivCanaleFullScreen);
        containerBackground = findViewById(R.id.containerBcground);



        tipoffView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiChangeListener != null)
                    uiChangeListener.onVideoFinished();
            }
        });

        collectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiChangeListener != null)
                    uiChangeListener.onCollectClick();
            }
        });
        // This icon does not change the screen mode itself; it only reports to the listener.
        fullScreenIcon.setOnClickListener(v -> {
            notifyFullScreenClick(v);
        });
    }

    /**
     * Reports onPlayStarted(), the same callback the dialog's refusal button uses.
     */
    private void notifyFullScreenClick(View v) {
        if (uiChangeListener != null){
            uiChangeListener.onPlayStarted();
        }
    }

    @Override
    public void onError(int xPayolad_DOWN, int yPayolad_DOWN) {
        super.onError(xPayolad_DOWN, yPayolad_DOWN);
    }

    @Override
    public void onInfo(int percent, int progressValue) {
        super.onInfo(percent, progressValue);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (uiChangeListener != null)
            uiChangeListener.onEnterFullscreen();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (uiChangeListener != null)
            uiChangeListener.onExitFullscreen();
    }

    @Override
    public void clickBack() {
        super.clickBack();
        if (uiChangeListener != null)
            uiChangeListener.onEnterFullscreen();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Every call to onCompletion() starts playback again through startVideo(), with no limit on
        // retries.
        startVideo();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }


    /**
     * After the base auto-complete handling, all players are released, not just this one.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStateError() {
        super.onStateError();

    }

    /**
     * The timer is cleared only when no player is current after the base reset; otherwise a
     * pending hide still runs.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (Jzvd.CURRENT_JZVD == null){
            cancelWifiTimer();
        }
    }

    /**
     * Hides the back button and the fullscreen icon in the tiny screen; setScreenNormal() shows
     * the icon again.
     */
    @Override
    public void setScreenTiny() {
        super.setScreenTiny();
        tinyBackImageView.setVisibility(GONE);
        fullScreenIcon.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    /**
     * Replaces any earlier listener; passing null silences every callback in this class.
     */
    public void setOnUiChangeListener(VideoPlayViewHold.OnUiChangeListener listener) {
        uiChangeListener = listener;
    }


    public void resetTexturePosition() {
        // Unlike adjustTexturePosition(), textureView is not checked for null here, so calling this
        // before textureView exists throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.topMargin = CommonUtils2.dp2px(getContext(), 0);
        textureView.setLayoutParams(params);
    }

    /**
     * Only the drawable changes; the collected state itself is not stored here.
     */
    public void setCollectUi(boolean collected) {
        if (collected){
            collectIcon.setImageResource(R.drawable.icon_video_play_collect);
        }
        else {
            collectIcon.setImageResource(R.drawable.icon_video_play_uncollect);
        }
    }
}

/*
 * Turns a base player view into one whose playback over mobile data depends on the user's consent.
 * setUp() sends URLs that contain "http" through MyApplication.getPlayUrl() first.
 * showWifiDialog() checks the consent stored in SessionManager and the network type, and either
 * starts playback or asks through a MessageDialog2. The user's answer replaces the stored
 * VideoInfo. showWifiRemind() and hideToastRunnable share toastFrame, wifiTimer and the static
 * Jzvd.WIFI_TIP_DIALOG_SHOWED flag to show a notice for 3000 ms. Each changeUiTo* hook first runs
 * the base version and then a private helper that sets the controls, fullscreenButton and
 * canaleFullScreenIcon for screen values 0 and 1.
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
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;
import com.youth.banner.WeakHandler;

/**
 * Every view field below is assigned only in init(), so the methods that touch them need init() to
 * have run first.
 */
public class MyJzvdStd extends BaseJzvdStd {
    /**
     * Only its visibility is ever changed, through setMyFullscreenVisable().
     */
    private ImageView myFullscreenView;
    /**
     * Resized in onClick() after each tap on the fullscreen button; the cast there expects
     * RelativeLayout parameters.
     */
    private RelativeLayout buttonFrame;
    /**
     * When null, fullscreen taps fall back to the base onClick() and the cancel icon falls back to
     * Jzvd.backPress().
     */
    private VideoBtnClickListener videoBtnClickListener;
    // 取消全屏的图片按钮
    private ImageView canaleFullScreenIcon;
    //wifi连接提示
    private TextView wifiRemindText;
    /**
     * Container of the mobile-network notice; showWifiRemind() makes it VISIBLE and
     * hideToastRunnable sets it GONE.
     */
    private FrameLayout toastFrame;
    //本次播放已弹出过非wifi提示框
    private boolean wifiConfirmed = false;
    /**
     * Timer used to hide the mobile-network notice after 3000 ms; cancelWifiTimer() clears it once
     * onStateNormal() sees that Jzvd.CURRENT_JZVD is null.
     */
    private WeakHandler wifiTimer = new WeakHandler();

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public int getLayoutId() {
        return R.layout.video_jz_layout_std;
    }


    /**
     * The lookups run after super.init(); each id must exist in video_jz_layout_std, otherwise the
     * field stays null and later calls on it throw.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        canaleFullScreenIcon = findViewById(R.id.ivCanaleFullScreen);
        wifiRemindText = findViewById(R.id.tvToastWifiremind);
        myFullscreenView = findViewById(R.id.myFullscreen);
        toastFrame = findViewById(R.id.toastFram);
        buttonFrame = findViewById(R.id.buttonFram);
        canaleFullScreenIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                canaleFullScreenIcon.setVisibility(GONE);
                // With screen == 0 the icon is only hidden; the exit request runs only when screen
                // is not 0, through Jzvd.backPress() when no listener is set and through the
                // listener otherwise.
                if (screen == SCREEN_NORMAL){
                    return;
                }
                if (videoBtnClickListener == null)
                    Jzvd.backPress();
                else
                    videoBtnClickListener.onCancelFullscreenClick(MyJzvdStd.this);
            }
        });
    }

    /**
     * Starts playback and may also show the timed notice instead of asking with a dialog, so no
     * consent is stored on this path.
     */
    public void showWifiRemind() {
        // The base startVideo() runs before the check, so playback starts even when the notice is
        // not shown.
        super.startVideo();
        // The notice appears only when JZUtils.isWifiConnected is false,
        // Jzvd.WIFI_TIP_DIALOG_SHOWED is not set, no dialog has been shown for this playback, and
        // the network is mobile.
        if (!JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED && !wifiConfirmed && NetworkUtils.isMobileNetwork(getContext())) {
            toastFrame.setVisibility(VISIBLE);
            // Removing the pending hide first makes repeated calls restart the 3000 ms window
            // rather than queue several hides; for example, a second call at 2000 ms keeps the
            // notice up until 5000 ms.
            wifiTimer.removeCallbacks(hideToastRunnable);
            wifiTimer.postDelayed(hideToastRunnable, 3000);
        }

    }

    /**
     * Posted through wifiTimer, so it runs on the thread that created the WeakHandler, which is
     * the thread that built this view.
     */
    Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the notice has been hidden, Jzvd.WIFI_TIP_DIALOG_SHOWED is set, and the static
            // flag suppresses the notice for every player afterwards.
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            toastFrame.setVisibility(GONE);
        }
    };

    /**
     * Drops every pending message, including a scheduled hide; if that happens, toastFrame stays
     * in its current state and Jzvd.WIFI_TIP_DIALOG_SHOWED stays unset.
     */
    public void cancelWifiTimer() {
        wifiTimer.removeCallbacksAndMessages(null);
    }

    /**
     * Any URL containing "http" anywhere is replaced by the result of getPlayUrl() before the base
     * setUp(); other URLs, such as local paths, pass through unchanged.
     */
    @Override
    public void setUp(String url, String title, int screen, Class clazz) {
        if (url.contains("http")){
            super.setUp(MyApplication.getInstance().getPlayUrl(url),title,screen,clazz);
        }else {
            super.setUp(url,title,screen,clazz);
        }
    }

    /**
     * Checks in order: stored consent with mobile allowed, then whether the network is not mobile;
     * either one starts playback at once. Only on a mobile network without stored consent does the
     * dialog appear. A stored refusal leaves isAllowMobile() false, so the dialog is shown again.
     */
    @Override
    public void showWifiDialog() {
        VideoInfo videoInfo = SessionManager.getInstance().getVideoInfo();
        if (videoInfo.isAsked() && videoInfo.isAllowMobile()) {
            startVideo();
            return;
        }

        if (!NetworkUtils.isMobileNetwork(getContext())) {
            startVideo();
            return;
        }
        // Set before the dialog appears, and nothing in this class clears it, so any later
        // showWifiRemind() call on this instance skips the timed notice.
        wifiConfirmed = true;
        final MessageDialog2 dialog = new MessageDialog2(getContext(), true);
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setMessage(getResources().getString(R.string.nowifi_remind));
        dialog.setCancelTextColor(R.color.color_333333);
        dialog.setConfirmTextColor(R.color.colorPrimary);
        dialog.setCancelText("取消");
        dialog.setConfirmText("继续播放");
        dialog.setCancelable(false);
        // Limits the height of the message area to 160dp, converted to pixels for the current
        // density.
        dialog.setContentMaxHeight(CommonUtils2.dp2px(getContext(), 160));
        dialog.setOnPositiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startVideo();
                // A new VideoInfo replaces the session value rather than changing it in place;
                // with both flags true, the next showWifiDialog() returns through its first check
                // and starts playback directly.
                VideoInfo videoInfo = new VideoInfo();
                //用户已做出选择
                videoInfo.setAsked(true);
                //用户同意非WiFi播放视频
                videoInfo.setAllowMobile(true);
                SessionManager.getInstance().setVideoInfo(videoInfo);
            }
        });
        dialog.setOnNesitiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On refusal, playback is not started; the choice is still stored, so the next
                // showWifiDialog() brings up the dialog again.
                VideoInfo videoInfo = new VideoInfo();
                //用户已做出选择
                videoInfo.setAsked(true);
                //用户不同意非WiFi播放视频
                videoInfo.setAllowMobile(false);
                SessionManager.getInstance().setVideoInfo(videoInfo);
            }
        });
    }

    /**
     * Every path that starts playback in this class, including the dialog's confirm button, goes
     * through here, so the listener's onStartPlay() follows each start.
     */
    @Override
    public void startVideo() {
        super.startVideo();
        if (videoBtnClickListener != null)
            videoBtnClickListener.onStartPlay(this);
    }

    /**
     * Uses the text of the string resource nowifi_remind_toast and leaves the vertical placement
     * to the caller's gravity.
     */
    public void setInsideToast(int gravity) {
        setToastText(getResources().getString(R.string.nowifi_remind_toast), gravity);
    }

    /**
     * Gravity is OR-ed with CENTER_HORIZONTAL, so passing Gravity.TOP places the text at the top
     * centre. The cast requires wifiRemindText to sit directly in a FrameLayout.
     */
    public void setToastText(String toastText, int gravity) {
        wifiRemindText.setText(toastText);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wifiRemindText.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | gravity;
        wifiRemindText.setLayoutParams(params);
    }

    @Override
    public void onError(int xMove, int yMove) {
        super.onError(xMove, yMove);
    }

    @Override
    public void onInfo(int speed, int speedType) {
        super.onInfo(speed, speedType);
    }

    private void updateControlsPrepared() {
        // The screen == 1 branches show canaleFullScreenIcon and hide fullscreenButton; the screen
        // == 0 branches do the opposite. Any other screen changes nothing.
        switch (screen) {
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(GONE);
                canaleFullScreenIcon.setVisibility(VISIBLE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(VISIBLE);
                canaleFullScreenIcon.setVisibility(GONE);
                break;

        }
    }

    /**
     * Both branches make the second and third controls visible and refresh the start image. They
     * differ only in which of fullscreenButton and canaleFullScreenIcon is shown.
     */
    private void updateControlsLoading() {
        switch (screen) {
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                canaleFullScreenIcon.setVisibility(VISIBLE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(VISIBLE);
                canaleFullScreenIcon.setVisibility(GONE);
                break;

        }
    }

    /**
     * The cancel icon is hidden in both screens here, and fullscreenButton is visible only when
     * screen is 0.
     */
    private void updateControlsPlaying() {
        switch (screen) {
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                canaleFullScreenIcon.setVisibility(GONE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(VISIBLE);
                canaleFullScreenIcon.setVisibility(GONE);
                break;

        }
    }

    /**
     * Applies the same visibilities as updateControlsPrepared().
     */
    private void updateControlsPaused() {
        switch (screen) {
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(GONE);
                canaleFullScreenIcon.setVisibility(VISIBLE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(VISIBLE);
                canaleFullScreenIcon.setVisibility(GONE);
                break;

        }
    }

    private void updateControlsPreparing() {
        switch (screen) {
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                canaleFullScreenIcon.setVisibility(VISIBLE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(VISIBLE);
                canaleFullScreenIcon.setVisibility(GONE);
                break;
        }
    }

    /**
     * Leaves canaleFullScreenIcon unchanged; changeUiToComplete() hides it right after calling
     * this.
     */
    private void updateControlsComplete() {
        switch (screen) {
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(VISIBLE);
                break;
        }
    }


    /**
     * Error uses the same layout for screen of 0 or 1, and hides fullscreenButton in both cases.
     */
    private void updateControlsError() {
        switch (screen) {
            case SCREEN_NORMAL:
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(GONE);
                break;
        }
    }

    /**
     * Here and in the hooks below, super runs first so that the helper's visibility settings
     * override whatever the base layout just set.
     */
    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updateControlsPreparing();

    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        updateControlsPrepared();

    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        updateControlsLoading();
    }


    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        updateControlsError();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        updateControlsPlaying();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        updateControlsPaused();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        updateControlsComplete();
        // After the base changeUiToComplete() and the complete layout, posterImageView and the
        // cancel icon are forced GONE.
        posterImageView.setVisibility(GONE);
        canaleFullScreenIcon.setVisibility(GONE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // The wifi timer is cancelled only when the static Jzvd.CURRENT_JZVD is null after the base
        // onStateNormal() has run.
        if (Jzvd.CURRENT_JZVD == null) {
            cancelWifiTimer();
        }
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

    /**
     * Jzvd.releaseAllVideos() runs after the base handling, so a finished video releases every
     * player, not only this one.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }


    /**
     * Only the R.id.fullscreen view gets the extra handling; every other click goes to the base
     * onClick().
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fullscreen) {
            if (videoBtnClickListener != null) {
                // With a listener set, a tap while screen == 1 calls clickBack() and any other tap
                // goes to the listener; without a listener the base handles the tap.
                if (screen == SCREEN_FULLSCREEN) {
                    clickBack();
                } else {
                    videoBtnClickListener.onFullscreenClick(this);
                }
            } else {
                super.onClick(v);
            }

            // The screen value is read after the tap was handled. For screen == 1 the height is the
            // screen width plus 60dp, for example 1080 px + 180 px = 1260 px at 3x density;
            // otherwise it is the screen height minus 30dp.
            if (screen == SCREEN_FULLSCREEN) {
                // Both branches use the full screen width; only the height formula differs, as the
                // comment above shows.
                int videoScreenWidh = CommonUtils.getScreenWidth(getContext());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buttonFrame.getLayoutParams();
                params.width = videoScreenWidh;
                params.height = videoScreenWidh + CommonUtils2.dp2px(getContext(), 60);
                buttonFrame.setLayoutParams(params);
            } else {
                int videoScreenWidh = CommonUtils.getScreenWidth(getContext());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buttonFrame.getLayoutParams();
                params.width = videoScreenWidh;
                params.height = CommonUtils.getScreenHeight(getContext()) - CommonUtils2.dp2px(getContext(), 30);
                buttonFrame.setLayoutParams(params);
            }
        } else {
            super.onClick(v);
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    /**
     * Passes any View visibility constant straight to myFullscreenView.
     */
    public void setMyFullscreenVisable(int visable) {
        myFullscreenView.setVisibility(visable);
    }

    public void setCancleFullScreenImageVisiabe(int visable) {
        // The value passed in is applied only when screen == 1; with screen == 0 the icon is always
        // GONE, and any other screen leaves it as it is.
        if (screen == SCREEN_NORMAL)
            canaleFullScreenIcon.setVisibility(GONE);
        else if (screen == SCREEN_FULLSCREEN)
            canaleFullScreenIcon.setVisibility(visable);
    }


    /**
     * Passing null restores the base behaviour for fullscreen taps and makes the cancel icon use
     * Jzvd.backPress().
     */
    public void setVideoBtnClickListener(VideoBtnClickListener listener) {
        videoBtnClickListener = listener;
    }
}

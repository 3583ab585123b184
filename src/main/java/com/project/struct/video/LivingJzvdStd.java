package com.project.struct.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZUtils;

import com.project.struct.callbacks.CardProductListener;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LivingJzvdStd extends JzvdStd {
    private TextView toastView;
    private ImageView containerBackground;//视频背景图
    private TextView gohomeButton;//首页按钮
    private CardProductListener clickListener;//点击首页按钮及退出播放时回调
    private int retryCount = 0;

    public LivingJzvdStd(Context context) {
        super(context);
    }


    public LivingJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public int getLayoutId() {
        return R.layout.live_player;
    }

    /**
     * Starts playback only when a URL is present and it is local (a "file" scheme or an absolute
     * path), or JZUtils.isWifiConnected reports true, or the static Jzvd.WIFI_TIP_DIALOG_SHOWED
     * flag is already set; otherwise it defers to showWifiDialog(), which here only schedules the
     * toast to hide.
     */
    public void playOrTip(){
        // An empty jzDataSource.urlsMap or a null jzDataSource.getCurrentUrl() shows the no-url
        // toast and returns without touching the player.
        if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        if (jzDataSource.getCurrentUrl().toString().startsWith("file") || jzDataSource.getCurrentUrl().toString().startsWith("/") ||
                JZUtils.isWifiConnected(getContext())  || Jzvd.WIFI_TIP_DIALOG_SHOWED) {
            addTextureView();
            onStatePreparing();
        } else {
            showWifiDialog();
        }
    }




    @Override
    public void init(Context context) {
        super.init(context);
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);

        toastView = findViewById(R.id.toastFram);
        containerBackground = findViewById(R.id.containerBcground);
        gohomeButton = findViewById(R.id.gohome_btn);
        gohomeButton.setOnClickListener(this);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


        showNetworkTip(false);
    }


    @Override
    public void onCompletion() {
        super.onCompletion();
        // Up to five automatic restarts through startVideo(); the sixth call resets the counter and
        // finishes through onStateError(), so a later failure sequence gets five fresh tries.
        if (retryCount < 5) {
            retryCount++;
            startVideo();
        } else {
            retryCount = 0;
            onStateError();
        }
    }

    private void hideToast() {
        toastView.setVisibility(View.GONE);
    }

    @Override
    public void showWifiDialog() {
        // Does not start playback in this class; it only hides the toast 3000 ms later, so a
        // caller that reaches showWifiDialog() stays stopped until the user retries.
        toastView.postDelayed(() -> hideToast(), 3000);
    }

    public void setThumbImageView(String imgUrl) {
        ImageLoader.loadImageDefault(imgUrl,posterImageView);
    }


    public void setClickListener(CardProductListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View v) {
        // Same checks and order as playOrTip(), so a retry with no URL shows the same toast
        // instead of starting.
        if (v.getId() == R.id.retry_btn) {
            if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (jzDataSource.getCurrentUrl().toString().startsWith("file") || jzDataSource.getCurrentUrl().toString().startsWith("/") ||
                    JZUtils.isWifiConnected(getContext()) || Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                addTextureView();
                onStatePreparing();
            } else {
                showWifiDialog();
            }
        } else if (v.getId() == R.id.gohome_btn) {
            // The home button reports through onRetry, not a separate callback; nothing happens
            // when no listener is set.
            if (clickListener != null)
                clickListener.onRetry();
        }
    }

    @Override
    public void onStateError() {
        if (clickListener != null)
            clickListener.onClick();
        if (screen == SCREEN_NORMAL) {
            setAllControlsVisiblity(
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE
            );
            updateStartImage();
        } else if (screen == SCREEN_FULLSCREEN) {
            setAllControlsVisiblity(
                    VISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE
            );
            updateStartImage();
        }
    }

    @Override
    public void setScreenTiny() {
        tinyBackImageView.setVisibility(INVISIBLE);
        setAllControlsVisiblity(
                INVISIBLE,
                INVISIBLE,
                INVISIBLE,
                INVISIBLE,
                INVISIBLE,
                INVISIBLE,
                INVISIBLE
        );
        batteryTimeLayout.setVisibility(GONE);
        clarity.setVisibility(GONE);
    }

    @Override
    public void changeUiToPauseShow() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            setAllControlsVisiblity(
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE
            );
            updateStartImage();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            setAllControlsVisiblity(
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE,
                    INVISIBLE
            );
            updateStartImage();
        }

    }


    @Override
    public void updateStartImage() {
        super.updateStartImage();
        replayTextView.setVisibility(GONE);
    }

    public ImageView getContainerBcground() {
        return containerBackground;
    }

    public int getVideoState() {
        return state;
    }

    public void showNetworkTip(boolean hasWifi) {
        // The tip is shown only when JZUtils.isWifiConnected is false, and either
        // Jzvd.WIFI_TIP_DIALOG_SHOWED is not yet set or the caller passes hasWifi as true.
        if (!JZUtils.isWifiConnected(getContext()) && (!Jzvd.WIFI_TIP_DIALOG_SHOWED || hasWifi)) {
            toastView.setVisibility(VISIBLE);
            showWifiDialog();
        }
    }
}

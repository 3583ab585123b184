/*
 * Shows a countdown animation for a coupon rain. When it ends, the dialog either sends the user to
 * login or passes the coupon info to the callback. onCreate loads the layout and reads the GIF
 * path from SessionManager, and initViews hooks up the show, dismiss and close handlers. On show,
 * the GIF file at that path plays; if the file is missing or fails to load, a bundled frame
 * animation plays instead, and dismissRunnable is posted to fire at the animation's end. Every
 * dismiss removes the pending runnable, so handleCouponAction never runs after the dialog is gone.
 */
package com.project.struct.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainInfoModel;
import com.wangyi.jufeng.R;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CouponRainCountdownDialog extends Dialog {

    private Handler handler = new Handler();
    private ImageView closeButton;
    private Activity activity;
    private CouponRainListener callback;
    private CouponRainInfoModel couponInfo;
    private Runnable dismissRunnable;
    private String gifPath = "";
    private GifImageView gifView;
    private AnimationDrawable frameDrawable;
    private int totalDuration;

    public CouponRainCountdownDialog(Activity activity, CouponRainInfoModel couponInfo, CouponRainListener callback) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.callback = callback;
        this.couponInfo = couponInfo;
    }

    private void initViews() {
        gifView = findViewById(R.id.iv_redbagrain_countdown);
        closeButton = findViewById(R.id.iv_close);
        setOnShowListener(di -> onDialogShown(di));
        setOnDismissListener(di -> onDialogDismissed(di));
        closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    /**
     * Cancels a countdown that is still pending, for example when the close button or an outside
     * touch ends the dialog early. Clearing the field makes the next show create a fresh runnable.
     */
    private void onDialogDismissed(DialogInterface di) {
        handler.removeCallbacks(dismissRunnable);
        dismissRunnable = null;
    }

    /**
     * The frame drawable and its summed length are built once and cached, so a later show only
     * re-posts the runnable and restarts the frames if they have stopped. Example: frames of 100,
     * 150 and 50 ms give totalDuration 300, so handleCouponAction runs 300 ms after the show.
     */
    private void playFallbackAnimation() {
        if (frameDrawable == null) {
            frameDrawable = (AnimationDrawable) activity.getResources().getDrawable(R.drawable.gif_redbagrain_count_down);
            totalDuration = 0;
            for (int i = 0; i < frameDrawable.getNumberOfFrames(); i++) {
                totalDuration += frameDrawable.getDuration(i);
            }

            gifView.setImageDrawable(frameDrawable);
        }

        handler.postDelayed(dismissRunnable, totalDuration);

        if (!frameDrawable.isRunning()) {
            frameDrawable.start();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public CouponRainInfoModel getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponRainInfoModel couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Runs when the countdown ends. With no member id, or a user type of "4" or "3", it opens
     * LoginNewActivity with resultLogin set to true. Otherwise it passes couponInfo to the
     * callback, but only while the GIF view is visible and couponInfo is set. Both paths end in
     * dismiss, which also clears the handler.
     */
    private void handleCouponAction() {
        // 未登录或用户类型为 4、3 时跳转登录页
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        final String is_show_shop = SessionManager.getInstance().getUserType();
        if (TextUtils.isEmpty(memberId) || "4".equals(is_show_shop) || "3".equals(is_show_shop)) {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            activity.startActivity(intent);
        } else if (gifView != null && gifView.getVisibility() == View.VISIBLE && couponInfo != null) {
            if (callback != null) {
                callback.onCouponRainResult(couponInfo);
            }

            // 停止效果
            if (gifView != null) {
                gifView.clearAnimation();
            }
        }

        dismiss();
    }

    /**
     * The runnable is created only when absent, so the instance that gets posted is the one
     * removeCallbacks later looks for.
     */
    private void onDialogShown(DialogInterface di) {
        if (dismissRunnable == null) {
            dismissRunnable = () -> handleCouponAction();
        }

        File file = new File(gifPath);
        if (!file.exists()) {
            playFallbackAnimation();
        } else {
            try {
                GifDrawable drawable = new GifDrawable(gifPath);
                // A loop count of 1 makes the GIF play once, so the completion listener posts the
                // runnable a single time, delayed by the last frame's duration.
                drawable.setLoopCount(1);
                int duration = drawable.getFrameDuration(drawable.getNumberOfFrames() - 1);
                drawable.addAnimationListener(frameDuration -> scheduleDismiss(duration, frameDuration));
                gifView.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                playFallbackAnimation();
            }
        }
    }

    /**
     * Only the last-frame duration captured in onDialogShown is used; the listener's own argument
     * is ignored.
     */
    private void scheduleDismiss(int duration, int frameDuration) {
        handler.postDelayed(dismissRunnable, duration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redbagrain_countdown);

        setCanceledOnTouchOutside(true);

        // Read before the dialog is shown, because onDialogShown builds its File from gifPath.
        gifPath = SessionManager.getInstance().getClearVersion();

        initViews();
    }
}

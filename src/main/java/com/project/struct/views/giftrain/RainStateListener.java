/*
 * Handles renderer state changes by posting view work to the UI thread. onStart shows the
 * TextureView and starts a countdown of durationSeconds with one-second ticks. onStop reports the
 * stop and removes the overlay's views. Both return early while the activity is finishing.
 */
package com.project.struct.views.giftrain;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.views.countdown.CountDownTimer2;

class RainStateListener implements GiftRainRenderer.GiftRainStateListener {

    final GiftRainOverlay overlay;
    final ViewGroup decorView;

    RainStateListener(GiftRainOverlay overlay, ViewGroup decorView) {
        this.overlay = overlay;
        this.decorView = decorView;
    }

    /**
     * Views and references are cleared only when textureView is still set. A repeated call only
     * reports onRainStopped again.
     */
    private void removeOverlay(ViewGroup viewGroup) {
        overlay.callback.onRainStopped();
        if (overlay.textureView != null) {
            overlay.textureView.setVisibility(View.GONE);
            overlay.textureView.setSurfaceTextureListener(null);
            if (viewGroup != null) {
                viewGroup.removeView(overlay.textureView);
                viewGroup.removeView(overlay.closeButton);
            }
            // Clearing these lets GiftRainOverlay.start run again and makes later touch hits and
            // close clicks see the overlay as gone.
            overlay.textureView = null;
            overlay.rainRenderer = null;
            overlay.running = false;
        }
    }

    private void startCountdown() {
        if (overlay.textureView == null) {
            return;
        }
        overlay.textureView.setVisibility(View.VISIBLE);
        overlay.callback.onCountdownStart();
        // The timer takes milliseconds, so the default of 10 seconds becomes 10000 ms with a tick
        // every 1000 ms.
        overlay.countdownTimer = new CountDownTimer2(overlay.durationSeconds * 1000, 1000L);
        overlay.countdownTimer.setOnCountDownTimerListener(new CountdownListener(this));
        overlay.countdownTimer.start();
    }

    @Override
    public void onStop() {
        if (overlay.activity == null || overlay.activity.isFinishing()) {
            return;
        }
        overlay.activity.runOnUiThread(() -> removeOverlay(decorView));
    }

    @Override
    public void onStart() {
        if (overlay.textureView == null || overlay.activity == null || overlay.activity.isFinishing()) {
            return;
        }
        overlay.activity.runOnUiThread(this::startCountdown);
    }

}

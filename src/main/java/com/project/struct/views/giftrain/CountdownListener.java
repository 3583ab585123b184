/*
 * Connects the countdown timer to the overlay. Each tick reports the whole seconds left to the
 * overlay's callback, and finishing stops the rain.
 */
package com.project.struct.views.giftrain;

import com.project.struct.views.countdown.CountDownListener;

class CountdownListener implements CountDownListener {

    final RainStateListener listener;

    CountdownListener(RainStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.overlay.stop();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener.overlay.callback != null) {
            // Integer division truncates, so a tick at 2500 ms left reports 2 seconds.
            listener.overlay.callback.onCountdownTick((int) (millisUntilFinished / 1000));
        }
    }
}

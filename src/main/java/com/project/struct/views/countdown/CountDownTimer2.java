/*
 * Keeps at most one platform CountDownTimer. start cancels any running timer before it creates a
 * new one for the full duration, while finish and reset only cancel. The listener is read on every
 * tick, so it can be set or replaced during a countdown.
 */
package com.project.struct.views.countdown;

import android.os.CountDownTimer;

/**
 * A countdown that can be stopped and started again from the full time; ticks and the end go to
 * a CountDownListener on the main thread.
 */
public class CountDownTimer2 {
    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    private CountDownListener listener;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting down the full time; a running countdown is restarted.
     */
    public void start() {
        // Cancelling first stops two timers from ticking into the same listener.
        reset();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Clears the reference so that a later reset has nothing left to cancel.
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        // The platform timer posts its callbacks to the looper of the thread that creates it, so
        // start has to run on a thread with a looper.
        timer.start();
    }

    /**
     * Stops the countdown without calling onFinish.
     */
    public void finish() {
        reset();
    }

    /**
     * Stops the countdown; the next start begins again from the full time.
     */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

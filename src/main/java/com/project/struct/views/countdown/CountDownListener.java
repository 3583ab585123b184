/*
 * CountDownTimer2 calls onTick once per interval and onFinish once at the end, unless the
 * countdown is stopped first.
 */
package com.project.struct.views.countdown;

/**
 * Ticks of a CountDownTimer2: the time left in milliseconds, then the end.
 */
public interface CountDownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}

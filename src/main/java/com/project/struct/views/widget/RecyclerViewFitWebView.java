/*
 * A Tencent X5 WebView that keeps its parent from intercepting touches while needIntercept is set,
 * and releases the parent on UP and CANCEL. On every event it first blocks the parent if the flag
 * is set, then tracks path length along each axis since DOWN. During moves with interceptActive
 * false, a mostly horizontal path keeps the block, and any other path lets the parent take over.
 * Events always continue on to the WebView.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class RecyclerViewFitWebView extends WebView {

    private float lastX;
    private float lastY;

    private float totalDeltaX;
    private float totalDeltaY;

    /**
     * Starts true, so the direction test is skipped until the first UP or CANCEL; after a
     * horizontal decision it is set true again and stays so for the rest of that gesture.
     */
    private boolean interceptActive = true;
    private boolean needIntercept=false;

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }

    public RecyclerViewFitWebView(Context context) {
        super(context);
    }

    public RecyclerViewFitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFitWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (needIntercept) {
            // Applied before the switch; on a vertical move or on UP/CANCEL, the later call with
            // false overrides it for this event.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = 0;
                totalDeltaY = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                totalDeltaX += Math.abs(currentX - lastX);
                totalDeltaY += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;

                if (!interceptActive) {
                    // Horizontal means vertical travel below half the horizontal: with totalDeltaX
                    // 40, a totalDeltaY of 15 passes (15 < 20) but 25 does not.
                    if (totalDeltaY < totalDeltaX * 0.5) {
                        interceptActive = true;
                        if (needIntercept) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // The parent is released here even when needIntercept is set.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                interceptActive = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                interceptActive = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}

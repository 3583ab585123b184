/*
 * A ViewPager whose swiping can be switched off. While a child has blocked interception, it still
 * lets multi-finger gestures reach its own intercept logic. The one-argument setCurrentItem always
 * jumps without animation.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CommonScrollViewPager extends ViewPager {

    /**
     * Holds the last value passed to requestDisallowInterceptTouchEvent, so dispatchTouchEvent
     * knows whether a child has blocked interception.
     */
    private boolean disallowIntercept = false;

    public CommonScrollViewPager(Context context) {
        super(context);
    }

    public CommonScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With two or more pointers down and interception blocked, the block is lifted for this
        // one dispatch and then restored, which lets the pager intercept multi-touch gestures; the
        // restoring call also sets the flag back to true.
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }




    /**
     * When true, the pager neither intercepts nor handles touches, so swipes pass to its children
     * or parents; setCurrentItem can still change pages.
     */
    private boolean noScroll = false;

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false, so calls without the flag never animate.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        }
        else {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        }
        else {
            return super.onTouchEvent(arg0);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}

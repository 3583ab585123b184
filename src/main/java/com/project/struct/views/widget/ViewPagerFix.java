/*
 * ViewPager whose swiping can be turned off with setNoScroll(true). It also catches
 * IllegalArgumentException thrown by the parent's touch handling.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerFix extends ViewPager {

    /**
     * noScroll 设置滑动
     */
    boolean noScroll = false;


    public ViewPagerFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerFix(Context context) {
        super(context);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // With noScroll set, the pager neither intercepts nor consumes touches. Children still
            // get them, but dragging no longer pages.
            if (noScroll)
                return false;
            else return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The exception is printed and the event is reported as not handled.
            e.printStackTrace();
            return false;
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (noScroll)
                return false;
            else return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * noScroll 设置是否 可以滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}

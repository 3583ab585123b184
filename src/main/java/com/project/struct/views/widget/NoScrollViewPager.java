/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll(true), while
 * setCurrentItem(int) always changes page without animation. With noScroll set, onTouchEvent and
 * onInterceptTouchEvent both return false, so the pager neither consumes nor steals touches and
 * they stay with the child views. interceptDisallowed mirrors the last disallow-intercept request,
 * and dispatchTouchEvent reads it to decide whether to lift that request for multi-touch events.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的ViewPager
 */

public class NoScrollViewPager extends ViewPager {
    //false 允许滚动，true 不允许滚动
    private boolean noScroll = false;
    //是否请求了禁止父布局拦截事件
    private boolean interceptDisallowed = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {

        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /*noScroll为true时不处理触摸事件，不能滑动换页*/
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from the base handling is printed and the event is reported
        // as not handled, which is the same result as with noScroll.
        try {
            if (noScroll){
                return false;
            }else{
                return super.onTouchEvent(ev);
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }
    /*noScroll为true时不拦截，不影响子View的事件*/
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (noScroll){
                return false;
            }else{
                return super.onInterceptTouchEvent(ev);
            }

        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        interceptDisallowed = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With two or more pointers down and a disallow request in force, the request is cleared
        // for this one dispatch and then set again. Because the override also updates
        // interceptDisallowed, the flag is true again afterwards. Single-pointer events pass
        // straight through.
        if (ev.getPointerCount() > 1 && interceptDisallowed) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
    /*切换页面时不使用平滑滚动*/
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}

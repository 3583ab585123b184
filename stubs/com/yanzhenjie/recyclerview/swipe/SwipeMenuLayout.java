// Stand-in for recyclerview-swipe 1.1.4 com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout: a row
// (content plus the left/right button rows) that slides sideways to show the buttons.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {

    private View mContentView;
    private SwipeMenuView mLeftView;
    private SwipeMenuView mRightView;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private final int mTouchSlop;

    public SwipeMenuLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setViews(View content, SwipeMenuView left, SwipeMenuView right) {
        mContentView = content;
        mLeftView = left;
        mRightView = right;
        addView(content);
        addView(left);
        addView(right);
    }

    private int rightWidth() {
        return mRightView == null ? 0 : mRightView.getMeasuredWidth();
    }

    private int leftWidth() {
        return mLeftView == null ? 0 : mLeftView.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    /**
     * Snaps shut at once with scrollTo; the library's SwipeMenuLayout scrolls the row closed with
     * an animated scroller.
     */
    public void smoothCloseMenu() {
        scrollTo(0, 0);
    }

    /**
     * Also snaps open with no animation, unlike the library, which animates the open.
     */
    public void smoothOpenRightMenu() {
        scrollTo(rightWidth(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = mContentView.getLayoutParams();
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? mContentView.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        if (lp != null && lp.width == LayoutParams.MATCH_PARENT) {
            mContentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mContentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        int height = mContentView.getMeasuredHeight();
        for (SwipeMenuView menu : new SwipeMenuView[]{mLeftView, mRightView}) {
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            for (int i = 0; i < menu.getChildCount(); i++) {
                View child = menu.getChildAt(i);
                if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                    child.getLayoutParams().height = height;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mContentView.layout(0, 0, width, height);
        mLeftView.layout(-mLeftView.getMeasuredWidth(), 0, 0, height);
        mRightView.layout(width, 0, width + mRightView.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isMenuOpen() && ev.getX() < getWidth() - getScrollX()) {
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = getScrollX() + (int) (mLastX - ev.getX());
                mLastX = ev.getX();
                scrollTo(Math.max(-leftWidth(), Math.min(rightWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int scroll = getScrollX();
                // Settles only by whether the row has moved past half a menu's width; the library
                // also opens or closes on a fast fling, judged by a velocity tracker.
                if (scroll > 0 && scroll > rightWidth() / 2) {
                    scrollTo(rightWidth(), 0);
                } else if (scroll < 0 && -scroll > leftWidth() / 2) {
                    scrollTo(-leftWidth(), 0);
                } else {
                    scrollTo(0, 0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

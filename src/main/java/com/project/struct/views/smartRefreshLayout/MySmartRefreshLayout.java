/*
 * Refresh layout that replaces the finish step with its own version. Both finishRefresh and
 * finishLoadMore post a runnable that runs on the UI thread's next turn. It ends a running refresh
 * by animating the header back, or hands a running load-more to the library's own finish, and then
 * switches pull-to-refresh by the no-more-data flag. setUpateState lets callers push a state
 * change directly.
 */
package com.project.struct.views.smartRefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MySmartRefreshLayout(Context context) {
        super(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * 结束状态
     *
     * @param delayed      未使用
     * @param success      是否成功
     * @param noMoreData   是否没有更多数据
     * @return RefreshLayout
     */
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        // Done at once, before the posted runnable, so the footer leaves the no-more-data state as
        // soon as a refresh succeeds.
        if (mState == RefreshState.Refreshing && success) {
            setNoMoreData(false);
        }
        final boolean finalNoMoreData = noMoreData;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Checked when the runnable runs, not when it is posted, so a state that changed
                // in between takes the other branch or none.
                if (mState == RefreshState.Refreshing && mRefreshHeader != null && mRefreshContent != null) {
                    notifyStateChanged(RefreshState.RefreshFinish);

                    if (mOnMultiPurposeListener != null && mRefreshHeader instanceof RefreshHeader) {
                        mOnMultiPurposeListener.onHeaderFinish((RefreshHeader) mRefreshHeader, success);
                    }

                    if (mIsBeingDragged || mNestedInProgress) {
                        if (mIsBeingDragged) {
                            // Resets the drag origin so the gesture measures from the last touch
                            // point instead of the header's old offset.
                            mTouchY = mLastTouchY;
                            mTouchSpinner = 0;
                            mIsBeingDragged = false;
                        }
                        long time = System.currentTimeMillis();
                        // Fakes a DOWN then a MOVE, 2 * mTouchSlop apart, so that a touch still in progress
                        // continues from the new position.
                        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, mLastTouchX, mLastTouchY + mSpinner - mTouchSlop * 2, 0));
                        // With mLastTouchY 300, mSpinner 120 and mTouchSlop 8, the DOWN lands at y
                        // 404 and the MOVE at 420.
                        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, mLastTouchX, mLastTouchY + mSpinner, 0));
                        if (mNestedInProgress) {
                            mTotalUnconsumed = 0;
                        }
                    }

                    // Chooses the animation by the sign of mSpinner; at zero it moves straight to offset
                    // 0 with no animation.
                    if (mSpinner > 0) {
                        // Animates the offset back to 0 after a 100 ms start delay over
                        // mReboundDuration; when enabled, the content is scrolled along as the
                        // header collapses.
                        ValueAnimator valueAnimator = animSpinner(0, 100, mReboundInterpolator, mReboundDuration);
                        ValueAnimator.AnimatorUpdateListener updateListener = null;
                        if (mEnableScrollContentWhenRefreshed) updateListener = mRefreshContent.scrollContentWhenFinished(mSpinner);
                        if (valueAnimator != null && updateListener != null) {
                            valueAnimator.addUpdateListener(updateListener);
                        }

                    } else if (mSpinner < 0) {
                        animSpinner(0, 100, mReboundInterpolator, mReboundDuration);
                    } else {
                        mKernel.moveSpinner(0, false);
                    }
                } else if (mState == RefreshState.Loading) {
                    // A running load-more goes to the library's finish with no delay, since this
                    // runnable is already deferred.
                    MySmartRefreshLayout.super.finishLoadMore(0, success, finalNoMoreData);
                }

                // Pull-to-refresh is switched by the flag even when no refresh was running.
                setEnableRefresh(finalNoMoreData);
            }

        };
        post(runnable);

        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // Success is always passed as true here; the caller's flag becomes noMoreData, which also
        // decides whether pull-to-refresh stays enabled.
        return finishLoadMore(-1, true, success);
    }

    /**
     * Exposes the library's state notification so callers can force a state without a finish.
     */
    public void setUpateState(RefreshState state){
        notifyStateChanged(state);
    }
}

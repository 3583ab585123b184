package com.project.struct.views.smartRefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Refresh layout whose load-more finish also ends a refresh that is still running.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MySmartRefreshLayout(Context context) {
        super(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is not passed on; the two-argument parent constructor is used.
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
        // A successful finish while refreshing clears that flag before the posted work runs.
        if (K0 == RefreshState.Refreshing && success) {
            M(false);
        }
        final boolean finalNoMoreData = noMoreData;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Checked inside the posted runnable, so the state is read after the current
                // frame's work, not when called.
                if (K0 == RefreshState.Refreshing && E0 != null && G0 != null) {
                    H(RefreshState.RefreshFinish);

                    if (n0 != null && E0 instanceof RefreshHeader) {
                        n0.n((RefreshHeader) E0, success);
                    }

                    if (r || q0) {
                        if (r) {
                            m = o;
                            h = 0;
                            r = false;
                        }
                        long time = System.currentTimeMillis();
                        // Fakes a DOWN then a MOVE, 2 * e apart, so that a touch still in progress
                        // continues from the new position.
                        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, n, o + f - e * 2, 0));
                        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, n, o + f, 0));
                        if (q0) {
                            p0 = 0;
                        }
                    }

                    // Chooses the animation by the sign of f; at zero it moves straight to offset
                    // 0 with no animation.
                    if (f > 0) {
                        ValueAnimator valueAnimator = s(0, 100, C, j);
                        ValueAnimator.AnimatorUpdateListener updateListener = null;
                        if (b0) updateListener = G0.g(f);
                        if (valueAnimator != null && updateListener != null) {
                            valueAnimator.addUpdateListener(updateListener);
                        }

                    } else if (f < 0) {
                        s(0, 100, C, j);
                    } else {
                        J0.k(0, false);
                    }
                }

                // The no-more-data state is applied even when no refresh was running.
                e(finalNoMoreData);
            }

        };
        post(runnable);

        return this;
    }

    @Override
    public SmartRefreshLayout B(boolean success) {
        // The parent's boolean is forwarded as noMoreData, while success is always true.
        return finishLoadMore(-1, true, success);
    }

    public void setUpateState(RefreshState state){
        H(state);
    }
}

// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.SmartRefreshLayout:
// hosts a header, a content child and a footer; dragging the content down past the header
// (or up past the footer) starts a refresh (or load-more) and calls the listener; finish* ends it.
// Nested scrolling is not taken (mNestedInProgress stays false): the content is dragged by touch.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected RefreshState mState = RefreshState.None;
    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected RefreshContent mRefreshContent;
    /**
     * This listener is never called in this stub, since notifyStateChanged reaches only the header
     * and footer. The library also passes state changes and header and footer moves to it.
     */
    protected OnMultiPurposeListener mOnMultiPurposeListener;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    /**
     * This flag, mEnableOverScrollDrag and mEnableLoadMoreWhenContentNotFull are stored here but
     * never read. In the library they start a load on their own when the list reaches its end, let
     * the content be dragged past its edges, and allow or block load-more when the content does
     * not fill the view.
     */
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mFooterNoMoreData = false;
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterMaxDragRate = 2f;
    /**
     * The rebound duration and interpolator are stored, but nothing here animates with them. The
     * content jumps straight to its new offset on release, on start and on finish, and animSpinner
     * is never called, whereas the library animates these moves.
     */
    protected int mReboundDuration = 300;
    protected Interpolator mReboundInterpolator = new DecelerateInterpolator();
    /**
     * This flag is never read here, and ContentWrapper.scrollContentWhenFinished is never called.
     * In the library this flag makes the list scroll along to show new content while the header
     * closes after a refresh.
     */
    protected boolean mEnableScrollContentWhenRefreshed = true;
    /** Offset of the content: positive shows the header, negative the footer. */
    protected int mSpinner;
    /** Where the drag started, and the spinner then. */
    protected float mTouchY;
    protected int mTouchSpinner;
    protected float mLastTouchX;
    protected float mLastTouchY;
    protected boolean mIsBeingDragged;
    protected boolean mNestedInProgress;
    protected int mTotalUnconsumed;
    protected int mTouchSlop;
    protected RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            mSpinner = spinner;
            requestLayout();
            if (!isDragging && spinner == 0 && (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish)) {
                notifyStateChanged(RefreshState.None);
            }
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshInternal) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshInternal) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = new ContentWrapper(child);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            addView(header);
            mRefreshHeader = header;
        }
        if (mRefreshFooter == null) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            addView(footer);
            mRefreshFooter = footer;
        }
        mRefreshHeader.onInitialized(mKernel, headerHeight(), (int) (headerHeight() * mHeaderMaxDragRate));
        mRefreshFooter.onInitialized(mKernel, footerHeight(), (int) (footerHeight() * mFooterMaxDragRate));
        if (mFooterNoMoreData && mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(true);
        }
    }

    private int headerHeight() {
        return mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (mRefreshContent != null && child == mRefreshContent.getView()) {
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int innerHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
                LayoutParams lp = child.getLayoutParams();
                int childHeightSpec;
                if (heightMode != MeasureSpec.UNSPECIFIED && (lp == null || lp.height == LayoutParams.MATCH_PARENT || heightMode == MeasureSpec.EXACTLY)) {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                } else {
                    childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp == null ? LayoutParams.WRAP_CONTENT : lp.height);
                }
                child.measure(childWidthSpec, childHeightSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        View content = mRefreshContent == null ? null : mRefreshContent.getView();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top + mSpinner, left + content.getMeasuredWidth(), top + mSpinner + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int bottom = top + Math.max(mSpinner, 0);
            header.layout(left, bottom - header.getMeasuredHeight(), left + header.getMeasuredWidth(), bottom);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerTop = contentBottom + Math.min(mSpinner, 0);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
    }

    private boolean canPullDown() {
        return mEnableRefresh && mRefreshContent != null && !canScrollAtTouch(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && !mFooterNoMoreData && mRefreshContent != null && !canScrollAtTouch(1);
    }

    /** Whether the content, or a view in it under the finger (a page's list), can scroll that way. */
    private boolean canScrollAtTouch(int direction) {
        View content = mRefreshContent.getView();
        return canScroll(content, direction, mLastTouchX - content.getLeft(), mLastTouchY - content.getTop());
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float cx = x + view.getScrollX();
            float cy = y + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight()
                        && cy >= child.getTop() && cy < child.getBottom()) {
                    return canScroll(child, direction, cx - child.getLeft(), cy - child.getTop());
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        mLastTouchX = ev.getX();
        mLastTouchY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mTouchSpinner = mSpinner;
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mIsBeingDragged = true;
                    mTouchY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mLastTouchX = ev.getX();
        mLastTouchY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mTouchSpinner = mSpinner;
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                mIsBeingDragged = true;
                moveSpinner(mTouchSpinner + (int) ((ev.getY() - mTouchY) * mDragRate));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * The offset here is the drag times mDragRate, cut off at the max drag height. The library
     * damps it instead, so the drag meets more resistance the nearer it comes to that height.
     */
    private void moveSpinner(int spinner) {
        if (spinner > 0 && canPullDown()) {
            int height = headerHeight();
            spinner = Math.min(spinner, (int) (height * mHeaderMaxDragRate));
            notifyStateChanged(spinner >= height * mHeaderTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            mRefreshHeader.onMoving(true, height == 0 ? 1f : spinner * 1f / height, spinner, height, (int) (height * mHeaderMaxDragRate));
        } else if (spinner < 0 && canPullUp()) {
            int height = footerHeight();
            int max = (int) (height * mFooterMaxDragRate);
            spinner = Math.max(spinner, -max);
            notifyStateChanged(-spinner >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            mRefreshFooter.onMoving(true, height == 0 ? 1f : -spinner * 1f / height, -spinner, height, max);
        } else {
            spinner = 0;
        }
        mSpinner = spinner;
        requestLayout();
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            mRefreshHeader.onReleased(this, headerHeight(), (int) (headerHeight() * mHeaderMaxDragRate));
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            mRefreshFooter.onReleased(this, footerHeight(), (int) (footerHeight() * mFooterMaxDragRate));
            startLoadMore();
        } else {
            resetSpinner();
        }
    }

    private void startRefresh() {
        mSpinner = headerHeight();
        requestLayout();
        notifyStateChanged(RefreshState.Refreshing);
        mRefreshHeader.onStartAnimator(this, headerHeight(), (int) (headerHeight() * mHeaderMaxDragRate));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mSpinner = -footerHeight();
        requestLayout();
        notifyStateChanged(RefreshState.Loading);
        mRefreshFooter.onStartAnimator(this, footerHeight(), (int) (footerHeight() * mFooterMaxDragRate));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void resetSpinner() {
        mSpinner = 0;
        requestLayout();
        notifyStateChanged(RefreshState.None);
    }

    /** Animates the content to endSpinner (after startDelay ms); null when it is there already. */
    protected ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (mSpinner == endSpinner) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> mKernel.moveSpinner((int) animation.getAnimatedValue(), false));
        animator.start();
        return animator;
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    /**
     * Here the refresh starts at once, with the header snapped fully open. The library's
     * autoRefresh waits a short delay and animates the header open before it refreshes.
     */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    /** Replaces the header; a view that sits elsewhere is moved into this layout. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        View view = header.getView();
        if (mRefreshHeader != null && mRefreshHeader.getView() != view) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        if (isAttachedToWindow()) {
            header.onInitialized(mKernel, headerHeight(), (int) (headerHeight() * mHeaderMaxDragRate));
        }
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    /**
     * The default delay here is zero. The library's no-argument form waits until the refresh has
     * been shown for a short minimum time.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                notifyStateChanged(RefreshState.RefreshFinish);
                int wait = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(SmartRefreshLayout.this, success);
                setNoMoreData(noMoreData);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetSpinner();
                    }
                }, Math.max(wait, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    /**
     * As with finishRefresh, the delay here is zero, where the library waits out a short minimum
     * time since loading began.
     */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading) {
                    setNoMoreData(noMoreData);
                    return;
                }
                notifyStateChanged(RefreshState.LoadFinish);
                int wait = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(SmartRefreshLayout.this, success);
                setNoMoreData(noMoreData);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetSpinner();
                    }
                }, Math.max(wait, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    /** The content child; a list scrolled away from its end is scrolled along as the spinner goes back. */
    private static class ContentWrapper implements RefreshContent, ValueAnimator.AnimatorUpdateListener {
        private final View view;
        private int lastSpinner;

        ContentWrapper(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner) {
            if ((spinner < 0 && view.canScrollVertically(1)) || (spinner > 0 && view.canScrollVertically(-1))) {
                lastSpinner = spinner;
                return this;
            }
            return null;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            view.scrollBy(0, value - lastSpinner);
            lastSpinner = value;
        }
    }
}

// Stand-in for ultra-ptr (load-more fork) in.srain.cube.views.ptr.PtrFrameLayout: pulling the
// content down past the header (or up past the footer, by mode) starts a refresh (or load-more)
// through the PtrHandler; refreshComplete() puts it back. The UI handlers follow each step.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private View mHeaderView;
    private View mFooterView;
    private View mContent;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    private Mode mMode = Mode.REFRESH;
    private byte mStatus = PTR_STATUS_INIT;
    private float mResistance = 1.7f;
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    /**
     * This duration and the next are stored but never read; ultra-ptr animates the header back
     * with a Scroller over them, while this stub jumps to each position at once in movePos.
     */
    private int mDurationToClose = 200;
    private int mDurationToCloseHeader = 1000;
    private boolean mPullToRefresh = false;
    private boolean mKeepHeaderWhenRefresh = true;
    private boolean mDisableWhenHorizontalMove = false;
    private boolean mLoadingMore;
    private boolean mDragging;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private final int mTouchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs reach only ViewGroup; ultra-ptr reads XML attributes such as ptr_resistance,
        // ptr_duration_to_close and ptr_keep_header_when_refresh here, so in this stub those
        // values come only from the setters.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null && header != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeaderView = header;
        addView(header);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setFooterView(View footer) {
        if (mFooterView != null && footer != null && mFooterView != footer) {
            removeView(mFooterView);
        }
        if (footer.getLayoutParams() == null) {
            footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mFooterView = footer;
        addView(footer);
    }

    public View getContentView() {
        // ultra-ptr fixes header and content in onFinishInflate and takes the first of two XML
        // children as the header; this stub treats any child other than the set header and footer
        // as content, so a header must be added with setHeaderView.
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setResistance(float resistance) {
        mResistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    public void setDurationToClose(int duration) {
        mDurationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public boolean isPullToRefresh() {
        return mPullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        mKeepHeaderWhenRefresh = keepOrNot;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    /** This stand-in has no autoRefresh(), so no refresh is ever an automatic one. */
    public boolean isAutoRefresh() {
        return false;
    }

    public boolean isLoading() {
        return mStatus == PTR_STATUS_LOADING && mLoadingMore;
    }

    public int getHeaderHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    public int getFooterHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView || child == mFooterView) {
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pos = mIndicator.getCurrentPosY();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getContentView();
        int contentBottom = top;
        if (content != null) {
            content.layout(left, top + pos, left + content.getMeasuredWidth(), top + pos + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        if (mHeaderView != null) {
            int headerBottom = top + Math.max(pos, 0);
            mHeaderView.layout(left, headerBottom - mHeaderView.getMeasuredHeight(),
                    left + mHeaderView.getMeasuredWidth(), headerBottom);
        }
        if (mFooterView != null) {
            int footerTop = contentBottom + Math.min(pos, 0);
            mFooterView.layout(left, footerTop, left + mFooterView.getMeasuredWidth(), footerTop + mFooterView.getMeasuredHeight());
        }
    }

    public boolean dispatchTouchEventSupper(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    private boolean canRefresh() {
        return (mMode == Mode.REFRESH || mMode == Mode.BOTH)
                && (mPtrHandler == null || mPtrHandler.checkCanDoRefresh(this, getContentView(), mHeaderView));
    }

    private boolean canLoadMore() {
        return (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH) && mFooterView != null
                && mPtrHandler instanceof PtrHandler2
                && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, getContentView(), mFooterView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || getContentView() == null || mMode == Mode.NONE) {
            return dispatchTouchEventSupper(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = mDownX = e.getX();
                mLastY = e.getY();
                mDragging = false;
                mIndicator.setUnderTouch(true);
                dispatchTouchEventSupper(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - mLastY;
                float dx = e.getX() - mLastX;
                mLastX = e.getX();
                mLastY = e.getY();
                if (mStatus == PTR_STATUS_LOADING || mStatus == PTR_STATUS_COMPLETE) {
                    return dispatchTouchEventSupper(e);
                }
                if (!mDragging && mDisableWhenHorizontalMove && Math.abs(e.getX() - mDownX) > mTouchSlop
                        && Math.abs(dx) > Math.abs(dy)) {
                    return dispatchTouchEventSupper(e);
                }
                int pos = mIndicator.getCurrentPosY();
                boolean moveDown = dy > 0;
                if (pos > 0 || (pos == 0 && moveDown && canRefresh()) || pos < 0 || (pos == 0 && !moveDown && dy != 0 && canLoadMore())) {
                    int newPos = pos + (int) (dy / mResistance);
                    if (pos > 0) {
                        newPos = Math.max(newPos, 0);
                    } else if (pos < 0) {
                        newPos = Math.min(newPos, 0);
                    }
                    if (!mDragging) {
                        mDragging = true;
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        dispatchTouchEventSupper(cancel);
                        cancel.recycle();
                    }
                    movePos(newPos);
                    return true;
                }
                return dispatchTouchEventSupper(e);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIndicator.setUnderTouch(false);
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                    return true;
                }
                if (mIndicator.getCurrentPosY() != 0 && mStatus != PTR_STATUS_LOADING) {
                    onRelease();
                }
                return dispatchTouchEventSupper(e);
            default:
                return dispatchTouchEventSupper(e);
        }
    }

    private void movePos(int newPos) {
        int oldPos = mIndicator.getCurrentPosY();
        mIndicator.setCurrentPos(newPos);
        mIndicator.setOffsetToRefresh((int) ((newPos >= 0 ? getHeaderHeight() : getFooterHeight()) * mRatioOfHeaderHeightToRefresh));
        if (oldPos == 0 && newPos != 0 && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            mLoadingMore = newPos < 0;
            for (PtrUIHandler handler : mUIHandlers) {
                handler.onUIRefreshPrepare(this);
            }
        }
        if (mPullToRefresh && mStatus == PTR_STATUS_PREPARE && mIndicator.isUnderTouch()
                && Math.abs(newPos) >= mIndicator.getOffsetToRefresh()) {
            startLoading();
        }
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIPositionChange(this, mIndicator.isUnderTouch(), mStatus, mIndicator);
        }
        requestLayout();
        if (newPos == 0 && mStatus != PTR_STATUS_LOADING) {
            tryToReset();
        }
    }

    private void onRelease() {
        int pos = mIndicator.getCurrentPosY();
        if (mStatus == PTR_STATUS_PREPARE && Math.abs(pos) >= mIndicator.getOffsetToRefresh()) {
            startLoading();
        }
        if (mStatus == PTR_STATUS_LOADING) {
            if (mKeepHeaderWhenRefresh) {
                movePos(mLoadingMore ? -getFooterHeight() : getHeaderHeight());
            } else {
                movePos(0);
            }
        } else {
            movePos(0);
        }
    }

    private void startLoading() {
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            if (mLoadingMore && mPtrHandler instanceof PtrHandler2) {
                ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
            } else {
                mPtrHandler.onRefreshBegin(this);
            }
        }
    }

    public final void refreshComplete() {
        // Completion happens at once here, while ultra-ptr can hold it back until a minimum
        // loading time has passed since loading began.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        movePos(0);
        tryToReset();
    }

    private void tryToReset() {
        if (mStatus == PTR_STATUS_COMPLETE || mStatus == PTR_STATUS_PREPARE) {
            mStatus = PTR_STATUS_INIT;
            mLoadingMore = false;
            for (PtrUIHandler handler : mUIHandlers) {
                handler.onUIReset(this);
            }
        }
    }
}

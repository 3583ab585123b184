/*
 * Shows a notice header whose vertical list moves forward one item every few seconds while the
 * view is on screen. Attaching to the window restores the saved index, makes a new handler and
 * smooth scroller, and starts a runnable that posts itself again after each run. Each run sends a
 * message, and that message's handler smooth-scrolls to the next index and wraps to the top at the
 * end. Detaching drops the scroller and cancels the runnable. The index field is the state these
 * steps share.
 */
package com.project.struct.adapters.living.viewhold;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.widget.DiscussionAvatarView;
import com.wangyi.jufeng.R;

/**
 * 描述：Live全部列表的公共展示头部
 */
public class LiveHomeAllNoticeViewhold extends RelativeLayout {
    private RecyclerView recyclerView;
    private DiscussionAvatarView avatarView;
    /**
     * Seconds between ticks. Delays multiply it by 1000, so 3 gives 3000 ms.
     */
    private int interval = 3;
    private AutoScrollHandler handler;
    /**
     * Index of the item last scrolled to. It is kept across a detach so that a reattached view
     * resumes where it stopped.
     */
    private int position = 0;
    private LinearSmoothScroller scroller;

    public LiveHomeAllNoticeViewhold(Context context) {
        super(context);
        initView(context);
    }

    public LiveHomeAllNoticeViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveHomeAllNoticeViewhold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_adapter_homeall_notice, this);
        recyclerView = findViewById(R.id.rv_notice);
        avatarView = findViewById(R.id.mDiscussionAvatarView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        position = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView != null) {
            // Jumps to the saved index without animation, so the list matches it before ticking
            // resumes.
            recyclerView.scrollToPosition(position);
        }
        handler = new AutoScrollHandler();
        // Clearing before posting leaves a single pending runnable on this handler.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, interval * 1000);
        scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel. At density 2 this is 1.5 ms, so scrolling 200 px
                // takes about 300 ms.
                return 3.0F / displayMetrics.density;//调节滚动速度
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Makes the target item's top line up with the list's top edge when the smooth
                // scroll ends.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the scroller null, a tick message that is still queued does nothing, because
        // handleMessage checks it first.
        scroller = null;
        handler.removeCallbacks(runnable);
    }

    /**
     * 定时器
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reads the handler field when it runs, so it always uses the handler made by the
            // latest attach.
            handler.sendEmptyMessage(1);
            handler.postDelayed(runnable, interval * 1000);
        }
    };

    @SuppressLint("HandlerLeak")
    private class AutoScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (scroller != null) {
                // Advances the shared index before scrolling, so from index 0 the first tick
                // targets item 1.
                int position = ++LiveHomeAllNoticeViewhold.this.position;
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    // The same scroller instance gets a new target on every tick.
                    scroller.setTargetPosition(position);
                    lm.startSmoothScroll(scroller);
                    // When the index reaches the item count, the list jumps back to 0 with no
                    // animation; with 5 items, positions run 1 to 4 and then wrap on the fifth
                    // tick. Without an adapter the index stays at 0.
                    if (recyclerView.getAdapter() == null
                            || LiveHomeAllNoticeViewhold.this.position == recyclerView.getAdapter().getItemCount()) {
                        recyclerView.scrollToPosition(0);
                        LiveHomeAllNoticeViewhold.this.position = 0;
                    }
                }
            }
        }
    }
}

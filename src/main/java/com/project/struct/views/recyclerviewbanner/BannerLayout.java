/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper and drives auto-advance through a
 * main-thread Handler: autoPlay scrolls to the next item and re-posts itself every
 * AUTO_PLAY_MILLIS. restartAutoPlay is the only place scheduling starts. It clears any pending
 * post first, so setting an adapter, refreshing or re-attaching never leaves two loops running,
 * and detaching removes the post.
 */
package com.project.struct.views.recyclerviewbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal banner on a RecyclerView: shows one item at a time, snaps to it, and moves on to the
 * next item every few seconds while attached (back to the first after the last).
 */
public class BannerLayout extends FrameLayout {

    private static final long AUTO_PLAY_MILLIS = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // With one item or none there is nothing to move to, but the loop keeps re-posting, so
            // it resumes once items arrive.
            if (adapter != null && adapter.getItemCount() > 1) {
                // After a snap the shown item is the completely visible one; mid-scroll this
                // returns -1 and the banner restarts from item 0.
                int current = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Example: with 5 items and current 4, next is (4 + 1) % 5 = 0, wrapping back to
                // the first.
                int next = current < 0 ? 0 : (current + 1) % adapter.getItemCount();
                recyclerView.smoothScrollToPosition(next);
            }
            handler.postDelayed(this, AUTO_PLAY_MILLIS);
        }
    };

    public BannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BannerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        restartAutoPlay();
    }

    /**
     * Shows the adapter's current data again from the first item.
     */
    public void refreshAdapter(RecyclerView.Adapter adapter) {
        // A different adapter is swapped in; the same adapter is only told that its data changed.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Jumping to 0 and restarting the timer gives the first item a full interval before the
        // next advance.
        recyclerView.scrollToPosition(0);
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        // Posts only while attached; if the view is detached, onAttachedToWindow starts the loop
        // later.
        if (isAttachedToWindow()) {
            handler.postDelayed(autoPlay, AUTO_PLAY_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so no pending tick runs on a detached view.
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}

/*
 * Makes a RecyclerView page one item at a time: a horizontal LinearLayoutManager lays the items
 * out, and a PagerSnapHelper settles each fling on the child nearest the centre. One scroll
 * listener drives the rest. Each scroll step re-applies the optional Transformer to every child
 * and reports progress to the scroll listeners. A drag start and the idle state announce the start
 * and end of a scroll, and the idle state also re-reads the current item. Layout passes repeat the
 * transform and the current-item refresh, so currentPosition stays NO_POSITION until the first
 * layout finds a centred child.
 */
package com.project.struct.views.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.discretescrollview.transform.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次只滑动一项的列表：居中的一项为当前项，滑动停下时吸附到最近的一项。
 */
public class DiscreteScrollView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private Transformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    /**
     * Only updateCurrentItem writes this; it holds NO_POSITION while no snap view is found.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // With the helper attached, a fling or release settles on the centred child, and
        // updateCurrentItem later asks the same helper for that child.
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        // The holder passed here may be null if the current item is not laid out.
                        listener.onScrollStart(getViewHolder(currentPosition), currentPosition);
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    // The current item is refreshed before onScrollEnd, so listeners get the item
                    // the scroll settled on rather than the one it started from.
                    updateCurrentItem();
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        listener.onScrollEnd(getViewHolder(currentPosition), currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Both calls read child bounds after this scroll step, so the transform and the
                // reported fraction follow the finger frame by frame.
                applyItemTransform();
                notifyScroll();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransformer(Transformer transformer) {
        this.itemTransformer = transformer;
        // Applied at once so children already on screen take the new look without waiting for a
        // scroll.
        applyItemTransform();
    }

    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-run after every layout, because new or rebound children have fresh bounds and an
        // adapter change can move which item sits in the centre.
        applyItemTransform();
        updateCurrentItem();
    }

    /**
     * The item nearest the centre becomes current; listeners hear of it only when it changes.
     */
    @SuppressWarnings("unchecked")
    private void updateCurrentItem() {
        View snapView = snapHelper.findSnapView(layoutManager);
        int position = snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
        // Equal positions, including NO_POSITION twice in a row, return early, so listeners hear
        // only real changes.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        // When position is NO_POSITION the holder is null, so item-changed listeners must accept a
        // null holder.
        ViewHolder holder = getViewHolder(position);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private ViewHolder getViewHolder(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    /**
     * Offset of a child from the centre, in item sizes: 0 at the centre, -1 one item left/up.
     */
    private float offsetOf(View child) {
        // Example: a list 1080 px wide has its centre at 540; a 400 px child spanning 740..1140
        // has its centre at 940, giving (940 - 540) / 400 = 1.0, one item to the right.
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float size = horizontal ? child.getWidth() : child.getHeight();
        // A zero-sized child, for example one not yet measured, returns 0 to avoid dividing by
        // zero.
        if (size <= 0) {
            return 0;
        }
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f
                : (child.getTop() + child.getBottom()) / 2f;
        return (childCenter - center) / size;
    }

    private void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Offsets are clamped to [-1, 1], so every item more than one step from the centre is
            // transformed like its nearest neighbour.
            itemTransformer.transform(child, Math.max(-1f, Math.min(1f, offsetOf(child))));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScroll() {
        // Nothing is reported when no one listens or when no current item is known yet.
        if (scrollStateChangeListeners.isEmpty() || currentPosition == NO_POSITION) {
            return;
        }
        ViewHolder current = getViewHolder(currentPosition);
        if (current == null) {
            return;
        }
        float offset = offsetOf(current.itemView);
        // A negative offset means the current item has moved left or up of the centre, so the
        // following item is coming in. Example: offset -0.3 gives newPosition = current + 1 and
        // fraction -0.3. At either end of the list newHolder comes back null.
        int newPosition = offset < 0 ? currentPosition + 1 : currentPosition - 1;
        ViewHolder newHolder = getViewHolder(newPosition);
        float fraction = Math.max(-1f, Math.min(1f, offset));
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScroll(fraction, currentPosition, newPosition, current, newHolder);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * In onScroll, scrollPosition is the current item's offset from the centre clamped to [-1, 1];
     * its sign tells which neighbour newPosition names.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@Nullable T currentItemHolder, int adapterPosition);

        void onScrollEnd(@Nullable T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}

/*
 * Lays out rows in a fixed order: the header when a header view is set, then the subclass's
 * content rows, then the empty row (only when it is set and the content count is 0), then the
 * footer when it is set. getItemViewType splits a position into these regions and maps content
 * rows to content positions. onCreateViewHolder returns the single header, empty and footer
 * holders, detaching their views from any old parent first. Only content rows reach
 * onBindContentViewHolder. Every setter calls notifyDataSetChanged, because each one shifts
 * positions.
 */
package com.project.struct.views.pullToZoomRecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with one optional header row (the zoom header of PullToZoomRecyclerViewEx) before the
 * content rows, an optional empty row shown while there is no content, and an optional footer row.
 * Subclasses work in content positions; adapter position = content position + getHeaderCount().
 */
public abstract class PullToZoomAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved view types sit at the bottom of the int range so they stay apart from the
     * subclass's content types; getContentItemViewType must never return these three values.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;

    protected Context context;
    private View headerView;
    private RecyclerView.ViewHolder emptyHolder;
    private RecyclerView.ViewHolder footerHolder;

    public PullToZoomAdapter(Context context) {
        this.context = context;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    public void setEmptyView(RecyclerView.ViewHolder emptyHolder) {
        this.emptyHolder = emptyHolder;
        notifyDataSetChanged();
    }

    public void removeEmptyView() {
        if (emptyHolder != null) {
            emptyHolder = null;
            notifyDataSetChanged();
        }
    }

    public void addFooter(RecyclerView.ViewHolder footerHolder) {
        this.footerHolder = footerHolder;
        notifyDataSetChanged();
    }

    public void removeFooter() {
        if (footerHolder != null) {
            footerHolder = null;
            notifyDataSetChanged();
        }
    }

    private int getEmptyCount() {
        // The empty row appears only when there is no content, so it and the content rows never
        // show together.
        return emptyHolder != null && getContentItemCount() == 0 ? 1 : 0;
    }

    public abstract int getContentItemCount();

    public abstract int getContentItemViewType(int position);

    public abstract void onBindContentViewHolder(VH holder, int position);

    public abstract VH onCreateContentViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // Example: with a header, 0 content items, an empty holder and a footer, the count is 1 +
        // 0 + 1 + 1 = 3 rows: header, empty, footer.
        return getHeaderCount() + getContentItemCount() + getEmptyCount() + (footerHolder == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        int contentPosition = position - getHeaderCount();
        if (contentPosition < getContentItemCount()) {
            return getContentItemViewType(contentPosition);
        }
        // With content present getEmptyCount is 0, so this range is empty and the next position
        // falls through to the footer.
        if (contentPosition < getContentItemCount() + getEmptyCount()) {
            return TYPE_EMPTY;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same header view is reused for every header holder; RecyclerView refuses to add
            // a view that still has a parent, so it is detached first.
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_EMPTY) {
            return detached(emptyHolder);
        }
        if (viewType == TYPE_FOOTER) {
            return detached(footerHolder);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int contentPosition = position - getHeaderCount();
        // Header, empty and footer rows are fixed views, so nothing is bound to them.
        if (contentPosition >= 0 && contentPosition < getContentItemCount()) {
            onBindContentViewHolder((VH) holder, contentPosition);
        }
    }

    /**
     * Hands back the caller's own holder, so the empty row and the footer each use one shared
     * holder.
     */
    private RecyclerView.ViewHolder detached(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        return holder;
    }
}

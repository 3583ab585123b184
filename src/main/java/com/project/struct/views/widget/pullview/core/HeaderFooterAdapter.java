/*
 * Presents header views, then every row of an inner adapter, then footer views as one list,
 * shifting inner positions by the header count. A data observer on the inner adapter replays its
 * change notifications with that offset. View types let onCreateViewHolder tell fixed rows from
 * inner rows, and fixed rows get a holder that onBindViewHolder skips.
 */
package com.project.struct.views.widget.pullview.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views before its rows and footer views after them.
 * Header and footer rows use view types below Integer.MIN_VALUE / 2, so they never clash with the
 * inner adapter's types.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private final List<Integer> footerTypes = new ArrayList<>();
    /**
     * Footer types are handed out once, counting up from TYPE_FOOTER_BASE, and are not reused
     * after a footer is removed, so each footer keeps a unique type.
     */
    private int nextFooterType = TYPE_FOOTER_BASE;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner positions sit after the headers: with 2 headers, a change at inner
                // position 0 is reported at position 2.
                notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full refresh rather than as remapped positions.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // The new header is last among the headers, at index size - 1, so it lands just in front
        // of the inner rows.
        notifyItemInserted(headerViews.size() - 1);
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        footerTypes.add(nextFooterType++);
        // getItemCount already includes the new footer, so its last index is where the footer was
        // inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView(View view) {
        int index = footerViews.indexOf(view);
        if (index < 0) {
            return;
        }
        footerViews.remove(index);
        footerTypes.remove(index);
        // The outer position is headers + inner rows + footer index: with 2 headers and 10 rows,
        // footer 0 is at position 12.
        notifyItemRemoved(getHeaderViewsCount() + innerAdapter.getItemCount() + index);
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    /**
     * The first footer, or null when there is none.
     */
    public View getFooterView() {
        return footerViews.isEmpty() ? null : footerViews.get(0);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerViews.size();
        if (position < headers) {
            // Header types run upward from Integer.MIN_VALUE, one per position, e.g. MIN_VALUE + 1
            // for the second header.
            return TYPE_HEADER_BASE + position;
        }
        int inner = innerAdapter.getItemCount();
        if (position < headers + inner) {
            return innerAdapter.getItemViewType(position - headers);
        }
        return footerTypes.get(position - headers - inner);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header type is recognised by its range, and its offset from TYPE_HEADER_BASE is its
        // index in headerViews.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            return new FixedViewHolder(detach(headerViews.get(viewType - TYPE_HEADER_BASE)));
        }
        int footerIndex = footerTypes.indexOf(viewType);
        if (footerIndex >= 0) {
            return new FixedViewHolder(detach(footerViews.get(footerIndex)));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        // Inner rows are bound at their position minus the header count, the reverse of the
        // observer's offset.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    private static View detach(View view) {
        // A View can have only one parent, so a header or footer still held by an earlier parent
        // is taken out of it before the new holder wraps it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            // Views with no layout params get full-width, wrap-height RecyclerView.LayoutParams.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}

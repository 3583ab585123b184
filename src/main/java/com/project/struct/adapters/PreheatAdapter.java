/*
 * Binds each preheat entry to a trailer row view and gives the row's imageView3 its own tap, which
 * reports the row's position and entry as a change; rows are created in code.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.TrailerViewHolde;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.PreheatModle;

/**
 * Preheat (coming soon) list; a row tap goes to the item click listener, a tap on the collect
 * icon reports the row to onItemChanged.
 */
public class PreheatAdapter extends ClickableListAdapter<PreheatModle, TrailerViewHolde> {

    /**
     * Optional; null makes the imageView3 tap do nothing.
     */
    private GenericItemListener<PreheatModle> listener;

    public PreheatAdapter(GenericItemListener<PreheatModle> listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(TrailerViewHolde view, final PreheatModle item, final int position) {
        // bindData takes the position first, then the entry.
        view.bindData(position, item);
        // Re-set on every bind so a recycled row reports its latest entry.
        view.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemChanged(position, item);
                }
            }
        });
    }

    @Override
    protected TrailerViewHolde createItemView(ViewGroup parent, int viewType) {
        return new TrailerViewHolde(parent.getContext());
    }
}

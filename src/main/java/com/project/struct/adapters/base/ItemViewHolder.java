/*
 * Holds a row view and returns it typed as V, so adapters need no cast of itemView.
 */
package com.project.struct.adapters.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<V extends View> extends RecyclerView.ViewHolder {
    private V view;

    public ItemViewHolder(V view) {
        super(view);
        this.view = view;
    }

    public V getView() {
        return view;
    }
}

/*
 * Bridges the base list adapter to plain views. Each holder wraps one V created by the subclass,
 * and each bind hands that V, the list element and its position to the subclass.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;
import android.view.View;

import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;

/**
 * Adapter whose rows are a single view of type V, without click wiring: subclasses create and
 * fill the row view.
 */
public abstract class ItemAdapter<E, V extends View> extends ObservableListAdapter<E, ItemViewHolder<V>> {

    @Override
    public ItemViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder<V>(createItemView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<V> holder, int position) {
        // get(position) reads the element from the base class's list.
        bindItem(holder.getView(), get(position), position);
    }

    protected abstract V createItemView(ViewGroup parent, int viewType);

    protected abstract void bindItem(V view, E item, int position);
}

/*
 * Binds list items to row views of type V, adding click handling on top of ObservableListAdapter's
 * list storage and change notifications. onCreateViewHolder wraps the subclass's createItemView
 * result in an ItemViewHolder. Each bind then installs a whole-row listener and any sub-view
 * listeners before calling bindItem. Subclasses supply only view creation and data binding.
 */
package com.project.struct.adapters.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.IdentityHashMap;

public abstract class ClickableListAdapter<E, V extends View> extends ObservableListAdapter<E, ItemViewHolder<V>>{

    private ItemClickListener<E> itemClickListener;
    /**
     * Maps a sub-view id to its listener; each bind looks the id up inside the row view.
     */
    private IdentityHashMap<Integer, ViewClickListener<E>> viewClickListeners;

    @Override
    public void onBindViewHolder(final ItemViewHolder<V> holder, int position) {
        V view = holder.getView();
        // The inner listener reads the itemClickListener field when clicked, so the listener
        // current at click time is called.
        if (itemClickListener != null)
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current adapter position at click time, so rows moved without a
                    // rebind still report the right item.
                    int currentPosition = holder.getAdapterPosition();
                    // getAdapterPosition returns -1 (NO_POSITION) when the holder was removed or a
                    // layout is pending; such clicks are dropped instead of reaching get with a
                    // bad index.
                    if (currentPosition < 0)
                        return;
                    itemClickListener.onItemClick(v, get(currentPosition), currentPosition);
                }
            });
        if (viewClickListeners != null && viewClickListeners.size() > 0) {
            for (Integer id : viewClickListeners.keySet()) {
                // Ids not found in this row are skipped, so one map can serve rows with different
                // layouts.
                View subView = view.findViewById(id);
                if (subView == null) {
                    continue;
                }

                subView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewClickListeners.get(id).onViewClick(v, get(position), position);
                    }
                });
            }
        }
        // bindItem runs after the listeners are set, so a subclass may replace them for specific
        // views.
        bindItem(view, get((position)), position);
    }


    @Override
    public ItemViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder<V>(createItemView(parent, viewType));
    }

    protected abstract V createItemView(ViewGroup parent, int viewType);
    protected abstract void bindItem(V view, E item, int position);

    public void setItemClickListener(ItemClickListener<E> listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface ViewClickListener<T> {
        void onViewClick(View view, T item, int position);
    }
}

/*
 * Listener for per-position changes to a list of T items. Only onListUpdated differs: it takes a
 * concrete list of member dynamic product responses instead of T, together with a position.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;

import java.util.List;

public interface ItemsChangeListener<T> {
    void onItemAdded(int position, T item);
    void onItemRemoved(int position, T item);
    void onListUpdated(int position, List<GetMemberDynamicItemProductResponse> data);
    void onItemMoved(int position, T item);
    void onItemChanged(int position, T item);
    void onItemPicked(int position, T item);
    void onItemToggled(int position, T item);
    void onItemReset(int position, T item);
}

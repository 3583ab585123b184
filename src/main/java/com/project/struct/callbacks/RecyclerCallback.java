/*
 * Recycler item callbacks for moving an item between two positions, and for clicking, long
 * clicking and checking it.
 */
package com.project.struct.callbacks;

public interface RecyclerCallback<T> {
    void onItemMoved(Object data, int fromPosition, int toPosition);
    void onItemClick(Object data, int position);
    void onItemLongClick(Object data);
    void onItemChecked(Object data, int position);
}

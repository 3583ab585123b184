/*
 * Listener for item actions in a list. Each callback passes the item's position and untyped data,
 * and onItemTagged also passes a tag string.
 */
package com.project.struct.callbacks;

public interface ItemActionListener {
    void onItemClick(int position, Object data);
    void onItemLongClick(int position, Object data);
    void onItemSelected(int position, Object data);
    void onItemDelete(int position, Object data);

    void onItemEdit(int position, Object data);
    void onItemShare(int position, Object data);

    void onItemTagged(int position, Object data, String tag);
    void onItemExpand(int position, Object data);
}

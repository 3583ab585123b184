/*
 * Listener for position-based actions on string items. Edit and move report both the original and
 * the updated string; the other callbacks pass only one string.
 */
package com.project.struct.callbacks;

public interface StringActionListener {
    void onItemEdit(int position, String original, String updated);
    void onItemRemove(int position, String data);
    void onItemSelect(int position, String data);
    void onItemTap(int position, String data);
    void onItemHide(int position, String data);
    void onItemMove(int position, String original, String updated);
    void onItemReset(int position, String data);
}

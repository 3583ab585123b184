/*
 * A single callback for clicks on a sticky group header, giving the list position and the clicked
 * view's id.
 */
package com.project.struct.views.decoration.listener;

/**
 * Click on a sticky group header: the list position and the id of the header view clicked.
 */
public interface OnGroupClickListener {
    void onClick(int position, int id);
}

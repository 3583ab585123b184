/*
 * Two per-position lookups that a sticky-header decoration calls: the group's name and the header
 * view to draw.
 */
package com.project.struct.views.decoration.listener;

import android.view.View;

/**
 * Tells a sticky-header decoration which group a list position belongs to and the header view to
 * draw for it.
 */
public interface GroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}

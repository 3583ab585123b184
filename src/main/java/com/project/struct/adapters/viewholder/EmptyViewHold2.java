/*
 * Wraps an item view in a RecyclerView holder and looks up none of its children.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHold2 extends RecyclerView.ViewHolder {

    public EmptyViewHold2(View view) {
        super(view);
    }
}

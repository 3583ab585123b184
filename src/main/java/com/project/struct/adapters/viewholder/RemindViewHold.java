/*
 * Keeps the single image view of a reminder item, found by id once at construction.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class RemindViewHold extends RecyclerView.ViewHolder {
    public ImageView remindIcon;

    public RemindViewHold(View view) {
        super(view);
        remindIcon = (ImageView) view.findViewById(R.id.txtRemind);
    }
}

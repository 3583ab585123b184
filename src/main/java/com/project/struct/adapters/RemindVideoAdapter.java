/*
 * Lists remind-sale entries in RemindVideoViewHold rows and reports a tap on a row through
 * onItemChanged, with that row's position and model.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.RemindSaleModel;

public class RemindVideoAdapter extends ClickableListAdapter<RemindSaleModel, RemindVideoViewHold> {
    private GenericItemListener itemListener;

    public  RemindVideoAdapter(GenericItemListener itemListener){
        this.itemListener = itemListener;
    }

    private void onItemClicked(int position, RemindSaleModel m, View view) {
        // A null listener is allowed, and taps are then ignored.
        if (itemListener != null){
            itemListener.onItemChanged(position, m);
        }
    }

    @Override
    protected void bindItem(RemindVideoViewHold holder, RemindSaleModel item, int position) {
        holder.bindData(item);
        holder.setOnClickListener(v -> onItemClicked(position, item, v));
    }

    @Override
    protected RemindVideoViewHold createItemView(ViewGroup parent, int viewType) {
        return new RemindVideoViewHold(parent.getContext());
    }
}

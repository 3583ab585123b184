/*
 * Lists SKU picture items from an express lookup, passing each row its item, its position and the
 * shared GenericItemListener, and lets the caller mark one item as selected.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.LogisticsSkuPictureViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.ExpressItemInfoBySubOrderIdResponose;

public class LogisticsSkuPictureAdapter extends ClickableListAdapter<ExpressItemInfoBySubOrderIdResponose, LogisticsSkuPictureViewHold> {

    private GenericItemListener skuCallback;

    public LogisticsSkuPictureAdapter(GenericItemListener skuCallback) {
        this.skuCallback = skuCallback;
    }

    @Override
    protected void bindItem(LogisticsSkuPictureViewHold holder, ExpressItemInfoBySubOrderIdResponose item, int position) {
        holder.setItem(item, position, skuCallback);

    }

    @Override
    protected LogisticsSkuPictureViewHold createItemView(ViewGroup parent, int viewType) {
        return new LogisticsSkuPictureViewHold(parent.getContext());
    }

    public void selectItem(int position) {
        // A position at or past the end does nothing, and a negative one clears every item.
        // Otherwise exactly one item ends up selected and all rows are redrawn.
        if (items.size() > position) {
            for (int i = 0; i < items.size(); i++) {

                if (i == position) {
                    items.get(i).setSelect(true);
                } else {
                    items.get(i).setSelect(false);
                }
            }
            notifyItemRangeChanged(0, items.size(), "");
        }
    }
}

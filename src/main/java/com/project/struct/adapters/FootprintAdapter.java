/*
 * Shows footprint response items in FootprintGoodsViewHold rows. A tap on any row is passed to the
 * GenericItemListener given at construction, together with the item that row is showing.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.FootprintGoodsViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.FootprintResponst;

public class FootprintAdapter extends ClickableListAdapter<FootprintResponst, FootprintGoodsViewHold> {


    private GenericItemListener clickListener;

    public FootprintAdapter(GenericItemListener listener){
        this.clickListener = listener;
    }

    @Override
    protected void bindItem(FootprintGoodsViewHold hold, final FootprintResponst item, int position) {
        hold.bindData(item, position);
        // A fresh click listener is set on every bind, so a recycled holder reports the item it
        // shows now, not an earlier one. The listener must not be null, or the tap throws.
        hold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemSelected(item);
            }
        });
    }

    @Override
    protected FootprintGoodsViewHold createItemView(ViewGroup parent, int viewType) {
        return new FootprintGoodsViewHold(parent.getContext());
    }
}

/*
 * Shows ShopMallClazzItem entries as ShopMallClazzViewHold rows. Each holder gets its item and
 * position, and a tap is reported to ShopMallClazzListener.onClazzClick with the same pair.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShopMallClazzViewHold;
import com.project.struct.callbacks.ShopMallClazzListener;
import com.project.struct.models.ShopMallClazzItem;

public class ShopMallClazzAdapter extends ClickableListAdapter<ShopMallClazzItem, ShopMallClazzViewHold> {

    private ShopMallClazzListener listener;

    public ShopMallClazzAdapter(ShopMallClazzListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ShopMallClazzViewHold itemView, ShopMallClazzItem item, int position) {
        itemView.bindItem(item,position);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item and position captured at the latest bind are reported. The listener is
                // called without a null check, so the constructor must be given one.
                listener.onClazzClick(item,position);
            }
        });
    }

    @Override
    protected ShopMallClazzViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShopMallClazzViewHold(parent.getContext());
    }
}

/*
 * Lists single-product special-price items, binding each into its holder along with the listener
 * from the constructor.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SingleExplosionNewViewHole;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.SingleNewExplosionResponse;

/**
 * 单品爆品特价
 */

public class SingleExplosionAdapter extends ClickableListAdapter<SingleNewExplosionResponse, SingleExplosionNewViewHole> {
    private GenericItemListener listener;

    public SingleExplosionAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(SingleExplosionNewViewHole holder, SingleNewExplosionResponse data, int position) {
        holder.bindData(data, listener);

        // The click handler is replaced on every bind and captures that bind's position and item,
        // which a tap reports to listener.onItemChanged; the position is the one from the holder's
        // latest bind, not one looked up at tap time.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChanged(position, data);
            }
        });

    }

    @Override
    protected SingleExplosionNewViewHole createItemView(ViewGroup parent, int viewType) {
        return new SingleExplosionNewViewHole(parent.getContext());
    }
}

/*
 * Shows one selectable row for each property option of a live-stream product. It has a single view
 * type. Every row is bound with the same product and shop-cart listener, and the product is fixed
 * at construction, so the rows can tie a chosen option back to it.
 */
package com.project.struct.adapters.living;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.viewhold.LiveFlowSelectViewHold;
import com.project.struct.callbacks.LiveShopCartListener;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;

public class LiveFlowSelectAdapter extends ClickableListAdapter<LivePlayerProductResponse.PropListBean,LiveFlowSelectViewHold> {
    private LiveShopCartListener listener;
    private LivePlayerProductResponse product;
    public LiveFlowSelectAdapter(LivePlayerProductResponse product,LiveShopCartListener listener) {
        this.listener = listener;
        this.product = product;
     }

    @Override
    protected void bindItem(LiveFlowSelectViewHold holder, LivePlayerProductResponse.PropListBean item, int position) {
        // The same product object goes to every row, together with the row's own option and
        // position.
        holder.bindData(item, product, listener, position);
    }

    @Override
    protected LiveFlowSelectViewHold createItemView(ViewGroup parent, int viewType) {
           return new LiveFlowSelectViewHold(parent.getContext());
     }
}

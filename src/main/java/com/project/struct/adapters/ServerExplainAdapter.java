/*
 * Shows each ProductServiceModel entry as a ServerExplianViewHold row; all rendering happens in
 * the holder, with one view type and no click handling.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ServerExplianViewHold;
import com.project.struct.network.models.responses.ProductinfolistResponse;

public class ServerExplainAdapter extends ClickableListAdapter<ProductinfolistResponse.ProductServiceModel, ServerExplianViewHold> {
    @Override
    protected void bindItem(ServerExplianViewHold itemView, ProductinfolistResponse.ProductServiceModel item, int position) {
        itemView.bindData(item);
    }

    @Override
    protected ServerExplianViewHold createItemView(ViewGroup parent, int viewType) {
        return new ServerExplianViewHold(parent.getContext());
    }
}

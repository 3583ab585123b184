/*
 * Lists shopping-mall menu entries, one ShoppingMallMenuViewHold per row, each filled from its
 * model by bindModel. The view type is ignored, so every row uses the same view class.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallMenuViewHold;
import com.project.struct.models.ShoppingMallModel;

public class ShoppingMallMenuAdapter extends ClickableListAdapter<ShoppingMallModel, ShoppingMallMenuViewHold> {
    @Override
    protected void bindItem(ShoppingMallMenuViewHold viewHold, ShoppingMallModel item, int position) {
        viewHold.bindModel(item);
    }

    @Override
    protected ShoppingMallMenuViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShoppingMallMenuViewHold(parent.getContext());
    }
}

package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.NewBrandGroupItemProductViewHold;
import com.project.struct.models.HomeCustomProduct;

/**
 * Single view type, one product per row.
 */
public class NewBrandProductAdapter extends ClickableListAdapter<HomeCustomProduct, NewBrandGroupItemProductViewHold> {
    @Override
    protected void bindItem(NewBrandGroupItemProductViewHold itemView, HomeCustomProduct item, int position) {
        itemView.bindProduct(item);
    }

    @Override
    protected NewBrandGroupItemProductViewHold createItemView(ViewGroup parent, int viewType) {
        return new NewBrandGroupItemProductViewHold(parent.getContext());
    }
}

/*
 * Lists category entries, binding each one into a ShoppingMallCategoryistViewHold together with
 * the single category name given at construction.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallCategoryistViewHold;
import com.project.struct.models.ShoppingMallCategoryItemList;

public class ShoppingMallCategoryAdapter extends ClickableListAdapter<ShoppingMallCategoryItemList, ShoppingMallCategoryistViewHold> {

    /**
     * Fixed for the adapter's lifetime and passed to every row.
     */
    private String categoryName;

    public ShoppingMallCategoryAdapter(String categoryName) {
        super();
        this.categoryName = categoryName;
    }

    @Override
    protected void bindItem(ShoppingMallCategoryistViewHold holder, ShoppingMallCategoryItemList item, int position) {
        holder.bindData(item, categoryName);
    }

    @Override
    protected ShoppingMallCategoryistViewHold createItemView(ViewGroup viewGroup, int viewType) {
        // Every row uses the same view class, whatever the viewType.
        return new ShoppingMallCategoryistViewHold(viewGroup.getContext());
    }
}

/*
 * Lists GetProductCategoryManageListResponse entries in the same BrandGroupMenuViewHold rows used
 * for brand menus. Each row is bound with a shared subtitle, and a row tap reports its item and
 * position to a CategoryItemClickListener.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BrandGroupMenuViewHold;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;

public class CategoryManageAdapter extends ClickableListAdapter<GetProductCategoryManageListResponse, BrandGroupMenuViewHold> {

    private String subtitle = "";
    CategoryItemClickListener clickListener;

    public CategoryManageAdapter(CategoryItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void bindItem(BrandGroupMenuViewHold holder, GetProductCategoryManageListResponse item, int position) {
        // The constant 4 is passed to bindCategory for every row. The subtitle is read at bind
        // time, so setSubtitle affects only rows bound after it is called.
        holder.bindCategory(item,subtitle,4);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(item,position);
            }
        });
    }

    @Override
    protected BrandGroupMenuViewHold createItemView(ViewGroup parent, int viewType) {
        return  new BrandGroupMenuViewHold(parent.getContext());
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public interface CategoryItemClickListener{
        void onItemClick(GetProductCategoryManageListResponse product, int position);
    }
}

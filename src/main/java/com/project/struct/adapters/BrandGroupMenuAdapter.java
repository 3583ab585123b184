/*
 * Lists MainCategoryId entries as BrandGroupMenuViewHold rows, all bound with the same subtitle,
 * and forwards each row tap with its category and position to a BrandItemClickListener.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BrandGroupMenuViewHold;
import com.project.struct.network.models.responses.MainCategoryId;

public class BrandGroupMenuAdapter extends ClickableListAdapter<MainCategoryId, BrandGroupMenuViewHold> {

    /**
     * Shared by every row and read at bind time; setSubtitle does not refresh the list, so rows
     * already bound keep the old text until they are bound again.
     */
    private String subtitle = "";
    BrandItemClickListener clickListener;

    public BrandGroupMenuAdapter(BrandItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void bindItem(BrandGroupMenuViewHold holder, MainCategoryId item, int position) {
        holder.bindMainCategory(item,subtitle);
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

    /**
     * Supplied by the owner to react to a row tap.
     */
    public interface BrandItemClickListener{
        void onItemClick(MainCategoryId category, int position);
    }
}

/*
 * Binds popular-brand entries to HomePopularBrandItemViewHold views through the ItemAdapter hooks.
 * Each bind hands the holder its brand data and the current click listener.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.ItemAdapter;
import com.project.struct.adapters.viewholder.HomePopularBrandItemViewHold;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.models.DecorateModuleListModel;

public class HomePopularBrandAdapter extends ItemAdapter<DecorateModuleListModel.BrandView, HomePopularBrandItemViewHold>{
    /**
     * Null until setBrandClickListener is called; it is passed to the holder as is.
     */
    DecorateModuleListener brandClickListener;
    @Override
    protected void bindItem(HomePopularBrandItemViewHold holder, DecorateModuleListModel.BrandView data, int pos) {
        holder.setData(data,brandClickListener);
    }

    @Override
    protected HomePopularBrandItemViewHold createItemView(ViewGroup parent, int viewType) {
        return new HomePopularBrandItemViewHold(parent.getContext());
    }

    public void setBrandClickListener(DecorateModuleListener brandClickListener) {
        // This triggers no rebind; rows pick up the new listener the next time they are bound.
        this.brandClickListener = brandClickListener;
    }
}

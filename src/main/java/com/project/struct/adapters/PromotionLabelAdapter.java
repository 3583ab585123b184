/*
 * Shows each String item as a PromotionLabelViewHold label; the holder is itself the item view,
 * and bindItem passes it the text and the item's index.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.ItemAdapter;
import com.project.struct.adapters.viewholder.PromotionLabelViewHold;
import com.project.struct.callbacks.GenericItemListener;

/**
 * 促销标签
 */
public class PromotionLabelAdapter extends ItemAdapter<Object, View> {
    /**
     * Public, static and not final, so a change made anywhere affects every instance of this
     * adapter.
     */
    public static int typeLabel = 1;
    private GenericItemListener listener;
    public PromotionLabelAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Items that are not Strings fall back to the parent's type, for which createItemView
        // builds no view.
        if(get(position) instanceof String) return typeLabel;
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View v, Object o, int i) {
        if(o instanceof String) ((PromotionLabelViewHold)v).setLabel((String)o,i);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View v=null;
        if(viewType==typeLabel) v=new PromotionLabelViewHold(parent.getContext());

        return v;
    }
}

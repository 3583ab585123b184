/*
 * Shows sale-reminder rows, binding each into a RemindSaleViewHolde together with the current
 * query string.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.RemindSaleViewHolde;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.RemindSaleModel;

public class RemindSaleAdapter extends ClickableListAdapter<RemindSaleModel, RemindSaleViewHolde> {
    private GenericItemListener listener;
    private String query = "";

    public RemindSaleAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(RemindSaleViewHolde holder, RemindSaleModel data, int position) {
        holder.bindData(data, query);
    }

    @Override
    protected RemindSaleViewHolde createItemView(ViewGroup parent, int viewType) {
        return new RemindSaleViewHolde(parent.getContext());
    }
    /**
     * Stores the query without notifying, so rows already on screen keep the old query until they
     * are bound again; the query starts as an empty string.
     */
    public void setQuery(String query){
        this.query = query;
    }
}

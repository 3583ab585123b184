/*
 * Shows recommended products in FaultClearRecommendationItemViewhold rows. Each row is given its
 * product and the shared listener, and a tap on the row sends the row's position and product to
 * the listener's onItemUpdated. The constructor fills the base list, and addItems passes further
 * products to appendAll.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.FaultClearRecommendationItemViewhold;
import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;

import java.util.List;

public class RecommendationAdapter extends ClickableListAdapter<GetSingleProductActivityProductProductResponse,
        FaultClearRecommendationItemViewhold> {
    Context context;
    AdBrandListListener listener;

    public RecommendationAdapter(Context context, List<GetSingleProductActivityProductProductResponse> responses, AdBrandListListener listener){
        this.listener = listener;
        this.context = context;
        // Added directly to the base class's items field, so the caller's list must not be null.
        this.items.addAll(responses);
    }

    private void onItemClicked(int position, GetSingleProductActivityProductProductResponse item, View v){
        // The listener is called without a null check, so the constructor must be given a non-null
        // listener before rows are tapped.
        listener.onItemUpdated(position, item);
    }

    public void addItems(List<GetSingleProductActivityProductProductResponse> items){
        this.appendAll(items);
    }

    @Override
    protected void bindItem(FaultClearRecommendationItemViewhold holder, GetSingleProductActivityProductProductResponse item, int position) {
        holder.bindProduct(item, listener);
        // The lambda captures this bind's position and item, and it is replaced when the view is
        // bound again.
        holder.setOnClickListener(v -> onItemClicked(position, item, v));
    }

    @Override
    protected FaultClearRecommendationItemViewhold createItemView(ViewGroup parent, int viewType) {
        return new FaultClearRecommendationItemViewhold(parent.getContext());
    }
}

/*
 * Lists brand-group products and binds each one into its own item view. Every item click goes to
 * the listener with the one brand id given at construction, so all rows report the same id rather
 * than the product that was clicked.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BrandGroupItemViewHold;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.models.BrandGroupProductInfoList;

public class BrandGroupAdapter extends ClickableListAdapter<BrandGroupProductInfoList, BrandGroupItemViewHold> {
    public String brandId;
    public SeckillListener brandListener;
    public BrandGroupAdapter(String brandId,SeckillListener brandListener) {
          this.brandId = brandId;
        this.brandListener = brandListener;
    }

    @Override
    protected void bindItem(BrandGroupItemViewHold viewHold, BrandGroupProductInfoList item, int position) {
        viewHold.bindProduct(item);
        // The click ignores the bound item and passes the adapter's brandId.
        viewHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brandListener.onSeckillTab(brandId);
            }
        });
    }

    @Override
    protected BrandGroupItemViewHold createItemView(ViewGroup parent, int viewType) {
        return new BrandGroupItemViewHold(parent.getContext());
    }
}

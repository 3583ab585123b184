/*
 * Binds a list of picture URL strings to ProductDetailPicViewHold views, one picture per item, by
 * passing each URL to the holder.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.ItemAdapter;
import com.project.struct.adapters.viewholder.ProductDetailPicViewHold;

public class ProductDetailPicAdapter extends ItemAdapter<String, ProductDetailPicViewHold> {
    @Override
    protected void bindItem(ProductDetailPicViewHold holder, String data, int pos) {
        holder.setPicUrl(data);
    }

    @Override
    protected ProductDetailPicViewHold createItemView(ViewGroup parent, int viewType) {
        return new ProductDetailPicViewHold(parent.getContext());
    }
}

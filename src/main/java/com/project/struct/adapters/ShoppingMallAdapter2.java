/*
 * Builds a shopping mall page from two item kinds. ShoppingMallAdlistModel entries become
 * ViewHoldBundle views fed their ad list and a 90dp height, and ShoppingMallCategoryList entries
 * become ShoppingMallCategoryViewHold views. Both receive the listener passed at construction.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.ItemAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallCategoryViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ShoppingMallAdlistModel;
import com.project.struct.models.ShoppingMallCategoryList;
import com.project.struct.utils.CommonUtils2;

public class ShoppingMallAdapter2 extends ItemAdapter<Object, View> {

    private GenericItemListener listener;

    private int typeAd = 1;
    private int typeCategory = 2;
    /**
     * Pixel size of 90dp. It is 0 until the first view is created, and since a view is always
     * created before it is bound, every bind sees the converted value.
     */
    private int categoryHeight = 0;

    public ShoppingMallAdapter2(GenericItemListener listener) {
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof ShoppingMallAdlistModel)
            return typeAd;
        else if (item instanceof ShoppingMallCategoryList)
            return typeCategory;
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View v, Object o, int i) {
        if (o instanceof ShoppingMallAdlistModel)
            ((ViewHoldBundle) v).bindAds(((ShoppingMallAdlistModel) o).getAdList(), listener, categoryHeight);
        else if (o instanceof ShoppingMallCategoryList)
            ((ShoppingMallCategoryViewHold) v).bindData((ShoppingMallCategoryList) o, listener);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {

        // Recomputed on each view creation, which gives the same value while the display density
        // stays the same.
        categoryHeight = CommonUtils2.dpToPx(parent.getContext(), 90);
        if (viewType == typeAd)
            return new ViewHoldBundle(parent.getContext());
        else if (viewType == typeCategory)
            return new ShoppingMallCategoryViewHold(parent.getContext());

        // Types other than the two item kinds get no view.
        return null;
    }
}

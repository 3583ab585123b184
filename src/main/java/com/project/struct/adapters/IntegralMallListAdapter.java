/*
 * Shows points mall products in a plain list, one holder per product, handing each the product and
 * its position; it adds no click handling of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.IntegraMallViewHold;
import com.project.struct.models.IntegralMallModel;

/**
 * 积分商城列表Adapter
 */

public class IntegralMallListAdapter extends ClickableListAdapter<IntegralMallModel, IntegraMallViewHold>{
    @Override
    protected void bindItem(final IntegraMallViewHold view, final IntegralMallModel item, final int position) {
        view.bindData(item,position);
    }

    @Override
    protected IntegraMallViewHold createItemView(ViewGroup parent, int viewType) {
        return new IntegraMallViewHold(parent.getContext());
    }
}

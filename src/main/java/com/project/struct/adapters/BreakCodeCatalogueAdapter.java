/*
 * Shows a list of product type items, one per row. Each row is a catalogue view holder built from
 * the parent's context and filled by handing the item to that holder's bindData. It adds no click
 * or selection handling of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BreakCodePreferentialCatalogueViewHold;
import com.project.struct.models.BreakCodePreferentialProductTypeNameItem;

public class BreakCodeCatalogueAdapter extends ClickableListAdapter<BreakCodePreferentialProductTypeNameItem, BreakCodePreferentialCatalogueViewHold> {
    @Override
    protected void bindItem(final BreakCodePreferentialCatalogueViewHold view, final BreakCodePreferentialProductTypeNameItem item, final int position) {
        view.bindData(item);
    }

    @Override
    protected BreakCodePreferentialCatalogueViewHold createItemView(ViewGroup parent, int viewType) {
        return new BreakCodePreferentialCatalogueViewHold(parent.getContext());
    }

}

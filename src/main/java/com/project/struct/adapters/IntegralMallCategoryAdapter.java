/*
 * Shows product categories as a single-selection list. The selected position lives in
 * selectedIndex and is passed to every row at bind time. A tap moves the selection, redraws only
 * the old and new rows, then reports the change; setSelectedIndex moves it without reporting.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.IntegralMallCategroyViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.IntegralMallProductTypeModel;

/**
 * 积分商城分类列表
 */

public class IntegralMallCategoryAdapter extends ClickableListAdapter<IntegralMallProductTypeModel, IntegralMallCategroyViewHold> {

    /**
     * Defaults to 0, so the first row counts as selected until changed.
     */
    private int selectedIndex;
    private GenericItemListener<IntegralMallProductTypeModel> listener;

    public IntegralMallCategoryAdapter(GenericItemListener<IntegralMallProductTypeModel> listener) {
        this.listener = listener;
    }

    private void selectItem(int position, IntegralMallProductTypeModel item, View view) {
        // Tapping the already selected row neither redraws nor calls the listener.
        if (selectedIndex == position) {
            return;
        }
        int origin = selectedIndex;
        selectedIndex = position;
        // Both rows are redrawn so the old one loses and the new one gains the selected look.
        notifyItemChanged(origin);
        notifyItemChanged(selectedIndex);
        if (listener != null) {
            listener.onItemChanged(position, item);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void bindItem(final IntegralMallCategroyViewHold view, final IntegralMallProductTypeModel item, final int position) {

        // The last argument is true only for the final row, e.g. position 4 in a list of 5.
        view.bindData(item, position, selectedIndex, this.getItemCount()-1 == position);
        view.setOnClickListener(v -> {
            selectItem(position, item, v);
        });
    }

    @Override
    protected IntegralMallCategroyViewHold createItemView(ViewGroup parent, int viewType) {
        return new IntegralMallCategroyViewHold(parent.getContext());
    }

    /**
     * Same move as a tap but without calling the listener, for setting the selection from code.
     */
    public void setSelectedIndex(int index) {
        if (selectedIndex == index) {
            return;
        }
        int origin = selectedIndex;
        selectedIndex = index;
        notifyItemChanged(origin);
        notifyItemChanged(selectedIndex);
    }
}

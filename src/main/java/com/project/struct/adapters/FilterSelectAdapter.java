/*
 * Lists filter conditions, each drawn by a FlowSelectProductViewHold that receives the condition,
 * one shared listener and the map of current choices. Picks and clearings made inside a row go
 * straight on to the FilterListener given at construction, while an expand toggle in any row
 * rebinds the whole list.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.FlowSelectProductViewHold;
import com.project.struct.callbacks.FilterListener;
import com.project.struct.models.CondutionModel;
import com.project.struct.models.ShaixuanModel;

import java.util.HashMap;

public class FilterSelectAdapter extends ClickableListAdapter<CondutionModel, FlowSelectProductViewHold> {

    private FilterListener callback;

    /**
     * Keyed by String; the same instance the caller passed in is handed to every row on each bind,
     * so changes the caller makes to it show up the next time rows bind.
     */
    private HashMap<String, ShaixuanModel> selectedFilters;

    public FilterSelectAdapter(FilterListener callback, HashMap<String, ShaixuanModel> selectedFilters) {
        this.callback = callback;
        this.selectedFilters = selectedFilters;
    }

    FlowSelectProductViewHold.FilterSelectListener filterListener = new FlowSelectProductViewHold.FilterSelectListener() {
        @Override
        public void onFilterChanged(CondutionModel condition, ShaixuanModel filter) {
            callback.onFilterApplied(condition, filter);
        }

        @Override
        public void onConditionCleared(CondutionModel condition) {
            callback.onConditionChanged(condition);

        }

        @Override
        public void onExpandToggled() {
            // The adapter does not track which row toggled, so every row is rebound.
            notifyDataSetChanged();
        }
    };

    @Override
    protected void bindItem(FlowSelectProductViewHold holder, CondutionModel item, int position) {
        holder.bindCondition(item, filterListener, selectedFilters);
    }

    @Override
    protected FlowSelectProductViewHold createItemView(ViewGroup parent, int viewType) {
        return new FlowSelectProductViewHold(parent.getContext());
    }
}

/*
 * Draws one filter group's options as chips whose style comes from the selection map and the group
 * key. A tap sends the key and option to the filter listener, and setFilters supplies a new map
 * and redraws.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShopMallSelectViewHold;
import com.project.struct.callbacks.FilterItemListener;
import com.project.struct.models.NameAndValueMode;

import java.util.HashMap;
import java.util.List;

/**
 * Single-choice filter options of one group (suitable people); a click reports onFilterReset with
 * the group key, and the chips follow the selection map given to setFilters.
 */
public class ShopSelectAdapter extends ClickableListAdapter<NameAndValueMode, ShopMallSelectViewHold> {

    private FilterItemListener filterListener;
    /**
     * Null until setFilters is called; the map is kept by reference.
     */
    private HashMap<String, List<NameAndValueMode>> filters;
    private String key;

    public ShopSelectAdapter(FilterItemListener listener) {
        this.filterListener = listener;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void bindItem(ShopMallSelectViewHold view, final NameAndValueMode item, int position) {
        // Before any setFilters call, an empty map is passed so the view never receives null.
        view.updateButtonStyle(key, item, filters == null ? new HashMap<String, List<NameAndValueMode>>() : filters);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // key is passed as is; it stays null until setKey is called.
                filterListener.onFilterReset(key, item);
            }
        });
    }

    @Override
    protected ShopMallSelectViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShopMallSelectViewHold(parent.getContext());
    }

    public void setFilters(HashMap<String, List<NameAndValueMode>> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }
}

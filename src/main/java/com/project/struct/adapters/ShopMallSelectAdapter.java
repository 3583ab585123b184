/*
 * Lists filter options for one category. Each row styles itself from the current category key, its
 * option and the map of options per key. A tap clears or confirms the filter through the
 * FilterItemListener.
 */
package com.project.struct.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShopMallSelectViewHold;
import com.project.struct.callbacks.FilterItemListener;
import com.project.struct.models.NameAndValueMode;

import java.util.HashMap;
import java.util.List;

public class ShopMallSelectAdapter extends ClickableListAdapter<NameAndValueMode, ShopMallSelectViewHold> {

    private FilterItemListener filterListener;

    public ShopMallSelectAdapter(FilterItemListener listener) {
        this.filterListener = listener;
    }

    /**
     * Maps each category key to its options and is handed to every holder for styling;
     * setOptionsMap triggers a full rebind.
     */
    private HashMap<String, List<NameAndValueMode>> optionsMap;
    private String categoryKey;

    public String getCategoryKey() {
        return categoryKey;
    }

    @Override
    protected void bindItem(ShopMallSelectViewHold view, final NameAndValueMode item, int position) {
        view.updateButtonStyle(categoryKey, item, optionsMap);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An option with an empty value acts as the clear choice; any other value is
                // confirmed for the current categoryKey.
                if (TextUtils.isEmpty(item.getValue())) {
                    filterListener.onFilterCleared(categoryKey, item);
                } else {
                    filterListener.onFilterConfirm(categoryKey, item);
                }
            }
        });
    }

    @Override
    protected ShopMallSelectViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShopMallSelectViewHold(parent.getContext());
    }

    public void setOptionsMap(HashMap<String, List<NameAndValueMode>> optionsMap) {
        this.optionsMap = optionsMap;
        notifyDataSetChanged();
    }

    /**
     * Unlike setOptionsMap, this sends no notification, so rows pick up the new key only when they
     * are next bound.
     */
    public void setCategoryKey(String key) {
        this.categoryKey = key;
    }

}

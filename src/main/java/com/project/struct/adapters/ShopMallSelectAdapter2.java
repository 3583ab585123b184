/*
 * Shows filter options as buttons whose look depends on the currently selected key and a map from
 * key to option list. Each button's click reports the selected key at that moment, together with
 * its own option, to the FilterItemListener. setOptionMap rebinds every row; setSelectedKey only
 * stores the key.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.ItemAdapter;
import com.project.struct.adapters.viewholder.ShopMallSelectViewHold;
import com.project.struct.callbacks.FilterItemListener;
import com.project.struct.models.NameAndValueMode;

import java.util.HashMap;
import java.util.List;

public class ShopMallSelectAdapter2 extends ItemAdapter<NameAndValueMode, ShopMallSelectViewHold> {
    private String selectedKey;
    /**
     * Passed to each holder along with the selected key so it can style its button.
     */
    private HashMap<String, List<NameAndValueMode>> optionMap;

    private FilterItemListener listener;

    public ShopMallSelectAdapter2(FilterItemListener listener) {
        this.listener = listener;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    @Override
    protected void bindItem(ShopMallSelectViewHold holder, final NameAndValueMode data, int pos) {
        // The holder gets the key, the option and the whole map; how it decides the style is left
        // to the holder.
        holder.updateButtonStyle(selectedKey, data, optionMap);
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedKey is a field, so this reads its value at click time, not at bind
                    // time.
                    listener.onFilterSelected(selectedKey, data);
                }
            });
    }

    @Override
    protected ShopMallSelectViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShopMallSelectViewHold(parent.getContext());
    }

    public void setOptionMap(HashMap<String, List<NameAndValueMode>> optionMap) {
        // The map is kept as given and every row is rebound, so button styles follow the new
        // options.
        this.optionMap = optionMap;
        notifyDataSetChanged();
    }

    public void setSelectedKey(String selectedKey) {
        // This does not rebind, so rows show the new key only after the next notify, such as one
        // from setOptionMap.
        this.selectedKey = selectedKey;
    }
}

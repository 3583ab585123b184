/*
 * Lists filter options, styling each holder from the current selectedKey and the optionValues map.
 * A click reports the selectedKey and the tapped option to the FilterItemListener. setOptionValues
 * redraws the list; setSelectedKey only stores the key.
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

public class SexFilterAdapter extends ClickableListAdapter<NameAndValueMode, ShopMallSelectViewHold> {
    private FilterItemListener listener;
    private String selectedKey;
    private HashMap<String, List<NameAndValueMode>> optionValues;

    public SexFilterAdapter(FilterItemListener listener) {
        this.listener = listener;
    }

    public String getSelectedKey() {
        return selectedKey;
    }
    @Override
    protected void bindItem(ShopMallSelectViewHold holder, NameAndValueMode item, int position) {
       holder.updateButtonStyle(selectedKey, item, optionValues);
       holder.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // selectedKey is read when the click happens, not when the row was bound.
               listener.onFilterChanged(selectedKey, item);
           }
       });
    }

    @Override
    protected ShopMallSelectViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShopMallSelectViewHold(parent.getContext());
    }

    public void setOptionValues(HashMap<String, List<NameAndValueMode>> optionValues) {
        this.optionValues = optionValues;
        // The map is stored by reference, and every row is redrawn with it.
        notifyDataSetChanged();
    }

    public void setSelectedKey(String selectedKey) {
        // Sends no notification, so rows keep their old style until the list is redrawn.
        this.selectedKey = selectedKey;
    }
}

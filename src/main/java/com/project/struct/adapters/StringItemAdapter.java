/*
 * Lists selectable text items and, on a tap, reports the choice to the text listener.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.StringViewHold;
import com.project.struct.callbacks.TextChangeListener;
import com.project.struct.models.ItemModel;

public class StringItemAdapter extends ClickableListAdapter<ItemModel, StringViewHold> {

    private TextChangeListener selectListener;

    public StringItemAdapter(TextChangeListener selectListener) {

        this.selectListener = selectListener;
    }

    @Override
    protected void bindItem(StringViewHold viewHold, ItemModel item, int position) {
        viewHold.bindData(item, position);
        // A tap calls onTextClear with the item id and then onTextInput with its value, in that
        // order. The listener is called without a null check, so it must be set.
        viewHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onTextClear(item.getItemId());
                selectListener.onTextInput(item.getItemValue());
            }
        });
    }

    @Override
    protected StringViewHold createItemView(ViewGroup parent, int viewType) {
        return new StringViewHold(parent.getContext());
    }
}

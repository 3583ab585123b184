/*
 * Fills each mine-page entry view from its model and sends taps to the member listener with the
 * entry's position and model; views are created in code from the parent's context.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.models.MineFragmentItemModel;
import com.project.struct.views.widget.ItemMineIcTeIcViewHold;

/**
 * Grid of mine-page entries (icon and name); a tap reports the entry to onMineItemClick.
 */
public class MineItemAdapter extends ClickableListAdapter<MineFragmentItemModel, ItemMineIcTeIcViewHold> {

    /**
     * Optional; a null listener makes taps do nothing.
     */
    private MemberDynamicListener listener;

    public MineItemAdapter(MemberDynamicListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemMineIcTeIcViewHold view, final MineFragmentItemModel item, final int position) {
        view.bindData(item, position);
        // Set on every bind, so a recycled view reports its current entry rather than an earlier
        // one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMineItemClick(position, item);
                }
            }
        });
    }

    @Override
    protected ItemMineIcTeIcViewHold createItemView(ViewGroup parent, int viewType) {
        return new ItemMineIcTeIcViewHold(parent.getContext());
    }
}

/*
 * Lists member history orders, binding each one into a PromoteOrderViewHold and reporting row taps
 * to the GenericItemListener given at construction.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.PromoteOrderViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.GetSubMemberHistoryOrderListItemResponse;

public class PromoteOrderAdapter extends ClickableListAdapter<GetSubMemberHistoryOrderListItemResponse, PromoteOrderViewHold> {

    private GenericItemListener itemClickListener5;

    public PromoteOrderAdapter(GenericItemListener itemClickListener5) {
        super();
        this.itemClickListener5 = itemClickListener5;
    }

    @Override
    protected void bindItem(PromoteOrderViewHold holder, GetSubMemberHistoryOrderListItemResponse item, int position) {
        holder.bindData(item, position);
        // A new click listener is set on every bind, so the reported position and item match the
        // current binding. The constructor's listener must be non-null, because it is called
        // directly.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener5.onItemChanged(position, item);
            }
        });
    }

    @Override
    protected PromoteOrderViewHold createItemView(ViewGroup viewGroup, int viewType) {
        return new PromoteOrderViewHold(viewGroup.getContext());
    }
}

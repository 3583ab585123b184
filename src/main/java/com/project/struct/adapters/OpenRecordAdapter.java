/*
 * Lists membership renewal progress log entries. Each row's holder receives the entry, its
 * position and the listener, so row interactions are reported from inside the holder.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.OpenRecordViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.MemberRenewalProgressLogModel;

public class OpenRecordAdapter extends ClickableListAdapter<MemberRenewalProgressLogModel, OpenRecordViewHold> {

    private GenericItemListener listener;

    public OpenRecordAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final OpenRecordViewHold itemView, final MemberRenewalProgressLogModel item, final int position) {
        // The listener and position are handed over on every bind, so a recycled row reports for
        // its current entry and position.
        itemView.bindRecord(item,position,listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected OpenRecordViewHold createItemView(ViewGroup parent, int viewType) {
        return new OpenRecordViewHold(parent.getContext());
    }
}

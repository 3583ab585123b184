/*
 * Shows AppMessageModel system messages as SystemMsgViewHold rows and reports a row tap to
 * GenericItemListener.onItemChanged with the row position and message.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SystemMsgViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.AppMessageModel;

public class SystemMsgAdapter extends ClickableListAdapter<AppMessageModel, SystemMsgViewHold> {
    private GenericItemListener listener;

    public SystemMsgAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(SystemMsgViewHold itemView, AppMessageModel item, int position) {
        itemView.bindMessage(item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and message captured at the latest bind are reported, and the
                // listener is called without a null check.
                listener.onItemChanged(position,item);
            }
        });
    }

    @Override
    protected SystemMsgViewHold createItemView(ViewGroup parent, int viewType) {
        return new SystemMsgViewHold(parent.getContext());
    }
}

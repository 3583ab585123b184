/*
 * Shows refund detail log entries, one status holder per entry, passing each entry and its
 * position to the holder's bindData. It has no clicks or view types of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.StatuDetailViewHold;
import com.project.struct.network.models.responses.RefundDetailLogRes;

public class RefundDetailLogAdapter extends ClickableListAdapter<RefundDetailLogRes, StatuDetailViewHold>{


    @Override
    protected void bindItem(StatuDetailViewHold view, RefundDetailLogRes item, int position) {
        view.bindData(item,position);
    }

    @Override
    protected StatuDetailViewHold createItemView(ViewGroup parent, int viewType) {
        return new StatuDetailViewHold(parent.getContext());
    }
}

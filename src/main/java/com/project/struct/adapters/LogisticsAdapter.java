/*
 * Lists TactInfoModel entries with one LogisticsViewHold per row and passes each row its model and
 * position. It has no listeners or state of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.LogisticsViewHold;
import com.project.struct.models.TactInfoModel;

public class LogisticsAdapter extends ClickableListAdapter<TactInfoModel, LogisticsViewHold> {

    @Override
    protected void bindItem(LogisticsViewHold holder, TactInfoModel item, int position) {
        holder.setData(item, position);
    }

    @Override
    protected LogisticsViewHold createItemView(ViewGroup parent, int viewType) {
        return new LogisticsViewHold(parent.getContext());
    }
}

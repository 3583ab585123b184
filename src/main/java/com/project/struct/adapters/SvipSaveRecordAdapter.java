/*
 * Lists SVIP savings records, binding each record and its position into an SVIPSaveRecordViewHold
 * and giving every row a click listener whose body is empty.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SVIPSaveRecordViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.SVIPSaveRecordModel;

public class SvipSaveRecordAdapter extends ClickableListAdapter<SVIPSaveRecordModel, SVIPSaveRecordViewHold> {

    private GenericItemListener callback;

    public SvipSaveRecordAdapter(GenericItemListener callback) {
        this.callback = callback;
    }

    @Override
    protected void bindItem(SVIPSaveRecordViewHold holder, final SVIPSaveRecordModel item, int position) {
        holder.bindData(item, position);

        // 空点击事件，item点击不做处理
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    protected SVIPSaveRecordViewHold createItemView(ViewGroup parent, int viewType) {
        return new SVIPSaveRecordViewHold(parent.getContext());
    }

}

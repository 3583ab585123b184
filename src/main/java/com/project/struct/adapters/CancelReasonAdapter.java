/*
 * Shows a list of cancellation reason models, with one CancleUserReasonViewHold per row built from
 * the parent's context; each model goes to its row unchanged, and the adapter keeps no state of
 * its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.CancleUserReasonViewHold;
import com.project.struct.models.CancleUserModel;

public class CancelReasonAdapter extends ClickableListAdapter<CancleUserModel, CancleUserReasonViewHold> {

    @Override
    protected void bindItem(CancleUserReasonViewHold holder, final CancleUserModel item, int position) {
        holder.bindData(item);
    }

    @Override
    protected CancleUserReasonViewHold createItemView(ViewGroup parent, int viewType) {
        return new CancleUserReasonViewHold(parent.getContext());
    }


}

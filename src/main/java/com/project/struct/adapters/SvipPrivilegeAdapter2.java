/*
 * Binds SVIP privilege pictures into SvipPrivilegPicViewHold rows. A tap on a row is reported
 * through GenericItemListener.onItemChanged with that row's position and item.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SvipPrivilegPicViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.UserInfoResponse;

public class SvipPrivilegeAdapter2 extends ClickableListAdapter<UserInfoResponse.SvipPrivilegePic, SvipPrivilegPicViewHold> {

    private GenericItemListener clickListener;

    public SvipPrivilegeAdapter2(GenericItemListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void bindItem(SvipPrivilegPicViewHold hold, UserInfoResponse.SvipPrivilegePic item, int position) {
        // The holder also receives the listener. The row click below is set again on each bind, so
        // a recycled holder reports its current position and item.
        hold.bindPicture(position, clickListener, item);
        hold.setOnClickListener(view -> onPrivilegeClick(position, item, view));
    }

    /**
     * The view argument is not used. The listener must not be null, or the tap throws.
     */
    private void onPrivilegeClick(int position, UserInfoResponse.SvipPrivilegePic item, View view) {
        clickListener.onItemChanged(position, item);
    }

    @Override
    protected SvipPrivilegPicViewHold createItemView(ViewGroup parent, int viewType) {
        return new SvipPrivilegPicViewHold(parent.getContext());
    }
}

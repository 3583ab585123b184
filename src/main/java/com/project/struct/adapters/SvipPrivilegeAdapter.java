/*
 * Shows SVIP privilege pictures in SvipIntroduceViewHold rows and reports a tapped picture to an
 * optional listener set through setListener.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SvipIntroduceViewHold;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;

public class SvipPrivilegeAdapter extends ClickableListAdapter<GetPurchaseSvipPageResponse.SvipPrivilegePicBean, SvipIntroduceViewHold> {

    /**
     * Starts null and is read at tap time, so setListener works whether it is called before or
     * after rows are bound. Taps are ignored while it is null.
     */
    private OnPrivilegeClickListener listener;

    public SvipPrivilegeAdapter() {
    }

    @Override
    protected void bindItem(SvipIntroduceViewHold holder, GetPurchaseSvipPageResponse.SvipPrivilegePicBean item, int position) {
        holder.bindPicture(item);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onPrivilegeClick(item);
                }
            }
        });
    }

    @Override
    protected SvipIntroduceViewHold createItemView(ViewGroup parent, int viewType) {
        return new SvipIntroduceViewHold(parent.getContext());
    }

    public void setListener(OnPrivilegeClickListener listener) {
        this.listener = listener;
    }

    public interface OnPrivilegeClickListener {
        void onPrivilegeClick(GetPurchaseSvipPageResponse.SvipPrivilegePicBean item);
    }
}

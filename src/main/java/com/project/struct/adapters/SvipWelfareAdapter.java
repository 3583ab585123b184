/*
 * Shows SVIP welfare pictures as SvipWelfareViewHold rows, each bound with the isSvip flag fixed
 * at construction. Two views per row report to an optional OnWelfareClickListener set through
 * setWelfareListener: the button on every tap, the picture only for items of type "3". Both taps
 * are ignored while no listener is set.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SvipWelfareViewHold;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;

public class SvipWelfareAdapter extends ClickableListAdapter<GetPurchaseSvipPageResponse.SvipWelfarePicsBean, SvipWelfareViewHold> {
    private OnWelfareClickListener welfareListener;
    /**
     * Fixed in the constructor with no setter, so a changed membership state needs a new adapter.
     */
    private boolean isSvip;

    public SvipWelfareAdapter(boolean isSvip) {
        this.isSvip=isSvip;
    }

    @Override
    protected void bindItem(SvipWelfareViewHold itemView, GetPurchaseSvipPageResponse.SvipWelfarePicsBean item, int position) {
        itemView.bindWelfare(item,isSvip);
        itemView.getTvButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (welfareListener != null) {
                    welfareListener.onWelfareSelected(item);
                }
            }
        });
        itemView.getIvWelfare().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (welfareListener != null) {
                    // Only type "3" makes a picture tap report like a button tap; for any other
                    // type, the picture tap is ignored.
                    if(item.getType().equals("3")) {
                        welfareListener.onWelfareSelected(item);
                    }
                }
            }
        });
    }

    @Override
    protected SvipWelfareViewHold createItemView(ViewGroup parent, int viewType) {
        return new SvipWelfareViewHold(parent.getContext());
    }

    public void setWelfareListener(OnWelfareClickListener welfareListener) {
        this.welfareListener = welfareListener;
    }

    public interface OnWelfareClickListener {
        void onWelfareSelected(GetPurchaseSvipPageResponse.SvipWelfarePicsBean welfareModel);
    }

}

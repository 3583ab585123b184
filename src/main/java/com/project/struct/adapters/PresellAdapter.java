/*
 * Shows deposit orders as PresellViewHold rows. Each holder gets its order, its position and the
 * PresellListener, which carries the onPay and onCancel callbacks.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.PresellViewHold;
import com.project.struct.network.models.responses.DepositOrderListResponse;

public class PresellAdapter extends ClickableListAdapter<Object, View> {
    /**
     * Every position uses this single view type, value 1.
     */
    private int viewType=1;
    private Activity activity;
    private PresellListener listener;

    public PresellAdapter(Activity activity,PresellListener listener) {
        this.activity=activity;
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return viewType, so a non-order item still gets a PresellViewHold, but
        // bindItem leaves it unbound.
        if(get(position) instanceof DepositOrderListResponse)
            return viewType;
        return viewType;
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        if(item instanceof DepositOrderListResponse){
            ((PresellViewHold)itemView).bindOrder((DepositOrderListResponse) item,listener,position);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if(viewType==this.viewType)
            return new PresellViewHold(parent.getContext());
        return null;
    }

    public interface PresellListener{
        void onPay(DepositOrderListResponse bean);
        void onCancel(DepositOrderListResponse bean);
    }
}

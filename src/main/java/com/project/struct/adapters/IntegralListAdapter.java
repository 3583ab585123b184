/*
 * Lists points detail records and points-mall entries together. IntegralDtlResponse items get the
 * detail view type and an IntegralViewHold, while every other item gets the mall type and a
 * SuperDeductibleViewHold. Detail holders receive the item and its position, and mall holders also
 * receive the listener from the constructor.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.IntegralViewHold;
import com.project.struct.adapters.viewholder.SuperDeductibleViewHold;
import com.project.struct.callbacks.IntegralMallListener;
import com.project.struct.network.models.responses.IntegralDtlResponse;
import com.project.struct.network.models.responses.IntegralMallResponseModel;

public class IntegralListAdapter extends ClickableListAdapter<Object, View> {
    private int typeMall = 1;
    private int typeDetail = 2;
    private IntegralMallListener listener;

    public IntegralListAdapter(IntegralMallListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any class other than IntegralDtlResponse falls to the mall type, and bindItem fills such
        // a holder only when the item is an IntegralMallResponseModel.
        Object item = get(position);
        if (item instanceof IntegralDtlResponse) {
            return typeDetail;
        } else {
            return typeMall;
        }
    }

    @Override
    protected void bindItem(View holder, Object data, int position) {
        if (data instanceof IntegralDtlResponse) {
            ((IntegralViewHold) holder).bindData((IntegralDtlResponse) data, position);
        } else if (data instanceof IntegralMallResponseModel) {
            ((SuperDeductibleViewHold) holder).bindData((IntegralMallResponseModel) data, position, listener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == typeMall) {
            return new SuperDeductibleViewHold(parent.getContext());
        } else {
            return new IntegralViewHold(parent.getContext());
        }
    }

}

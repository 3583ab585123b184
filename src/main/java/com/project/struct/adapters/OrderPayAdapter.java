/*
 * Lists payment types and reports taps in two ways: a tap on the row goes to onItemChanged with
 * its position, and a tap on the checkbox view goes to onItemSelected. The showAllPayTypes flag is
 * passed unchanged to every row's bindModel.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.OrderPayViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.PayTypeModel;
import com.wangyi.jufeng.R;

public class OrderPayAdapter extends ClickableListAdapter<PayTypeModel, OrderPayViewHold> {
    private GenericItemListener listener;
    private boolean showAllPayTypes;

    public OrderPayAdapter(GenericItemListener listener, boolean showAllPayTypes){
        this.listener = listener;
        this.showAllPayTypes = showAllPayTypes;
    }

    @Override
    protected void bindItem(OrderPayViewHold holder, PayTypeModel item, int position) {
        holder.bindModel(item, position, showAllPayTypes);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here or below, so a listener must be given to the
                // constructor before any row is tapped.
                listener.onItemChanged(position, item);
            }
        });

        holder.findViewById(R.id.checkBoxWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(item);
            }
        });
    }

    @Override
    protected OrderPayViewHold createItemView(ViewGroup parent, int viewType) {
        return new OrderPayViewHold(parent.getContext());
    }
}

/*
 * Lists sale reminder entries one per row, passing each holder the entry, a shared label and
 * whether it is the last row. Taps on the product image and on the row both report the position
 * and the entry to the listener. The listener is called without a null check, so it must be set.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.RemindSaleModel;
import com.wangyi.jufeng.R;

public class RemindSingleAdapter extends ClickableListAdapter<RemindSaleModel, RemindSingleViewHold> {

    private GenericItemListener listener;
    /**
     * Empty until setLabel is called, and every row receives the same label.
     */
    private String label = "";

    public RemindSingleAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final RemindSingleViewHold itemView, final RemindSaleModel item, final int position) {
        int size = getItemCount();
        boolean single = false;
        // single is true only for the final row, e.g. position 2 of 3.
        if (size == 0 || position == size - 1) {
            single = true;
        }
        itemView.bindData(item, label, single);
        itemView.findViewById(R.id.ivPorduct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChanged(position, item);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChanged(position, item);
            }
        });
    }

    @Override
    protected RemindSingleViewHold createItemView(ViewGroup parent, int viewType) {
        return new RemindSingleViewHold(parent.getContext());
    }

    /**
     * Does not redraw rows, so the new label appears only on rows bound after the call.
     */
    public void setLabel(String label) {
        this.label = label;
    }
}

/*
 * Lists id-and-name entries, each shown by a name holder, and tapping a row hands that entry to
 * the listener's onItemSelected.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ExpressNameViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.IDAndNameResponse;

public class ExpressNameAdapter extends ClickableListAdapter<IDAndNameResponse,ExpressNameViewHold> {

    private GenericItemListener listener;

    public ExpressNameAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final ExpressNameViewHold itemView, final IDAndNameResponse item, final int position) {
        itemView.showName(item);
        // The click listener is set again on every bind, replacing the one left on a recycled
        // view, so a tap reports the item last bound to that row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(item);
            }
        });
    }

    @Override
    protected ExpressNameViewHold createItemView(ViewGroup parent, int viewType) {
        return new ExpressNameViewHold(parent.getContext());
    }
}

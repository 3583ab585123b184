/*
 * Shows SVIP purchase levels as a single-choice list: a row is drawn as selected when its position
 * equals selectedPosition, and a tap moves the selection there, redraws all rows and tells the
 * OnSelectListener.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SvipLevelViewHold;
import com.project.struct.network.models.responses.GetPurchaseSvipPageBuySvipModel;

public class SvipLevelAdapter extends ClickableListAdapter<GetPurchaseSvipPageBuySvipModel, SvipLevelViewHold> {

    /**
     * Starts at 0, so the first row shows as chosen before any tap.
     */
    private int selectedPosition = 0;

    private OnSelectListener listener;

    public interface OnSelectListener {
        public void onSelect(int position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void bindItem(SvipLevelViewHold holder, final GetPurchaseSvipPageBuySvipModel item, final int position) {
        holder.bindLevel(selectedPosition == position, item);

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound; the listener is told only
                // after the redraw has been requested.
                selectedPosition = position;
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onSelect(position);
                }

            }
        });
    }

    @Override
    protected SvipLevelViewHold createItemView(ViewGroup parent, int viewType) {
        return new SvipLevelViewHold(parent.getContext());
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}

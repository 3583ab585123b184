/*
 * Shows ComplainModel entries as ItemTextView rows, hides the bottom divider on the last row, and
 * reports a tap to a GenericItemListener with the tapped position and model.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ComplainModel;
import com.project.struct.views.widget.ItemTextView;
import com.wangyi.jufeng.R;

public class ComplainTextAdapter extends ClickableListAdapter<ComplainModel, ItemTextView> {
    private GenericItemListener listener;

    public ComplainTextAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemTextView itemView, ComplainModel item, int position) {
        itemView.bind(item);
        // Only position getItemCount()-1 hides lineBottom: with 3 items, row 2 gets INVISIBLE and
        // rows 0 and 1 get VISIBLE. The else branch restores the divider on a view that was
        // earlier bound as the last row.
        if(position==getItemCount()-1)
            itemView.findViewById(R.id.lineBottom).setVisibility(View.INVISIBLE);
        else
            itemView.findViewById(R.id.lineBottom).setVisibility(View.VISIBLE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and item captured at the latest bind of this view are reported.
                listener.onItemChanged(position,item);
            }
        });
    }

    @Override
    protected ItemTextView createItemView(ViewGroup parent, int viewType) {
        return new ItemTextView(parent.getContext());
    }
}

/*
 * Lists released dynamics in what may be a staggered grid, along with an empty placeholder, a
 * no-more-data footer and String entries shown with a report view. getItemViewType maps each item
 * class to codes 1 to 4, createItemView builds the view for each code, and bindItem wires clicks
 * to the callback: a dynamic row calls onDynamicShare and a String row calls onDynamicDelete. When
 * a row is attached under a StaggeredGridLayoutManager, onViewAttachedToWindow makes every row
 * except dynamics and String entries span all columns.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.living.viewhold.FindFunRecommendViewHold;
import com.project.struct.adapters.living.viewhold.ItemNomoreViewHold;
import com.project.struct.adapters.living.viewhold.ReportDynamicViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.ReleaseDynamicListener2;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;

public class LivingDynamicAdapter extends ClickableListAdapter<Object, View> {
    private ReleaseDynamicListener2 callback;

    public LivingDynamicAdapter(ReleaseDynamicListener2 callback) {
        this.callback = callback;
    }

    /**
     * Despite the name, it only reports whether the row's layout params are staggered-grid params,
     * not whether the row already spans; this guards the cast in setFullSpan.
     */
    private boolean isFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        return layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof GetReleaseDynamicListItemResponse) {
            // Codes 1 to 4 must match the cases in createItemView; any other class goes to the
            // superclass code and gets a null view there.
            return 1;
        } else if (item instanceof EmptyPage) {
            return 2;
        } else if (item instanceof NomoreData) {
            return 3;
        } else if (item instanceof String) {
            return 4;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindItem(View itemView, final Object item, final int position) {
        if (item instanceof GetReleaseDynamicListItemResponse) {
            ((FindFunRecommendViewHold) itemView).bindDynamic(callback, (GetReleaseDynamicListItemResponse) item, position);
            // The position handed to the callback is the one captured at bind time, so it is
            // current only while the row has not moved without being rebound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDynamicShare((GetReleaseDynamicListItemResponse) item, position);
                }
            });
        } else if (item instanceof EmptyPage) {
            ((EmptyViewHold) itemView).setDescription("暂无数据");
        } else if (item instanceof String) {
            // String rows only get a delete click; NomoreData rows are created but receive no
            // binding and no click listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDynamicDelete(position);
                }
            });
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new FindFunRecommendViewHold(parent.getContext());
            case 2:
                return new EmptyViewHold(parent.getContext());
            case 3:
                return new ItemNomoreViewHold(parent.getContext());
            case 4:
                return new ReportDynamicViewHold(parent.getContext());
            default:
                return null;
        }
    }

    /**
     * Every item that is neither a dynamic nor a String fills the whole row; for example, in a
     * two-column grid an EmptyPage spans the full width while two dynamics sit side by side. The
     * cast assumes staggered-grid params, so call it only after isFullSpan returns true.
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder, int position) {
        if (!(get(position) instanceof GetReleaseDynamicListItemResponse) && !(get(position) instanceof String)) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder<View> holder) {
        super.onViewAttachedToWindow(holder);
        // Uses the layout position at attach time to look up the item, so the span matches the
        // item the row shows now.
        if (isFullSpan(holder)) {
            setFullSpan(holder, holder.getLayoutPosition());
        }
    }


    /**
     * Same in-place replacement with the "1" payload as in the other adapters; the position must
     * be an existing index.
     */
    public void updateItem(GetReleaseDynamicListItemResponse item, int position) {
        items.set(position, item);
        notifyItemChanged(position, "1");
    }
}

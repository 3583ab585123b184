/*
 * Shows a staggered list that mixes web-page cells, given as String items, with shop data cells of
 * ShoppingMallDataMode. getItemViewType, createItemView and bindItem all branch on the same two
 * classes. Web cells receive the activity and the showTitle flag, and are stretched across all
 * columns when attached.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallViewHold;
import com.project.struct.adapters.viewholder.ShoppingMallWebviewViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ShoppingMallDataMode;

public class ShoppingMallAdapter extends ClickableListAdapter<Object, View> {
    private BaseActivity activity;
    private int viewTypeWebview = 1;
    private int viewTypeData = 2;
    private GenericItemListener itemClickListener4;
    private boolean showTitle = true;

    public ShoppingMallAdapter(BaseActivity activity1, GenericItemListener itemClickListener1) {
        this.itemClickListener4 = itemClickListener1;
        this.activity = activity1;
    }

    /**
     * Guards the StaggeredGridLayoutManager cast in applyFullSpanForText.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (get(position) instanceof String) {
            return viewTypeWebview;
        } else if (get(position) instanceof ShoppingMallDataMode) {
            return viewTypeData;
        }
        // Other classes defer to the base class, while createItemView builds views only for the
        // two types above.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View holder, Object item, int position) {
        // Data cells are always bound with false and ShoppingMallViewHold.firstViewType, whatever
        // their position.
        if (item instanceof String) {
            ((ShoppingMallWebviewViewHold) holder).loadPage(activity, (String) item, showTitle);
        } else if (item instanceof ShoppingMallDataMode) {
            ((ShoppingMallViewHold) holder).bindData((ShoppingMallDataMode) item, position, false, itemClickListener4, ShoppingMallViewHold.firstViewType);
        }
    }

    @Override
    protected View createItemView(ViewGroup viewGroup, int viewType) {
        if (viewType == viewTypeWebview) {
            return new ShoppingMallWebviewViewHold(viewGroup.getContext());
        } else if (viewType == viewTypeData) {
            return new ShoppingMallViewHold(viewGroup.getContext());
        }
        return null;
    }

    protected void applyFullSpanForText(RecyclerView.ViewHolder holder, int position) {
        // Only web cells are set to full span; data cells keep whatever span their params already
        // hold.
        if (get(position) instanceof String) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true); // 关键：设置占据所有列
        }
    }

    @Override
    public void onViewAttachedToWindow(com.project.struct.adapters.base.ItemViewHolder<View> holder) {
        super.onViewAttachedToWindow(holder);
        // Looks up the item by its layout position at the moment of attaching.
        if (isStaggeredItem(holder)) applyFullSpanForText(holder, holder.getLayoutPosition());
    }

    public void setShowTitle(boolean showTitle) {
        // Does not notify, so the flag applies only to web cells bound after this call.
        this.showTitle = showTitle;
    }
}

/*
 * Lists shop small cards together with EmptyData placeholders. getItemViewType maps EmptyData to
 * type 2 and every other item to type 1. createItemView builds an EmptyViewHold for type 2 and a
 * card view otherwise, and bindItem casts that view to fill it. ShopCardCallback is handed to both
 * kinds of view. updateItem swaps one entry in place.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.listeners.ShopCardCallback;
import com.project.struct.adapters.living.viewhold.LiveShopSmallCardViewhold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.models.EmptyData;
import com.project.struct.network.models.responses.living.GetShopSmallCardItemResponse;

public class LiveShopSmallCardAdapter extends ClickableListAdapter<Object, View> {
    ShopCardCallback cardListener;

    public LiveShopSmallCardAdapter(ShopCardCallback cardListener) {
        this.cardListener = cardListener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof EmptyData) {
            return 2;
        }
        return 1;
    }

    @Override
    protected void bindItem(View view, Object o, int position) {
        if (o instanceof GetShopSmallCardItemResponse) {
            ((LiveShopSmallCardViewhold) view).bindData((GetShopSmallCardItemResponse) o, position, cardListener);
        } else if (o instanceof EmptyData) {
            ((EmptyViewHold) view).setDescriptionAndAction("暂无数据", cardListener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new EmptyViewHold(parent.getContext());
        }
        return new LiveShopSmallCardViewhold(parent.getContext());
    }

    /**
     * Synchronized on the adapter instance. pos must be a valid index, because List.set throws
     * otherwise. The non-null payload marks this as a partial change for RecyclerView's
     * payload-aware bind.
     */
    public synchronized void updateItem(int pos, GetShopSmallCardItemResponse resItem) {
        items.set(pos, resItem);
        notifyItemChanged(pos, "1");
    }
}

/*
 * Shows a list that mixes live-scene product rows with an empty-page placeholder, choosing the row
 * view by the class of each item. getItemViewType turns the item's class into a type code,
 * createItemView builds the matching custom view for that code, and bindItem casts the view back
 * to fill it, so the three must stay in step. The listener, live id, keyword and source given at
 * construction are handed to every product row on each bind, and setSource can replace the source
 * later.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.viewhold.AddGoodsItemViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.LiveSceneProductListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ProductForLiveSceneModel;
import com.wangyi.jufeng.R;

public class LivingAddGoodsAdapter extends ClickableListAdapter<Object, View> {

    /**
     * These codes link getItemViewType to createItemView; a type code outside these two makes
     * createItemView return a null view.
     */
    private final int productType = 1;
    private final int emptyType = 2;

    private LiveSceneProductListener listener;
    private String liveId;
    private String keyword;
    private String source;

    public LivingAddGoodsAdapter(LiveSceneProductListener listener, String liveId, String keyword, String source) {
        this.listener = listener;
        this.liveId = liveId;
        this.keyword = keyword;
        this.source = source;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof ProductForLiveSceneModel) {
            return productType;
        } else if (item instanceof EmptyPage) {
            return emptyType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindItem(View itemView, Object object, int position) {
        // The branch and cast follow the item's class, which matches the view createItemView built
        // for the same type code.
        if (object instanceof ProductForLiveSceneModel) {
            (((AddGoodsItemViewHold) itemView)).bind((ProductForLiveSceneModel) object, position, liveId, keyword, source, listener);
        } else if (object instanceof EmptyPage) {
            (((EmptyViewHold) itemView)).setDescriptionWithIcon("暂无数据~", R.mipmap.icon_empty);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case productType:
                view = new AddGoodsItemViewHold(parent.getContext());
                break;
            case emptyType:
                view = new EmptyViewHold(parent.getContext());
                break;
        }
        return view;
    }

    /**
     * Rows already on screen keep the old source until they are bound again, because the source is
     * read only inside bindItem.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Replaces the item at an existing index and sends the "1" payload, so only that row is
     * notified as changed instead of the whole list being refreshed.
     */
    public synchronized void updateItem(int position, ProductForLiveSceneModel item) {
        items.set(position, item);
        notifyItemChanged(position, "1");
    }
}

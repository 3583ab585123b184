/*
 * Lists anchor entries for the carousel bar, or an empty placeholder whose action is wired to the
 * AnchorCallback. Items that are EmptyData get type 2, and all others get type 1. createItemView's
 * default branch builds a carousel row for any type except 2, and bindItem fills a row only when
 * the item is a GetLiveAnchorOrCardingResponse. updateItem replaces a single entry and refreshes
 * that row with the payload "1".
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.listeners.AnchorCallback;
import com.project.struct.adapters.living.viewhold.LiveCarouseBarViewhold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.models.EmptyData;
import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;

public class LiveCarouseBarAdapter extends ClickableListAdapter<Object, View> {
    AnchorCallback listener;

    public LiveCarouseBarAdapter(AnchorCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        Object item = get(position);

        if (item instanceof EmptyData) {
            type = 2;
        }
        return type;
    }

    //填充内容
    @Override
    protected void bindItem(View view, Object item, int position) {
        if (item instanceof GetLiveAnchorOrCardingResponse) {
            LiveCarouseBarViewhold holder = (LiveCarouseBarViewhold) view;
            holder.bindData((GetLiveAnchorOrCardingResponse) item, position, listener);

        } else if (item instanceof EmptyData) {
            EmptyViewHold holder = (EmptyViewHold) view;
            // The placeholder's action goes to the same AnchorCallback that the anchor rows use.
            holder.setDescriptionAndAction("暂无数据", listener);

        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        // 这里使用工厂模式创建视图
        switch (viewType) {
            // default is placed first, but it runs only when no case matches, so type 2 still gets
            // the empty view.
            default:
                cell = new LiveCarouseBarViewhold(parent.getContext());
                break;
            case 2:
                cell = new EmptyViewHold(parent.getContext());
                break;
        }
        return cell;
    }

    /**
     * The position must be currently in range; only that row is notified, with payload "1".
     */
    public synchronized void updateItem(int position, GetLiveAnchorOrCardingResponse item) {
        items.set(position, item);
        notifyItemChanged(position, "1");
    }

}

/*
 * Lists anchor entries, or an empty placeholder whose action goes back to the same AnchorCallback.
 * getItemViewType returns 2 for EmptyData and 1 for anything else. createItemView's default branch
 * builds an anchor row for every type except 2. bindItem fills a row only when the item matches
 * one of the two expected classes. updateItem replaces one entry and refreshes that row with the
 * payload "1".
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.listeners.AnchorCallback;
import com.project.struct.adapters.living.viewhold.LiveAnchorInfoListViewhold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.models.EmptyData;
import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;

public class LiveAnchorInfoListAdapter extends ClickableListAdapter<Object,View> {
    AnchorCallback listener;

    public LiveAnchorInfoListAdapter(AnchorCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        Object item = get(position);

        // Any item that is not EmptyData is treated as an anchor row.
        if (item instanceof EmptyData) {
            type = 2;
        }
        return type;
    }

    //填充内容
    @Override
    protected void bindItem(View view, Object item, int position) {
        if(item instanceof GetLiveAnchorOrCardingResponse){
            LiveAnchorInfoListViewhold holder = (LiveAnchorInfoListViewhold) view;
            holder.bindData((GetLiveAnchorOrCardingResponse) item,position,listener);
        }else if (item instanceof EmptyData) {
            EmptyViewHold holder = (EmptyViewHold) view;
            // The empty view's action is wired to the AnchorCallback.
            holder.setDescriptionAndAction("暂无数据",listener);

        }
    }



    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        // 这里使用工厂模式创建视图
        switch (viewType) {
            // Although default comes first, Java takes it only when no case matches, so type 2
            // still builds the empty view.
            default:
                cell = new LiveAnchorInfoListViewhold(parent.getContext());
                break;
            case 2:
                cell = new EmptyViewHold(parent.getContext());
                break;
        }
        return cell;
    }


    /**
     * The caller must pass a position that is currently in range. It is synchronized on the
     * adapter instance.
     */
    public synchronized void updateItem(int position, GetLiveAnchorOrCardingResponse item) {
        items.set(position, item);
        notifyItemChanged(position, "1");
    }

}

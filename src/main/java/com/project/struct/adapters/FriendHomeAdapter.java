/*
 * Shows a mixed list of member dynamic items, an empty-page marker, a top header bean and a
 * no-more-data footer, choosing the row view by each item's runtime class. getItemViewType maps
 * each class to a numeric type, and createItemView builds the matching view holder for that type.
 * bindItem then casts the view back and fills it. The ItemsChangeListener given at construction is
 * handed to the dynamic-item rows and the header row.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.FriendHomeTopViewHold;
import com.project.struct.adapters.viewholder.FriendHomeViewHold;
import com.project.struct.adapters.viewholder.NoremoreViewHold;
import com.project.struct.callbacks.ItemsChangeListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.FriendHomeTopBean;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.GetMemberDynamicItemResponse;

public class FriendHomeAdapter extends ClickableListAdapter<Object,View> {

    private ItemsChangeListener listener;

    public FriendHomeAdapter(ItemsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() <= position || position < 0)
            return super.getItemViewType(position);
        Object data = get(position);
        if (data instanceof GetMemberDynamicItemResponse) {
            return 1;
        } else if (data instanceof EmptyPage) {
            return 2;
        }else if (data instanceof FriendHomeTopBean) {
            return 3;
        }else if (data instanceof NomoreData) {
            return 4;
        }
        return super.getItemViewType(position);

    }

    @Override
    protected void bindItem(View view, Object data, int position) {
        // This dispatch must match getItemViewType, because each cast assumes the view was created
        // for the same class. Footer items need no binding, and the empty page gets a fixed
        // description.
        if (data instanceof GetMemberDynamicItemResponse)
            ((FriendHomeViewHold) view).bindMemberItem((GetMemberDynamicItemResponse) data, position,listener);
            else if (data instanceof EmptyPage) {
            ((EmptyViewHold) view).setDescription("暂无数据");
            }else if (data instanceof FriendHomeTopBean) {
            ((FriendHomeTopViewHold) view).bindData((FriendHomeTopBean)data,position,listener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Types outside 1 to 4 produce null here.
        if (viewType == 1) {
            return new FriendHomeViewHold(parent.getContext());
        } else if (viewType == 2) {
            return new EmptyViewHold(parent.getContext());
        } else if (viewType == 3) {
            return new FriendHomeTopViewHold(parent.getContext());
        } else if (viewType == 4) {
            return new NoremoreViewHold(parent.getContext());
        }
        return null;
    }
}

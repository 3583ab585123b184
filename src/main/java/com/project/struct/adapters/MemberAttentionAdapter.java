/*
 * Picks a row layout for member relationship lists from the tab type and each item's fields. On
 * tab "3" every item that is not an EmptyPage gets type 33. On other tabs, follow status "4" gives
 * 33, and any other member item gets a tens part from its shielding flag plus a units part from
 * its follow status. createItemView maps every combined code to MyFriendViewHold and emptyViewType
 * to EmptyViewHold, and bindItem shows an empty-state message chosen by tab.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.MyFriendViewHold;
import com.project.struct.callbacks.IndexedItemListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MemberAttentionModel;
import com.wangyi.jufeng.R;

public class MemberAttentionAdapter extends ClickableListAdapter<Object, View> {
    /**
     * Set to 2 so it cannot collide with the combined codes, which run from 11 to 33.
     */
    private final int emptyViewType = 2;
    private IndexedItemListener listener;
    private String tabType;

    public MemberAttentionAdapter(IndexedItemListener listener, String tabType) {
        this.listener = listener;
        this.tabType = tabType;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if("3".equals(tabType)){
            if (item instanceof EmptyPage) {
                return emptyViewType;
            }else{
                return 33;
            }
        }else{
            if (item instanceof MemberAttentionModel) {
                if ("4".equals(((MemberAttentionModel) item).getFollowStatus())) {
                    return 33;
                }
                // Units part: follow status "1" or "2" gives 2, and any other status gives 1.
                int canAttetion = "1".equals(((MemberAttentionModel) item).getFollowStatus()) ||
                        "2".equals(((MemberAttentionModel) item).getFollowStatus()) ?
                        2 : 1;
                // Tens part defaults to 30; only tab "1" with shielding "0" (20) or "1" (10)
                // changes it.
                int canDynamic = 30;
                if("1".equals(tabType)){
                    if("0".equals(((MemberAttentionModel) item).getShieldingDynamics())) {
                        canDynamic = 20;
                    } else if ("1".equals(((MemberAttentionModel) item).getShieldingDynamics())) {
                        canDynamic = 10;
                    }
                }
                // Example: tab "1", shielding "0" and follow status "2" give 20 + 2 = 22.
                return canDynamic + canAttetion;
            } else if (item instanceof EmptyPage) {
                return emptyViewType;
            }
        }
        // Items that are neither members nor empty pages fall back to the base class view type.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View view, Object item, int position) {
        if (item instanceof MemberAttentionModel) {
            ((MyFriendViewHold) view).setData((MemberAttentionModel) item, position, tabType, listener);
            ((MyFriendViewHold) view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    listener.onIndexedItem(position, (MemberAttentionModel) item);
                }
            });
        }else if(item instanceof EmptyPage){
            // A tab value outside "1" to "5" leaves the empty view without a message.
            if("3".equals(tabType)){
                ((EmptyViewHold)view).setDescriptionWithIcon("暂无数据，快去邀请好友吧~", R.mipmap.icon_empty);
            }else if("1".equals(tabType)){
                ((EmptyViewHold)view).setDescriptionWithIcon("暂无数据，快去动态圈转转~", R.mipmap.icon_empty);
            }else if("2".equals(tabType)){
                ((EmptyViewHold)view).setDescriptionWithIcon("竟然没有粉丝，快去参与互动圈粉吧~", R.mipmap.icon_empty);
            }else if("4".equals(tabType) || "5".equals(tabType)){
                ((EmptyViewHold)view).setDescriptionWithIcon("空空如也~", R.mipmap.icon_empty);
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Combinations not listed return null.
        switch (viewType) {
            case 11:
            case 21:
            case 12:
            case 22:
            case 31:
            case 32:
            case 33:
                return new MyFriendViewHold(parent.getContext());
            case emptyViewType    :
                return new EmptyViewHold(parent.getContext());
        }
        return null;
    }
}

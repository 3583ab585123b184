/*
 * Drives a list whose items come from several model classes, each mapped to a numeric view type
 * and a matching holder. bindItem passes the shared MemberDynamicListener into every holder that
 * binds data. Each refresh method finds a row by its model class and rebinds only that row through
 * notifyItemChanged. refreshDynamicTable also sets a one-shot pendingHighlight flag; the next bind
 * of the dynamic table row hands it to the holder and then clears it.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.FriendHomeViewHold;
import com.project.struct.adapters.viewholder.MineBottomViewHold;
import com.project.struct.adapters.viewholder.MineDyanmicTableViewHold;
import com.project.struct.adapters.viewholder.MineTitileTopViewHold;
import com.project.struct.adapters.viewholder.NoremoreViewHold;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MineBottomItemData;
import com.project.struct.models.MineDynamicTableData;
import com.project.struct.models.MineTopTitleItemData;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.GetMchtShopDynamicListItemResponse;

public class MineAdapter extends ClickableListAdapter<Object, View> {

    private MemberDynamicListener listener;

    /**
     * One-shot flag: refreshDynamicTable sets it, and the next bind of a MineDynamicTableData row
     * clears it, so only that rebind receives true.
     */
    private boolean pendingHighlight = false;

    public MineAdapter(MemberDynamicListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing list or an out-of-range position falls back to the base type instead of
        // calling get.
        if (items == null || items.size() <= position || position < 0 ) {
            return super.getItemViewType(position);
        }

        Object item = get(position);
        // Codes are 1 for shop dynamics, 2 for the empty page, 3 for the top title, 4 for no-more,
        // 5 for the dynamic table and 6 for the bottom item; createItemView must use the same
        // numbers.
        if (item instanceof GetMchtShopDynamicListItemResponse) {
            return 1;
        } else if (item instanceof EmptyPage) {
            return 2;
        }else if (item instanceof NomoreData) {
            return 4;
        }else if (item instanceof MineDynamicTableData) {
            return 5;
        } else if (item instanceof MineBottomItemData) {
            return 6;
        } else if (item instanceof MineTopTitleItemData) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View view, Object item, int position) {
        // NomoreData rows are not bound here and show as created.
        if (item instanceof EmptyPage) {
            EmptyViewHold v = (EmptyViewHold) view;
            v.setDescription("暂无数据");
        }
        else if (item instanceof GetMchtShopDynamicListItemResponse) {
            FriendHomeViewHold v = (FriendHomeViewHold) view;
            v.bindShopItem((GetMchtShopDynamicListItemResponse) item, position, listener);
        } else if (item instanceof MineDynamicTableData) {
            MineDyanmicTableViewHold v = (MineDyanmicTableViewHold) view;
            v.bindData((MineDynamicTableData) item, position, listener,this.pendingHighlight);
            // The flag is reset right after the first table bind that used it, so later binds pass
            // false.
            if (this.pendingHighlight) {
                this.pendingHighlight = false;
            }
        }else if (item instanceof MineBottomItemData) {
            MineBottomViewHold v = (MineBottomViewHold) view;
            v.bindData((MineBottomItemData) item, position, listener);
        }else if (item instanceof MineTopTitleItemData) {
            MineTitileTopViewHold v = (MineTitileTopViewHold) view;
            v.bindData((MineTopTitleItemData) item, position, listener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FriendHomeViewHold(parent.getContext());
        }
        else if (viewType == 2) {
            return new EmptyViewHold(parent.getContext());
        }
         else if (viewType == 4) {
            return new NoremoreViewHold(parent.getContext());
        }
        else if (viewType == 5) {
            return new MineDyanmicTableViewHold(parent.getContext());
        }
        else if (viewType == 6) {
            return new MineBottomViewHold(parent.getContext());
        }
        else if (viewType == 3) {
            return new MineTitileTopViewHold(parent.getContext());
        }
        // Returns null for any code outside 1 to 6.
        return null;
    }

    public synchronized int findDynamicTablePosition() {
        // Returns the index of the first table row, or -1 when there is none.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MineDynamicTableData) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void refreshBottomItem() {
        int position = -1;
        // The whole list is scanned and the last matching index is kept; refreshDynamicTable and
        // refreshTopTitle work the same way.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MineBottomItemData) {
                position = i;
            }
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    public synchronized void refreshDynamicTable() {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MineDynamicTableData) {
                position = i;
            }
        }
        // The flag is set even when no table row exists; it then stays true until a table row is
        // bound later.
        this.pendingHighlight = true;
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    public synchronized void refreshTopTitle() {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MineTopTitleItemData) {
                position = i;
            }
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }
}

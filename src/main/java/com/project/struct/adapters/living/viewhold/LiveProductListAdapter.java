/*
 * Backs a product-management list in which each row is either a GetProductManagerListItemResponse
 * or an EmptyData placeholder. getItemViewType and createItemView agree on code 2 for the
 * placeholder and 1 for everything else, and bindItem casts each view to the matching holder. The
 * bulk operations all change the inherited items list while synchronized on the adapter, then
 * report the change with payload "1". These operations are selecting, clearing sequence numbers,
 * removing selected rows, replacing one row and sorting by sequence number. The callback and the
 * showSeqNo flag go to every product row on bind.
 */
package com.project.struct.adapters.living.viewhold;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.listeners.ProductManagerCallback;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.models.EmptyData;
import com.project.struct.network.models.responses.living.GetProductManagerListItemResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LiveProductListAdapter extends ClickableListAdapter<Object, View> {

    /**
     * Receives row and placeholder actions, and is handed to both holder types.
     */
    ProductManagerCallback listener;

    public LiveProductListAdapter(ProductManagerCallback listener) {
        this.listener = listener;
    }

    /**
     * Read only at bind time, so a change shows once rows are rebound, which setShowSeqNo
     * triggers.
     */
    boolean showSeqNo = false;


    @Override
    public int getItemViewType(int position) {
        if (get(position) instanceof EmptyData) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    protected void bindItem(View view, Object item, int position) {
        if (item instanceof GetProductManagerListItemResponse) {
            ((LiveProductMangerListViewhold) view).bindData((GetProductManagerListItemResponse) item, position, listener, showSeqNo);
        } else if (item instanceof EmptyData) {
            ((EmptyViewHold) view).setDescriptionAndAction("暂无数据", listener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new EmptyViewHold(parent.getContext());
        } else {
            return new LiveProductMangerListViewhold(parent.getContext());
        }
    }

    /**
     * Only rows marked selected lose their sequence number; unselected rows keep theirs. The whole
     * range is refreshed afterwards.
     */
    public synchronized void clearSeqNo() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GetProductManagerListItemResponse) {
                if (((GetProductManagerListItemResponse) items.get(i)).isSelect()) {
                    ((GetProductManagerListItemResponse) items.get(i)).setSeqNo("");
                }
            }
        }
        notifyItemRangeChanged(0, items.size(), "1");
    }

    public synchronized void removeSelected() {
        // Works on a copy so rows can be dropped through the iterator, then replaces the adapter
        // contents with the survivors via clear and addAll. Null entries and placeholders are
        // kept.
        List<Object> tempItems = new ArrayList<>();
        tempItems.addAll(items);
        Iterator<Object> iterator = tempItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (null == next)
                continue;
            if (next instanceof GetProductManagerListItemResponse) {
                if (((GetProductManagerListItemResponse) next).isSelect()) {
                    iterator.remove();
                }
            }
        }
        clear();
        addAll(tempItems);
    }

    public synchronized void selectAll(boolean select) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GetProductManagerListItemResponse) {
                ((GetProductManagerListItemResponse) items.get(i)).setSelect(select);
            }
        }
        notifyItemRangeChanged(0, items.size(), "1");
    }

    /**
     * position must lie inside the current list, or List.set throws IndexOutOfBoundsException.
     */
    public synchronized void updateItem(int position, GetProductManagerListItemResponse obj) {
        items.set(position, obj);
        notifyItemChanged(position, "1");
    }

    public synchronized void setShowSeqNo(boolean flag) {
        this.showSeqNo = flag;
        // Sorting runs whether the flag is turned on or off. Lists of zero or one row are left as
        // they are.
        if (items.size()> 1) {
            Collections.sort(items, seqComparator);
        }
        notifyItemRangeChanged(0, items.size(), "1");
    }

    /**
     * Orders rows by ascending numeric sequence number and treats an empty one as
     * Integer.MAX_VALUE so it goes last. Example: "3" against "" gives 3 - 2147483647, a negative
     * result, so the "3" row comes first. Two empty values compare equal.
     */
    private Comparator seqComparator =
            (Comparator<GetProductManagerListItemResponse>) (o1, o2) -> {
                int second;
                int first;
                if (TextUtils.isEmpty(o1.getSeqNo())) {
                    second = Integer.MAX_VALUE;
                } else {
                    second = Integer.valueOf(o1.getSeqNo());
                }
                if (TextUtils.isEmpty(o2.getSeqNo())) {
                    first = Integer.MAX_VALUE;
                } else {
                    first = Integer.valueOf(o2.getSeqNo());
                }
                return second - first;
            };
}

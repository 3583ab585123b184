/*
 * Shows a mixed list of preferential size items and empty-page placeholders in one list adapter.
 * getItemViewType maps each item's class to a type code, createItemView builds the view for that
 * code, and bindItem casts the view back by the item's class, so all three must keep the same
 * pairing: 1 for size items and 3 for empty pages. clearSelection and selectItem change the select
 * flags on the shared items and then rebind every position with the payload "1".
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BreakCodePreferenceSizeSelectViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.BreakCodeItemListener;
import com.project.struct.models.BreakCodePreferentialSizeItem;
import com.project.struct.models.EmptyPage;

public class BreakCodeAdapter extends ClickableListAdapter<Object, View> {
    /**
     * Handed unchanged to each size row in bindItem; it is assigned only in the constructor.
     */
    private BreakCodeItemListener sizeListener;

    public BreakCodeAdapter(BreakCodeItemListener listener){
        this.sizeListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        Object object = get(position);
        if (object instanceof BreakCodePreferentialSizeItem){
            return 1;
        }else if (object instanceof EmptyPage){
            return 3;
        }
        // Items of any other class fall through to the base adapter's type.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View holer, Object item, int position) {

        // The empty-page row is given a fixed description text on every bind.
        if (item instanceof EmptyPage){
            ((EmptyViewHold) holer).setDescription("暂无数据");
        }else if (item instanceof BreakCodePreferentialSizeItem){
            ((BreakCodePreferenceSizeSelectViewHold) holer).bindData(sizeListener, (BreakCodePreferentialSizeItem) item, position);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View viewHolder;
        switch (viewType){
            case 1:
                viewHolder = new BreakCodePreferenceSizeSelectViewHold(parent.getContext());
                break;
            case 3:
                viewHolder = new EmptyViewHold(parent.getContext());
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    public void clearSelection(){
        for (Object object: items) {
            if (object instanceof BreakCodePreferentialSizeItem){
                ((BreakCodePreferentialSizeItem)object).setSelect(false);
            }
        }
        // The range covers every position, including empty-page rows, so each row is rebound with
        // the payload.
        notifyItemRangeChanged(0, items.size(), "1");
    }

    public synchronized void selectItem(BreakCodePreferentialSizeItem item){
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof  BreakCodePreferentialSizeItem){
                // Every size item whose id differs from the given item's id is deselected, and the
                // matching item's flag is left as it is. The given item's getId() must not return
                // null, because equals is called on it.
                if (!item.getId().equals(((BreakCodePreferentialSizeItem) items.get(i)).getId())) {
                    ((BreakCodePreferentialSizeItem) items.get(i)).setSelect(false);
                }
            }
        }
        notifyItemRangeChanged(0, items.size(), "1");
    }
}

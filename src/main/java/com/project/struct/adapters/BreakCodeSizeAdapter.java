/*
 * Renders a mixed list in which product type items become title rows, size items become selectable
 * size rows and an EmptyPage becomes a placeholder with a fixed description. getItemViewType maps
 * each item's class to a view type, and createItemView builds the matching holder for that type.
 * bindItem then casts the view back using the same class test, so the three mappings must stay in
 * step. The shared listener is handed to both title and size rows, and clearSelection resets size
 * rows in place.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BreakCodePreferenceSizeSelectViewHold;
import com.project.struct.adapters.viewholder.BreakCodePreferenceSizeTitleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.BreakCodeItemListener;
import com.project.struct.models.BreakCodePreferentialProductTypeNameItem;
import com.project.struct.models.BreakCodePreferentialSizeItem;
import com.project.struct.models.EmptyPage;

public class BreakCodeSizeAdapter extends ClickableListAdapter<Object, View> {

    /**
     * Passed to every title and size row at bind time, together with that row's position.
     */
    private BreakCodeItemListener sizeListener;
    public BreakCodeSizeAdapter(BreakCodeItemListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type numbers are: product type item gives 2, size item gives 1 and EmptyPage gives 3.
        // Any other object falls back to the base class type.
        Object object = get(position);
        if (object instanceof BreakCodePreferentialProductTypeNameItem) {
            return 2;
        } else if (object instanceof BreakCodePreferentialSizeItem) {
            return 1;
        } else if (object instanceof EmptyPage) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View view, Object object, final int position) {
        if (object instanceof BreakCodePreferentialProductTypeNameItem) {
            BreakCodePreferenceSizeTitleViewHold viewHold = (BreakCodePreferenceSizeTitleViewHold) view;
            viewHold.bindData(sizeListener, (BreakCodePreferentialProductTypeNameItem) object, position);
        } else if (object instanceof EmptyPage) {
            EmptyViewHold viewHold = (EmptyViewHold) view;
            viewHold.setDescription("暂无数据");
        } else if (object instanceof BreakCodePreferentialSizeItem) {
            BreakCodePreferenceSizeSelectViewHold viewHold = (BreakCodePreferenceSizeSelectViewHold) view;
            viewHold.bindData(sizeListener, (BreakCodePreferentialSizeItem) object, position);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new EmptyViewHold(parent.getContext());
            case 2:
                return new BreakCodePreferenceSizeTitleViewHold(parent.getContext());
            case 1:
                return new BreakCodePreferenceSizeSelectViewHold(parent.getContext());
        }
        return null;
    }

    public void clearSelection() {
        // 清空选择
        for (Object object : items) {
            if (object instanceof BreakCodePreferentialSizeItem) {
                ((BreakCodePreferentialSizeItem) object).setSelect(false);
            }
        }
        // Every row is notified, not only size rows, with the payload "1" attached to each change.
        // The items are edited in place, so the list itself is not replaced.
        notifyItemRangeChanged(0, items.size(), "1");
    }
}

/*
 * Renders a mixed list of EmptyPage placeholders and MechatStoryMode entries. getItemViewType maps
 * them to types 0 and 1, createItemView builds EmptyViewHold or MechatStoryItemViewHold for those
 * types, and bindItem casts back by the item's class. Each story row receives the result listener,
 * while the dismiss listener goes only to an empty page whose return code is "1000".
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.MechatStoryItemViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.StringResultListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MechatStoryMode;

public class MechatStoryAdapter extends ClickableListAdapter<Object, View> {
    private StringResultListener resultListener;
    private DismissListener dismissListener;

    public MechatStoryAdapter(StringResultListener resultListener, DismissListener dismissListener) {
        this.resultListener=resultListener;
        this.dismissListener=dismissListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (get(position) instanceof EmptyPage) return 0;
        if (get(position) instanceof MechatStoryMode) return 1;
        // Any other item class falls back to the base adapter's view type.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        if (item instanceof MechatStoryMode) {
            MechatStoryMode mode= (MechatStoryMode) item;
            ((MechatStoryItemViewHold)itemView).bindData(mode,resultListener);
        } else if (item instanceof EmptyPage) {
            EmptyViewHold emptyViewHold = (EmptyViewHold) itemView;
            EmptyPage emptyPage = (EmptyPage) item;
            emptyViewHold.showPage(emptyPage);
            // The constant comes first in equals, so a null return code simply skips the extra
            // button. A matching code adds a tap-to-refresh button wired to dismissListener.
            if("1000".equals(emptyPage.getReturnCode()))
                emptyViewHold.showDismissShopButton("点击刷新",dismissListener);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 0) return new EmptyViewHold(parent.getContext());
        if (viewType == 1) return new MechatStoryItemViewHold(parent.getContext());
        return null;
    }

}

/*
 * Lists business-college circle cards, or an empty-page placeholder when there is nothing to show.
 * getItemViewType gives circle items type 1 and EmptyPage type 2; createItemView builds the
 * matching holder, and bindItem casts the view back by item class. Each circle card receives the
 * CircleItemListener twice: once through bind for the actions inside the card, and once as a
 * whole-card click that reports the item and its position.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.MyApplication;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.viewhold.FindFunSendCircleBusinessCollegeViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.CircleItemListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GetCircleItem;
import com.project.struct.utils.CommonUtils;

public class FindFunCircleBusinessAdapter extends ClickableListAdapter<Object, View> {


    private CircleItemListener listener;

    public FindFunCircleBusinessAdapter(CircleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        Object item = get(position);
        if (item instanceof GetCircleItem) {
            // The literal types 1 and 2 must match the case labels in createItemView.
            type = 1;
        } else if (item instanceof EmptyPage) {
            type = 2;
        } else {
            type = super.getItemViewType(position);
        }
        return type;
    }

    @Override
    protected void bindItem(View view, Object item, int position) {
        if (item instanceof GetCircleItem) {
            FindFunSendCircleBusinessCollegeViewHold holder = (FindFunSendCircleBusinessCollegeViewHold) view;
            holder.bind(listener, (GetCircleItem) item, position);
            // A fresh click listener is installed on every bind and replaces the previous one, so
            // a recycled card reports the item and position from its latest bind, not from an
            // earlier one.
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCircleItemClick((GetCircleItem) item, position);
                }
            });
        } else if (item instanceof EmptyPage) {
            EmptyViewHold holder = (EmptyViewHold) view;
            holder.setDescription("暂无数据");
            ViewGroup.LayoutParams params = holder.getRlRoot().getLayoutParams();
            // The placeholder height is the screen height minus 65dp. On a 1920 px screen at
            // density 3, 65dp is 195 px, which gives 1725 px. The width keeps its value from the
            // layout.
            params.height = CommonUtils.getScreenHeight(MyApplication.getInstance()) - com.blankj.utilcode.util.SizeUtils.dp2px(65.0F);
            holder.getRlRoot().setLayoutParams(params);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        switch (viewType) {
            case 1:
                cell = new FindFunSendCircleBusinessCollegeViewHold(parent.getContext());
                break;
            case 2:
                cell = new EmptyViewHold(parent.getContext());
                break;
        }
        return cell;
    }
}

/*
 * Lists hot circles for a send-to-circle picker, or an empty-page placeholder when there are none.
 * Circle items get type 1 and EmptyPage gets type 2; createItemView builds the matching holder and
 * bindItem casts the view back by item class. Each circle row is bound with the action listener,
 * its own position and the adapter-wide selectedPosition, so the holder can compare the last two
 * to tell whether it is the selected row.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.MyApplication;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.viewhold.FindFunSendCircleHotViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.CircleItemActionListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GetCircleItem;
import com.project.struct.utils.CommonUtils;

public class FindFunSendCircleHotAdapter extends ClickableListAdapter<Object, View> {


    private CircleItemActionListener listener;
    /**
     * -1 means no row is selected. No valid position equals it, so no row compares as selected.
     */
    private int selectedPosition=-1;

    public FindFunSendCircleHotAdapter(CircleItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        Object item = get(position);
        if (item instanceof GetCircleItem) {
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
            FindFunSendCircleHotViewHold holder = (FindFunSendCircleHotViewHold) view;
            // selectedPosition is read at bind time, so a row shows the selection state that was
            // current when it was last bound.
            holder.bindData(listener, (GetCircleItem) item, position,selectedPosition);
        } else if (item instanceof EmptyPage) {
            EmptyViewHold holder = (EmptyViewHold) view;
            holder.setDescription("暂无数据");
            ViewGroup.LayoutParams params = holder.getRlRoot().getLayoutParams();
            // The placeholder height is the screen height minus 65dp (1725 px on a 1920 px screen
            // at density 3); its width is left as it is.
            params.height = CommonUtils.getScreenHeight(MyApplication.getInstance()) - com.blankj.utilcode.util.SizeUtils.dp2px(65.0F);
            holder.getRlRoot().setLayoutParams(params);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        switch (viewType) {
            case 1:
                cell = new FindFunSendCircleHotViewHold(parent.getContext());
                break;
            case 2:
                cell = new EmptyViewHold(parent.getContext());
                break;
        }
        return cell;
    }

    /**
     * Only stores the value and sends no notification. Rows that are already visible show the new
     * selection only after the caller refreshes them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

/*
 * Shows a post's comments as a mixed list holding comment rows, an empty-page placeholder and a
 * "no more" footer. getItemViewType turns each item's class into one of three int types, and
 * createItemView builds the matching view for that int. bindItem then checks the item's class
 * again and casts the recycled view to the holder that createItemView made for it. The
 * class-to-type mapping in getItemViewType and the case labels in createItemView must stay in
 * step, or a cast in bindItem will fail. Items of any other class fall back to the base adapter's
 * view type.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.MyApplication;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.viewhold.DynamicDetailCommentViewHold;
import com.project.struct.adapters.living.viewhold.ItemNomoreViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.living.GetReleaseDynamicComment;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class DynamicDetailCommentAdapter extends ClickableListAdapter<Object, View> {
    /**
     * These are private final ints with constant initializers, so they count as compile-time
     * constants and can serve as case labels in createItemView's switch.
     */
    private final int typeComment = 1;
    private final int typeEmpty = 2;
    private final int typeNomore = 3;


    private GenericItemListener listener;

    public DynamicDetailCommentAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // get(position) reads from the base adapter's item list; the same list feeds bindItem, so
        // the type chosen here matches the item bound later.
        Object item = get(position);
        if (item instanceof GetReleaseDynamicComment) {
            type = typeComment;
        } else if (item instanceof EmptyPage) {
            type = typeEmpty;
        } else if (item instanceof NomoreData) {
            type = typeNomore;
        } else {
            type = super.getItemViewType(position);
        }

        return type;
    }

    @Override
    protected void bindItem(View view, Object item, int position) {

        if (item instanceof GetReleaseDynamicComment) {
            DynamicDetailCommentViewHold holder = (DynamicDetailCommentViewHold) view;
            // The listener is handed to the comment row, so actions inside the row reach the
            // caller's GenericItemListener together with the row's position.
            holder.bind((GetReleaseDynamicComment) item, position, listener);

        } else if (item instanceof EmptyPage) {
            EmptyViewHold holder = (EmptyViewHold) view;
            holder.setDescriptionWithIcon("暂无数据~", R.mipmap.icon_empty);
            ViewGroup.LayoutParams params = holder.getRlRoot().getLayoutParams();
            // The placeholder takes the full screen width and half the screen height, measured
            // from the application context; on a 1080×1920 screen it becomes 1080×960 px.
            params.width = CommonUtils.getScreenWidth(MyApplication.getInstance());
            params.height = CommonUtils.getScreenHeight(MyApplication.getInstance()) / 2;
            holder.getRlRoot().setLayoutParams(params);
        } else if (item instanceof NomoreData) {
            ItemNomoreViewHold holder = (ItemNomoreViewHold) view;
            // The footer background is set again on each bind, so a recycled footer view always
            // shows this color.
            holder.getRlNoMore().setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.color_FFF4F4F4));
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        switch (viewType) {
            case typeComment:
                cell = new DynamicDetailCommentViewHold(parent.getContext());
                break;
            case typeEmpty:
                cell = new EmptyViewHold(parent.getContext());
                break;
            case typeNomore:
                cell = new ItemNomoreViewHold(parent.getContext());
                break;

        }
        return cell;
    }
}

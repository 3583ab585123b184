/*
 * Feeds a staggered grid of release-dynamic cards, plus two full-row placeholders: an EmptyPage
 * view and a notice view shown for any String item. getItemViewType maps item classes to the types
 * 1 to 3, createItemView builds the matching holder, and bindItem casts the view back by item
 * class. When a holder attaches to the window, any item that is not a dynamic card is stretched
 * across all grid columns. removeByReleaseId and updateItem change the shared items list in place
 * and send change notifications with the payload "1".
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.MyApplication;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.living.viewhold.FindFunRecommendViewHold;
import com.project.struct.adapters.living.viewhold.NoticeEmptyViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.ReleaseDynamicListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;
import com.project.struct.utils.CommonUtils;

public class FindFunRecommendAdapter extends ClickableListAdapter<Object, View> {

    private ReleaseDynamicListener listener;

    public FindFunRecommendAdapter(ReleaseDynamicListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true whenever the holder's layout params are
     * StaggeredGridLayoutManager.LayoutParams, that is, whenever the view is laid out by a
     * staggered grid. It does not check whether the view is already full span. It guards the cast
     * that setFullSpan performs.
     */
    private boolean isFullSpan(RecyclerView.ViewHolder viewHolder) {
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        boolean result = lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        Object item = get(position);
        if (item instanceof GetReleaseDynamicListItemResponse) {
            type = 1;
        } else if (item instanceof EmptyPage) {
            type = 2;
        } else if (item instanceof String) {
            // Any String item, whatever its text, is drawn as the notice placeholder.
            type = 3;
        } else {
            type = super.getItemViewType(position);
        }
        return type;
    }

    @Override
    protected void bindItem(View view, Object item, int position) {
        if (item instanceof GetReleaseDynamicListItemResponse) {
            FindFunRecommendViewHold holder = (FindFunRecommendViewHold) view;
            holder.bind(listener, (GetReleaseDynamicListItemResponse) item, position);
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click anywhere on the card calls onItemShare with the item and the
                    // position captured at this bind.
                    listener.onItemShare((GetReleaseDynamicListItemResponse) item, position);
                }
            });
        } else if (item instanceof EmptyPage) {
            EmptyViewHold holder = (EmptyViewHold) view;
            holder.setDescription("暂无数据");
            ViewGroup.LayoutParams params = holder.getRlRoot().getLayoutParams();
            params.width = CommonUtils.getScreenWidth(MyApplication.getInstance());
            params.height = CommonUtils.getScreenHeight(MyApplication.getInstance()) - com.blankj.utilcode.util.SizeUtils.dp2px(65.0F);
            holder.getRlRoot().setLayoutParams(params);
        } else if (item instanceof String) {
            NoticeEmptyViewHold holder = (NoticeEmptyViewHold) view;
            // The notice view gets the ReleaseDynamicListener, so its own controls report to the
            // same caller.
            holder.setListener(listener);
            ViewGroup.LayoutParams params = holder.getRlRoot().getLayoutParams();
            // Both placeholders take the full screen width, and the screen height minus 65dp. For
            // example, 1920 px minus 195 px at density 3 gives 1725 px.
            params.width = CommonUtils.getScreenWidth(MyApplication.getInstance());
            params.height = CommonUtils.getScreenHeight(MyApplication.getInstance()) - com.blankj.utilcode.util.SizeUtils.dp2px(65.0F);
            holder.getRlRoot().setLayoutParams(params);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View cell = null;
        switch (viewType) {
            case 1:
                cell = new FindFunRecommendViewHold(parent.getContext());
                break;
            case 2:
                cell = new EmptyViewHold(parent.getContext());
                break;
            case 3:
                cell = new NoticeEmptyViewHold(parent.getContext());
                break;
        }
        return cell;
    }

    /**
     * Removes the first dynamic card whose releaseId equals the given ID. A null ID, or an ID that
     * no card matches, leaves the list unchanged and sends no notification. It is synchronized on
     * the adapter, as updateItem is.
     */
    public synchronized void removeByReleaseId(String releaseId) {
        if (null == releaseId) {
            return;
        }
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GetReleaseDynamicListItemResponse) {
                // Only GetReleaseDynamicListItemResponse entries are compared; placeholders and
                // String items are skipped.
                if (releaseId.equals(((GetReleaseDynamicListItemResponse) items.get(i)).getReleaseId())) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1) {
            items.remove(position);
            // The removal notice lets the grid animate the gap away. The range notice that follows
            // marks the rows from that index onward as changed, because their positions, which
            // bindItem's click listeners captured, have moved up by one.
            notifyItemRemoved(position);
            //更新数据
            notifyItemRangeChanged(position, items.size(), "1");
        }
    }

    /**
     * Sets full span only for items that are not dynamic cards, so placeholders cover every
     * column. The cast assumes StaggeredGridLayoutManager params; onViewAttachedToWindow checks
     * this through isFullSpan before calling here.
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder, int position) {
        if (!(get(position) instanceof GetReleaseDynamicListItemResponse)) {
            //通过LayoutParams将子View填充至行
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }


    @Override
    public void onViewAttachedToWindow(ItemViewHolder<View> holder) {
        super.onViewAttachedToWindow(holder);
        if (isFullSpan(holder)) {
            // The layout position is read when the view attaches and is used to look up the item
            // that decides the span.
            int adapterPosition = holder.getLayoutPosition();
            setFullSpan(holder, adapterPosition);
        }
    }

    /**
     * Replaces the item at position and sends payload "1" for that row only. The caller must pass
     * a position that is currently valid in items.
     */
    public synchronized void updateItem(GetReleaseDynamicListItemResponse item, int position) {
        items.set(position, item);
        notifyItemChanged(position, "1");
    }
}

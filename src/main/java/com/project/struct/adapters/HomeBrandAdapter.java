/*
 * Feeds a mixed home-brand list to a RecyclerView by mapping each item's class to a view type and
 * a custom view. getItemViewType picks the type from the item's class, createItemView builds the
 * matching view for that type, and bindItem casts the created view back and fills it, so the three
 * must stay in step. onViewRecycled cancels pending Glide image loads on recycled custom-list
 * rows, and aspectRatio is handed to those rows when they bind.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.HomeBrandViewHold;
import com.project.struct.adapters.viewholder.MyBunddleViewHold;
import com.project.struct.adapters.viewholder.NewBrandGroupViewHold;
import com.project.struct.adapters.viewholder.NewBrandTitleViewHold;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GroupTeMaiModle;
import com.project.struct.models.NewBrandTitleModel;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.NewBrandGroupResponse;

public class HomeBrandAdapter extends ClickableListAdapter<Object, View> {


    /**
     * getItemViewType and createItemView both read these, so each value must stay distinct or two
     * item classes would share one view.
     */
    public static int VIEW_TYPE_NEW_BRAND_GROUP = 1;
    public static int VIEW_TYPE_DECORATE_MODULE = 2;
    public static int VIEW_TYPE_CUSTOM_LIST=3;
    public static int VIEW_TYPE_EMPTY=4;
    public static int VIEW_TYPE_NEW_BRAND_TITLE=5;
    public static int VIEW_TYPE_GROUP_TEMAI=6;

    /**
     * Width-to-height ratio string passed to custom-list rows each time they bind.
     */
    private String aspectRatio="3:1";//图片比例



    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof NewBrandGroupResponse)
            return VIEW_TYPE_NEW_BRAND_GROUP;
        if (item instanceof DecorateModuleListModel)
            return VIEW_TYPE_DECORATE_MODULE;
        if (item instanceof CustomListResponse)
            return VIEW_TYPE_CUSTOM_LIST;
        if (item instanceof EmptyPage)
            return VIEW_TYPE_EMPTY;
        if (item instanceof NewBrandTitleModel)
            return VIEW_TYPE_NEW_BRAND_TITLE;
        if (item instanceof GroupTeMaiModle)
            return VIEW_TYPE_GROUP_TEMAI;
        // Items of any other class fall through to the base class's view type.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        // NewBrandGroupResponse, DecorateModuleListModel and NewBrandTitleModel rows get views
        // from createItemView, but nothing is filled in here.
        if (item instanceof NewBrandGroupResponse){
        }
        else if (item instanceof DecorateModuleListModel) {
        }
        else if (item instanceof CustomListResponse) {
            // The cast holds because createItemView builds a NewBrandGroupViewHold for
            // VIEW_TYPE_CUSTOM_LIST.
            NewBrandGroupViewHold groupViewHold = (NewBrandGroupViewHold) itemView;
            groupViewHold.bindCustomList((CustomListResponse) item,aspectRatio);
        }else if(item instanceof EmptyPage){
            EmptyViewHold emptyViewHold = (EmptyViewHold) itemView;
            // Shows a fixed "No data yet" message.
            emptyViewHold.setDescription("暂无数据");
        }else if(item instanceof GroupTeMaiModle){
            HomeBrandViewHold viewHold = (HomeBrandViewHold) itemView;
            viewHold.bindGroupEntry((GroupTeMaiModle) item);

        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NEW_BRAND_GROUP)
            return new MyBunddleViewHold(parent.getContext());
        if (viewType == VIEW_TYPE_DECORATE_MODULE)
            return  new DecorateModuleViewHold(parent.getContext());
        if (viewType == VIEW_TYPE_CUSTOM_LIST)
            return  new NewBrandGroupViewHold(parent.getContext());
        if (viewType == VIEW_TYPE_EMPTY)
            return  new EmptyViewHold(parent.getContext());
        if (viewType == VIEW_TYPE_NEW_BRAND_TITLE)
            return  new NewBrandTitleViewHold(parent.getContext());
        if (viewType == VIEW_TYPE_GROUP_TEMAI)
            return  new HomeBrandViewHold(parent.getContext());
        return null;
    }

    @Override
    public void onViewRecycled(ItemViewHolder<View> holder) {
        super.onViewRecycled(holder);
        // Only custom-list rows hold product images; clearing their Glide requests stops a late
        // image from landing in a reused view.
        if (holder.getView() instanceof NewBrandGroupViewHold){
            NewBrandGroupViewHold viewHold= (NewBrandGroupViewHold) holder.getView();
            // Only productTwo is checked, and when it exists all three product images are cleared
            // together.
            if (viewHold.getProductTwo()!= null){
                Glide.clear(viewHold.getProductTwo().getProductImg());
                Glide.clear(viewHold.getProductOne().getProductImg());
                Glide.clear(viewHold.getProductThree().getProductImg());
            }
        }
    }

    public void setAspectRatio(String aspectRatio) {
        // Takes effect for rows bound afterwards, because nothing is notified here; rows already
        // on screen keep the old ratio until they rebind.
        this.aspectRatio = aspectRatio;
    }
}

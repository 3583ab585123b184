/*
 * Lists SelectedActivitiesModel entries or an EmptyPage placeholder. The item's class picks type
 * 1001 or 1002, createItemView builds the matching holder, and bindItem casts back. All row clicks
 * go through one shared OnActivityClickListener, which forwards the model to the
 * GenericItemListener's onItemSelected when that listener is not null.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.SelectedActivitiesViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.SelectedActivitiesModel;

public class SelectedActivitiesAdapter extends ClickableListAdapter<Object, View> {

    private GenericItemListener listener;
    private final int normalViewType=1001,emptyViewType=1002;

    public SelectedActivitiesAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item=get(position);
        if(item instanceof SelectedActivitiesModel)
            return normalViewType;
        else if(item instanceof EmptyPage)
            return emptyViewType;
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        if (item instanceof SelectedActivitiesModel) {
            // Along with the model and the shared click listener, the holder is told whether it
            // sits at position 0.
            SelectedActivitiesModel model= (SelectedActivitiesModel) item;
            ((SelectedActivitiesViewHold)itemView).bindData(model,position==0,activityListener);
        }else if(item instanceof EmptyPage){
            EmptyViewHold emptyViewHold= (EmptyViewHold) itemView;
            // The empty row always shows the same no-data text and reads nothing from the
            // EmptyPage.
            emptyViewHold.setDescription("暂无数据");
        }
    }

    /**
     * Field initializers run before the constructor body, but this object reads listener only when
     * clicked, so it sees the value the constructor stored. One instance serves every row.
     */
    SelectedActivitiesViewHold.OnActivityClickListener activityListener=new SelectedActivitiesViewHold.OnActivityClickListener() {
        @Override
        public void onItemClick(SelectedActivitiesModel model) {
            if(listener!=null) {
                listener.onItemSelected(model);
            }
        }
    };
    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType){
            case normalViewType:
                return new SelectedActivitiesViewHold(parent.getContext());

            case emptyViewType:
                return new EmptyViewHold(parent.getContext());
        }
        return null;
    }
}

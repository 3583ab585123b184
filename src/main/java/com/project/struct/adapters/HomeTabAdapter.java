/*
 * Builds the home category tab strip, one HomeTablayoutViewHold per MainCategoryId, handing each
 * its position and the selected index so it can draw itself as selected or not.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.HomeTablayoutViewHold;
import com.project.struct.network.models.responses.MainCategoryId;

public class HomeTabAdapter extends ClickableListAdapter<MainCategoryId, HomeTablayoutViewHold> {
    /**
     * Starts at 0, so the first tab is shown selected.
     */
    int selectedIndex = 0;


    @Override
    protected void bindItem(HomeTablayoutViewHold v, MainCategoryId o, int position) {
        v.updateTab(o, position, selectedIndex);
    }

    @Override
    protected HomeTablayoutViewHold createItemView(ViewGroup parent, int viewType) {
        return new HomeTablayoutViewHold(parent.getContext());
    }

    /**
     * Only stores the index; the caller must notify the adapter for tabs to redraw.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

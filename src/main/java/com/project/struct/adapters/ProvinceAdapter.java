/*
 * Lists regions, creating a ProvinceViewHold for every row and passing each one its region and row
 * position; item storage and clicks are left to ClickableListAdapter.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ProvinceViewHold;
import com.project.struct.models.RegionInfo;

public class ProvinceAdapter extends ClickableListAdapter<RegionInfo, ProvinceViewHold> {
    @Override
    protected void bindItem(ProvinceViewHold viewHold, RegionInfo item, int position) {
        viewHold.bindData(item, position);
    }

    @Override
    protected ProvinceViewHold createItemView(ViewGroup parent, int viewType) {
        return new ProvinceViewHold(parent.getContext());
    }
}

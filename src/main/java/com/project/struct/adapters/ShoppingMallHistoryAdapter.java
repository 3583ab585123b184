/*
 * Lists search-history entries with a single holder class. Missing items, entries with no name and
 * the entry whose name equals the fixed label string get view type -1, so those rows are recycled
 * apart from ordinary entries.
 */
package com.project.struct.adapters;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallHistoryViewhold;
import com.project.struct.models.SearchHistoryIOModel;

public class ShoppingMallHistoryAdapter extends ClickableListAdapter<SearchHistoryIOModel
        , ShoppingMallHistoryViewhold> {
    @Override
    public int getItemViewType(int position) {
        SearchHistoryIOModel iomodel=  (SearchHistoryIOModel) getItemOrNull(position);
        if(iomodel==null){
            return  -1;
        }
        if(TextUtils.isEmpty(iomodel.getSearchName()))
        {
            return -1;
        }

        if(iomodel.getSearchName().equals("清空搜索记录")){
             return  -1;
        }

        // Only ordinary named entries get the base class's view type. createItemView ignores the
        // type, so both kinds use the same holder.
        return super.getItemViewType(position);
    }
    @Override
    protected void bindItem(ShoppingMallHistoryViewhold viewHold, SearchHistoryIOModel item, int position) {
        viewHold.bindData(item);
    }

    @Override
    protected ShoppingMallHistoryViewhold createItemView(ViewGroup parent, int viewType) {
        return new ShoppingMallHistoryViewhold(parent.getContext());
    }
}

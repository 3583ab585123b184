/*
 * Static helpers that add or remove a header or footer view on a RecyclerView whose adapter is a
 * HeaderFooterAdapter; with no adapter or another adapter type, each call does nothing. Adding is
 * guarded by a zero count, so the helpers keep at most one footer and add a header only when none
 * exists.
 */
package com.project.struct.views.widget.pullview.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeaderHelper {

    /**
     * 调用此方法添加一个footer
     * 此方法要在adapter设置给RecyclerView以后使用
     */
    public static void addFooter(RecyclerView recyclerView, View footView){
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null){
            return;
        }
        if (adapter instanceof HeaderFooterAdapter){
            HeaderFooterAdapter wrapperAdapter = (HeaderFooterAdapter) adapter;
            // A footer passed in while one is already present is ignored, so call removeFooter
            // first to swap it.
            if(wrapperAdapter.getFooterViewsCount() == 0){
                wrapperAdapter.addFooterView(footView);
            }
        }
    }
    public static void removeFooter(RecyclerView recyclerView){
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null){
            return;
        }
        if (adapter instanceof HeaderFooterAdapter){
            HeaderFooterAdapter wrapperAdapter = (HeaderFooterAdapter) adapter;
            if(wrapperAdapter.getFooterViewsCount() > 0){
                // Removes the view returned by getFooterView(); with no footer, the count check
                // skips the call.
                wrapperAdapter.removeFooterView(wrapperAdapter.getFooterView());
            }
        }
    }


    /**
     * 添加一个header
     * 此方法要在adapter设置给RecyclerView以后使用
     */
    public static void addHeader(RecyclerView recyclerView, View headerView){
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null){
            return;
        }
        if (adapter instanceof HeaderFooterAdapter){
            HeaderFooterAdapter wrapperAdapter = (HeaderFooterAdapter) adapter;
            // A header is added only while the count is zero, so any later header passed in is
            // dropped.
            if(wrapperAdapter.getHeaderViewsCount() == 0){
                wrapperAdapter.addHeaderView(headerView);
            }
        }
    }

}

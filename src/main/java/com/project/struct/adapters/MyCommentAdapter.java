/*
 * Shows two kinds of rows for the user's comments: a MyCommentButtomBean gets the shop layout, and
 * every other item gets the size layout. The size views are built with the stored Activity, not
 * the parent's context.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.MyCommentShopViewHold;
import com.project.struct.adapters.viewholder.MyCommentSizeViewHold;
import com.project.struct.models.MyCommentButtomBean;
import com.project.struct.models.MyCommentListBean;

/**
 * 我的评论页面的adapter
 */
public class MyCommentAdapter extends ClickableListAdapter<Object, View>{
    private int sizeViewType = 1;
    private int shopViewType = 2;

    private Activity activity;

    public MyCommentAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a MyCommentButtomBean gets the size layout, but bindItem only fills
        // it in for a MyCommentListBean; other items stay unbound.
        if(get(position) instanceof MyCommentButtomBean){
            return shopViewType;
        }else{
            return sizeViewType;
        }
    }

    @Override
    protected void bindItem(View holder, Object item, int position) {
        if(item instanceof MyCommentButtomBean){
            ((MyCommentShopViewHold) holder).bindData((MyCommentButtomBean) item);
        }else if(item instanceof MyCommentListBean){
            ((MyCommentSizeViewHold) holder).bindData((MyCommentListBean) item, position);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if(viewType == shopViewType){
            return new MyCommentShopViewHold(parent.getContext());
        }else{
            // The size view is given the stored Activity as its context.
            return new MyCommentSizeViewHold(activity);
        }
    }
}

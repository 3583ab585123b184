/*
 * Binds CommentListModel items to CommentListViewHold rows in a ClickableListAdapter list.
 * createItemView builds each row from the activity given at construction. bindItem passes the item
 * and the shared GenericItemListener to that row's bindData, which handles display and clicks.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.CommentListViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.CommentListModel;

public class CommentListAdapter extends ClickableListAdapter<CommentListModel, CommentListViewHold> {
    private Activity activity;
    private GenericItemListener listener;

    public CommentListAdapter(Activity activity, GenericItemListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void bindItem(CommentListViewHold view, CommentListModel data, int position) {
        view.bindData(data, listener);
    }

    @Override
    protected CommentListViewHold createItemView(ViewGroup parent, int viewType) {
        return new CommentListViewHold(activity);
    }
}

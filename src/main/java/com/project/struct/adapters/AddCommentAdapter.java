/*
 * Shows a list that mixes two item kinds, each with its own row view, and gives the caller's
 * AddCommentListener to every row so rows can report rating changes and picked images by index.
 * getItemViewType picks the type from the item class. createItemView builds the matching view, and
 * bindItem casts that view back by the same item class, so all three methods must keep the same
 * pairing.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.AddCommentShopViewHold;
import com.project.struct.adapters.viewholder.AddCommentSizeViewHold;
import com.project.struct.models.AddCommentBottomModel;
import com.project.struct.models.AddCommentResponseBean;

import java.util.ArrayList;

public class AddCommentAdapter extends ClickableListAdapter<Object, View> {
    private Activity activity;
    private int viewTypeComment = 1;
    private int viewTypeSize = 2;
    private AddCommentListener listener;

    public AddCommentAdapter(Activity activity, AddCommentListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not an AddCommentBottomModel falls back to viewTypeComment, and so does
        // every AddCommentResponseBean.
        int viewType = viewTypeComment;
        Object o = get(position);
        if (o instanceof AddCommentBottomModel) {
            viewType = viewTypeSize;
        }
        return viewType;
    }

    @Override
    protected void bindItem(View holder, Object item, int position) {
        // AddCommentBottomModel items pair with AddCommentShopViewHold and AddCommentResponseBean
        // items with AddCommentSizeViewHold, as createItemView builds them. Items of any other
        // class get a view but are left unbound.
        if (item instanceof AddCommentBottomModel) {
            ((AddCommentShopViewHold) holder).bindComment((AddCommentBottomModel) item, listener, position);
        } else if (item instanceof AddCommentResponseBean) {
            ((AddCommentSizeViewHold) holder).bindData((AddCommentResponseBean) item, position, listener);
        }
    }

    @Override
    protected View createItemView(ViewGroup viewGroup, int viewType) {
        View view = null;
        if (viewType == viewTypeSize) {
            view = new AddCommentShopViewHold(viewGroup.getContext());
        } else {
            view = new AddCommentSizeViewHold(activity);
        }
        return view;
    }


    public interface AddCommentListener {
        void onSizeChanged(int index, float rating1, float rating2);

        void onImagesSelected(int index, ArrayList<String> images);
    }
}

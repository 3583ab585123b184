/*
 * Shows a list of pictures by binding each PictureModel into an ImageViewPicHold view built in
 * code. Each of the two constructors sets one of two click callbacks, and every tap goes to
 * whichever one was given.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicHold;
import com.project.struct.callbacks.ClickListener;
import com.project.struct.callbacks.ViewClickListener2;
import com.project.struct.models.PictureModel;

public class PictureAdapter extends ClickableListAdapter<PictureModel, ImageViewPicHold> {
    private ClickListener clickListener;
    private ViewClickListener2 itemClickListener2;

    public PictureAdapter(ClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    protected void bindItem(ImageViewPicHold holder, PictureModel item, int position) {
        // A new listener is set on each bind so that the captured position always matches the row
        // now shown. Each callback fires only if it is set, and each constructor sets only one.
        holder.bindPicture(item, position);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) clickListener.onClick(view);
                if (itemClickListener2 != null) itemClickListener2.onViewClick(view, position);
            }
        });
    }

    @Override
    protected ImageViewPicHold createItemView(ViewGroup parent, int viewType) {
        // The item view is built in code from the parent's context, not inflated from a layout.
        return new ImageViewPicHold(parent.getContext());
    }

    public PictureAdapter(ViewClickListener2 itemClickListener2) {
        super();
        // With this constructor, taps report the view and its row position, not only the view.
        this.itemClickListener2 = itemClickListener2;
    }
}

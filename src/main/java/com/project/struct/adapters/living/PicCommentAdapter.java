/*
 * Shows a row of comment images, each loaded through the holder's indexed loader. The adapter
 * keeps its own copy of the image list, filled in the constructor. On a click it reports that copy
 * and the clicked position, rather than the bound items, so the listener can open the whole set at
 * the tapped image.
 */
package com.project.struct.adapters.living;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicCommentImg;
import com.project.struct.callbacks.CircleItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class PicCommentAdapter extends ClickableListAdapter<String, ImageViewPicCommentImg> {
    private CircleItemActionListener listener;
    /**
     * This copy is separate from the base adapter's items; clicks report the copy, so it has to
     * match the bound items for positions to line up.
     */
    private ArrayList<String> images = new ArrayList();

    public PicCommentAdapter(CircleItemActionListener listener, List<String> images) {
        this.images.clear();
        this.listener = listener;
        this.images.addAll(images);
    }

    @Override
    protected void bindItem(ImageViewPicCommentImg holder, String item, int position) {
        holder.loadImageIndexed(item, position, 25);
        // A listener is installed on each bind and replaces the previous one, so a recycled view
        // reports the position from its latest bind.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImagesSelected(images, position);
            }
        });
    }

    @Override
    protected ImageViewPicCommentImg createItemView(ViewGroup parent, int viewType) {
        ImageViewPicCommentImg holder = new ImageViewPicCommentImg(parent.getContext());
        return holder;
    }


}

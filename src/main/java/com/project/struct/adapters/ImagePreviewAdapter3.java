/*
 * Shows one image view per string and, on a tap, hands a StringListCallback the whole image list
 * plus the tapped index.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicCommentImg;
import com.project.struct.callbacks.StringListCallback;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter3 extends ClickableListAdapter<String, ImageViewPicCommentImg> {
    private StringListCallback imageListener;
    /**
     * The constructor fills this list with the strings passed in, and clicks report this list
     * rather than the adapter's own items.
     */
    private ArrayList<String> images = new ArrayList<>();
    public ImagePreviewAdapter3( StringListCallback imageListener,List<String> images) {
        this.images.clear();
        this.imageListener = imageListener;
        this.images.addAll(images);
    }
    @Override
    protected void bindItem(ImageViewPicCommentImg itemView, String item, int position) {
        itemView.loadImage(item, position);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the bound row's position, so it points into the list captured in
                // the constructor.
                imageListener.onStringsLoaded(images,position);
            }
        });
    }

    @Override
    protected ImageViewPicCommentImg createItemView(ViewGroup parent, int viewType) {
        return new ImageViewPicCommentImg(parent.getContext());
    }
}

/*
 * Shows each image URL string as a large preview cell through ImageViewPicHold4BigImg. The
 * constructor copies the given list into its own images list. A tap on any cell hands that whole
 * list and the tapped position to the StringListCallback.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicHold4BigImg;
import com.project.struct.callbacks.StringListCallback;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter2 extends ClickableListAdapter<String, ImageViewPicHold4BigImg> {
    private ArrayList<String> images = new ArrayList<>();
    private StringListCallback listener;

    /**
     * This copy is separate from the adapter's displayed items. Callbacks report the copy, so it
     * has to match what is bound.
     */
    public ImagePreviewAdapter2(StringListCallback listener, List<String> imglist) {
        images.clear();
        this.listener = listener;
        images.addAll(imglist);
    }

    @Override
    protected void bindItem(ImageViewPicHold4BigImg view, String data, int position) {
        view.loadImage(data, position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null.
                listener.onStringsLoaded(images,position);
            }
        });
    }

    @Override
    protected ImageViewPicHold4BigImg createItemView(ViewGroup parent, int viewType) {
        return new ImageViewPicHold4BigImg(parent.getContext());
    }
}

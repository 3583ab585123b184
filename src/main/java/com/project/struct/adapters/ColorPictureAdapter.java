/*
 * Binds ColorModle items into ColorPictureViewHold rows. Each holder gets the item, its position,
 * the selected color and the shared listener, so selection display and color clicks are handled
 * inside the holder.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ColorPictureViewHold;
import com.project.struct.callbacks.ColorSelectListener;
import com.project.struct.models.ColorModle;

public class ColorPictureAdapter extends ClickableListAdapter<ColorModle, ColorPictureViewHold> {

    private ColorSelectListener colorListener;
    /**
     * This is only stored. Rows show a new value on their next bind, so a caller has to trigger a
     * rebind after setSelectedColor for the change to appear.
     */
    private String selectedColor;

    public ColorPictureAdapter(ColorSelectListener listener) {
        this.colorListener = listener;
    }

    @Override
    protected void bindItem(ColorPictureViewHold hold, ColorModle item, int position) {
        hold.bindData(item, position,  selectedColor, colorListener);
    }

    @Override
    protected ColorPictureViewHold createItemView(ViewGroup parent, int viewType) {
        return new ColorPictureViewHold(parent.getContext());
    }

    public void setSelectedColor(String selectedColor){
        this.selectedColor = selectedColor;
    }

}

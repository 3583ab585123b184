/*
 * Caches the title, subtitle, price, arrow icon and whole-row layout of a list item. Each view is
 * found by id once, when the holder is created, so binding code can set values without repeating
 * the lookups.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class GotoViewHold extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView priceText;
    public ImageView gotoIcon;
    public RelativeLayout allLayout;

    /**
     * Each lookup is cast to the widget type its field declares, so a view of another type under
     * that id throws ClassCastException here.
     */
    public GotoViewHold(View view) {
        super(view);
        titleText= (TextView) view.findViewById(R.id.textView10);
        subtitleText= (TextView) view.findViewById(R.id.textView11);
        priceText= (TextView) view.findViewById(R.id.textView12);
        gotoIcon = (ImageView) view.findViewById(R.id.iv_goto);
        allLayout = (RelativeLayout) view.findViewById(R.id.rl_all);
    }
}

/*
 * Caches the views of a section item that holds its own nested RecyclerView. It also keeps a
 * background image, a title, a content text and a top layout, each found by id once at
 * construction.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class SeckillViewHold extends RecyclerView.ViewHolder {
    public ImageView backImage;
    public RecyclerView seckillList;
    public TextView contentText;
    public TextView titleText;
    public RelativeLayout topLayout;

    public SeckillViewHold(View view) {
        super(view);
        backImage = (ImageView) view.findViewById(R.id.ivBackImage);
        // The holder only keeps this reference, so whoever binds it must give the nested list an
        // adapter and a layout manager before it shows anything.
        seckillList = (RecyclerView) view.findViewById(R.id.mSeckillRecyclerView);
        contentText = (TextView) view.findViewById(R.id.tvContent);
        titleText= (TextView) view.findViewById(R.id.textView201);
        topLayout = view.findViewById(R.id.relaTop);
    }
}

/*
 * Keeps the single image view of a logo list item, found by id once when the holder is built.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class LogoViewHold extends RecyclerView.ViewHolder {
    public ImageView logoImage;

    public LogoViewHold(View view) {
        super(view);
        logoImage= (ImageView) view.findViewById(R.id.bgitemlogo);
    }
}

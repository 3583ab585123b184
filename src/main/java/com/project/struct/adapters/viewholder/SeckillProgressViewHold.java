/*
 * Caches the views of a product item that carries a progress bar: image, title, subtitle, progress
 * description, discount, sold count, price, original price, an empty-stock image, a manage label
 * and a MySeckillProgress bar. Each view is found by id once, in the constructor, so binding for
 * each position only sets values.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.MySeckillProgress;
import com.wangyi.jufeng.R;

public class SeckillProgressViewHold extends RecyclerView.ViewHolder {
    public RelativeLayout progressLayout;
    public ImageView productImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView progressText;
    public TextView discountText;
    public TextView soldText;
    public TextView priceText;
    public MiddleLineTextView originalPriceText;
    public ImageView emptyStockImage;
    public TextView manageText;
    public MySeckillProgress progressBar;

    public SeckillProgressViewHold(View view) {
        super(view);
        progressLayout = (RelativeLayout) view.findViewById(R.id.rl_progress);
        productImage = (ImageView) view.findViewById(R.id.imageView55);
        titleText= (TextView) view.findViewById(R.id.textView212);
        subtitleText= (TextView) view.findViewById(R.id.textView213);
        progressText = (TextView) view.findViewById(R.id.tv_progress_des);
        discountText = (TextView) view.findViewById(R.id.tvDiscount);
        soldText= (TextView) view.findViewById(R.id.textView215);
        priceText= (TextView) view.findViewById(R.id.textView214);
        // The original price uses the custom MiddleLineTextView, which the generic findViewById
        // infers without a cast.
        originalPriceText = view.findViewById(R.id.middleLineTextView3);
        emptyStockImage= (ImageView) view.findViewById(R.id.ivStockEmpty);
        manageText= (TextView) view.findViewById(R.id.tv_manage_self);
        manageText= (TextView) view.findViewById(R.id.tv_manage_self);
        // The bar is the custom MySeckillProgress widget, and a different view type under this id
        // makes the cast fail when the holder is built.
        progressBar = (MySeckillProgress) view.findViewById(R.id.progressBar);
    }
}

/*
 * Caches the views of a product list item: image, title, subtitle, original price in a
 * MiddleLineTextView, current price, a badge image, an expiry text, an order icon and label, and a
 * manage label. Each view is found by id once, when the holder is constructed.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class OrderProductViewHold extends RecyclerView.ViewHolder {
    public ImageView productImage;
    public TextView titleText;
    public TextView subtitleText;
    public MiddleLineTextView originalPriceText;
    public TextView priceText;
    public ImageView badgeImage;
    public TextView expiredText;
    public ImageView orderIcon;
    public TextView orderText;
    public TextView manageText;

    public OrderProductViewHold(View view) {
        super(view);
        productImage = (ImageView) view.findViewById(R.id.priductImg);
        titleText= (TextView) view.findViewById(R.id.textView96);
        subtitleText= (TextView) view.findViewById(R.id.textView97);
        // No cast is needed because the generic findViewById infers the custom widget type from
        // the field.
        originalPriceText = view.findViewById(R.id.mMiddleLineTextView);
        priceText= (TextView) view.findViewById(R.id.textView99);
        badgeImage = (ImageView) view.findViewById(R.id.imageView44);
        expiredText= (TextView) view.findViewById(R.id.tvExpiredMs);
        orderIcon= (ImageView) view.findViewById(R.id.iv_order);
        orderText= (TextView) view.findViewById(R.id.tv_order);
        manageText= (TextView) view.findViewById(R.id.tv_manage_self);
    }
}

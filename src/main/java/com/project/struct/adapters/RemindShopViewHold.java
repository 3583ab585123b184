/*
 * A LinearLayout that inflates adapter_collect_shopitem into itself and shows one shop's logo and
 * name from a RemindSaleModel. Either constructor binds the views, so bindData can be called right
 * after construction.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.RemindSaleModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class RemindShopViewHold extends LinearLayout {

    @BindView(R.id.ivPorduct)
    ImageView ivPorduct;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;

    public RemindShopViewHold(Context context) {
        super(context);
        initView();
    }

    public void bindData(RemindSaleModel model) {
        // The logo fades in, with icon_default_mall as the fallback image.
        ImageLoader.loadImageWithCrossFade(model.getShopLogo(), ivPorduct, R.drawable.icon_default_mall);
        tv_shopname.setText(model.getShopName());
    }


    public RemindShopViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public void initView() {
        // Inflating with this as the root attaches the layout to this view. ButterKnife.bind on
        // the result fills ivPorduct and tv_shopname.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_collect_shopitem, this));
    }


}

/*
 * A row that shows one sku picture of a logistics item. The layout is inflated into the view and
 * bound when it is built. setItem fills the image, picks a red or light background from the item's
 * selection flag, and reports taps to the listener.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.ExpressItemInfoBySubOrderIdResponose;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LogisticsSkuPictureViewHold extends LinearLayout {
    public LogisticsSkuPictureViewHold(Context context) {
        super(context);
        initView();
    }

    public LogisticsSkuPictureViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout to the view directly. Binding has to follow
        // before setItem touches ivSkuPicture.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_logistics_sku_picture, this);
        ButterKnife.bind(view);
    }
    @BindView(R.id.iv_sku_picture)
    ImageView ivSkuPicture;

    public void setItem(ExpressItemInfoBySubOrderIdResponose item, int position, GenericItemListener listener){
        // A null or empty pic shows the default drawable instead of calling the loader.
        if (!TextUtils.isEmpty(item.getSkuPic()))
            ImageLoader.loadImageDefault(item.getSkuPic(),ivSkuPicture);
        else
            ivSkuPicture.setImageResource(R.drawable.defaultmage);

        if (item.isSelect()){
            ivSkuPicture.setBackgroundResource(R.drawable.shape_color_red_retange);
        }else{
            ivSkuPicture.setBackgroundResource(R.drawable.shape_color_fafafa_rectangle);
        }

        // Each setItem call installs a new click listener that replaces the old one, so a reused
        // view reports its latest position and item. When listener is null, taps do nothing.
        ivSkuPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                    listener.onItemChanged(position,item);
            }
        });
    }
}

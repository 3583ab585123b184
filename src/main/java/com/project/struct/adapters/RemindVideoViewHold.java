/*
 * A LinearLayout that inflates adapter_collect_viedeo_item and shows one video entry from a
 * RemindSaleModel: a circular shop logo, the shop name, the video cover, the video title and an
 * off-shelf badge. The logo goes straight through Glide with a circle-crop transform that uses
 * Glide's bitmap pool, while the cover uses the shared ImageLoader helper. Both constructors bind
 * the views in initView before bindData can use them.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.project.struct.models.QiNiuImage;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class RemindVideoViewHold extends LinearLayout {

    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;
    @BindView(R.id.iv_video_off_the_shelves)
    ImageView iv_video_off_the_shelves;
    @BindView(R.id.tv_video_title)
    TextView tv_video_title;
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;

    public RemindVideoViewHold(Context context) {
        super(context);
        initView();
    }

    public void bindData(RemindSaleModel model) {
        // The context comes from a bound view, so bindData must run after initView.
        Context context = iv_shop_logo.getContext();
        // Glide's shared bitmap pool is handed to CircleCropTransformation, so the cropped bitmaps
        // can reuse pooled memory.
        BitmapPool option = Glide.get(context).getBitmapPool();
        // trim is called on the logo, so a null shop logo throws NullPointerException here, before
        // anything else in the row is updated. RESULT keeps the transformed, cropped image on disk
        // rather than only the source.
        Glide.with(context).load(new QiNiuImage(model.getShopLogo().trim()))
                .fitCenter()
                .bitmapTransform(new ImageLoader.CircleCropTransformation(option))
                .error(R.drawable.icon_default_mall)
                .placeholder(R.drawable.icon_default_mall)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iv_shop_logo);
        // Status "0" shows the badge. Any other value, including null, hides it, because equals is
        // called on the literal.
        if ("0".equals(model.getStatus())) {//0下架
            iv_video_off_the_shelves.setVisibility(VISIBLE);
        } else {
            iv_video_off_the_shelves.setVisibility(GONE);
        }
        // Empty or null values set an empty string explicitly, so the view never keeps text from
        // an earlier bind.
        if (!TextUtils.isEmpty(model.getShopName())) {
            tv_shopname.setText(model.getShopName());
        } else {
            tv_shopname.setText("");
        }
        ImageLoader.loadImageDefault(model.getVideoCover(), iv_video_cover);
        if (!TextUtils.isEmpty(model.getVideoTitle())) {
            tv_video_title.setText(model.getVideoTitle());
        } else {
            tv_video_title.setText("");
        }
    }


    public RemindVideoViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_collect_viedeo_item, this));
    }


}

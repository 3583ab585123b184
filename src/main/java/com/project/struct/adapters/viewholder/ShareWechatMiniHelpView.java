/*
 * Shows a product price and picture in a view inflated from view_share_help_wechat_mini, with its
 * two child views bound by ButterKnife. bindProduct sets the price text at once, then loads the
 * picture as a bitmap through Glide and reports the outcome to a SwitchListener: onCheckedOff once
 * the picture is shown, onCheckedOn when the load fails.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.common.utils.ContextUtils;
import com.project.struct.callbacks.SwitchListener;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class ShareWechatMiniHelpView extends LinearLayout {
    @BindView(R.id.img_product_pic)
    ImageView img_product_pic;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    public ShareWechatMiniHelpView(Context context) {
        super(context);
        initView();
    }

    public ShareWechatMiniHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so ButterKnife binds the fields of this object.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_share_help_wechat_mini, this));
    }


    public void bindProduct(String price,String picUrl,final SwitchListener listener) {
        tv_product_price.setText("¥"+ CommonUtils.formatDecimal(price,2));
        // With an invalid context the price is still set, but no load starts and the listener gets
        // neither call.
        if (!ContextUtils.isContextValid(getContext())) {
            return;
        }

        Glide.with(getContext()).load(picUrl)
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A null listener is allowed; the load then only updates the image.
                if (listener!=null) {
                    listener.onCheckedOn();
                }
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                img_product_pic.setImageBitmap(bitmap);
                if (listener!=null) {
                    listener.onCheckedOff();
                }
            }
        });

    }
}

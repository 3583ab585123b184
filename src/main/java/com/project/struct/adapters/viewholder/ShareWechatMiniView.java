/*
 * Lays out a shareable card of a video cover, a merchant logo and three texts, inflated from
 * view_share_video_wechat_mini. bindContent sets the texts at once, then starts two Glide bitmap
 * loads, one for the cover and one for the logo. The callbacks share the logoLoaded and
 * coverLoaded flags: each sets its own flag and calls the listener's onCancel only if the other
 * flag is already set, so onCancel comes from whichever load ends last, whether it succeeded or
 * failed.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.common.utils.ContextUtils;
import com.project.struct.callbacks.ConfirmListener;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class ShareWechatMiniView extends LinearLayout {
    @BindView(R.id.ivVideoCover)
    ImageView ivVideoCover;
    @BindView(R.id.rlroot)
    RelativeLayout rlroot;
    @BindView(R.id.ivVideoCoverPlay)
    ImageView ivVideoCoverPlay;
    @BindView(R.id.ivMechatLogo)
    ImageView ivMechatLogo;
    @BindView(R.id.tvMechatName)
    TextView tvMechatName;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvZan)
    TextView tvZan;

    public ShareWechatMiniView(Context context) {
        super(context);
        initView();
    }

    public ShareWechatMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_share_video_wechat_mini, this));
    }

    // The listener is notified once both the logo and the cover have finished loading
    private boolean logoLoaded = false;
    private boolean coverLoaded = false;

    public void bindContent(String ivVideoCover,
                            String ivMechatLogo,
                            String tvMechatName,
                            String tvMsg,
                            String tvZan,
                            final ConfirmListener listener) {
        this.tvMechatName.setText(tvMechatName);
        this.tvMsg.setText(tvMsg);
        this.tvZan.setText(tvZan);
        // If the context is no longer valid only the texts are set; neither image loads and the
        // listener is never called.
        if (!ContextUtils.isContextValid(getContext())) {
            return;
        }

        Glide.with(getContext()).load(ivVideoCover)
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed cover still counts as done, so the listener is notified even without a
                // cover image.
                coverLoaded = true;
                if (logoLoaded) {
                    listener.onCancel();
                }
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                bitmap.getHeight();
                // The cover box gets a height of four fifths of the screen width, whatever the
                // bitmap's size: a 1080 px wide screen gives 1080 * 4 / 5 = 864 px, multiplying
                // before dividing in integer arithmetic.
                int mheight = CommonUtils.getScreenWidth(getContext()) * 4 / 5;
                // LayoutParams here is LinearLayout.LayoutParams, so rlroot must sit in a
                // LinearLayout or this cast throws ClassCastException.
                LayoutParams params = (LayoutParams) rlroot.getLayoutParams();
                params.width = LayoutParams.MATCH_PARENT;
                params.height = mheight;
                rlroot.setLayoutParams(params);
                ShareWechatMiniView.this.ivVideoCover.setImageBitmap(bitmap);
                coverLoaded = true;
                if (logoLoaded) {
                    listener.onCancel();
                }

            }
        });

        // The logo size of 19 dp, converted to pixels, is passed as the target's width and height
        // so Glide decodes the bitmap at that square size.
        int size = CommonUtils2.dpToPx(getContext(), 19.0f);
        Glide.with(getContext()).load(ivMechatLogo).asBitmap().into(new SimpleTarget<Bitmap>(size, size) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure the default shop logo is shown and the logo still counts as loaded.
                ShareWechatMiniView.this.ivMechatLogo.setImageResource(R.drawable.shop_default_logo);
                logoLoaded = true;
                if (coverLoaded) {
                    listener.onCancel();
                }
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable
                        = RoundedBitmapDrawableFactory.create(getContext().getResources(), bitmap);
                // Setting circular crops the logo to a circle inside the image view.
                circularBitmapDrawable.setCircular(true);
                ShareWechatMiniView.this.ivMechatLogo.setImageDrawable(circularBitmapDrawable);
                logoLoaded = true;
                if (coverLoaded) {
                    listener.onCancel();
                }
            }
        });
    }

}

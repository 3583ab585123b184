/*
 * Shareable card with a video cover, a QR code and shop text. loadImages sets the text, then
 * starts two Glide bitmap loads, and calls the ConfirmListener once the cover has finished (loaded
 * or failed) and the QR code has loaded, whichever completes last. The two boolean flags are the
 * state shared by the four callbacks: each callback sets its own flag and fires the listener only
 * when the other flag is already set.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.ContextUtils;
import com.project.struct.callbacks.ConfirmListener;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class ShareWechatComment extends LinearLayout {
    @BindView(R.id.ivVideoCover)
    ImageView ivVideoCover;
    @BindView(R.id.ivShareQrcode)
    ImageView ivShareQrcode;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopDes)
    TextView tvShopDes;

    /**
     * Both flags start false and are set only inside the load callbacks; nothing in this class
     * resets them.
     */
    private boolean qrcodeLoaded = false, coverLoaded = false;

    public ShareWechatComment(Context context) {
        super(context);
        initView();
    }

    public ShareWechatComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_share_video_wechat_qrcod, this);
        ButterKnife.bind(view);
    }

    public void loadImages(String cover, String qrcode, String name, String des,
                           final ConfirmListener listener) {
        // The name goes to the shop-name view and the description to the description view.
        tvShopName.setText(name);
        tvShopDes.setText(des);
        // When the context is no longer valid, the texts stay set but no load starts, so the
        // listener is not called.
        if (!ContextUtils.isContextValid(getContext())) {
            return;
        }
        // The cover is decoded as a bitmap sized to 315dp square. A failed cover still counts as
        // finished, so the card can complete without it.
        Glide.with(getContext()).load(cover).asBitmap()
                .into(new SimpleTarget<Bitmap>(CommonUtils2.dpToPx(getContext(), 315),
                        CommonUtils2.dpToPx(getContext(), 315)) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        coverLoaded = true;
                        if (qrcodeLoaded) {
                            listener.onConfirm();
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, GlideAnimation<? super Bitmap> transition) {
                        ivVideoCover.setImageBitmap(loadedImage);
                        coverLoaded = true;
                        if (qrcodeLoaded) {
                            listener.onConfirm();
                        }
                    }
                });

        // The QR code is requested as an 80dp-square bitmap.
        Glide.with(getContext()).load(qrcode).asBitmap()
                .into(new SimpleTarget<Bitmap>(CommonUtils2.dpToPx(getContext(), 80),
                        CommonUtils2.dpToPx(getContext(), 80)) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed QR load only shows a toast and leaves qrcodeLoaded false, so
                        // neither cover callback calls onConfirm afterwards.
                        ToastUtils.showShort("图片生成失败");
                    }

                    @Override
                    public void onResourceReady(Bitmap loadedImage, GlideAnimation<? super Bitmap> transition) {
                        ivShareQrcode.setImageBitmap(loadedImage);
                        qrcodeLoaded = true;
                        // Whichever load finishes second sees the other's flag and triggers
                        // onConfirm. For example, if the cover is ready first it sets coverLoaded,
                        // and this QR callback then finds that flag true and confirms.
                        if (coverLoaded) {
                            listener.onConfirm();
                        }
                    }
                });
    }
}

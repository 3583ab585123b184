/*
 * Shows one large, zoomable photo with a progress bar while it loads. The constructors inflate the
 * layout into this view and bind the progress bar and the PhotoView. loadPhoto then wraps the
 * given string in a QiNiuImage and hands it to Glide, with the PhotoView as the target. The bar is
 * shown at the start of each load and is hidden by either Glide callback. getmPhotoView exposes
 * the bound view to callers.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.common.utils.ContextUtils;
import com.components.common.picture.photoview.PhotoView;
import com.project.struct.models.QiNiuImage;
import com.wangyi.jufeng.R;

/**
 * 大图浏览
 */
public class ShowbigPhotoViewhold extends LinearLayout{

    /**
     * Stays visible until one of the load callbacks below hides it.
     */
    @BindView(R.id.mPorgress)
    ProgressBar mPorgress;
    @BindView(R.id.mPhotoView)
    PhotoView mPhotoView;

    /**
     * Inflating with this as the parent attaches the layout and returns this view, so the bind
     * call fills the fields from its children; both constructors run it before any field is used.
     */
    private void initView(){
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_showbigphoto,this));
    }

    public ShowbigPhotoViewhold(Context context) {
        super(context);
        initView();
    }

    public ShowbigPhotoViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public void loadPhoto(String item){
        // The bar is shown before the context check, so when the check fails the method returns
        // with the bar still visible and no request started.
        mPorgress.setVisibility(View.VISIBLE);
        if (!ContextUtils.isContextValid(this.getContext())) {
            return;
        }
        // The disk cache strategy stores the final decoded result rather than the source data.
        Glide.with(mPhotoView.getContext())
                .load(new QiNiuImage(item))
                .error(R.drawable.defaultmage)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
                .listener(new RequestListener<QiNiuImage, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, QiNiuImage model, Target<GlideDrawable> target, boolean isFirstResource) {
                        mPorgress.setVisibility(View.GONE);
                        // Returning false lets Glide go on and put the error drawable into the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, QiNiuImage model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Both the success and the failure callback hide the progress bar.
                        mPorgress.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable on mPhotoView itself.
                        return false;
                    }
                }).into(mPhotoView);
    }

    public PhotoView getmPhotoView() {
        return mPhotoView;
    }
}

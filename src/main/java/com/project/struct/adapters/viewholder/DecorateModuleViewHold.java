/*
 * Builds a row that shows a decorated module image, with its selectable areas, in a DrawPathView,
 * plus a GifImageView for animated images. Each bind method tags both views with the image URL. It
 * then loads that URL as a bitmap through Glide into a TaggedBitmapTarget, and the callback passes
 * the bitmap and the module list to the DrawPathView. When the URL contains ".gif" after its first
 * character, the GifImageView is sized to the bitmap's aspect ratio and also loads the URL. The
 * URL tag on mDrawPathView is the shared state that lets a callback for an earlier URL be ignored
 * after the row is rebound.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.common.utils.ContextUtils;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.TaggedBitmapTarget;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.QiNiuImage;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.DrawPathView;
import com.wangyi.jufeng.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class DecorateModuleViewHold extends LinearLayout {
    @BindView(R.id.mDrawPathView)
    DrawPathView mDrawPathView;
    @BindView(R.id.mGifImageView)
    GifImageView mGifImageView;

    /**
     * Kept for the screen-width lookup, the Glide request and the validity check before loading.
     */
    private Context context;
    /**
     * Set from parentEntranceModelCode in bindModuleWithBitmaps; the same value is also passed to
     * the DrawPathView.
     */
    private String type;

    public DecorateModuleViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DecorateModuleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_decorate, this);
        ButterKnife.bind(view);
    }

    /**
     * Position is taken but not read here. The view width is the screen width minus 58 dp. For
     * example, a 1080 px wide screen at density 3 gives 1080 - 174 = 906 px.
     */
    public void bindModule(final DecorateModuleListModel decorateModuleListModel, ModuleListListener moduleListListener, int position) {
        // Hidden up front so a reused row does not keep showing a previous GIF while the new load
        // decides.
        mGifImageView.setVisibility(GONE);
        final int realScreeW = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(58);
        String decorateModulePic = decorateModuleListModel.getDecorateModulePic();
        // The tag must be set before the request starts, because both callbacks compare their own
        // URL against this tag.
        mDrawPathView.setTag(R.id.tag_image_url, decorateModulePic);
        mDrawPathView.setRealScreenWin(realScreeW);
        mGifImageView.setTag(R.id.tag_image_url, decorateModulePic);
        final List moduleList = decorateModuleListModel.getModuleMapList();
        final TaggedBitmapTarget taggedTarget =
                new TaggedBitmapTarget(decorateModulePic) {
                    @Override
                    public void onLoadFailedWithTag(Exception e, Drawable errorDrawable, String tag) {
                        // If the row was rebound to a different URL before this load finished, the
                        // tags differ and the stale result is dropped.
                        if (!tag.equals(mDrawPathView.getTag(R.id.tag_image_url))) {
                            return;
                        }
                        // A failed load hides both views, so the row takes no layout space.
                        mGifImageView.setVisibility(GONE);
                        mDrawPathView.setVisibility(GONE);
                    }

                    @Override
                    public void onResourceReadyWithTag(Bitmap resource, GlideAnimation<? super Bitmap> transition,
                                                       String tag) {
                        if (!tag.equals(mDrawPathView.getTag(R.id.tag_image_url))) {
                            return;
                        }
                        mDrawPathView.setVisibility(VISIBLE);
                        mDrawPathView.setBitmapAndModules(resource, moduleList);
                        mDrawPathView.updateHeightToAspect();
                        // indexOf greater than 0 needs ".gif" at index 1 or later. A URL that
                        // starts with ".gif", or does not contain it, takes the non-GIF branch.
                        if (tag.indexOf(".gif") > 0) {
                            ViewGroup.LayoutParams gifImageViewLayoutParams = mGifImageView.getLayoutParams();
                            int viewWidth = realScreeW;
                            // Height follows the bitmap's aspect ratio. For a 600x300 bitmap the
                            // ratio is 2.0, so a width of 906 px gives a height of 453 px.
                            float w_h_ratio = resource.getWidth() / (float) resource.getHeight();
                            gifImageViewLayoutParams.height = (int) (viewWidth / w_h_ratio);
                            gifImageViewLayoutParams.width = viewWidth;
                            mGifImageView.setLayoutParams(gifImageViewLayoutParams);
                            ImageLoader.loadImageDefault(decorateModulePic, mGifImageView);
                            mGifImageView.setVisibility(VISIBLE);
                        } else {
                            mGifImageView.setVisibility(GONE);
                        }
                    }
                };

        // With an invalid context no request is made, so neither callback runs and both views keep
        // the state they had before.
        if (ContextUtils.isContextValid(context)) {
            // The same ".gif" test picks the disk-cache mode: SOURCE keeps the original data for
            // GIFs, and RESULT keeps the decoded result for other images.
            if (decorateModulePic.indexOf(".gif") > 0) {
                Glide.with(context).load(new QiNiuImage(decorateModulePic)).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(taggedTarget);
            } else {
                Glide.with(context).load(new QiNiuImage(decorateModulePic)).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(taggedTarget);
            }
        }
        mDrawPathView.setOnSelectAreaClickListener(moduleListListener);
    }

    /**
     * Follows the same load-and-tag flow as bindModule. Before loading, it also passes the type
     * code, a bitmap already received, the model and a no-stock bitmap to the DrawPathView.
     * Position is not read.
     */
    public void bindModuleWithBitmaps(final DecorateModuleListModel decorateModuleListModel, ModuleListListener moduleListListener, int position, String parentEntranceModelCode, final Bitmap bitmapNoGif, Bitmap bitmapNoStock) {
        type = parentEntranceModelCode;
        // Same width rule as bindModule: screen width minus 58 dp.
        final int realScreeW = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(58);
        mGifImageView.setVisibility(GONE);
        String decorateModulePic = decorateModuleListModel.getDecorateModulePic();
        mDrawPathView.setTag(R.id.tag_image_url, decorateModulePic);
        mDrawPathView.setType(parentEntranceModelCode);
        mDrawPathView.setRealScreenWin(realScreeW);
        mDrawPathView.setBitmapAlreadyReceived(bitmapNoGif);
        mDrawPathView.setDecorateModuleListModel(decorateModuleListModel);
        mDrawPathView.setBitmapNoStock(bitmapNoStock);
        mGifImageView.setTag(R.id.tag_image_url, decorateModulePic);
        final List moduleList = decorateModuleListModel.getModuleMapList();
        final TaggedBitmapTarget taggedTarget =
                new TaggedBitmapTarget(decorateModulePic) {
                    @Override
                    public void onLoadFailedWithTag(Exception e, Drawable errorDrawable, String tag) {
                        if (!tag.equals(mDrawPathView.getTag(R.id.tag_image_url))) {
                            return;
                        }
                        mGifImageView.setVisibility(GONE);
                        mDrawPathView.setVisibility(GONE);
                    }

                    @Override
                    public void onResourceReadyWithTag(Bitmap resource, GlideAnimation<? super Bitmap> transition,
                                                       String tag) {
                        // Same stale-URL guard as bindModule: a result whose tag no longer matches
                        // the view is ignored.
                        if (!tag.equals(mDrawPathView.getTag(R.id.tag_image_url))) {
                            return;
                        }
                        mDrawPathView.setBitmapAndModules(resource, moduleList);
                        mDrawPathView.setVisibility(VISIBLE);
                        mDrawPathView.updateHeightToAspect();
                        if (tag.indexOf(".gif") > 0) {   //tag为url
                            ViewGroup.LayoutParams gifImageViewLayoutParams = mGifImageView.getLayoutParams();
                            int viewWidth = realScreeW;
                            float w_h_ratio = resource.getWidth() / (float) resource.getHeight();
                            gifImageViewLayoutParams.height = (int) (viewWidth / w_h_ratio);
                            gifImageViewLayoutParams.width = viewWidth;
                            mGifImageView.setLayoutParams(gifImageViewLayoutParams);
                            ImageLoader.loadImageDefault(decorateModulePic, mGifImageView);
                            mGifImageView.setVisibility(VISIBLE);
                        } else {
                            mGifImageView.setVisibility(GONE);
                        }
                    }
                };

        if (ContextUtils.isContextValid(context)) {
            if (decorateModulePic.indexOf(".gif") > 0) {
                Glide.with(context).load(new QiNiuImage(decorateModulePic)).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(taggedTarget);
            } else {
                Glide.with(context).load(new QiNiuImage(decorateModulePic)).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(taggedTarget);
            }
        }
        mDrawPathView.setOnSelectAreaClickListener(moduleListListener);
    }
}

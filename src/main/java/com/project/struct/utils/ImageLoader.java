/*
 * Wraps Glide requests so callers can load URLs, files and bundled resources into ImageViews, into
 * View backgrounds, or into plain bitmap callbacks, each with its own placeholder, error image,
 * animation and disk-cache choice. Most public loaders first ask ContextUtils whether the view's
 * context is still valid and return silently if not. URL loaders then branch three ways: empty
 * URL, URL containing ".gif" (sent to GifCache or GIF decoding), and everything else wrapped in a
 * QiNiuImage model. Nested Transformation classes crop and round bitmaps, drawing into bitmaps
 * borrowed from Glide's BitmapPool, and give getId strings that Glide folds into its cache keys.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.common.utils.ContextUtils;
import com.project.struct.callbacks.BitmapCallback;
import com.project.struct.callbacks.RangeListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.QiNiuImage;
import com.wangyi.jufeng.R;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

/**
 * Stateless holder of static helpers; every method builds and starts a fresh Glide request, so
 * calls on the same view simply queue or replace requests as Glide decides.
 */
public class ImageLoader {

    /**
     * Shows a remote image, falling back to bgId. bgId is used as placeholder and error image only
     * when the URL is empty; a non-empty non-GIF URL uses R.drawable.defaultmage on error and sets
     * no placeholder.
     */
    public static void loadImage(String url, ImageView view, int bgId) {
        // Bails out before Glide.with is called, so no request is ever started for a context that
        // ContextUtils reports as invalid.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }
        // An empty or null URL still goes through Glide, so the view ends on the bgId image
        // through the placeholder and error settings, with the glide_alpha animation and RESULT
        // caching.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(bgId).error(bgId).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            // indexOf > 0 matches ".gif" anywhere except at index 0, so "a.gif" and "x.gif?w=100"
            // both take this branch, while a string that starts with ".gif" does not.
            if (url.indexOf(".gif") > 0) {//加载gif用这个
                // A GifImageView is handed to GifCache; any other ImageView gets Glide's GIF
                // decoding with source caching through loadSourceImage.
                if (view instanceof GifImageView) {
                    loadGif((GifImageView) view, url);
                } else {
                    loadSourceImage(url, view);
                }
            } else {
                // Only the error image is set here; animation and disk caching use Glide's
                // defaults.
                Glide.with(view.getContext()).load(new QiNiuImage(url)).error(R.drawable.defaultmage).into(view);
            }
        }
    }

    /**
     * Same three-way branching as loadImage, but with a fixed default image, no animation and
     * RESULT caching. The listener is attached only on the non-empty, non-GIF path, so it hears
     * nothing for empty URLs or GIFs.
     */
    public static void loadImageWithListener(String url, ImageView view, RequestListener<QiNiuImage, com.bumptech.glide.load.resource.drawable.GlideDrawable> listener) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            if (url.indexOf(".gif") > 0) //加载gif用这个
            {
                if (view instanceof GifImageView) {
                    loadGif((GifImageView) view, url);
                } else {
                    loadSourceImage(url, view);
                }
            } else {
                // The two requests differ only in whether the listener is registered; a null
                // listener takes the second branch.
                if (listener != null) {
                    Glide.with(view.getContext()).load(new QiNiuImage(url)).error(R.drawable.defaultmage).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).listener(listener).into(view);
                } else {
                    Glide.with(view.getContext()).load(new QiNiuImage(url)).error(R.drawable.defaultmage).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
                }
            }
        }
    }

    /**
     * 加载本地资源图片
     */
    public static void loadResourceImage(int rId, ImageView view) {
        // Loads a bundled resource id forced through GIF decoding by asGif, centre-cropped, with
        // disk caching off, so every call decodes the resource again.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        Glide.with(view.getContext()).load(rId).asGif().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /**
     * 预加载本地图片
     */
    public static void preloadFile(Context context, File file) {
        // Warms Glide's caches for a local file without showing it; nothing is drawn.
        if (!ContextUtils.isContextValid(context)) {
            return;
        }

        // preload() runs the request with no target. DiskCacheStrategy.ALL stores both the source
        // and the transformed result, so a later load of the same file with matching options can
        // be served from cache.
        Glide.with(context).load(file).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).preload();
    }

    /**
     * 加载背景图
     */
    public static void loadFileAsBackground(File file, View view, int defaultColor) {
        // Loads a local file as a View background, not as image content, falling back to a solid
        // colour.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // A ViewTarget is used so the result can be applied with setBackground instead of
        // setImageDrawable; disk caching is off for this file.
        Glide.with(view.getContext()).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).into(new ViewTarget<View, com.bumptech.glide.load.resource.drawable.GlideDrawable>(view) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On failure the background becomes defaultColor, the int passed straight to
                // setBackgroundColor.
                if (view != null) {
                    view.setBackgroundColor(defaultColor);
                }
            }

            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                if (view != null) {
                    // getCurrent() is taken from the loaded GlideDrawable and set as the
                    // background; View.setBackground needs API 16 or later.
                    view.setBackground(resource.getCurrent());
                }
            }
        });
    }

    /**
     * 加载本地图片
     */
    public static void loadFile(File file, ImageView view) {
        // asBitmap decodes the file as a still bitmap, so an animated file shows only its first
        // frame; the transformed result is cached on disk.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        Glide.with(view.getContext()).load(file).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * 圆形加载本地图片
     */
    public static void loadCircleFile(Context context, File file, ImageView view) {
        // Draws a local file cropped to a circle; the check uses the view's context while the pool
        // comes from the passed context.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // The transformation draws into bitmaps taken from this pool and returns its result to the
        // same pool.
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool mBitmapPool = Glide.get(context).getBitmapPool();

        // Disk caching is left at Glide's default for this request.
        Glide.with(view.getContext()).load(file).asBitmap().transform(new CircleCropTransformation(mBitmapPool)).into(view);
    }

    /**
     * 加载本地图片 需要设置默认背景的
     */
    public static void loadFileWithFallback(File file, ImageView view, int bgId) {
        // Loads a local file, but decides on success whether to show it at all, based on session
        // state.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // A custom ViewTarget replaces Glide's default ImageView handling, so the image is set
        // only through the two callbacks below.
        Glide.with(view.getContext()).load(file).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(new ViewTarget<ImageView, Bitmap>(view) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // Failure sets bgId as the background; the image content is left as it was.
                view.setBackgroundResource(bgId);
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // When SessionManager holds no location, the decoded bitmap is dropped and bgId is
                // shown as the background; only with a non-empty location is the bitmap set as
                // image content.
                if (TextUtils.isEmpty(SessionManager.getInstance().getLocation())) {
                    view.setBackgroundResource(bgId);
                } else {
                    view.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 加载本地资源图片
     */
    public static void loadResourceWithFade(int rId, ImageView view) {
        // Bundled resource with centre crop and no disk caching; animation stays at Glide's
        // default.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        Glide.with(view.getContext()).load(rId).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /**
     * The four skip flags and mDp go into RoundedPartCornersTransformation; mDp is converted to
     * pixels with CommonUtils2.dp2px before use.
     */
    public static void loadImageWithBorderTransform(String url, ImageView view, boolean skipTopLeft, boolean skipTopRight, boolean skipBottomLeft, boolean skipBottomRight, int mDp) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // The raw URL string, not a QiNiuImage, is the model here. centerCrop is followed by
        // transform, and the later call sets the transformation that is applied.
        Glide.with(view.getContext()).load(url).asBitmap().centerCrop().placeholder(R.drawable.defaultmage).transform(new RoundedPartCornersTransformation(view.getContext(), skipTopLeft, skipTopRight, skipBottomLeft, skipBottomRight, CommonUtils2.dp2px(view.getContext(), mDp))).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * 加载背景图
     */
    public static void loadBackground(String picUrl, View view) {
        // Loads a remote image as a View background; only success is handled, so a failed load
        // leaves the existing background.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        String url = picUrl;
        if (TextUtils.isEmpty(picUrl)) {
            url = "http://";
        }
        Glide.with(view.getContext()).load(new QiNiuImage(url)).into(new ViewTarget<View, com.bumptech.glide.load.resource.drawable.GlideDrawable>(view) {
            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                // this.view is the ViewTarget's own field, which holds the same view passed to the
                // constructor.
                this.view.setBackground(resource.getCurrent());
            }
        });
    }

    /**
     * 背景图带默认布局
     */
    public static void loadBackgroundWithPlaceholder(String picUrl, View view, int bgId) {
        // Background loader with an error image: the error drawable, not a colour, is applied on
        // failure.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        String url = picUrl;
        if (TextUtils.isEmpty(picUrl)) {
            // Same empty-URL substitution as loadBackground.
            url = "http://";
        }
        // error(bgId) makes Glide resolve bgId into the errorDrawable passed to onLoadFailed.
        // SOURCE keeps the original download on disk.
        Glide.with(view.getContext()).load(new QiNiuImage(url)).error(bgId).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new ViewTarget<View, com.bumptech.glide.load.resource.drawable.GlideDrawable>(view) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // errorDrawable is the drawable Glide built from bgId, so the background shows it.
                view.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                view.setBackground(resource.getCurrent());
            }
        });
    }

    /**
     * 加载本地资源图片 带默认图
     */
    public static void loadResourceWithPlaceholder(int rId, ImageView view)
    {
        // The default image is shown as the placeholder while the resource decodes; no error image
        // is set.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        Glide.with(view.getContext()).load(rId).placeholder(R.drawable.defaultmage).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * 本地圆角
     */
    public static void loadResourceRounded(int rId, ImageView view, int radius) {
        // radius is in dp; RoundedCornersTransformation converts it with the system display
        // density.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // asBitmap makes the rounding transformation apply to a still bitmap.
        Glide.with(view.getContext()).load(rId).asBitmap().transform(new RoundedCornersTransformation(view.getContext(), radius)).into(view);
    }

    /**
     * 设置图片动画
     */
    public static void loadImageWithCrossFade(String url, ImageView view, int bgId) {
        // Same branching as loadImage; on the non-GIF path it cross-fades for 1000 ms, and bgId is
        // only the error image, with no placeholder on either path.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).error(bgId).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            if (url.indexOf(".gif") > 0) {//加载gif用这个
                if (view instanceof GifImageView) {
                    loadGif((GifImageView) view, url);
                } else {
                    loadSourceImage(url, view);
                }
            } else {
                Glide.with(view.getContext()).load(new QiNiuImage(url)).error(bgId).fitCenter().crossFade(1000).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
            }
        }
    }

    /**
     * A null URL passes through unchanged; otherwise leading and trailing whitespace is removed,
     * as in " a.jpg " becoming "a.jpg".
     */
    private static String trimUrl(String url) {
        return null != url ? url.trim() : url;
    }

    /**
     * Empty URLs go straight into the view with the default image; non-empty ones go to a
     * SimpleTarget that sets the drawable itself.
     */
    public static void loadImageSimple(String url, ImageView view) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            // With a SimpleTarget, Glide hands placeholder and error drawables to the target's
            // callbacks, and only onResourceReady is overridden here.
            Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESULT).into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                @Override
                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                    view.setImageDrawable(resource);
                }
            });
        }
    }

    /**
     * mDp is turned into pixels with CommonUtils2.dp2px before reaching RoundedTransformation,
     * which takes its radius in pixels.
     */
    public static void loadRoundedImage(final String url, final ImageView view, int mDp) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // The raw URL string is the model, and the rounded corners are drawn after centerCrop has
        // sized the bitmap.
        Glide.with(view.getContext()).load(url).asBitmap().centerCrop().placeholder(R.drawable.defaultmage).transform(new RoundedTransformation(view.getContext(), CommonUtils2.dp2px(view.getContext(), mDp))).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * Private circle loader with no border: the one-argument CircleWithBorderTransformation leaves
     * borderWidth at 0 and borderPaint null, so no ring is drawn.
     */
    private static void loadCircleImage(Context context, String url, ImageView view, int defaultImage) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // The request uses the passed context while the validity check uses the view's context;
        // SOURCE keeps the original download on disk.
        Glide.with(context).load(url).transform(new CircleWithBorderTransformation(context)).error(defaultImage).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
    }

    /**
     * Bordered circle loader; the ring is a fixed 2 dp wide, drawn in strokeColor.
     */
    private static void loadBorderedCircleImage(Context context, String url, ImageView view, int strokeColor, int defaultImage) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // Disk strategy and error image are set before the transformation; the order of these
        // builder calls does not change the result.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(defaultImage).transform(new CircleBorderTransformation(context, 2, strokeColor)).into(view);
    }

    /**
     * 圆形加载网络图片
     */
    public static void loadCircleNetImage(String picUrl, ImageView view) {
        // Circle-cropped remote image with the default error image, no animation and RESULT
        // caching.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        String url = picUrl;
        if (TextUtils.isEmpty(picUrl)) {
            url = "http://";
        }
        Context context = view.getContext();
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool mBitmapPool = Glide.get(context).getBitmapPool();
        // bitmapTransform applies CircleCropTransformation to the decoded bitmap, using the pool
        // fetched just above.
        Glide.with(context).load(new QiNiuImage(url)).bitmapTransform(new CircleCropTransformation(mBitmapPool)).error(R.drawable.defaultmage).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * 圆形加载网络图片 地址为空时显示默认图
     */
    public static void loadCircleNetImageOrDefault(String picUrl, ImageView view, int defaultImage) {
        // Circle-cropped remote image whose empty URL is handled without Glide.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // For an empty URL, defaultImage is set directly and no request is started.
        if (TextUtils.isEmpty(picUrl)) {
            view.setImageResource(defaultImage);
            return;
        }
        Context context = view.getContext();
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool mBitmapPool = Glide.get(context).getBitmapPool();
        // The URL is trimmed through trimUrl, and defaultImage serves as both placeholder and
        // error image.
        Glide.with(context).load(new QiNiuImage(trimUrl(picUrl))).fitCenter().bitmapTransform(new CircleCropTransformation(mBitmapPool)).error(defaultImage).placeholder(defaultImage).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * Chooses the bordered or plain circle loader. For an Activity context it skips the load when
     * the Activity is destroyed and the API level allows checking that.
     */
    public static void loadAdaptiveCircleImage(String picUrl, ImageView view, boolean hasBorder, int strokeColor, int defaultImage) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so below that the
            // Activity branch loads without the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // A destroyed Activity gets no request at all; the private loaders still run their
                // own ContextUtils check in every other case.
                if (!((Activity) context).isDestroyed()) {
                    if (hasBorder) {
                        loadBorderedCircleImage(context, picUrl, view, strokeColor, defaultImage);
                    } else {
                        loadCircleImage(context, picUrl, view, defaultImage);
                    }
                }
            } else {
                if (hasBorder) {
                    loadBorderedCircleImage(context, picUrl, view, strokeColor, defaultImage);
                } else {
                    loadCircleImage(context, picUrl, view, defaultImage);
                }
            }
        } else {
            // Non-Activity contexts, such as an application context, always reach the private
            // loaders.
            if (hasBorder) {
                loadBorderedCircleImage(context, picUrl, view, strokeColor, defaultImage);
            } else {
                loadCircleImage(context, picUrl, view, defaultImage);
            }
        }
    }

    /**
     * 加载Gif图
     */
    public static void loadGif(GifImageView view, String url) {
        // Delegates entirely to GifCache, with no context check here.
        GifCache.loadGif(view, url);
    }

    /**
     * 加载图片 磁盘缓存原图
     */
    public static void loadSourceImage(String url, ImageView view) {
        // Loads a GIF through Glide, keeping the original download on disk; every call from inside
        // this class comes from a ".gif" branch.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            // Empty URLs get the default image as placeholder and error, with the fade animation.
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
        } else {
            // asGif forces GIF decoding of the QiNiuImage model; SOURCE keeps the downloaded
            // original on disk.
            Glide.with(view.getContext()).load(new QiNiuImage(url)).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
        }
    }

    /**
     * 加载带边框的圆角图片
     */
    public static void loadTransformedImage(ImageView imageView, String path, int borderSize, int radius, int errorImageRes, int borderColor, int requestWidth, int requestHeight) {
        // Rounded, bordered image sized to requestWidth by requestHeight.
        if (!ContextUtils.isContextValid(imageView.getContext())) {
            return;
        }

        // CenterCrop runs first at the override size, then RoundedBorderTransformation with margin
        // 0 and corner mask 15, whose four low bits are all set, so every corner is rounded.
        // skipMemoryCache keeps the result out of the memory cache, and errorImageRes is used only
        // as the placeholder.
        Glide.with(imageView.getContext()).load(new QiNiuImage(path)).bitmapTransform(new CenterCrop(imageView.getContext()), new RoundedBorderTransformation(imageView.getContext(), radius, 0, borderSize, borderColor, 15)).dontAnimate().placeholder(errorImageRes).skipMemoryCache(true).override(requestWidth, requestHeight).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }

    /**
     * bitmap回调
     */
    public static void loadBitmapCallback(View view, String imageUrl, BitmapCallback callback) {
        // Delivers the decoded bitmap to a callback instead of a view; the view only supplies the
        // context.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }
        Glide.with(view.getContext()).load(new QiNiuImage(imageUrl)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On failure the callback's onLoadStart is invoked; onBitmapLoaded runs only on
                // success.
                callback.onLoadStart();
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                callback.onBitmapLoaded(resource);
            }
        });
    }

    /**
     * 加载图片 使用默认图
     */
    public static void loadImageDefault(String url, ImageView view) {
        // Delegates to loadImageFull with no listener; loadImageFull repeats the context check.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        loadImageFull(url, view, null);
    }

    /**
     * 加载图片 带默认图
     */
    public static void loadImageOrDefault(String picUrl, ImageView view, int defaultImage) {
        // Remote image fitted to the view with defaultImage as placeholder only.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        String imgUrl = picUrl;
        if (TextUtils.isEmpty(picUrl)) {
            imgUrl = "http://";
        }
        Glide.with(view.getContext()).load(new QiNiuImage(imgUrl)).fitCenter().placeholder(defaultImage).into(view);
    }

    /**
     * 圆形加载图片
     */
    public static void loadImageWithOverlay(String picUrl, ImageView view, int defaultImage, int borderSize, int borderColor) {
        // Circle with a border of borderSize dp in borderColor, after centre crop; defaultImage
        // shows while loading.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(picUrl)) {
            // Empty URLs load the raw string instead of a QiNiuImage, but use the same placeholder
            // and transformation.
            Glide.with(view.getContext()).load(picUrl).centerCrop().placeholder(defaultImage).transform(new CircleWithBorderTransformation(view.getContext(), borderSize, borderColor)).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            Glide.with(view.getContext()).load(new QiNiuImage(picUrl)).centerCrop().placeholder(defaultImage).transform(new CircleWithBorderTransformation(view.getContext(), borderSize, borderColor)).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        }
    }

    /**
     * 回调加载
     */
    public static void loadImageFull(String url, ImageView view, RequestListener<QiNiuImage, com.bumptech.glide.load.resource.drawable.GlideDrawable> listener) {
        // The empty-URL path also skips the memory cache.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            if (url.indexOf(".gif") > 0) //加载gif用这个
            {
                if (view instanceof GifImageView) {
                    loadGif((GifImageView) view, url);
                } else {
                    loadSourceImage(url, view);
                }
            } else {
                // The listener path sets no placeholder and uses RESULT caching; the path without
                // a listener has a placeholder and Glide's default disk caching.
                if (listener != null) {
                    Glide.with(view.getContext()).load(new QiNiuImage(url)).error(R.drawable.defaultmage).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).listener(listener).into(view);
                } else {
                    Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).dontAnimate().into(view);
                }
            }
        }
    }

    /**
     * 动态加载图片
     */
    public static void loadRoundedImageWithListener(String url, ImageView view, RequestListener<QiNiuImage, com.bumptech.glide.load.resource.drawable.GlideDrawable> listener, int width, int height) {
        // Like loadImageFull, but every Glide request here is overridden to width by height pixels
        // and skips the memory cache; GIF URLs ignore both the size and the listener.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().dontAnimate().override(width, height).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            if (url.indexOf(".gif") > 0) {//加载gif用这个
                if (view instanceof GifImageView) {
                    loadGif((GifImageView) view, url);
                } else {
                    loadSourceImage(url, view);
                }
            } else {
                if (listener != null) {
                    // The listener and no-listener requests differ only in the listener call.
                    Glide.with(view.getContext()).load(new QiNiuImage(url)).error(R.drawable.defaultmage).dontAnimate().skipMemoryCache(true).override(width, height).diskCacheStrategy(DiskCacheStrategy.RESULT).listener(listener).into(view);
                } else {
                    Glide.with(view.getContext()).load(new QiNiuImage(url)).error(R.drawable.defaultmage).dontAnimate().skipMemoryCache(true).override(width, height).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
                }
            }
        }
    }

    /**
     * 默认IMG动态加载图片
     */
    public static void loadImageWithDefault(String picUrl, ImageView view, boolean isCross) {
        // Always wraps the URL in QiNiuImage, with the default image as placeholder and error,
        // fitCenter and the fade animation.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }
        String imgUrl = picUrl;
        if (TextUtils.isEmpty(picUrl)) {
            imgUrl = "http://";
        }

        Glide.with(view.getContext()).load(new QiNiuImage(imgUrl)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * 动态加载用图片
     */
    public static void loadRoundedImageWithPlaceholder(String url, ImageView view, int resdefaultImage) {
        // The default image is the placeholder and resdefaultImage the error image, on both the
        // empty and non-GIF paths.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.defaultmage).error(resdefaultImage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            if (url.indexOf(".gif") > 0) {//加载gif用这个
                if (view instanceof GifImageView) {
                    loadGif((GifImageView) view, url);
                } else {
                    loadSourceImage(url, view);
                }
            } else {
                // A 1000 ms cross-fade plays when the image arrives.
                Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(resdefaultImage).fitCenter().crossFade(1000).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
            }
        }
    }

    /**
     * 以Bitmap方式加载图片 失败时显示默认图
     */
    public static void loadBitmapImage(String url, ImageView view) {
        // Non-GIF images are decoded to a bitmap and set by hand, with the default image on
        // failure.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            // Unlike most empty-URL branches, this one still wraps the URL in QiNiuImage, using
            // SOURCE caching.
            Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
        } else if (url.indexOf(".gif") > 0) {
            // GIF URLs always go to loadSourceImage, even for a GifImageView.
            loadSourceImage(url, view);
        } else {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    // A failed load sets the default image directly, since a SimpleTarget does not
                    // show error drawables by itself.
                    view.setImageResource(R.drawable.defaultmage);
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    view.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * 按屏幕宽度等比缩放图片高度 并回调显示尺寸
     */
    public static void loadScreenWidthImage(String url, ImageView view, RangeListener listener) {
        // Sizes the view to the screen width at the bitmap's aspect ratio and reports the size;
        // empty and GIF URLs get no special handling.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        Glide.with(view.getContext()).load(new QiNiuImage(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                int screenWidth = DisplayUtils.getScreenWidth(view.getContext());
                // The multiply comes before the divide to keep integer precision: a 500x250 bitmap
                // on a 1080 px screen gives 250*1080/500 = 540, while dividing first would
                // truncate 250/500 to 0.
                int scaledHeight = height * screenWidth / width;
                if (listener != null) {
                    // The listener gets the screen width and scaled height before the layout
                    // change is applied.
                    listener.onRangeChanged(screenWidth, scaledHeight);
                }
                // The existing layout params are changed in place; only the height is set, and the
                // width is left as it was.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = scaledHeight;
                view.setLayoutParams(layoutParams);
                view.setImageBitmap(resource);
            }
        });
    }

    /**
     * 按屏幕宽度等比缩放图片高度 磁盘缓存原图
     */
    public static void loadScreenWidthSourceImage(String url, ImageView view) {
        // Screen-width sizing as in loadScreenWidthImage, but keeping the original on disk and
        // skipping the memory cache.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
        } else if (url.indexOf(".gif") > 0) {
            loadSourceImage(url, view);
        } else {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // A view with no layout params gets MATCH_PARENT by WRAP_CONTENT params, and
                    // their height is overwritten right after.
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Multiply first: with a 1080 px screen and a 1200x800 bitmap, 1080*800/1200 =
                    // 720.
                    layoutParams.height = DisplayUtils.getScreenWidth(view.getContext()) * height / width;
                    view.setLayoutParams(layoutParams);
                    view.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * 按屏幕宽度等比缩放图片高度 并回调显示尺寸
     */
    public static void loadScreenWidthImageWithListener(String url, ImageView view, RangeListener listener) {
        // Combines the null-safe layout-param handling of loadScreenWidthSourceImage with the size
        // callback of loadScreenWidthImage.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
        } else if (url.indexOf(".gif") > 0) {
            loadSourceImage(url, view);
        } else {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    int screenWidth = DisplayUtils.getScreenWidth(view.getContext());
                    // The chained assignment stores the same scaled height in both the params and
                    // the local used for the callback.
                    int scaledHeight = layoutParams.height = height * screenWidth / width;
                    if (listener != null) {
                        listener.onRangeChanged(screenWidth, scaledHeight);
                    }
                    view.setLayoutParams(layoutParams);
                    view.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * 加载图片 回调按屏幕宽度缩放后的尺寸
     */
    public static void loadImageWithSizeCallback(String url, ImageView view, RangeListener listener) {
        // Computes the screen-width-scaled height only to report it; the view's layout params are
        // left alone.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        Glide.with(view.getContext()).load(new QiNiuImage(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                int screenWidth = DisplayUtils.getScreenWidth(view.getContext());
                // For a 400x300 bitmap on a 1080 px screen this gives 300*1080/400 = 810.
                int scaledHeight = height * screenWidth / width;
                if (listener != null) {
                    listener.onRangeChanged(screenWidth, scaledHeight);
                }
                view.setImageBitmap(resource);
            }
        });
    }

    /**
     * 按屏幕宽度等比缩放图片高度 居中裁剪
     */
    public static void loadScreenWidthCropImage(String url, ImageView view) {
        // Screen-width sizing with centre-crop display; GIF URLs follow the same GifImageView rule
        // as loadImage.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(R.drawable.defaultmage).error(R.drawable.defaultmage).fitCenter().animate(R.anim.glide_alpha).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(view);
        } else if (url.indexOf(".gif") > 0) {
            if (view instanceof GifImageView) {
                loadGif((GifImageView) view, url);
            } else {
                loadSourceImage(url, view);
            }
        } else {
            Glide.with(view.getContext()).load(new QiNiuImage(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // The height is scaled as in the other screen-width loaders, using the view's
                    // existing params.
                    layoutParams.height = DisplayUtils.getScreenWidth(view.getContext()) * height / width;
                    view.setLayoutParams(layoutParams);
                    // CENTER_CROP is set before the bitmap, so it fills the newly sized box,
                    // cropping overflow evenly.
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * 加载模糊图
     */
    public static void loadBlurredImage(String url, ImageView view, int defaultImage, int radiusKeep, int sample) {
        // radiusKeep and sample go straight into the library's BlurTransformation, and a
        // ColorFilterTransformation with the colour constant shown is applied after it.
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).placeholder(defaultImage).error(defaultImage).fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
        } else {
            // bitmapTransform applies the two transformations in order: blur first, then the
            // colour filter over the blurred result.
            Glide.with(view.getContext()).load(url).dontAnimate().error(defaultImage).bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(view.getContext(), radiusKeep, sample), new jp.wasabeef.glide.transformations.ColorFilterTransformation(view.getContext(), 0x29000000)).into(view);
        }
    }

    /**
     * cornerRadius is in dp; RoundedCornersTransformation converts it to pixels with the system
     * density.
     */
    public static void loadRoundedCorners(String url, ImageView view, int cornerRadius, int defaultImage) {
        if (!ContextUtils.isContextValid(view.getContext())) {
            return;
        }

        // defaultImage is only the placeholder; no error image is set.
        Glide.with(view.getContext()).load(new QiNiuImage(url)).placeholder(defaultImage).transform(new RoundedCornersTransformation(view.getContext(), cornerRadius)).diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    /**
     * 裁成圆形的
     */
    public static class CircleCropTransformation implements Transformation<Bitmap> {

        /**
         * Pool that output bitmaps are borrowed from and handed back to through
         * BitmapResource.obtain.
         */
        private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

        public CircleCropTransformation(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
            this.pool = pool;
        }

        @Override
        public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
            // Crops to the largest centred square: for a 400x300 source, size = 300, x = 50, y =
            // 0.
            Bitmap source = resource.get();
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            // In Glide's pool API, get returns null when no bitmap of that size and config is
            // free, so a new one is allocated instead.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The shader is shifted by (-x, -y) so the centre of the source lands in the square;
            // with x = 50 the source column 50 draws at column 0.
            if (x != 0 || y != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-x, -y);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // A circle of radius size/2 centred in the square, e.g. radius 150 for size 300;
            // pixels outside it are not painted.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            // The result is wrapped so that recycling the resource returns the bitmap to the pool.
            return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, pool);
        }

        @Override
        public String getId() {
            // The id is a constant because the transformation has no parameters, so every instance
            // shares one cache key.
            return "CropCircleTransformation()";
        }
    }

    /**
     * 加载圆角图片
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {

        /**
         * Corner radius in pixels, fixed in the constructor.
         */
        private float radius = 0f;

        public RoundedCornersTransformation(Context context, int dp) {
            super(context);
            // dp to pixels with the system display density: density 3 and dp 6 give 18 px.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        /**
         * Draws the input into a same-size bitmap through a rounded-rectangle mask; a null input
         * returns null.
         */
        private Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bg) {
            if (bg == null) {
                return null;
            }

            // Borrowed from the pool when one of the same size is free, otherwise freshly
            // allocated.
            Bitmap result = pool.get(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bg, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bg.getWidth(), bg.getHeight());
            // The whole bitmap is the rectangle, so only the four corners are trimmed, each by
            // radius.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        /**
         * outWidth and outHeight are ignored; the output keeps the input's size.
         */
        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundBitmap(pool, toTransform);
        }

        @Override
        public String getId() {
            // The radius is rounded for the id, so radii of 17.6 and 18.4 px share one cache key.
            return RoundedCornersTransformation.class.getName() + Math.round(radius);
        }
    }

    /**
     * 加载圆角Bitmap
     */
    public static class RoundedTransformation implements Transformation<Bitmap> {

        /**
         * Pool supplying and taking back output bitmaps.
         */
        private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;
        /**
         * Radius in pixels, used as given.
         */
        private int radius;

        public RoundedTransformation(Context context, int radius) {
            // Takes the pool from the Glide singleton for the given context.
            this(Glide.get(context).getBitmapPool(), radius);
        }

        public RoundedTransformation(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool mBitmapPool, int radius) {
            this.pool = mBitmapPool;
            this.radius = radius;
        }

        @Override
        public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap source = resource.get();
            int width = source.getWidth();
            int height = source.getHeight();

            // Output has the source's dimensions; outWidth and outHeight are not used.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rectF = new RectF(0, 0, width, height);
            // The rounded rectangle covers the whole bitmap, so only the corners are clipped.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, pool);
        }

        @Override
        public String getId() {
            // The id includes the radius, so different radii are cached separately.
            return "RoundedTransformation(radius=" + radius + ")";
        }
    }

    /**
     * 加载部分圆角图片
     */
    public static class RoundedPartCornersTransformation implements Transformation<Bitmap> {
        /**
         * Pool from the Glide singleton, used for output bitmaps.
         */
        private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;
        /**
         * Radius in output-space pixels on entry; transform() rescales this field to source-crop
         * pixels.
         */
        private float radius;
        /**
         * A true skip flag keeps that corner rounded; false squares it off.
         */
        private boolean skipTopLeft;
        private boolean skipTopRight;
        private boolean skipBottomLeft;
        private boolean skipBottomRight;

        /**
         * The radius is expected in pixels; loadImageWithBorderTransform converts from dp before
         * calling.
         */
        public RoundedPartCornersTransformation(Context context, boolean skipTopLeft, boolean skipTopRight, boolean skipBottomLeft, boolean skipBottomRight, float radius) {
            this.pool = Glide.get(context).getBitmapPool();
            this.skipTopLeft = skipTopLeft;
            this.skipTopRight = skipTopRight;
            this.skipBottomLeft = skipBottomLeft;
            this.skipBottomRight = skipBottomRight;
            this.radius = radius;
        }

        @Override
        public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
            // Finds the largest centred crop of the source with outWidth:outHeight proportions.
            Bitmap source = resource.get();
            int width;
            int height;
            // Landscape output: take full source width, then derive height. For a 600x500 source
            // and 300x200 output, height = 200/300*600 = 400.
            if (outWidth > outHeight) {
                width = source.getWidth();
                height = (int) (((float) outHeight / (float) outWidth) * (float) source.getWidth());
                // If the derived height exceeds the source, fit to the height instead: for a
                // 600x300 source, height becomes 300 and width 300/200*300 = 450.
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    width = (int) (((float) outWidth / (float) outHeight) * height);
                }
            } else if (outWidth < outHeight) {
                height = source.getHeight();
                width = (int) (((float) outWidth / (float) outHeight) * (float) source.getHeight());
                if (width > source.getWidth()) {
                    width = source.getWidth();
                    height = (int) (((float) outHeight / (float) outWidth) * width);
                }
            } else {
                // Square output takes the shorter source side for both dimensions.
                width = Math.min(source.getWidth(), source.getHeight());
                height = width;
            }
            // Converts the radius from output pixels to crop pixels by crop height over output
            // height: a crop 400 high for a 200 px output doubles it.
            radius = radius * ((float) height / (float) outHeight);

            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Offsets that centre the crop in the source; for the 600x500 example, x = 0 and y =
            // 50.
            int x = (source.getWidth() - width) / 2;
            int y = (source.getHeight() - height) / 2;
            if (x != 0 || y != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-x, -y);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // The rounded rectangle spans the whole result bitmap.
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);

            // Each unskipped corner gets a radius-sized square drawn with the same shader over its
            // rounded edge, making it a sharp corner; skipped corners keep the rounding.
            if (!skipTopLeft)
                canvas.drawRect(0f, 0f, radius, radius, paint);
            if (!skipTopRight)
                canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
            if (!skipBottomLeft)
                canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            if (!skipBottomRight)
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);

            return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, pool);
        }

        @Override
        public String getId() {
            // The id is built from the field after the radius has been rescaled in transform(), so
            // it changes once the transformation has run.
            return "RoundedPartCornersTransform(radius=" + radius + ", skip=" + skipTopLeft + "," + skipTopRight + "," + skipBottomLeft + "," + skipBottomRight + ")";
        }
    }

    /**
     * 加载带边框的部分圆角图片
     */
    public static class RoundedBorderTransformation implements Transformation<Bitmap> {

        /**
         * Pool supplying output bitmaps.
         */
        private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;
        /**
         * Corner radius in pixels, used only for corners whose mask bit is set.
         */
        private int radius;
        /**
         * Inset, in pixels, of the drawn shape from every edge.
         */
        private int margin;
        private int mBorderColor;
        private int mBorderWidth;
        /**
         * Bit mask of rounded corners; drawRoundedBorder reads its four low bits.
         */
        private int mCornerPos;

        public RoundedBorderTransformation(Context context, int radius, int margin, int borderWidth, int borderColor, int cornerPos) {
            this.pool = Glide.get(context).getBitmapPool();
            this.radius = radius;
            this.margin = margin;
            this.mBorderColor = borderColor;
            this.mBorderWidth = borderWidth;
            this.mCornerPos = cornerPos;
        }

        @Override
        public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
            // The output keeps the source size, so any cropping must happen in an earlier
            // transformation, as loadTransformedImage does with CenterCrop.
            Bitmap source = resource.get();
            int width = source.getWidth();
            int height = source.getHeight();

            Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            // The border paint is a stroke of mBorderWidth pixels drawn along the same path as the
            // image fill.
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(mBorderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(mBorderWidth);
            drawRoundedBorder(canvas, paint, width, height, borderPaint);
            return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, pool);
        }

        /**
         * Fills a rounded-rectangle path with the image shader, then strokes the same path with
         * the border paint.
         */
        private void drawRoundedBorder(Canvas canvas, Paint paint, float width, float height, Paint mBorderPaint) {
            // Right and bottom edges pulled in by margin, matching the left and top inset.
            float w = width - margin;
            float h = height - margin;
            // Integer division: a border width of 5 gives 2, not 2.5. The inset keeps the stroke,
            // centred on the path, mostly inside the bitmap.
            float borderRadius = mBorderWidth / 2;
            Path path = new Path();
            float[] outerRadii = new float[8];
            // mCornerPos 的低四位依次决定四个角是否为圆角
            int cornerPos = mCornerPos;
            // Reads the mask from its lowest bit upward into corner slots 3, 2, 1, 0 of
            // addRoundRect's order (top-left, top-right, bottom-right, bottom-left): bit 0 is
            // bottom-left, bit 1 bottom-right, bit 2 top-right and bit 3 top-left. A mask of 9
            // rounds top-left and bottom-left only.
            for (int i = 3; i >= 0; i--) {
                outerRadii[i * 2] = (cornerPos & 0x1) > 0 ? radius : 0f;
                outerRadii[i * 2 + 1] = (cornerPos & 0x1) > 0 ? radius : 0f;
                cornerPos = cornerPos >> 1;
            }
            // The path is inset by margin plus half the border on every side.
            path.addRoundRect(new RectF(margin + borderRadius, margin + borderRadius, w - borderRadius, h - borderRadius), outerRadii, Path.Direction.CW);
            canvas.drawPath(path, paint);
            //边框
            canvas.drawPath(path, mBorderPaint);
        }

        @Override
        public String getId() {
            // Every constructor parameter appears in the id, so each combination has its own cache
            // entry.
            return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", mBorderWidth" + mBorderWidth + ", mBorderColor" + mBorderColor + "mCornerPos" + mCornerPos + ")";
        }
    }

    /**
     * 带边框的圆形
     */
    static class CircleWithBorderTransformation extends BitmapTransformation {

        /**
         * Border width in pixels; stays 0 with the one-argument constructor.
         */
        private float borderWidth;
        /**
         * Null with the one-argument constructor, in which case no ring is drawn.
         */
        private Paint borderPaint;

        /**
         * Plain circle crop with no border.
         */
        public CircleWithBorderTransformation(Context context) {
            super(context);
        }

        /**
         * dp becomes pixels with the system density: 2 dp at density 3 gives a 6 px stroke.
         */
        public CircleWithBorderTransformation(Context context, int dp, int color) {
            super(context);
            this.borderWidth = Resources.getSystem().getDisplayMetrics().density * dp;
            borderPaint = new Paint();
            borderPaint.setDither(true);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(color);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
        }

        private Bitmap cropCircle(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }

            // Square side is the shorter source side minus half the border width: a 200x300 source
            // with a 6 px border gives (int) 197, x = 1, y = 51.
            final int size = (int) (Math.min(source.getWidth(), source.getHeight()) - borderWidth / 2);
            final int x = (source.getWidth() - size) / 2;
            final int y = (source.getHeight() - size) / 2;

            // TODO this could be acquired from the pool too
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Output bitmap from the pool, or newly allocated if none of that size is free.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            // The image circle fills the square, radius size/2.
            canvas.drawCircle(r, r, r, paint);

            if (borderPaint != null) {
                // A stroke is centred on its path, so the ring's radius is pulled in by half its
                // width: r = 98.5 with a 6 px stroke gives 95.5, and the ring spans 92.5 to 98.5
                // inside the bitmap.
                float borderRadius = r - borderWidth / 2;
                canvas.drawCircle(r, r, borderRadius, borderPaint);
            }

            return result;
        }


        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are ignored; the output size comes from the source only.
            return cropCircle(pool, toTransform);
        }

        @Override
        public String getId() {
            // The id includes the border width and colour, so different border settings are
            // cached apart.
            return CircleWithBorderTransformation.class.getName() + "(borderWidth=" + borderWidth + ", borderColor=" + (borderPaint != null ? String.valueOf(borderPaint.getColor()) : "none") + ")";
        }

    }

    /**
     * 带边框的圆形
     */
    static class CircleBorderTransformation extends BitmapTransformation {

        /**
         * Border width in pixels, derived from dp in the constructor.
         */
        private float borderWidth;
        /**
         * Stroke paint for the ring, set up in the only constructor.
         */
        private Paint borderPaint;

        /**
         * 2 dp at density 2 gives a 4 px stroke; loadBorderedCircleImage passes 2 dp.
         */
        public CircleBorderTransformation(Context context, int dp, int color) {
            super(context);
            this.borderWidth = Resources.getSystem().getDisplayMetrics().density * dp;
            borderPaint = new Paint();
            borderPaint.setDither(true);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(color);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
        }

        private Bitmap cropCircle(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }

            // Same sizing as CircleWithBorderTransformation: a 300x300 source with a 4 px border
            // gives size 298 and x = y = 1.
            final int size = (int) (Math.min(source.getWidth(), source.getHeight()) - borderWidth / 2);
            final int x = (source.getWidth() - size) / 2;
            final int y = (source.getHeight() - size) / 2;

            // TODO this could be acquired from the pool too
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Output bitmap from the pool, or newly allocated if none is free.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            if (borderPaint != null) {
                // The ring radius is inset by half the stroke so the whole ring stays inside the
                // bitmap.
                float borderRadius = r - borderWidth / 2;
                canvas.drawCircle(r, r, borderRadius, borderPaint);
            }

            return result;
        }


        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output size depends only on the source, not on outWidth or outHeight.
            return cropCircle(pool, toTransform);
        }

        @Override
        public String getId() {
            // The id includes the border width and colour, so different border settings are
            // cached apart.
            return CircleBorderTransformation.class.getName() + "(borderWidth=" + borderWidth + ", borderColor=" + (borderPaint != null ? String.valueOf(borderPaint.getColor()) : "none") + ")";
        }

    }
}

/*
 * Loads the images that Html.fromHtml asks for into a TextView. getDrawable returns an empty
 * DrawableHolder at once and starts a Glide load through a QiNiuImage model, choosing a GIF or a
 * bitmap request by the URL's extension. When the resource arrives, the matching target scales it
 * to the screen width and stores it and its bounds in that holder. It then re-sets the TextView's
 * text so the layout is redone with the new size. GIF drawables are kept in a set so release() can
 * detach and recycle them.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.common.utils.ContextUtils;
import com.project.struct.models.QiNiuImage;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.HashSet;

public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    /**
     * Holds a strong reference to every target passed to Glide until release() clears the set.
     */
    private HashSet<Target> pendingTargets;
    private HashSet<GifDrawable> gifDrawables;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        pendingTargets = new HashSet<>();
        gifDrawables = new HashSet<>();
        // Stores this getter on the view under R.id.img_tag, so it can be fetched back from the
        // TextView.
        textView.setTag(R.id.img_tag, this);
    }

    /**
     * Compares the text after the last dot with "gif", ignoring case. "a/b.GIF" gives true.
     * "a.gif?x=1" leaves "gif?x=1" and gives false. A dot at index 0, or no dot at all, also gives
     * false.
     */
    private static boolean isGifUrl(String url) {
        int idx = url.lastIndexOf('.');
        return idx > 0 && "gif".toUpperCase().equals(url.substring(idx + 1).toUpperCase());
    }

    /**
     * Release references
     */
    public void release() {
        pendingTargets.clear();
        for (GifDrawable gifDrawable : gifDrawables) {
            gifDrawable.setCallback(null);
            gifDrawable.recycle();
        }
        gifDrawables.clear();
    }

    @Override public Drawable getDrawable(String s) {
        final DrawableHolder holder = new DrawableHolder();
        GenericRequestBuilder  _mGlideRequest = null;
        SimpleTarget target = null;
        // With an invalid context no request is made, and the holder is returned with nothing in
        // it.
        if (ContextUtils.isContextValid(context)) {
            if (isGifUrl(s)) {
                _mGlideRequest = Glide.with(context).load(new QiNiuImage(s)).asGif();
                target = new GifTarget(holder);
            } else {
                _mGlideRequest = Glide.with(context).load(new QiNiuImage(s)).asBitmap();
                target = new BitmapTarget(holder);
            }
        }

        if (target != null && _mGlideRequest != null) {
            pendingTargets.add(target);
            _mGlideRequest.into(target) ;
        }
        return holder;
    }

    private class BitmapTarget extends SimpleTarget<Bitmap> {
        private final DrawableHolder holder;

        public BitmapTarget(DrawableHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            final int margin = 40;
            final int screenWidth = CommonUtils.getScreenSize(context).x;
            // Scales in integer arithmetic to the screen width less the margin, so the intrinsic
            // width must be nonzero. For an 800x400 image on a 1080-pixel screen, 400 * 1040 / 800
            // = 520. The bounds still use the full screen width.
            final int height = drawable.getIntrinsicHeight() * (screenWidth - margin) / drawable.getIntrinsicWidth();
            Rect bounds = new Rect(0, 0, screenWidth, height);
            drawable.setBounds(bounds);
            holder.setBounds(bounds);
            holder.setDrawable(drawable);
            // Setting the same text again makes the TextView lay out its spans anew, so the
            // holder's new bounds take effect.
            textView.setText(textView.getText());
            textView.invalidate();
        }
    }

    private class GifTarget extends SimpleTarget<GifDrawable> {
        private final DrawableHolder holder;

        private GifTarget(DrawableHolder holder) {
            this.holder = holder;
        }

        @Override public void onResourceReady(GifDrawable resource, GlideAnimation<? super GifDrawable> glideAnimation) {
            final int margin = 50;
            final int screenWidth = CommonUtils.getScreenSize(context).x;
            final int height = resource.getIntrinsicHeight() * (screenWidth - margin) / resource.getIntrinsicWidth();

            Rect bounds = new Rect(0, 0, screenWidth, height);
            resource.setBounds(bounds);
            holder.setBounds(bounds);
            holder.setDrawable(resource);
            gifDrawables.add(resource);

            // The TextView is made the GIF's callback, so each frame invalidates it.
            // setLoopCount(-1) keeps the animation looping.
            resource.setCallback(textView);
            resource.start();
            resource.setLoopCount(-1);

            textView.setText(textView.getText());
            textView.invalidate();
        }
    }
}

/*
 * Loads banner pages for a gallery. createImageView gives each page an empty FrameLayout and keeps
 * the application context. displayImage refills that container on every bind. A PictureModel with
 * a non-empty video URL becomes a MyJzvdStd player that shows the picture as its poster. Any other
 * PictureModel or a String becomes a center-cropped ImageView. The player built most recently is
 * kept for getJzvStd, and clearGlideCache depends on createImageView having stored the context.
 */
package com.project.struct.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.project.struct.models.PictureModel;
import com.project.struct.utils.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner page loader for the product gallery: a picture with a video URL becomes a
 * {@link MyJzvdStd} player (poster = the picture), any other item a plain image.
 */
public class BannerVideoAdapter implements ImageLoaderInterface<FrameLayout> {

    private final VideoBtnClickListener listener;
    private transient MyJzvdStd jzvStd;
    private transient Context context;

    public BannerVideoAdapter(VideoBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FrameLayout createImageView(Context context) {
        // The application context is stored instead of the passed one, so the field never refers
        // to an activity. Until this runs, context is null and clearGlideCache does nothing.
        this.context = context.getApplicationContext();
        return new FrameLayout(context);
    }

    @Override
    public void displayImage(Context context, Object path, FrameLayout container) {
        // A page can be bound again, so its old children are removed first and each container
        // holds one view.
        container.removeAllViews();
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An empty or null video URL fails TextUtils.isEmpty, so such a picture falls through to
        // the plain-image branch below.
        if (path instanceof PictureModel && !TextUtils.isEmpty(((PictureModel) path).getVideoUrl())) {
            PictureModel picture = (PictureModel) path;
            MyJzvdStd player = new MyJzvdStd(context);
            player.setVideoBtnClickListener(listener);
            // The player gets the video URL with an empty title. The picture's own image is used
            // only as the poster.
            player.setUp(picture.getVideoUrl(), "", 0);
            if (player.posterImageView != null) {
                player.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImageDefault(picture.getPic(), player.posterImageView);
            }
            container.addView(player, params);
            // Only the latest player is remembered, so with several video items the earlier
            // players are overwritten here.
            jzvStd = player;
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, params);
        // For any path that is neither a PictureModel nor a String, the ImageView is added but
        // nothing is loaded into it.
        if (path instanceof PictureModel) {
            ImageLoader.loadImageDefault(((PictureModel) path).getPic(), imageView);
        } else if (path instanceof String) {
            ImageLoader.loadImageDefault((String) path, imageView);
        }
    }

    /**
     * The video player of the gallery, or null when no item had a video.
     */
    public MyJzvdStd getJzvStd() {
        return jzvStd;
    }

    /**
     * Frees Glide's memory cache once the gallery goes away.
     */
    public void clearGlideCache() {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}

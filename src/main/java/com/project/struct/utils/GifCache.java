/*
 * Shows a GIF straight from a small in-memory cache when its URL is present there; otherwise it
 * hands the URL to GifImageLoader on the shared thread pool.
 */
package com.project.struct.utils;

import android.util.LruCache;

import com.project.struct.network.GifImageLoader;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifCache {

    /**
     * Keyed by URL. With no sizeOf override each drawable counts as one, so a sixth entry evicts
     * the least recently used one.
     */
    public static LruCache<String,GifDrawable> cache = new LruCache<>(5);

    public static void loadGif(GifImageView imageView,String url){
        GifDrawable drawable = cache.get(url);
        if(drawable != null){
            imageView.setImageDrawable(drawable);
        }else{
            //拉取
            //使用线程池
            new GifImageLoader(imageView).executeOnExecutor(ExecutorUtil.getThreadPoolExecutor(),url);
        }
    }
}

/*
 * Glide module that enlarges the memory cache and bitmap pool to 1.2 times the sizes Glide
 * computes for the device and decodes images as ARGB_8888. It also registers a loader so that
 * QiNiuImage models are fetched as InputStreams through QiNiuImageLoaderFactory.
 */
package com.project.struct.utils;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import com.project.struct.models.QiNiuImage;

import java.io.InputStream;

public class QiNiuModule implements GlideModule {
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        com.bumptech.glide.load.engine.cache.MemorySizeCalculator calculator = new com.bumptech.glide.load.engine.cache.MemorySizeCalculator(context);
        //默认内存和图片池大小
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultPoolCacheSize = calculator.getBitmapPoolSize();
        //扩大1.2倍
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customPoolCacheSize = (int) (1.2 * defaultPoolCacheSize);
        //设置自定义内存和图片池大小
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customPoolCacheSize));
        //设置图片质量
        builder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide registry) {
        // Lets Glide load requests built from QiNiuImage objects.
        registry.register(QiNiuImage.class, InputStream.class, new QiNiuImageLoader.QiNiuImageLoaderFactory());
    }
}

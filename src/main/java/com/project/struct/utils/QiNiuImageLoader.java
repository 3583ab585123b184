/*
 * Glide model loader that fetches a QiNiuImage's URL through OkHttp and streams the bytes. The
 * nested factory builds loaders around either a given Call.Factory or one shared client, created
 * lazily with 10-second connect, write and read timeouts. getResourceFetcher returns an
 * OkHttpStreamFetcher whose id, which Glide uses to identify the data, is the image id when
 * present and the URL otherwise.
 */
package com.project.struct.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.project.struct.models.QiNiuImage;
import com.project.struct.utils.OkHttpFetchers.OkHttpStreamFetcher;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class QiNiuImageLoader implements ModelLoader<QiNiuImage, InputStream> {
    private Call.Factory callFactory;

    public QiNiuImageLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }


    @Override
    public DataFetcher<InputStream> getResourceFetcher(final QiNiuImage model, int width, int height) {
        // With no image URL, the request goes to a timestamp-based address, so each such load gets
        // a different URL and, when there is no image id, a different id as well.
        String defaultUrl = "http://" + CommonUtils2.getTimestampString();
        final String url = TextUtils.isEmpty(model.getImageUrl()) ? defaultUrl : model.getImageUrl();
        return new OkHttpStreamFetcher(callFactory, new GlideUrl(url)) {
            @Override
            public String getId() {
                return TextUtils.isEmpty(model.getImageId()) ? url : model.getImageId();
            }
        };
    }


    public static class QiNiuImageLoaderFactory implements ModelLoaderFactory<QiNiuImage, InputStream> {
        private Call.Factory client;
        /**
         * Volatile so that the double-checked lazy creation in getSharedClient publishes a fully
         * built client. Every factory made with the no-argument constructor shares it.
         */
        private static volatile Call.Factory sharedClient;

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public QiNiuImageLoaderFactory() {
            this(getSharedClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client instance.
         *
         * @param client this is typically an instance of {@code OkHttpClient}.
         */
        public QiNiuImageLoaderFactory(Call.Factory client) {
            this.client = client;
        }

        private static Call.Factory getSharedClient() {
            if (sharedClient == null) {
                synchronized (QiNiuImageLoaderFactory.class) {
                    if (sharedClient == null) {
                        sharedClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
                    }
                }
            }
            return sharedClient;
        }

        @Override
        public ModelLoader<QiNiuImage, InputStream> build(Context context, GenericLoaderFactory factories) {
            // Each call makes a new loader, but all loaders from this factory use the same client.
            return new QiNiuImageLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }
}

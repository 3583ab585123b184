/*
 * Downloads a GIF into memory, decodes it into a GifDrawable and shows it in one GifImageView,
 * putting each decoded drawable into GifCache under its URL. The view's tag holds the running
 * loader, so a new loader cancels the older one for the same view before it starts.
 */
package com.project.struct.network;

import android.os.AsyncTask;

import com.project.struct.utils.GifCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifImageLoader extends AsyncTask<String, Void, GifDrawable> {

    private GifImageView imageView;
    private String url;

    public GifImageLoader(GifImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected GifDrawable doInBackground(String... params) {
        url = params[0];
        GifDrawable drawable = null;
        try {
            HttpURLConnection conn;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Only a 200 response is read; any other status, or any Throwable including a decode
            // error, leaves drawable null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[10240];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                byte[] data = outStream.toByteArray();
                drawable = new GifDrawable(data);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * A cancelled task still caches its drawable but never sets it on the view.
     */
    @Override
    protected void onCancelled(GifDrawable gifDrawable) {
        // 当前AsyncTask处于 cancelled 状态时会调用该方法
        if (gifDrawable != null) {
            GifCache.cache.put(url, gifDrawable);
        }
    }

    @Override
    protected void onPostExecute(GifDrawable gifDrawable) {
        super.onPostExecute(gifDrawable);
        if (gifDrawable != null) {
            try {
                GifCache.cache.put(url, gifDrawable);
                imageView.setImageDrawable(gifDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The tag is cleared even when the load failed, so the view holds no loader once this
        // finishes.
        imageView.setTag(null);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // cancel(false) lets the older download keep running, so its result reaches onCancelled
        // rather than the view; the tag is replaced only inside this branch.
        if (imageView.getTag() instanceof GifImageLoader) {
            GifImageLoader task = (GifImageLoader) imageView.getTag();
            if (task != null) {
                task.cancel(false);
            }
            imageView.setTag(this);
        }
    }
}

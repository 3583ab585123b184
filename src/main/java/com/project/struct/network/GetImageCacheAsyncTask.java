/*
 * Fetches the image at a bean's URL through Glide and copies it into the bean's directory under
 * the URL's last path segment. On the main thread it then records the copied path in
 * SessionManager and tells the callback, choosing the setter by the bean's type. A failure
 * anywhere in the background step yields null, and then nothing is stored or reported.
 */
package com.project.struct.network;

import android.os.AsyncTask;

import com.bumptech.glide.Glide;

import com.project.struct.MyApplication;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ImageDownLoadBean;
import com.project.struct.utils.ImageUtils;

import java.io.File;

public class GetImageCacheAsyncTask extends AsyncTask<ImageDownLoadBean, Void, ImageDownLoadBean> {

    private ImageCacheCallback callback;

    public GetImageCacheAsyncTask(ImageCacheCallback callback) {
        this.callback = callback;
    }

    @Override
    protected ImageDownLoadBean doInBackground(ImageDownLoadBean... imageDownLoadBeans) {
        ImageDownLoadBean bean = imageDownLoadBeans[0];
        try {
            // Loads the URL through Glide at original size (Integer.MIN_VALUE on both sides) and
            // blocks on get() until the file is available.
            File file = Glide.with(MyApplication.getInstance().getApplicationContext()).load(bean.getUrl())
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            String urlString = bean.getUrl();
            // Checked only after the download: a URL with no slash past the first character gives
            // null.
            int length = urlString.lastIndexOf("/");
            if (length <= 0) {
                return null;
            }
            File cacheDirFile = new File(bean.getPath());
            if (!cacheDirFile.exists()) {
                cacheDirFile.mkdirs();
            }
            File cacheFile = new File(bean.getPath(), urlString.substring(length + 1));
            // The bean's path changes meaning here, from the target directory to the full file
            // path; for example directory /x plus a URL ending in /a.png gives /x/a.png.
            bean.setPath(cacheFile.getAbsolutePath());
            ImageUtils.copyFileStream(file, cacheFile);
            bean.setDownLoadSuccess(true);
        } catch (Exception e) {
            return null;
        }
        return bean;
    }

    @Override
    protected void onPostExecute(ImageDownLoadBean s) {
        if (s == null) {
            return;
        }
        if (s.isDownLoadSuccess()) {
            // Each of the three known types goes to its own SessionManager setter and then to the
            // callback; any other type is stored nowhere.
            if ("0001".equals(s.getType())) {
                SessionManager.getInstance().setAddress(s.getPath());
                if (callback != null) {
                    callback.onImageCached("0001", s.getPath());
                }
            } else if ("0002".equals(s.getType())) {
                SessionManager.getInstance().setHeaderImage(s.getPath());
                if (callback != null) {
                    callback.onImageCached("0002", s.getPath());
                }
            } else if ("0003".equals(s.getType())) {
                SessionManager.getInstance().setSearchHistory(s.getPath());
                if (callback != null) {
                    callback.onImageCached("0003", s.getPath());
                }
            }
        }
    }

    public interface ImageCacheCallback {
        void onImageCached(String type, String path);
    }
}

/*
 * Downloads the picture named by a BundlePictureResponse into the app cache directory, keeping the
 * last URL segment as the file name, then stores the local path on the response and hands the
 * response to SessionManager. The background step returns the absolute path on success. It returns
 * an empty string when the URL has no usable slash or the status is not 200, and that empty string
 * is stored the same way.
 */
package com.project.struct.network;

import android.os.AsyncTask;

import app.info.MediaFileHelper;

import com.blankj.utilcode.util.FileUtils;
import com.project.struct.MyApplication;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.BundlePictureResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadPictureTask extends AsyncTask<String, Integer, String> {

    private BundlePictureResponse response;

    private InputStream inputStream;
    private FileOutputStream outputStream;

    public DownloadPictureTask(BundlePictureResponse response) {
        this.response = response;
    }

    @Override
    protected String doInBackground(final String... params) {
        // Index of the last slash; for a URL ending in /img/a.jpg the file name becomes a.jpg. A
        // result of 0 or -1 (no slash, or a slash only at the start) stops with an empty path.
        int length = response.getPic().lastIndexOf("/");
        if (length <= 0) {
            return "";
        }

        String path;
        path = MediaFileHelper.getCacheDir(MyApplication.getInstance());

        File file = new File(path, response.getPic().substring(length + 1));

        // The cache directory is created if absent, and the target file is created if new, before
        // any network access.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (!file.exists()) {
            FileUtils.createOrExistsFile(file);
        }

        // Any IOException is logged, the partial file is removed and an empty path is returned,
        // as for a status other than 200.
        try {
            // 根据url创建一个新的URL对象
            URL url = new URL(response.getPic());
            // 返回一个URLConnection对象，它表示到URL所引用的远程对象的连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // 当response的返回码为200的时候，则证明返回正常
            if (conn.getResponseCode() == 200) {
                inputStream = conn.getInputStream();
                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    outputStream.flush();
                }
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Runs on the main thread; s may be empty, and it is still written to the response before
        // the response is passed to SessionManager.
        response.setCacheStoryPicure(s);
        SessionManager.getInstance().setBundlePicture(response);
    }
}

/*
 * Downloads the file at params[0] to AppPaths.apkPath and publishes percent progress against a
 * total length given by the caller. It drives a PageEventListener through the run: onError before
 * start, onPageChanged for progress, then onLoadMore and onStop when done. Those are followed by
 * onRefresh on failure or onStart on success. The failed flag, reset at each run, carries the
 * outcome from the background thread to onPostExecute.
 */
package com.project.struct.network;

import android.os.AsyncTask;

import com.project.struct.callbacks.PageEventListener;
import com.project.struct.config.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {

    /**
     * Expected byte count used as the 100% mark; progress is a fraction of this value, not of any
     * length the server reports.
     */
    int totalLength = 0;
    private InputStream inputStream;
    private FileOutputStream outputStream;
    private PageEventListener listener;
    private int progressStep = 1;

    private boolean failed;

    public DownloadTask(int totalLength, PageEventListener listener) {
        this.totalLength = totalLength;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        failed = false;
        File file = new File(AppPaths.apkPath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try {
            // 根据url创建一个新的URL对象
            URL url = new URL(params[0]);
            // 返回一个URLConnection对象，它表示到URL所引用的远程对象的连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // 当response的返回码为200的时候，则证明返回正常
            if (conn.getResponseCode() == 200) {
                inputStream = conn.getInputStream();
                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 100];
                int len;
                long progress = 0;
                int step = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    progress = progress + (long) len;
                    // Percent done, computed in long before the division; for example 2,500,000 of
                    // 10,000,000 bytes gives 25.
                    int currentProgress = (int) (progress * 100 / totalLength);
                    // A value is published only when it is above twice the step count, and each
                    // publish raises the step by one, which limits how often the listener is
                    // called; for example 3% publishes and sets step 1, after which only values
                    // above 2 publish, then only values above 4.
                    if (currentProgress > step * 2) {
                        step = step + 1;
                        publishProgress(currentProgress);
                    }
                    outputStream.flush();
                }
            } else {
                // A status other than 200 marks the run as failed, so onPostExecute takes the
                // failure branch.
                failed = true;
                return "";
            }
        } catch (IOException e) {
            // An IOException calls onStop here on the background thread, and onPostExecute calls
            // it again afterwards.
            failed = true;
            listener.onStop();
            e.printStackTrace();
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
        // Success returns null; onPostExecute reads the outcome from failed, not from this value.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        listener.onLoadMore();
        listener.onStop();
        if (failed) {
            listener.onRefresh();
        } else {
            listener.onStart();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        listener.onPageChanged(totalLength, values[0]);
    }

    @Override
    protected void onPreExecute() {
        listener.onError();
        super.onPreExecute();
    }

}

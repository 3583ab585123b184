/*
 * Renders a QR code for content at width by height in the background, overlays the app icon on it
 * through ImageUtils2, and reports the bitmap to an optional callback on the main thread.
 */
package com.project.struct.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.project.struct.MyApplication;
import com.project.struct.utils.ImageUtils2;
import com.wangyi.jufeng.R;

public class CreateQRCodeTask extends AsyncTask<String, Integer, Bitmap> {

    /**
     * width, height and content must be set before execute; the strings passed to execute are
     * ignored.
     */
    int width;
    int height;
    String content;

    private CreateQRCodeTask.QrCodeCallback callback;

    @Override
    protected Bitmap doInBackground(String... strings) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap logo = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.drawable.icon_app);
        Bitmap bitmap = ImageUtils2.createQrCode(content, width, height);
        return ImageUtils2.overlayBitmap(bitmap, logo);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (callback != null) {
            // An empty content yields null in the background step, so the callback gets false with
            // no bitmap.
            if (bitmap == null) {
                callback.onQrCodeResult(false, null);
            } else {
                callback.onQrCodeResult(true, bitmap);
            }
        }
    }

    public void setCallback(CreateQRCodeTask.QrCodeCallback callback) {
        this.callback = callback;
    }

    public interface QrCodeCallback {
        void onQrCodeResult(boolean success, Bitmap bitmap);
    }

}

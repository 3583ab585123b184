/*
 * Bitmap helpers. overlayBitmap draws a small image centred on a background, and createQrCode
 * renders a string as a black-and-white QR code bitmap through ZXing.
 */
package com.project.struct.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

/**
 * @Description:图片操作工具包
 */
public class ImageUtils2 {


    /**
     * 图片合成
     */
    public static Bitmap overlayBitmap(Bitmap backBitmap, Bitmap frontBitmap) {
        // Early returns differ: a missing or zero-sized background gives null, while a missing or
        // zero-sized front gives the background object itself rather than a new bitmap.
        if (backBitmap == null) {
            return null;
        }

        if (frontBitmap == null) {
            return backBitmap;
        }

        int bgWidth, bgHeight;
        if ((bgWidth = backBitmap.getWidth()) == 0 || (bgHeight = backBitmap.getHeight()) == 0) {
            return null;
        }

        int frontWidth, frontHeight;
        if ((frontWidth = frontBitmap.getWidth()) == 0 || (frontHeight = frontBitmap.getHeight()) == 0) {
            return backBitmap;
        }

        // 以宽为基准，前景缩放为背景宽度的1/5
        float scale = bgWidth * 1.0f / 5 / frontWidth;

        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas cv = new Canvas(newmap);
            Paint p = new Paint();
            p.setAntiAlias(true);
            cv.drawBitmap(backBitmap, 0, 0, p);

            // The front is positioned centred in unscaled coordinates, and scaling about the
            // centre keeps it centred. For a 1000x1000 background and a 400x400 front, scale is
            // 0.5: the front spans 300..700 before scaling and 400..600 after, which is one fifth
            // of the width.
            cv.scale(scale, scale, bgWidth / 2, bgHeight / 2);
            cv.drawBitmap(frontBitmap, (bgWidth - frontWidth) / 2, (bgHeight - frontHeight) / 2, null);
            cv.save();
            cv.restore();
        } catch (Exception e) {
            e.getStackTrace();
            newmap = null;
        }

        return newmap;
    }

    public static Bitmap createQrCode(String url, int width, int height) {
        try {
            // Null or empty input returns null before ZXing is called.
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            @SuppressWarnings("rawtypes")
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            // 生成二维码矩阵信息

            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[width * height];
            // Pixels are filled row by row at index y*width+x, so for width 200 the module at
            // (3,2) lands at index 403. Set modules become opaque black and all others opaque
            // white.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;

                    }
                    else
                        pixels[y * width + x] = 0xffffffff;
                }

            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
        catch (WriterException e) {
            // An encoding failure is printed, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

}

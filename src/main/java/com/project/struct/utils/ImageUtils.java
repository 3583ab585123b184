/*
 * Image and file helpers: decoding bitmaps at reduced sample sizes, re-encoding them as JPEG to
 * files or Base64, copying files, creating camera output URIs and reading video duration. The
 * compress methods share one flow. They read the file length, decode bounds only to learn pixel
 * size, derive inSampleSize from the ratio of file size to a byte budget, decode the pixels, write
 * JPEG output, then recycle the bitmap. calculateInSampleSize feeds decodeSampledBitmap, which
 * compressToBase64 uses for small files, and createImageUri supplies the path that
 * compressToBase64 writes its large-file copy to. Most failures are printed and swallowed, so
 * callers get an empty string, zero or a possibly unwritten file instead of an exception.
 */
package com.project.struct.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.FileProvider;

import app.info.MediaFileHelper;

import com.project.struct.MyApplication;
import com.project.struct.config.AppPaths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {

    /**
     * Takes the smaller of the rounded height and width ratios, so the decoded image stays at
     * least about as large as the request in one dimension. For 3000x4000 against 480x800: width
     * ratio round(6.25) = 6, height ratio 5, result 5. An image already within both bounds keeps
     * 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Despite the names, this copies from dst into src. If either stream fails to open, the
     * finally block closes only the streams that were opened.
     */
    public static void copyFileStream(File dst, File src) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(dst);
            fos = new FileOutputStream(src);
            byte[] buffer = new byte[1024];
            int len;
            // Ends when read returns -1 at end of stream.
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same direction as copyFileStream, with the contents of dst written into src, but done by one
     * transferFrom call sized to the whole source channel. Only the channels are closed in
     * finally; closing a channel obtained from getChannel also closes its stream.
     */
    public static void copyFileChannel(File dst, File src) {
        FileChannel srcChannel = null;
        FileChannel dstChannel = null;
        try {
            FileInputStream fis = new FileInputStream(dst);
            srcChannel = fis.getChannel();
            FileOutputStream fos = new FileOutputStream(src);
            dstChannel = fos.getChannel();
            long size = srcChannel.size();
            dstChannel.transferFrom(srcChannel, 0, size);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (srcChannel != null) {
                    srcChannel.close();
                }
                if (dstChannel != null) {
                    dstChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 创建文件夹和文件
    public static File createFileIfNotExists(String filePath) throws IOException {
        // A bare file name has no parent, so getParentFile returns null and the exists check
        // throws. Parents are created first because createNewFile fails without them. A failure
        // from createNewFile is swallowed, so the returned File may not exist.
        File file = new File(filePath);
        File dirFile = file.getParentFile();

        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception ex) {
            }
        }

        return file;
    }

    // 为照相机创建文件名
    public static Uri createImageUri() {


        // The name has one-second resolution, so two calls within the same second give the same
        // path in the cache directory.
        String timeStamp = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp;
        File storageDir = new File(AppPaths.cacheDir);
        File image = null;
        try {
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            // Only builds the path; nothing is created on disk here.
            image = new File(storageDir, imageFileName + ".jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 用来作为标准调用的Uri
        Uri cameraUri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            cameraUri = FileProvider.getUriForFile(MyApplication.getInstance().getApplicationContext(), "com.wangyi.jufeng.fileProvider", image);
        } else {//否则使用Uri.fromFile(file)方法获取Uri
            cameraUri = Uri.fromFile(image);
        }

        return cameraUri;
    }

    // 获得视频文件的时长
    public static long getVideoDurationSeconds(String videoPath) {
        // The retriever is released in finally on every path. Any failure, including a null
        // duration string that makes Long.valueOf throw, returns 0. Milliseconds are truncated to
        // whole seconds, so 59,999 gives 59.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            // 获取视频总时长（毫秒）
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.valueOf(duration) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Decodes twice. The bounds-only pass fills outWidth and outHeight, which
     * calculateInSampleSize turns into a factor against 480x800, and the second pass decodes
     * pixels at that factor. A missing or undecodable file gives null.
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        // 设置为true仅仅是解析图片大小，而不加载到内存，防止内存不够出现OOM异常
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static boolean fileExists(String path) {
        File image = new File(path);
        return image.exists();
    }

    /**
     * Names the file by the current millisecond and encodes at JPEG quality 100. If the write
     * fails the exception is only printed, and the path is still passed to the media scanner and
     * returned.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        String directory = MediaFileHelper.getImageSaveDir(context);
        String filename = System.currentTimeMillis() + ".jpg";
        File image = new File(directory, filename);

        try {
            FileOutputStream out = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        insertImageToMedia(context, image.getAbsolutePath());

        return image.getAbsolutePath();
    }

    public static void insertImageToMedia(Context context, String filePath) {
        MediaFileHelper.scanFileToMedia(context, new File(filePath), "image");
    }

    /**
     * Files under 200 KB take the sampled decode at quality 40. Larger files, and empty or missing
     * ones whose length is 0, take the scaled branch. Newlines that Base64.DEFAULT inserts are
     * stripped so the result is one line.
     */
    public static String compressToBase64(String imagePath) {

        File f = new File(imagePath);

        // Read the size of file
        long size = f.length();

        if (size < 200 * 1024L && size != 0) {//如果小于200KB
            final Bitmap bm = decodeSampledBitmap(imagePath);
            if (bm != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 40, bos);
                byte[] imageData = bos.toByteArray();
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
                return Base64.encodeToString(imageData, Base64.DEFAULT).replace("\n", "");
            } else {
                return "";
            }
        } else {//大于200KB

            // Read the original size of image
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int oHeight = options.outHeight, oWidth = options.outWidth;

            // Used to calculate the scale
            double scale = Math.sqrt(size / (200 * 1024F));

            options.outHeight = (int) (oHeight / scale);
            options.outWidth = (int) (oWidth / scale);

            // Used to calculate the sample size merely
            options.inSampleSize = (int) (scale + 0.5);

            options.inJustDecodeBounds = false;
            Bitmap bm = BitmapFactory.decodeFile(imagePath, options);
            if (bm != null) {
                // Writes a quality-50 copy to a fresh createImageUri path, while the returned
                // Base64 comes from a separate quality-90 encode of the same bitmap.
                File uploadFile = new File(ImageUtils.createImageUri().getPath());
                try {
                    FileOutputStream fo = new FileOutputStream(uploadFile);
                    bm.compress(Bitmap.CompressFormat.JPEG, 50, fo);
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                byte[] imageData = bos.toByteArray();
                if (!bm.isRecycled()) {
                    bm.recycle();
                } else {
                    copyFileChannel(uploadFile, new File(ImageUtils.createImageUri().getPath()));
                }

                return Base64.encodeToString(imageData, Base64.DEFAULT).replace("\n", "");
            } else {
                return "";
            }
        }
    }

    /**
     * Files under 128 MB decode at full size with default options. Zero-length and larger files
     * take the scaled path, scale = sqrt(size / 128 MB), so 512 MB gives 2 and inSampleSize 2. The
     * output bytes are JPEG at quality 100 whatever the file suffix.
     */
    public static String compressAndSaveShareImage(String imagePath) {

        File f = new File(imagePath);

        // Read the size of file
        long size = f.length();

        Bitmap bitmap;
        if (size < 128 * 1024 * 1024L && size != 0) {//如果小于128M
            final BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        } else {
            // Read the original size of image
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int oHeight = options.outHeight, oWidth = options.outWidth;

            // Used to calculate the scale
            double scale = Math.sqrt(size / (1024 * 1024 * 128F));

            options.outHeight = (int) (oHeight / scale);
            options.outWidth = (int) (oWidth / scale);

            // Used to calculate the sample size merely
            options.inSampleSize = (int) (scale + 0.5);

            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }

        if (bitmap != null) {
            File appDir = new File(AppPaths.cacheDir);
            if (!appDir.exists()) {
                // mkdir creates only the last directory level, so the parent of cacheDir must
                // already exist.
                appDir.mkdir();
            }
            String fileName = "shareApp" + System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // The path is returned even when the write threw and the exception was only logged.
            return file.getAbsolutePath();
        } else {
            return "";
        }

    }

    /**
     * Same decode and write as compressAndSaveShareImage, but into savedDir, which is created
     * along with any missing parents.
     */
    public static String compressAndSaveToDir(String imagePath, String savedDir) {

        File f = new File(imagePath);

        // Read the size of file
        long size = f.length();

        Bitmap bitmap;
        if (size < 128 * 1024 * 1024L && size != 0) {//如果小于128M
            final BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        } else {
            // Read the original size of image
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int oHeight = options.outHeight, oWidth = options.outWidth;

            // Used to calculate the scale
            double scale = Math.sqrt(size / (1024 * 1024 * 128F));

            options.outHeight = (int) (oHeight / scale);
            options.outWidth = (int) (oWidth / scale);

            // Used to calculate the sample size merely
            options.inSampleSize = (int) (scale + 0.5);

            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }

        if (bitmap != null) {
            File appDir = new File(savedDir);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            String fileName = "shareApp" + System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Joined by plain concatenation, so savedDir must end with a separator to match the
            // written file. "/a/b/" gives "/a/b/shareApp123.png", while "/a/b" gives
            // "/a/bshareApp123.png".
            return savedDir + fileName;
        } else {
            return "";
        }

    }

}

/*
 * Resolves where the app keeps its files, preferring app-specific external storage and falling
 * back to internal storage when that is unavailable. Each directory getter stands alone and
 * returns an absolute path string. scanFileToMedia asks the media scanner to index one file.
 */
package app.info;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files, and telling the media store about saved pictures.
 */
public final class MediaFileHelper {
    private MediaFileHelper() {
    }

    /**
     * The app's own data directory (downloads such as the update apk go here).
     */
    public static String getAppDataDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not mounted, so the internal
        // files directory is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The cache directory, external when there is one.
     */
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Directory for pictures the user saves; created when missing.
     */
    public static String getImageSaveDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // The fallback is a Pictures subfolder of internal storage, which is why the existence
            // check follows.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Lets the gallery see a saved file; type is "image" or "video".
     */
    public static void scanFileToMedia(Context context, File file, String type) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{type + "/*"}, null);
    }
}

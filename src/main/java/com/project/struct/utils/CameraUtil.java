/*
 * Launches the system camera to save a photo into the app's external files directory, and returns
 * the path of the file the photo will be written to.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraUtil {
    public static int requestCodeCamera = 1000;
    public static int requestCodeGallery = 1001;

    public static String takePhoto(Activity activity) {
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // Ensure that there's a camera activity to handle the intent
        if (takePicture.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
            String imageFileName = timeStamp + ".png";
            photoFile = new File(activity.getExternalFilesDir(null), imageFileName);

            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriForFile(activity, photoFile));
            activity.startActivityForResult(takePicture, requestCodeCamera);
        }
        // Null means no camera app resolved and nothing was launched. Otherwise the caller reads
        // this path once the result for requestCodeCamera arrives.
        return photoFile != null ? photoFile.getAbsolutePath() : null;
    }
}

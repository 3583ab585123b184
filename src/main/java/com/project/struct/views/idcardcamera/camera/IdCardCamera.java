/*
 * A thin launcher around CameraActivity: create binds it to the calling activity, and openCamera
 * starts the capture with the caller's request code. getImagePath pulls the file path from the
 * returned intent, or returns null when the intent is missing.
 */
package com.project.struct.views.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes a photo of an ID card side. openCamera starts CameraActivity, which answers the request
 * with RESULT_CODE and the photo's file path (read it with getImagePath).
 */
public class IdCardCamera {

    /**
     * Result code of a taken photo.
     */
    public static final int RESULT_CODE = 0x11;
    /**
     * An extra key shared with CameraActivity, which stores the photo path under it; it is
     * package-private so only this package reads or writes it.
     */
    static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IdCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IdCardCamera create(Activity activity) {
        return new IdCardCamera(activity);
    }

    public void openCamera(int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}

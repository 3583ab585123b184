/*
 * Runs one capture round trip with the system camera app. onCreate creates a cache file and asks
 * the camera to write into it through a Uri from UriUtils. onActivityResult then turns the outcome
 * into a result for the caller and finishes. The file path is kept in instance state, so a
 * recreated activity, for example after the process died while the camera ran, still knows where
 * to look and does not launch a second capture.
 */
package com.project.struct.views.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.project.struct.utils.UriUtils;

import java.io.File;

/**
 * Hands the shot to the system camera, writing into the app's cache; a taken photo comes back to
 * the caller as IdCardCamera.RESULT_CODE with its path, anything else as RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_FILE = "photo_file";

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_FILE) != null) {
            photoFile = new File(savedInstanceState.getString(STATE_FILE));
            // A restored instance means the capture is already in flight, so no new intent is
            // sent.
            return;
        }
        photoFile = new File(getCacheDir(), "idcard_" + System.currentTimeMillis() + ".jpg");
        Uri output = UriUtils.getUriForFile(this, photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // These grants let the camera app write to, and read, a Uri that points into this app's
        // private cache directory.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // No app can handle the capture intent, and starting it would throw
        // ActivityNotFoundException, so the activity ends with RESULT_CANCELED instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_FILE, photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing or empty file counts as failure even when the camera reports RESULT_OK.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photoFile != null && photoFile.length() > 0) {
            Intent result = new Intent();
            result.putExtra(IdCardCamera.IMAGE_PATH, photoFile.getAbsolutePath());
            setResult(IdCardCamera.RESULT_CODE, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

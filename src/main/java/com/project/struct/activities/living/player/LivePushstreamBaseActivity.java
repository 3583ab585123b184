/*
 * Base for live-push screens. onCreate keeps the screen on, goes full screen, lets the sensor
 * choose any orientation and then checks runtime permissions. If the permissions are already held,
 * or are granted through the request with code 100 that onRequestPermissionsResult answers,
 * permissionsGranted is set and startRecording runs. Any denial finishes the activity. Subclasses
 * supply streamUrl through setStreamUrl and can override the onLiveStart and onLiveStop hooks;
 * stopLivePush calls onLiveStop.
 */
package com.project.struct.activities.living.player;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;

/**
 * 推流的基类
 */
public abstract class LivePushstreamBaseActivity extends BaseActivity {

    private int videoWidth = 640, videoHeight = 480;
    private boolean permissionsGranted = false;
    private boolean isRecording = false;
    private boolean frontCamera = true;

    /**
     * 推流的地址
     */
    public String streamUrl = "";

    /**
     * 直播开启
     */
    public void onLiveStart() {

    }

    /**
     * 直播结束
     */
    public void onLiveStop() {

    }

    /**
     * 切换摄像头（前置/后置）
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /**
     * 停止推流
     */
    public void stopLivePush() {
        // The recording flag is cleared first, then the subclass is told through onLiveStop.
        isRecording = false;
        onLiveStop();
    }

    /**
     * 创建并配置录制器
     */
    private void startRecording() {
        MediaRecorder mediaRecorder = new MediaRecorder();
        // The finally block releases the native recorder whether or not one of the setters throws.
        try {
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            // QUALITY_HIGH selects the highest-quality profile that the device's camera offers.
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } finally {
            mediaRecorder.release();
        }
    }

    /**
     * 检测权限
     */
    private void checkPermissions() {
        // Before Android 6.0, permissions are granted at install time, so recording starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean openCamera = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
            boolean recordVoice = ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED;
            boolean writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            boolean accessWifi = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED;
            boolean accessNet = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED;
            // A single missing permission among the five checked is enough to send the request.
            // Its code 100 has to match the check in onRequestPermissionsResult.
            if (openCamera || recordVoice || writeStorage || accessWifi || accessNet) {
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                ActivityCompat.requestPermissions(this, permissions, 100);
            } else {
                permissionsGranted = true;
                startRecording();
            }
        } else {
            permissionsGranted = true;
            startRecording();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        // FULL_SENSOR allows all four rotations, including reverse portrait and reverse landscape.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        checkPermissions();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here. An empty result array, which is
        // delivered when the request is interrupted, finishes the screen, and so does any single
        // denial. Worked example: results of granted, denied, granted finish the screen at the
        // second entry; only all-granted leads to recording.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        finish();
                        return;
                    }
                }
                permissionsGranted = true;
                startRecording();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 设置推流地址
     */
    public void setStreamUrl(String url) {
        this.streamUrl = url;
    }

    /**
     * 检测推流地址
     */
    public void checkStreamUrl() {
        // Only shows a toast. It returns nothing and stops nothing, so the caller still has to
        // decide whether to go on without a url.
        if (TextUtils.isEmpty(streamUrl)) {
            ToastUtils.showShort("无法直播..");
        }
    }


}

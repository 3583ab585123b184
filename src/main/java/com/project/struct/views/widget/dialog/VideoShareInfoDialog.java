/*
 * A full-screen dialog showing a video's share card: cover, QR-code image, title and shop name
 * from a VideoShareInfoResponse. It offers three actions on the image file at filePath. Sharing to
 * a WeChat chat or to Moments closes the dialog and, when share info is set, builds a ShareEntity
 * from the web page URL and the local picture and hands it to ShareHelper. Saving asks the media
 * scanner to index the file. bindData runs when the views are created and again on setShareInfo,
 * so share info that arrives after showing updates the views.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import share.ShareHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import com.project.struct.network.models.responses.VideoShareInfoResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.io.File;

public class VideoShareInfoDialog extends Dialog {


    private RelativeLayout wechatLayout;
    private RelativeLayout momentsLayout;
    private RelativeLayout saveQrLayout;
    private ImageView coverImage;
    private TextView videoTitleText;
    private ImageView qrcodeImage;
    private TextView shopNameText;
    private Context context;
    private VideoShareInfoResponse shareInfo;
    /**
     * Path of an image file already on disk; it is the picture that both share actions send and
     * the file the save action registers with the media scanner.
     */
    private String filePath;

    public VideoShareInfoDialog(Context context, String filePath) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_play_share_qrcode);

        setWindowLayout();
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        wechatLayout = (RelativeLayout) findViewById(R.id.rlShareWechat);
        momentsLayout = (RelativeLayout) findViewById(R.id.rlShareWechatmoments);
        saveQrLayout = (RelativeLayout) findViewById(R.id.rlShareQrcode);
        coverImage = (ImageView) findViewById(R.id.ivQrcode);
        videoTitleText = (TextView) findViewById(R.id.tvShopName);
        qrcodeImage = (ImageView) findViewById(R.id.ivShareQrcode);
        shopNameText = (TextView) findViewById(R.id.tvShopDes);


        bindData();

        // Tapping anywhere on the root layout closes the dialog.
        findViewById(R.id.rlRoot).setOnClickListener(v -> onRootClick(v));
        wechatLayout.setOnClickListener(v -> shareToWechat(v));
        momentsLayout.setOnClickListener(v -> shareToMoments(v));
        saveQrLayout.setOnClickListener(v -> saveImage(v));
    }

    private void onRootClick(View view) {
        dismiss();
    }

    private void shareToWechat(View view) {
        // Closes the dialog before checking shareInfo, so it closes even when nothing is shared.
        dismiss();
        if (shareInfo == null){
            return;
        }
        ShareEntity.WechatImageBuilder wechatImageBuilder = new ShareEntity.WechatImageBuilder();
        wechatImageBuilder.buildShareUrl(shareInfo.getWebpageUrl());
        wechatImageBuilder.buildLocalPicture(filePath);
        ShareEntity shareEntity = wechatImageBuilder.createShare();
        ShareHelper.shareByPlatform(getContext(), shareEntity, null);
    }

    private void shareToMoments(View view){
        dismiss();
        if (shareInfo == null){
            return;
        }
        // Same steps as shareToWechat; only the builder type, and so the target platform, differs.
        ShareEntity.WechatMomentsImageBuilder wechatImageBuilder = new ShareEntity.WechatMomentsImageBuilder();
        wechatImageBuilder.buildShareUrl(shareInfo.getWebpageUrl());
        wechatImageBuilder.buildLocalPicture(filePath);
        ShareEntity shareEntity = wechatImageBuilder.createShare();
        ShareHelper.shareByPlatform(getContext(), shareEntity, null);
    }

    private void saveImage(View view) {
        //通知媒体库扫描图片文件,使其出现在相册中
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Only broadcasts a scan request for filePath; no file is written here, so the image must
        // already exist. The toast appears either way, and the dialog stays open.
        intent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(intent);


        ToastUtils.showShort("已保存到相册");
    }

    private void bindData() {
        // With no share info yet, the views keep their layout defaults.
        if (shareInfo != null) {
            ImageLoader.loadImageDefault(shareInfo.getVideoCover(), coverImage);
            ImageLoader.loadImageDefault(shareInfo.getSmallProceduresCode(), qrcodeImage);
            videoTitleText.setText(shareInfo.getVideoTitle());
            shopNameText.setText(shareInfo.getShopName());
        }
    }

    private void setWindowLayout() {
        // set dialog window size
        DisplayMetrics dm = new DisplayMetrics();
        // Throws ClassCastException unless the context is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centered and matching the parent in both directions, so the dialog covers the whole
        // screen.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(layoutParams);
    }

    /**
     * Call after the dialog has been shown, because bindData writes to view fields that onCreate
     * fills.
     */
    public void setShareInfo(VideoShareInfoResponse shareInfo) {
        this.shareInfo = shareInfo;
        bindData();
    }

}

/*
 * Offers three ways to share a video: a WeChat mini-program card, a WeChat Moments image, and a
 * QR-code image handed to the caller. Each choice dismisses the dialog, and if setVideoShareInfo
 * has supplied data, builds an off-screen share view that reports back through this dialog's
 * ConfirmListener methods. onConfirm renders the comment view to a compressed image and caches its
 * path by video id. Depending on momentsMode, it then shares the image to Moments or passes it to
 * the VideoPlayListener. onCancel does the same for the mini-program view and shares through
 * ShareHelper. The QR-code choice reuses a cached image for the same video id when one exists.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import share.ShareHelper;

import com.common.entities.ShareEntity;
import com.project.struct.adapters.viewholder.ShareWechatComment;
import com.project.struct.adapters.viewholder.ShareWechatMiniView;
import com.project.struct.callbacks.ConfirmListener;
import com.project.struct.callbacks.VideoPlayListener;
import com.project.struct.network.models.responses.VideoShareInfoResponse;
import com.project.struct.utils.ImageUtils;
import com.wangyi.jufeng.R;

import java.util.HashMap;

/**
 * 视频播放时的分享弹框
 */
public class ShareDialog extends Dialog implements ConfirmListener {

    private Context context;

    private TextView cancelButton;//取消分享

    private RelativeLayout wechatRow;
    private RelativeLayout momentsRow;
    private RelativeLayout qrcodeRow;

    /**
     * Compressed image paths keyed by video id, filled by onConfirm and read by onQrcodeClick. The
     * map is never cleared, so an image made for Moments with the video title is reused later for
     * the QR-code choice of the same video.
     */
    private HashMap<Integer, String> sharedImagePaths = new HashMap<>();

    private ShareWechatComment commentView;
    private ShareWechatMiniView miniView;
    /**
     * Decides what onConfirm does with the captured comment image: true shares it to Moments,
     * false hands it to shareListener. Only the Moments and QR-code choices change it.
     */
    private boolean momentsMode = true;
    private VideoPlayListener shareListener;
    private VideoShareInfoResponse videoShareInfo;

    public ShareDialog(Context context, VideoPlayListener shareListener) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
        this.shareListener = shareListener;
    }

    private void initViews() {
        cancelButton = findViewById(R.id.tvCancleShare);
        wechatRow = findViewById(R.id.rlShareWechat);
        momentsRow = findViewById(R.id.rlShareWechatmoments);
        qrcodeRow = findViewById(R.id.rlShareQrcode);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        wechatRow.setOnClickListener(this::onWechatClick);

        momentsRow.setOnClickListener(this::onMomentsClick);

        qrcodeRow.setOnClickListener(this::onQrcodeClick);
    }

    /**
     * Builds the mini-program card view. The capture and share happen later in onCancel, which
     * acts only while miniView is set.
     */
    private void onWechatClick(View view) {
        dismiss();

        // 微信小程序分享
        if(videoShareInfo == null) {
            return;
        }

        miniView = new ShareWechatMiniView(context);
        miniView.bindContent(
                videoShareInfo.getVideoCover(),
                videoShareInfo.getShopLogo(),
                videoShareInfo.getShopName(),
                videoShareInfo.getCommentCountDisplayName(),
                videoShareInfo.getLikeCountDisplayName(),
                this
        );
    }

    private void onMomentsClick(View view) {
        dismiss();

        // 微信朋友圈分享
        if(videoShareInfo == null) {
            return;
        }

        // Set before loading so that onConfirm sends the captured image to Moments.
        momentsMode = true;

        commentView = new ShareWechatComment(context);
        commentView.loadImages(
                videoShareInfo.getVideoCover(),
                videoShareInfo.getSmallProceduresCode(),
                videoShareInfo.getShopName(),
                videoShareInfo.getVideoTitle(),
                this
        );
    }

    private void onQrcodeClick(View view) {
        dismiss();

        if(videoShareInfo == null) {
            return;
        }

        momentsMode = false;

        // A cached path for this video id skips rendering and goes straight to shareListener.
        // Otherwise the comment view is built with the description instead of the title, and
        // onConfirm delivers it because momentsMode is false.
        if(sharedImagePaths.containsKey(videoShareInfo.getVideoId())) {
            if (null != shareListener) {
                shareListener.onShareInfo(sharedImagePaths.get(videoShareInfo.getVideoId()), videoShareInfo);
            }
        } else {
            commentView = new ShareWechatComment(context);
            commentView.loadImages(
                    videoShareInfo.getVideoCover(),
                    videoShareInfo.getSmallProceduresCode(),
                    videoShareInfo.getShopName(),
                    videoShareInfo.getDescription(),
                    this
            );
        }
    }

    /**
     * Lays the detached view out at screen width, with height capped either at the full screen
     * height or, for the small size, at four fifths of the width. A 1080 px wide screen gives a
     * cap of 864 px. Width is measured EXACTLY and height AT_MOST, and the view is then laid out
     * again at its measured size.
     */
    private void layoutForCapture(View targetView, boolean isSmallSize){
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int actHeight = screenWidth * 4 / 5;
        int screenHeight = dm.heightPixels;

        targetView.layout(0, 0, screenWidth, isSmallSize?actHeight:screenHeight);

        int widReceipt = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int heightReceipt = View.MeasureSpec.makeMeasureSpec(isSmallSize?actHeight:screenHeight, View.MeasureSpec.AT_MOST );
        targetView.measure(widReceipt, heightReceipt);
        targetView.layout(0, 0, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
    }

    /**
     * Needs a prior layout, because Bitmap.createBitmap rejects a zero width or height. It draws
     * onto white so transparent areas come out white. At 1080x2340 the ARGB_8888 bitmap takes
     * about 10 MB.
     */
    private Bitmap captureView(View targetView) {
        int w = targetView.getWidth();
        int h = targetView.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        targetView.layout(0, 0, w, h);
        targetView.draw(canvas);
        return bmp;
    }

    private void setupWindow(){
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = screenHeight;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    /**
     * Handles the comment view for both the Moments and the QR-code choices. It saves the
     * full-height capture to cache, compresses it and records the compressed path under the video
     * id. commentView is then cleared, so a repeated callback does nothing.
     */
    @Override
    public void onConfirm() {
        if (commentView == null) return;

        layoutForCapture(commentView, false);
        Bitmap commentCapture = captureView(commentView);
        String pictureFile = ImageUtils.saveBitmapToCache(context, commentCapture);
        String compressedPictureFile = ImageUtils.compressAndSaveShareImage(pictureFile);

        sharedImagePaths.put(videoShareInfo.getVideoId(), compressedPictureFile);
        commentView = null;

        // When true, builds a Moments image share with the video title and web page URL. When
        // false, passes the image path and share info to shareListener.
        if(momentsMode) {
            ShareEntity.WechatMomentsImageBuilder builder = new ShareEntity.WechatMomentsImageBuilder();
            builder.buildShareTitle(videoShareInfo.getVideoTitle());
            builder.buildShareUrl(videoShareInfo.getWebpageUrl());
            builder.buildLocalPicture(compressedPictureFile);
            ShareEntity shareEntity = builder.createShare();

            ShareHelper.shareByPlatform(getContext(), shareEntity, null);
        }else {
            shareListener.onShareInfo(compressedPictureFile, videoShareInfo);
        }
    }

    /**
     * Handles the mini-program card. It captures the card at the small height of four fifths of
     * the width, compresses the image and shares it as a mini-program with the title, page URL,
     * original id, path and type from videoShareInfo. Unlike onConfirm, it does not cache the
     * path. miniView is cleared so a repeated callback does nothing.
     */
    @Override
    public void onCancel() {
        if (miniView == null) return;

        layoutForCapture(miniView, true);
        Bitmap miniCapture = captureView(miniView);
        String pictureFile = ImageUtils.saveBitmapToCache(context, miniCapture);
        String compressedPictureFile = ImageUtils.compressAndSaveShareImage(pictureFile);
        miniView = null;

        ShareEntity.WechatMiniBuilder builder = new ShareEntity.WechatMiniBuilder();
        builder.buildShareTitle(videoShareInfo.getVideoTitle());
        builder.buildShareUrl(videoShareInfo.getWebpageUrl());
        builder.buildUsername(videoShareInfo.getOriginalId());
        builder.buildWxpath(videoShareInfo.getWxPath());
        builder.buildMiniProgramType(videoShareInfo.getXcxShareType());
        builder.buildLocalPicture(compressedPictureFile);
        ShareEntity shareEntity = builder.createShare();

        ShareHelper.shareByPlatform(getContext(), shareEntity, null);
    }

    /**
     * Must be set before a row is tapped, because each click handler returns without sharing while
     * this is null.
     */
    public void setVideoShareInfo(VideoShareInfoResponse videoShareInfo) {
        this.videoShareInfo = videoShareInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_play_share);
        setupWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }
}

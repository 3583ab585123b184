/*
 * Shows a centred popup ad whose image comes from the ad item passed to the constructor. onCreate
 * inflates the layout, sizes the window, enables dismissal by touching outside, and only then
 * looks up the two image views and loads the picture. Because the views are found only in
 * onCreate, the two listener setters must be called after the dialog has been shown, or they
 * dereference null fields.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.struct.network.models.responses.IndexPopupAdsItemResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 弹窗广告
 */
public class AdPopupDialog extends Dialog {
    private IndexPopupAdsItemResponse adItem;
    private ImageView positiveImage;
    private ImageView negativeImage;
    private Context context;

    public AdPopupDialog(Context context, IndexPopupAdsItemResponse adItem) {
        super(context,R.style.MyDialogTheme);
        this.context = context;
        this.adItem = adItem;
    }

    private void initViews() {
        positiveImage = findViewById(R.id.imageView45);
        negativeImage = findViewById(R.id.imageView46);
        // With no item or an empty picture URL nothing is loaded, and the image view stays as the
        // layout inflated it.
        if (adItem != null && !TextUtils.isEmpty(adItem.getPic())) {
            ImageLoader.loadImageDefault(adItem.getPic(), positiveImage);
        }
    }

    /**
     * The context must be an AppCompatActivity for the cast below to succeed. Width is the screen
     * width minus 40dp and height is the screen width plus 10dp, so the box is taller than it is
     * wide. For example, on a 1080px-wide screen where 40dp converts to 120px and 10dp to 30px,
     * the window is 960 by 1110 pixels.
     */
    private void initWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window mWindow = this.getWindow();
        mWindow.setGravity(Gravity.CENTER);

        // Copying the current attributes first keeps the theme's other window settings, so only
        // width and height are overridden.
        lp.copyFrom(mWindow.getAttributes());
        lp.width = CommonUtils.getScreenWidth(context)-CommonUtils2.dpToPx(context,40.0F);
        lp.height = CommonUtils.getScreenWidth(context)+CommonUtils2.dpToPx(context,10.0F);
        mWindow.setAttributes(lp);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_custom);
        initWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * 设置取消按钮监听
     *
     * @param listener
     */
    public void setNegtiveClistenerClistener(View.OnClickListener listener) {
        negativeImage.setOnClickListener(listener);
    }
    /**
     * 设置广告图片监听
     *
     * @param listener
     */
    public void setPositiveClickListener(View.OnClickListener listener) {
        positiveImage.setOnClickListener(listener);
    }

}

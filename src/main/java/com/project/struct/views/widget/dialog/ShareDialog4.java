/*
 * Share sheet with two share rows (wechatLayout and momentsLayout), a cancel text and an optional
 * tip. onCreate inflates the layout, stretches the window into a bottom strip, enables
 * outside-touch dismissal and then binds the views. The listener setters and setShareTip use those
 * views, so call them after show(). The cancel text dismisses by default until
 * setOnCancelClickListener replaces it.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wangyi.jufeng.R;

/**
 * 分享渠道弹窗
 */
public class ShareDialog4 extends Dialog {
    private RelativeLayout wechatLayout;
    private RelativeLayout momentsLayout;
    private TextView cancelText;
    private TextView shareTipText;
    private Context context;

    public ShareDialog4(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void initViews() {
        wechatLayout = findViewById(R.id.relaWeichat);
        momentsLayout = findViewById(R.id.relaWeichatFriend);
        cancelText = findViewById(R.id.cancleShare);
        // Default close handler; setOnCancelClickListener overwrites it.
        cancelText.setOnClickListener(v -> onCloseClick(v));
        shareTipText = findViewById(R.id.textView30);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The context must be an AppCompatActivity for the cast to succeed.
     */
    private void initBottomWindow() {
        //这里控制dialog显示的位置
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕的高度，单位像素
        int display_height = dm.heightPixels;

        //窗口的属性
        android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.x = 0;//设置x坐标
        // Offsets are in pixels, and y is set to the full screen height, for example 2340 on a
        // 1080 by 2340 display.
        lp.y = display_height;//设置y坐标
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        // lp is the window's own attributes object, so the edits already live there; this call
        // asks the dialog to re-apply them to its window.
        this.onWindowAttributesChanged(lp);
    }

    public void setShareTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            // The tip is parsed as HTML, so tags such as <b> render as styling. A null or empty
            // tip leaves the layout's text unchanged.
            shareTipText.setText(Html.fromHtml(tip));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sharecustom);
        initBottomWindow();
        setCanceledOnTouchOutside(true);
        initViews();
    }


    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelText.setOnClickListener(listener);
    }

    public void setOnWechatClickListener(View.OnClickListener listener) {
        wechatLayout.setOnClickListener(listener);
    }

    public void setOnWechatMomentsClickListener(View.OnClickListener listener) {
        momentsLayout.setOnClickListener(listener);
    }
}

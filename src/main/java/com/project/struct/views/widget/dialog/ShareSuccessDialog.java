/*
 * Shows a share-success notice with a content text and an OK button in a window that is centered
 * and spans the full screen width. onCreate inflates the layout, widens the window, lets a touch
 * outside cancel the dialog and binds the two views. Because the views are bound only then,
 * setContentText and setOkClickListener work only after the dialog has been created.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wangyi.jufeng.R;

public class ShareSuccessDialog extends Dialog {

    private Context context;

    private TextView okButton;
    private TextView contentView;

    public ShareSuccessDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    private void bindViews() {
        okButton = (TextView) findViewById(R.id.tv_ok);
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. Copying the
     * current window attributes first keeps the theme's other settings, so only the size changes:
     * full width, with the height fitting the content.
     */
    private void configureWindow() {
        DisplayMetrics metric = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metric);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void setContentText(Spanned text) {
        contentView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_area_share_success);
        configureWindow();
        setCanceledOnTouchOutside(true);
        // Runs after setContentView, since findViewById returns null before the layout is set.
        bindViews();
    }

    public void setOkClickListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }
}

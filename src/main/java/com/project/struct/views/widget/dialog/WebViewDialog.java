/*
 * Shows a dialog whose body is HTML rendered in a WebView, with a title, a confirm button and an
 * optional cancel button. The constructor stores the cancel flag and the context. onCreate
 * inflates the layout, binds the views and lets a touch outside cancel the dialog, so every setter
 * must wait until the dialog has been created. Until setOnNesitiveListener replaces that handler,
 * the cancel button dismisses the dialog.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class WebViewDialog extends AlertDialog{

    private boolean showCancel = false;


    public TextView titleText;

    public WebView contentWebView;

    public TextView confirmText;

    public TextView cancelText;

    public RelativeLayout positiveButton;

    public RelativeLayout negativeButton;

    private Context context;

    public WebViewDialog(Context context , boolean showCancel) {
        super(context, R.style.MyDialogTheme3);
        this.showCancel = showCancel;
        this.context = context;
    }

    /**
     * Must run after onCreate, since contentWebView is null until then; with a null base URL,
     * relative links in html have no page address to resolve against.
     */
    public void setContentHtml(String html) {
        // Loaded through loadDataWithBaseURL, so the data is taken as-is and a literal '#' or '%'
        // in html is kept.
        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * color is a color resource id resolved through the stored context, not an ARGB value.
     */
    public void setConfirmTextColor(int color) {
        confirmText.setTextColor(context.getResources().getColor(color));
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }

    public void setCancelTextColor(int color) {
        cancelText.setTextColor(context.getResources().getColor(color));
    }
    public void setCancelText(String text) {
        cancelText.setText(text);
    }
    public void setTitleText(String text) {
        titleText.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_webview_alert);
        setCanceledOnTouchOutside(true);
        titleText = (TextView) findViewById(R.id.textView59);
        contentWebView = (WebView) findViewById(R.id.textView60);
        positiveButton = (RelativeLayout) findViewById(R.id.relaSure);
        negativeButton = (RelativeLayout) findViewById(R.id.relaCancle);
        confirmText = (TextView) findViewById(R.id.textView61);
        cancelText = (TextView) findViewById(R.id.btnCancel);
        // When showCancel is false, the cancel button keeps the visibility set in the layout; no
        // divider is toggled here.
        if (showCancel) {
            negativeButton.setVisibility(View.VISIBLE);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * The new listener replaces the default dismiss handler, so it must call dismiss() itself if
     * the dialog should close.
     */
    public void setOnNesitiveListener(View.OnClickListener onPositiveListener) {
        negativeButton.setOnClickListener(onPositiveListener);
    }

    public void setOnPositiveListener(View.OnClickListener onPositiveListener) {
        positiveButton.setOnClickListener(onPositiveListener);
    }
}

/*
 * Shows a themed confirm dialog with a title, a scrollable and link-aware message, a confirm
 * button and an optional cancel button. The constructor only stores the cancel flag and the
 * context. onCreate inflates the layout and binds every view field, so the setters and listener
 * methods throw a NullPointerException if they run before the dialog is created, as show() does.
 * Until another listener replaces it, the cancel button dismisses the dialog.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class ConfirmDialog extends AlertDialog {

    /**
     * Read only in onCreate: when true, the cancel button and its divider are made visible;
     * otherwise both keep the visibility the layout gives them.
     */
    private boolean showCancel = false;


    public TextView titleText;

    public TextView messageText;

    public TextView confirmText;

    public TextView cancelText;

    public RelativeLayout positiveButton;

    public RelativeLayout negativeButton;

    private RelativeLayout  contentLayout;

    private View divider;

    private Context context;

    public ConfirmDialog(Context context , boolean showCancel) {
        super(context, R.style.CommonDialogTheme);
        this.showCancel = showCancel;
        this.context = context;
    }

    public void setDismissible(boolean flag) {
        setCancelable(flag);
    }

    /**
     * Only the last movement method set stays active, so the message ends up with
     * LinkMovementMethod and links in the Spanned text respond to taps.
     */
    public void setMessage(Spanned str) {
        messageText.setText(str);
        messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * color is a color resource id resolved through the stored context, not an ARGB value; the
     * same holds for setCancelTextColor.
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
        setContentView(R.layout.dialog_commo_alert);
        titleText = (TextView) findViewById(R.id.textView59);
        contentLayout = (RelativeLayout) findViewById(R.id.relativeLayout4);
        messageText = (TextView) findViewById(R.id.textView60);
        positiveButton = (RelativeLayout) findViewById(R.id.relaSure);
        negativeButton = (RelativeLayout) findViewById(R.id.relaCancle);
        confirmText = (TextView) findViewById(R.id.textView61);
        cancelText = (TextView) findViewById(R.id.btnCancel);
        divider = findViewById(R.id.view_line);
        messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (showCancel) {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContentClickListener(View.OnClickListener clickListener) {
        messageText.setOnClickListener(clickListener);
    }

    /**
     * The given listener replaces the dismiss handler set in onCreate, so the dialog stays open on
     * cancel unless that listener calls dismiss() itself.
     */
    public void setOnNesitiveListener(View.OnClickListener onPositiveListener) {
        negativeButton.setOnClickListener(onPositiveListener);
    }

    public void setOnPositiveListener(View.OnClickListener onPositiveListener) {
        positiveButton.setOnClickListener(onPositiveListener);
    }
}

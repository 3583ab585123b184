/*
 * Alert dialog with a centred message body, a confirm area, and a cancel area shown only when
 * requested at construction. Views are bound in onCreate, so every setter must run after show();
 * before that the fields are null. This class does not call setCanceledOnTouchOutside itself, so
 * outside taps behave as the theme and AlertDialog defaults decide.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

/**
 * 正文居中的弹窗
 */
public class CenterAlertDialog extends AlertDialog {
    public TextView titleText;
    public TextView messageText;
    private boolean showCancel = false;
    public RelativeLayout sureLayout;
    public RelativeLayout cancelLayout;
    public TextView confirmText;
    public TextView cancelText;
    public View verticalLine;
    private Context context;

    public CenterAlertDialog(Context context, boolean showCancel) {
        super(context,R.style.MyDialogTheme2);
        this.showCancel = showCancel;
        this.context = context;
    }

    /**
     * 设置返回文字信息
     *
     * @param msg 文字
     */
    public void setMessage(String msg) {
        messageText.setText(msg);
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }

    public void setCancelTextColor(int color) {
        // The argument is a color resource id, looked up through the stored context.
        cancelText.setTextColor(context.getResources().getColor(color));
    }

    /**
     * @param title 标题
     */
    public void setTitleText(String title) {
        titleText.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_4cententcenter);
        titleText = findViewById(R.id.textView59);
        messageText = findViewById(R.id.textView60);
        sureLayout = findViewById(R.id.relaSure);
        cancelLayout = findViewById(R.id.relaCancle);
        confirmText = findViewById(R.id.textView61);
        cancelText = findViewById(R.id.btnCancel);
        verticalLine = findViewById(R.id.view_ver_line);
        // Shows the cancel area together with its vertical separator. With showCancel false, both
        // stay as the layout declares them.
        if (showCancel) {
            cancelLayout.setVisibility(View.VISIBLE);
            verticalLine.setVisibility(View.VISIBLE);
        }
        // Cancel only dismisses. No dedicated setter replaces this handler; callers can reach it
        // only through the public cancelLayout field.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterAlertDialog.this.dismiss();
            }
        });

    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        sureLayout.setOnClickListener(listener);

    }

}

/*
 * A confirm dialog with a title, a message, a confirm button and an optional cancel button.
 * onCreate inflates the layout and binds the public view fields, so they stay null until the
 * dialog is created. Callers must therefore show the dialog before they use the setters or
 * setOnPositiveListener.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class AlertScrollerDialog extends AlertDialog {
    /**
     * Only when true does onCreate make the cancel layout and its divider visible; when false they
     * keep whatever visibility the layout gives them.
     */
    private boolean showCancel = false;

    private Context context;

    public TextView titleText, messageText, cancelText, confirmText;
    public RelativeLayout sureLayout, cancelLayout;

    public View dividerView;

    public void setMessageText(String message) {
        this.messageText.setText(message);
    }

    public void setConfirmTextColor(int colorId) {
        // colorId is a color resource id, resolved through the stored context, not an ARGB value.
        confirmText.setTextColor(context.getResources().getColor(colorId));
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }
    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public AlertScrollerDialog(Context context, boolean showCancel) {
        super(context, R.style.MyDialogTheme2);
        this.showCancel = showCancel;
        this.context = context;
    }

    /**
     * 确定键监听器
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        sureLayout.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_scroller_cententcenter);
        setCanceledOnTouchOutside(true);
        titleText = findViewById(R.id.textView59);
        messageText = findViewById(R.id.textView60);
        sureLayout = findViewById(R.id.relaSure);
        cancelLayout = findViewById(R.id.relaCancle);
        confirmText = findViewById(R.id.textView61);
        cancelText = findViewById(R.id.btnCancel);
        dividerView = findViewById(R.id.view_ver_line);
        if (showCancel) {
            cancelLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; no caller callback is run.
                dismiss();
            }
        });
    }


}

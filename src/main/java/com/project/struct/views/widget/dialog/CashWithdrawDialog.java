/*
 * Confirmation dialog for a cash withdrawal, with a title, a message, a confirm area and a cancel
 * area that is shown only when requested at construction. onCreate inflates the layout and binds
 * the public view fields. The setters write straight into those fields, so they work only once the
 * dialog has been shown. Tapping outside dismisses the dialog. The cancel area dismisses it by
 * default until setOnNesitiveListener replaces that handler.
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
 * 提现确定弹窗(带提现信息说明)
 */
public class CashWithdrawDialog extends AlertDialog {
    public TextView titleText;
    public TextView messageText;
    /**
     * When false, the cancel area and divider keep whatever visibility the layout gives them,
     * because onCreate only ever switches them to visible.
     */
    private boolean showCancel = false;
    public RelativeLayout sureLayout;
    public RelativeLayout cancelLayout;
    public TextView confirmText;
    public TextView cancelText;
    private View divider;
    private Context context;

    public CashWithdrawDialog(Context context, boolean showCancel) {
        super(context,R.style.MyDialogTheme2);
        this.showCancel = showCancel;
        this.context = context;
    }

    public void setMessage(String msg) {
        messageText.setText(msg);
    }


    public void setConfirmTextColor(int color) {
        // Expects a color resource id, not a color value; it is resolved through the context given
        // to the constructor.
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


    /**
     * @param title 标题
     */
    public void setTitleText(String title) {
        titleText.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_cash_with);
        this.setCanceledOnTouchOutside(true);
        titleText = findViewById(R.id.textView59);
        messageText = findViewById(R.id.textView60);
        sureLayout = findViewById(R.id.relaSure);
        cancelLayout = findViewById(R.id.relaCancle);
        confirmText = findViewById(R.id.textView61);
        cancelText = findViewById(R.id.btnCancel);
        divider = findViewById(R.id.view_line);
        if (showCancel) {
            cancelLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        // Default cancel behaviour. A listener passed to setOnNesitiveListener overwrites it, so
        // that listener must dismiss the dialog itself if closing is wanted.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashWithdrawDialog.this.dismiss();
            }
        });
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        sureLayout.setOnClickListener(listener);
    }

    /**
     * Replaces the default dismiss handler installed in onCreate.
     */
    public void setOnNesitiveListener(View.OnClickListener listener) {
        cancelLayout.setOnClickListener(listener);

    }
}

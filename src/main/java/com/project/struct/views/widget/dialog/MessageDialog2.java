/*
 * General alert with a title, a scrollable message, a confirm area and an optional cancel area.
 * onCreate inflates the layout, binds the public view fields and makes the message scroll. The
 * setters then adjust text, colors, padding, alignment and the content's maximum height. All of
 * them dereference fields assigned in onCreate, so call them after show(). Cancel dismisses by
 * default unless setOnNesitiveListener replaces that handler.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.project.struct.views.widget.MaxHeightView;
import com.wangyi.jufeng.R;

/**
 * 可设置居中或者左侧对齐的弹窗(带正文内容和按钮,正文内容为可滚动)
 * 可调节左右两侧和内容间距
 */
public class MessageDialog2 extends AlertDialog {
    public TextView titleText;
    public TextView messageText;
    private boolean showCancel = false;
    public RelativeLayout sureLayout;
    public RelativeLayout cancelLayout;
    public TextView confirmText;
    public TextView cancelText;
    private View divider;
    private MaxHeightView contentContainer;
    private Context context;

    public MessageDialog2(Context context, boolean showCancel) {
        super(context,R.style.MyDialogTheme2);
        this.showCancel = showCancel;
        this.context = context;
    }

    /**
     * 设置弹窗是不是可关闭（点击外部或者返回键按钮）
     */
    public void setDismissible(boolean dismissible) {
        // Under Dialog's rules, passing false also stops touch-outside dismissal, so both the back
        // key and outside taps are blocked.
        setCancelable(dismissible);
    }


    /**
     * 设置返回文字信息
     *
     * @param msg 文字
     */
    public void setMessageSpanned(Spanned msg) {
        messageText.setText(msg);
        // Re-applies the scrolling movement method after setting spanned text, as onCreate does
        // for the initial view.
        messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 设置返回文字信息
     *
     * @param msg 文字
     */
    public void setMessage(String msg) {
        messageText.setText(msg);
    }

    /**
     * 仅支持设置左右padding
     *
     * @param padding
     */
    public void setMessagePadding(int padding) {
        // Top and bottom padding are reset to 0, overwriting any vertical padding from the layout.
        messageText.setPadding(padding, 0, padding, 0);
    }

    /**
     * 设置内容对齐格式
     */
    public void setMessageGravity(int gravity) {
        // Takes Gravity flags; for example, Gravity.CENTER centres the text and Gravity.START
        // left-aligns it.
        messageText.setGravity(gravity);
    }

    public void setConfirmTextColor(int color) {
        // Expects a color resource id, resolved through the stored context.
        confirmText.setTextColor(context.getResources().getColor(color));
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }

    public void setContentMaxHeight(int height) {
        // Forwards the limit to the MaxHeightView container that wraps the message.
        contentContainer.setmMaxHeight(height);
    }

    public void setCancelTextColor(int color) {
        cancelText.setTextColor(context.getResources().getColor(color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        titleText = findViewById(R.id.textView59);
        contentContainer = findViewById(R.id.relativeLayout4);
        messageText = findViewById(R.id.textView60);
        sureLayout = findViewById(R.id.relaSure);
        cancelLayout = findViewById(R.id.relaCancle);
        confirmText = findViewById(R.id.textView61);
        cancelText = findViewById(R.id.btnCancel);
        divider = findViewById(R.id.view_line);
        // Lets a long message scroll within the TextView itself.
        messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (showCancel) {
            cancelLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        // Default cancel handler. setOnNesitiveListener overwrites it, so a replacement must
        // dismiss the dialog on its own if closing is wanted.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog2.this.dismiss();
            }
        });
    }


    /**
     * @param cancel 关闭按钮文本
     */
    public void setCancelText(String cancel) {
        cancelText.setText(cancel);
    }


    /**
     * @param title 标题
     */
    public void setTitleText(String title) {
        titleText.setText(title);
    }


    public void setOnPositiveListener(View.OnClickListener listener) {
        sureLayout.setOnClickListener(listener);
    }

    public void setOnNesitiveListener(View.OnClickListener listener) {
        cancelLayout.setOnClickListener(listener);

    }
}

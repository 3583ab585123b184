/*
 * Shows a centered, content-sized dialog where the user types an exchange code and taps a button
 * to pass it to a GenericItemListener. The constructor stores the context and listener. onCreate
 * inflates the layout, sizes the window and then wires the views, so the listener is only reached
 * from the button handler. Passing a code on does not close the dialog, so the caller decides when
 * to dismiss it. The close icon is hidden, so back and outside touches are the ways to cancel.
 */
package com.project.struct.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class CouponExchangeDialog extends Dialog {
    private Context context;
    private ImageView closeIcon;
    private EditText codeInput;
    private TextView exchangeButton;
    private GenericItemListener listener;

    public CouponExchangeDialog(Context context, GenericItemListener listener) {
        super(context, R.style.MyDialogTheme3);
        this.context = context;
        this.listener = listener;
    }

    private void initViews() {
        closeIcon = findViewById(R.id.imageView7);
        codeInput = findViewById(R.id.etExchangCode);
        exchangeButton = findViewById(R.id.tvExchange);

        closeIcon.setVisibility(View.GONE);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // Every typed character goes through the filter from CommonUtils2, so the text read at
        // submit time is only what that filter let through.
        codeInput.setFilters(new InputFilter[]{CommonUtils2.getNoSpecialCharFilter()});
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String exchangeCode = codeInput.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so a code made of
                // spaces still reaches the listener unless the filter removes the spaces.
                if (TextUtils.isEmpty(exchangeCode)) {
                    ToastUtils.showShort("请输入兑换码");
                    return;
                }
                listener.onItemSelected(exchangeCode);
            }
        });
    }

    private void adjustWindowLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.gravity = Gravity.CENTER;
        windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(windowLayoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_exchange);
        adjustWindowLayout();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }
}

/*
 * Shows a single text tip in a dialog with a caller-chosen theme; onCreate binds the text view, so
 * the setters work only after the dialog is created.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class TipDialog extends AlertDialog {

    private TextView tipView;
    private Context context;

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    /**
     * resId is a drawable resource; when the context is null, the call returns without changing
     * the background.
     */
    public void setTipBackground(int resId) {
        if (context == null) return;
        tipView.setBackground(context.getResources().getDrawable(resId));
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    /**
     * color is a color resource id, not an ARGB value; when the context is null, the color is left
     * unchanged.
     */
    public void setTipTextColor(int color) {
        if (context == null) return;
        tipView.setTextColor(context.getResources().getColor(color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textview_gravity);
        tipView = (TextView) findViewById(R.id.tvHotSearch);
    }
}

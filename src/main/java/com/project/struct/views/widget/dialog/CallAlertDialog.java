/*
 * Builds a call-confirmation style dialog from dialog_alert_call, with a title, a message, a
 * subtitle, a positive button and an optional cancel button. The constructor stores only the
 * context and the cancel flag. The views are found in onCreate, so the text, color and
 * title-styling setters must be called after the dialog is created. The cancel button always just
 * dismisses, while the positive action is whatever listener the caller attaches.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class CallAlertDialog extends AlertDialog {

    /**
     * showCancel is read once in onCreate. When it is false, the cancel button keeps the
     * visibility the layout gives it.
     */
    public CallAlertDialog(Context context,boolean showCancel) {
        super(context, R.style.MyDialogTheme2);
        this.showCancel = showCancel;
        this.context = context;
    }

    public TextView titleText;
    public TextView messageText;
    public TextView cancelText ;
    public TextView positiveText;
    public RelativeLayout positiveButton;
    public RelativeLayout cancelButton;
    public TextView subtitle;
    private Context context;
    private boolean showCancel = false;

    public void setMessageText(String message){
        messageText.setText(message);
    }

    /**
     * Takes a color resource id and resolves it through the stored context; setPositiveColor below
     * works the same way.
     */
    public void setCancelColor(int color){
        cancelText.setTextColor(context.getResources().getColor(color));
    }

    public void setPositiveColor(int color){
        positiveText.setTextColor(context.getResources().getColor(color));
    }

    public void setPositiveText(String text){
        positiveText.setText(text);
    }

    public void setSubtitle(String subtitleText){
        subtitle.setText(subtitleText);
    }

    public void setTitleText(String title){
        titleText.setText(title);
    }

    /**
     * setCompoundDrawables draws each drawable at its current bounds, so callers must set the
     * bounds first, and null sides are left empty. padding is the gap, in pixels, between the
     * drawables and the text.
     */
    public void setTitleDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom, int padding){
        titleText.setCompoundDrawables(left, top, right, bottom);
        titleText.setCompoundDrawablePadding(padding);
    }

    /**
     * style is a Typeface style constant such as Typeface.BOLD, and it is always applied to the
     * sans-serif family.
     */
    public void setTitleStyle(int style){
        titleText.setTypeface(Typeface.SANS_SERIF, style);
    }

    /**
     * Forces the title onto a single line, sets its size in sp and makes it wrap its content. For
     * example, setTitleSize(18) gives an 18sp title sized to its own text.
     */
    public void setTitleSize(int size) {
        titleText.setMaxLines(1);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        ViewGroup.LayoutParams p = titleText.getLayoutParams();
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleText.setLayoutParams(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_call);
        titleText = findViewById(R.id.textView59);
        messageText = findViewById(R.id.textView60);
        subtitle = findViewById(R.id.textView66);
        positiveButton = findViewById(R.id.relaSure);
        cancelButton = findViewById(R.id.relaCancle);
        positiveText = findViewById(R.id.textView61);
        cancelText = findViewById(R.id.btnCancel);
        if (showCancel) {
            cancelButton.setVisibility(View.VISIBLE);
        }

        // Cancel has no public listener setter, so tapping it only ever dismisses the dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
       });
    }

    /**
     * Replaces any earlier listener. The dialog stays open unless the listener dismisses it.
     */
    public void setOnPositiveListener(View.OnClickListener listener){
        positiveButton.setOnClickListener(listener);
    }

}

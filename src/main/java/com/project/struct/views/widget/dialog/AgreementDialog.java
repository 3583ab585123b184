/*
 * Shows an agreement dialog built from dialog_alert_agreement, with a title, a scrollable content
 * body, a message line and positive and negative buttons. The constructor only records the context
 * and whether the negative button should appear. Every view is looked up in onCreate, so the
 * setters, which use those views, work only after the dialog has been created, for example after
 * show(). Callers supply the click behaviour through the listener setters.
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

import com.wangyi.jufeng.R;

public class AgreementDialog extends AlertDialog {

    /**
     * showNegative is read once in onCreate to decide whether the negative button is made visible
     * or the divider is hidden. Changing it later has no effect.
     */
    public AgreementDialog(Context context,boolean showNegative) {
        super(context, R.style.MyDialogTheme2);
        this.showNegative = showNegative;
        this.context = context;
    }

    public TextView titleText;
    public TextView messageText;
    public TextView cancelText ;
    public RelativeLayout positiveButton;
    public TextView contentText;
    private Context context;
    private boolean showNegative = false;
    public RelativeLayout negativeButton;
    private View dividerView;

    public void setContent(Spanned spanned){
        contentText.setText(spanned);
        // The movement method lets the content view scroll when the spanned text is longer than
        // its space.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * color is a color resource id, resolved through the stored context's resources, not a raw
     * ARGB value.
     */
    public void setMessageColor(int color){
        messageText.setTextColor(context.getResources().getColor(color));
    }

    public void setMessageText(String message){
        messageText.setText(message);
    }

    public void setTitleText(String title){
        titleText.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_agreement);
        titleText = findViewById(R.id.textView59);
        contentText = findViewById(R.id.textView60);
        positiveButton = findViewById(R.id.relaSure);
        negativeButton = findViewById(R.id.relaCancle);
        messageText = findViewById(R.id.textView61);
        cancelText = findViewById(R.id.btnCancel);
        dividerView = findViewById(R.id.view_line);
        // When the negative button is not requested, its visibility stays as the layout sets it
        // and only the divider is removed.
        if (showNegative) {
            negativeButton.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
        }

        // By default the negative button just closes the dialog. setOnNesitiveListener replaces
        // this listener, so a custom listener must dismiss the dialog itself if that is still
        // wanted.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnNesitiveListener(View.OnClickListener listener){
        negativeButton.setOnClickListener(listener);
    }

    public void setOnPositiveListener(View.OnClickListener listener){
        positiveButton.setOnClickListener(listener);
    }

}

/*
 * An AlertDialog with a custom no-title layout: a content text, a cancel text that closes it, and
 * a detail text whose click action the caller supplies. The view fields are filled only in
 * onCreate, so setContent and setOnPositiveListener must be called after the dialog has been
 * shown; before that the fields are null.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class MessageDialog extends AlertDialog {

    private Context context;
    public TextView detailText;
    public TextView cancelText;
    public TextView contentText;

    public MessageDialog(Context context) {
        super(context, R.style.MyDialogTheme2);
        this.context = context;
    }

    public void setContent(String content){
        contentText.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notitle_alert);
        contentText = (TextView) findViewById(R.id.tvContent);
        cancelText = (TextView) findViewById(R.id.tvCancle);
        detailText = (TextView) findViewById(R.id.tvShowdetail);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnPositiveListener(View.OnClickListener onPositiveListener){
        detailText.setOnClickListener(onPositiveListener);
    }
}

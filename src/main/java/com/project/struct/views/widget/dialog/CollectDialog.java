/*
 * Collect prompt dialog. onCreate inflates the layout, wires the close icon to dismiss, and keeps
 * the confirm area so that setOnPositiveListener can attach the caller's action. That setter needs
 * the dialog to have been shown first, since sureLayout is assigned only in onCreate.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

/*
    收藏
 */
public class CollectDialog extends AlertDialog {

    private TextView contentText;
    private RelativeLayout sureLayout;
    private Context context;

    public CollectDialog(Context context) {
        super(context,R.style.MyDialogTheme2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mechat_collect);
        // The close icon is needed only for its click handler, so it is kept in a local variable
        // rather than a field.
        ImageView iv_cancel = findViewById(R.id.iv_cancle);
        contentText = findViewById(R.id.tv_content);
        sureLayout = findViewById(R.id.relaSure);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setOnPositiveListener(View.OnClickListener listener) {
        sureLayout.setOnClickListener(listener);
    }
}

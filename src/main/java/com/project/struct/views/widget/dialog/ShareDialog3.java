/*
 * Share prompt dialog with a content line, a cancel icon that closes it, and a submit button whose
 * listener the caller supplies. setSubmitListener can be called before or after onCreate. The
 * listener is kept in submitListener and attached in initViews, or attached at once if the button
 * already exists.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wangyi.jufeng.R;

public class ShareDialog3 extends AlertDialog {

    private Context context;

    private ImageView cancelButton;
    private TextView contentText;
    private TextView submitButton;
    private View.OnClickListener submitListener;


    //region 构造方法

    public ShareDialog3(Context context) {
        super(context, R.style.CommonMyDialogTheme);
        this.context = context;
    }

    //endregion

    //region 初始化界面

    private void initViews() {

        cancelButton = findViewById(R.id.iv_cancle);
        contentText = findViewById(R.id.tv_content);
        submitButton = findViewById(R.id.tv_submit);

        cancelButton.setOnClickListener(view -> onCancelClicked(view));
        if (submitListener != null) {
            submitButton.setOnClickListener(submitListener);
        }
    }

    //endregion

    //region 点击事件

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    //endregion

    //region setters


    public void setContentText(String contentText) {
        // Before onCreate the view has not been found yet and the text is dropped, so set the
        // content after the dialog is shown.
        if (this.contentText != null) {
            this.contentText.setText(contentText);
        }
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_player_share);
        initViews();
    }

    //endregion

    //region 提供给外界设置点击方法

    public void setSubmitListener(View.OnClickListener l) {
        // A null listener is ignored, and the earlier listener stays attached.
        if(l!=null) {
            this.submitListener = l;
            if (this.submitButton != null) {
                this.submitButton.setOnClickListener(l);
            }
        }
    }

    //endregion
}

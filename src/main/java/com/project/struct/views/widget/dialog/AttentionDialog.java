package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * Follow prompt with a round avatar, a name and a submit action.
 */
public class AttentionDialog extends AlertDialog {

    private Context context;

    private ImageView cancelButton;
    private ImageView headImage;
    private TextView nameText;
    private TextView submitButton;
    private View.OnClickListener submitListener;


    //region 构造方法

    public AttentionDialog(Context context) {
        super(context, R.style.CommonMyDialogTheme);
        this.context = context;
    }

    //endregion

    //region 初始化界面

    private void initViews() {

        cancelButton = findViewById(R.id.iv_cancle);
        headImage = findViewById(R.id.iv_head);
        nameText = findViewById(R.id.tv_name);
        submitButton = findViewById(R.id.tv_submit);

        // The submit button gets a listener set before onCreate; otherwise it stays inert until
        // setSubmitListener is called.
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

    public void setHeadImage(String url) {
        // Views exist only after onCreate, so calls made before the dialog is shown are silently
        // dropped.
        if (headImage != null) {
            ImageLoader.loadCircleNetImageOrDefault(url,headImage,R.drawable.common_icon_user_header);
        }
    }

    public void setNameText(String nameText) {
        if (this.nameText != null) {
            this.nameText.setText(nameText);
        }
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_player_attation);
        initViews();
    }

    //endregion

    //region 提供给外界设置点击方法

    public void setSubmitListener(View.OnClickListener l) {
        // Before onCreate the listener is kept and attached in initViews. A null listener leaves
        // any earlier listener in place.
        if(l!=null) {
            this.submitListener = l;
            if (this.submitButton != null) {
                this.submitButton.setOnClickListener(l);
            }
        }
    }

    //endregion
}

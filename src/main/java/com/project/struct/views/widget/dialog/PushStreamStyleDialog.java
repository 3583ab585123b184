/*
 * Dialog for choosing between two stream push modes. It shows an address and a code, each of which
 * can be copied to the clipboard. initViews fills the texts, checks the group's first button and
 * wires the handlers. onTypeChanged keeps selectedType, the submit button's look and the
 * visibility of the address and code rows in step with the checked button. Submit reports
 * selectedType to the ToggleListener and closes the dialog.
 */
package com.project.struct.views.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.callbacks.ToggleListener;
import com.wangyi.jufeng.R;

public class PushStreamStyleDialog extends AlertDialog {

    private Context context;
    private ToggleListener callback;

    /**
     * Set to 0 for the other-mode button or any unknown id, and to 1 for the self button; only
     * onSubmitClicked reads it.
     */
    private int selectedType = 0;

    private RadioGroup typeGroup;
    private RadioButton otherRadio;
    private RadioButton selfRadio;

    private TextView addressText;
    private TextView codeText;
    private TextView submitButton;
    private TextView copyAddressButton;
    private TextView copyCodeButton;

    private RelativeLayout addressLayout;
    private RelativeLayout codeLayout;

    private String address;
    private String code;
    private String extraText;

    //region 构造

    public PushStreamStyleDialog(Context context, String address, String code, String extraText, ToggleListener callback) {
        super(context, R.style.CommonMyDialogTheme);
        this.context = context;
        this.address = address;
        this.code = code;
        this.extraText = extraText;
        this.callback = callback;
    }

    //endregion

    //region 初始化视图

    private void initViews() {

        typeGroup = findViewById(R.id.rg_stype);
        otherRadio = findViewById(R.id.rb_other);
        selfRadio = findViewById(R.id.rb_self);
        addressText = findViewById(R.id.tv_rtmpaddress);
        codeText = findViewById(R.id.tv_code);
        submitButton = findViewById(R.id.tv_submit);
        copyAddressButton = findViewById(R.id.tv_copy_address);
        copyCodeButton = findViewById(R.id.tv_copy_code);
        addressLayout = findViewById(R.id.rl_address);
        codeLayout = findViewById(R.id.rl_code);

        addressText.setText(address);
        codeText.setText(code);

        ((RadioButton)typeGroup.getChildAt(0)).setChecked(true);

        // The first button is checked before this listener is set, so that check does not run
        // onTypeChanged. The starting state comes from selectedType's default of 0 and the
        // layout's own button styling.
        typeGroup.setOnCheckedChangeListener((group, id) -> onTypeChanged(group,id));
        copyAddressButton.setOnClickListener(view -> onCopyAddressClicked(view));
        copyCodeButton.setOnClickListener(view -> onCopyCodeClicked(view));
        submitButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    //endregion

    //region 点击事件

    private void onTypeChanged(RadioGroup group, int id) {
        // Both branches that set 0 produce the same state: "关闭" in black on a grey background,
        // with the address and code rows visible.
        if (id == otherRadio.getId()) {
            selectedType = 0;
            submitButton.setText("关闭");
            addressLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            submitButton.setTextColor(Color.BLACK);
            submitButton.setBackground(context.getResources().getDrawable(R.drawable.live_shape_radio22_grey));
        }
        else if (id == selfRadio.getId()) {
            selectedType = 1;
            submitButton.setText("开启直播");
            // INVISIBLE keeps the rows' space, so switching modes does not resize the dialog.
            addressLayout.setVisibility(View.INVISIBLE);
            codeLayout.setVisibility(View.INVISIBLE);
            submitButton.setTextColor(Color.WHITE);
            submitButton.setBackground(context.getResources().getDrawable(R.drawable.live_shape_radio22_red));
        }
        else {
            // An id that matches neither button falls back to the type 0 state.
            selectedType = 0;
            submitButton.setText("关闭");
            addressLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            submitButton.setTextColor(Color.BLACK);
            submitButton.setBackground(context.getResources().getDrawable(R.drawable.live_shape_radio22_grey));
        }
    }

    /**
     * Copies the address passed to the constructor, which is the same string shown in addressText.
     */
    private void onCopyAddressClicked(View view) {
        copyToClipboard(address);
    }

    private void onCopyCodeClicked(View view) {
        copyToClipboard(code);
    }

    /**
     * A selectedType of 0 calls onOn, and 1 calls onOff. The dialog closes after the call, and it
     * still closes when the callback is null.
     */
    private void onSubmitClicked(View view) {
        if (callback!=null) {
            if (selectedType==0) {
                callback.onOn();
            }
            else {
                callback.onOff();
            }
        }
        this.dismiss();
    }

    //endregion

    //region 方法

    private void copyToClipboard(String content) {
        // The clip label is "copyContent". Each copy replaces the clipboard's primary clip and
        // shows "复制成功".
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("copyContent", content);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_pushstream_style);
        // Outside touches close the dialog without calling the callback.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    //endregion
}

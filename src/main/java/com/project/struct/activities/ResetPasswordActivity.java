/*
 * Lets the user set a new password for the phone number passed in the starting intent, with show
 * and hide toggles on both password fields. submit validates the two entries locally, then
 * requestPasswordReset shows a progress dialog and sends the request. resetCallback receives the
 * outcome; on success it returns result code 10000 with a finish=true extra and closes the screen.
 * bool and bool2 record whether each field is currently shown as plain text.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import rx.Subscriber;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.surePassword)
    EditText surePassword;
    @BindView(R.id.sureimgEye)
    ImageView sureimgEye;
    /**
     * bool tracks edtPassword and bool2 tracks surePassword; true means eye or suereye last
     * switched that field to visible text.
     */
    private boolean bool = false;
    private boolean bool2 = false;
    /**
     * Read from the "phonenum" extra in initData; it is null if the intent lacks that extra and is
     * passed unchanged to RequestApi.resetPassword.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initData() {
        super.initData();
        phoneNumber = getIntent().getStringExtra("phonenum");

        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // setFilters replaces any filters set earlier, including one from the layout, so each
        // field carries only this filter.
        edtPassword.setFilters(new InputFilter[]{CommonUtils2.getNoSpecialCharFilter()});
        surePassword.setFilters(new InputFilter[]{CommonUtils2.getNoSpecialCharFilter()});


        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                ResetPasswordActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.imgEye)
    public void eye() {
        // Each tap toggles the field between visible and masked and swaps the eye icon to match.
        // Both the masked and the visible type include TYPE_CLASS_TEXT.
        if (!bool) {
            imgEye.setImageResource(R.drawable.ic_eye);
            edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            bool = true;
        } else {
            imgEye.setImageResource(R.drawable.ic_eyes_closed);
            edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            bool = false;
        }
    }

    @OnClick(R.id.submitTxt)
    public void submit() {
        CommonUtils.hideSoftInput(this, edtPassword);
        String pwd = edtPassword.getText().toString();
        String surePwd = surePassword.getText().toString();
        // The checks run in order and stop at the first failure: fewer than 6 characters, then
        // more than 12, then an empty or unequal confirmation. For example, "abc12" (5 characters)
        // fails the first check even when both fields match, and a 13-character entry fails the
        // second, so only lengths 6 through 12 reach the match check.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.showShort("\u5bc6\u7801\u8fc7\u4e8e\u7b80\u5355\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
            return;
        } else if (pwd.length() > 12) {
            ToastUtils.showShort("\u5bc6\u7801\u8d85\u8fc7\u9650\u5b9a\u957f\u5ea6\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
            return;
        } else if (TextUtils.isEmpty(surePwd) || !pwd.equals(surePwd)) {
            ToastUtils.showShort("\u4e24\u6b21\u5bc6\u7801\u4e0d\u5339\u914d");
            return;
        }
        //重置密码
        requestPasswordReset(pwd);

    }

    /**
     * The progress dialog shown here is dismissed in both callbacks of resetCallback, so a reply
     * of either kind closes it.
     */
    private void requestPasswordReset(String pwd) {
        showProgressDialog();
        // The subscriber wraps resetCallback, and the request's outcome arrives there.
        // resetCallback is a field initialized with the instance, so it already exists when this
        // runs.
        Subscriber call = new ResponseSubscriber<>().buildSimpleSubscriber(resetCallback);
        RequestApi.resetPassword(phoneNumber, pwd, call);
    }

    TextResultListener resetCallback = new TextResultListener() {
        @Override
        public void onResult(Object object) {
            LogUtils.logDebug("success", "success");
            ToastUtils.showShort("\u5bc6\u7801\u91cd\u7f6e\u6210\u529f");
            // The caller receives finish=true under result code 10000, and finish() then closes
            // this screen after the dialog is dismissed.
            Intent intent = new Intent();
            intent.putExtra("finish", true);
            dismissProgressDialog();
            setResult(10000, intent);
            finish();
        }

        @Override
        public void onTextChanged(String code, String text) {
            // On failure only the progress dialog closes; the screen stays open with both entries
            // in place, so the user can submit again.
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
        }
    };

    @OnClick(R.id.sureimgEye)
    public void suereye() {
        // Same toggle as eye, applied to surePassword with bool2 and the sureimgEye icon.
        if (!bool2) {
            sureimgEye.setImageResource(R.drawable.ic_eye);
            surePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            bool2 = true;
        } else {
            sureimgEye.setImageResource(R.drawable.ic_eyes_closed);
            surePassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            bool2 = false;
        }
    }

}

/*
 * Lets the user replace the account's phone number: one button requests a verification code for
 * the typed number and starts a 60-second cooldown, and the other submits the number and the code.
 * Both buttons first check the number with CommonUtils.isValidPhoneNumber. On a successful update
 * the new number goes back to the caller as result code 10101 with a "phone" extra, and the screen
 * closes.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.mNavbar) NavBar2 mNavbar;
    @BindView(R.id.edtPhone) EditText edtPhone;
    @BindView(R.id.textView4) TextView sendcode;
    @BindView(R.id.edtCode) EditText edtCode;
    /**
     * Set only when an update is submitted, so the success callback returns the number that was
     * actually sent.
     */
    private String phone;
    /**
     * True from a code request until the cooldown timer finishes; while it is set, further taps on
     * the code button are ignored.
     */
    private boolean isSendingCode = false;

    @Override
    protected void initView() {
        super.initView();
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                ChangePhoneActivity.this.finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @OnClick(R.id.textView4)
    public void getcode() {
        if (isSendingCode) {
            return;
        }

        String phone = edtPhone.getText().toString();
        if (!TextUtils.isEmpty(phone) && CommonUtils.isValidPhoneNumber(phone)) {

            // The cooldown starts before the request and whatever its outcome, so a failed send
            // still locks the button for 60 seconds.
            isSendingCode = true;
            sendcode.setText("60s");
            sendcode.setBackgroundResource(R.drawable.shape_radio_grey_login_getcode);
            new SendCodeTimer(60 * 1000, 1000).start();
            sendVerifyCode(phone);
        } else {
            ToastUtils.showShort("请输入正确的手机号码");
        }
    }

    @OnClick(R.id.textView3)
    void updatePhone() {
        CommonUtils.hideSoftInput(this, edtCode);
        String phone = edtPhone.getText().toString();
        if (!TextUtils.isEmpty(phone) && CommonUtils.isValidPhoneNumber(phone)) {
            updatePhoneNumber(phone);
        } else {
            ToastUtils.showShort("请输入正确的手机号码");
        }
    }

    private void sendVerifyCode(String phone) {
        showProgressDialog();
        RequestApi.getVerificationCodeAll(phone,  new ResponseSubscriber<>().buildSimpleSubscriber(sendCodeCallback));
    }

    private void updatePhoneNumber(String phone) {
        this.phone = phone;
        String code = edtCode.getText().toString();

        // An empty code stops the update with a prompt, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        showProgressDialog();
        RequestApi.updatePhone(phone, code, new ResponseSubscriber<>().buildSimpleSubscriber(updatePhoneCallback));
    }

    /**
     * Success only confirms with a toast; failure just closes the dialog and logs, and shows the
     * user nothing.
     */
    TextResultListener sendCodeCallback = new TextResultListener() {
        @Override
        public void onResult(Object result) {
            dismissProgressDialog();
            LogUtils.logDebug("success", "success");
            ToastUtils.showShort("发送验证码成功");
        }

        @Override
        public void onTextChanged(String errorCode, String errorMessage) {
            dismissProgressDialog();
            LogUtils.logDebug("fialed", "fialed");
        }
    };

    TextResultListener updatePhoneCallback = new TextResultListener() {
        @Override
        public void onResult(Object result) {
            dismissProgressDialog();
            LogUtils.logDebug("success", "success");
            ToastUtils.showShort("更换手机成功");
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            // The caller reads the new number from the "phone" extra under result code 10101.
            setResult(10101, intent);
            finish();
        }

        @Override
        public void onTextChanged(String errorCode, String errorMessage) {
            dismissProgressDialog();
            LogUtils.logDebug("fialed", "fialed");
            ToastUtils.showShort("更换失败");
        }
    };

    /**
     * Counts down on the code button: each tick, one per second, shows the whole seconds left, so
     * 42500 ms remaining shows "42s"; when it finishes it restores the red background and retry
     * text and clears isSendingCode.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isSendingCode = false;
            sendcode.setBackgroundResource(R.drawable.shape_radio_red);
            sendcode.setText(getString(R.string.app_login_getcode_repeat));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendcode.setText(millisUntilFinished / 1000 + "s");
        }
    }
}

/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * types it in and has the server verify it before moving on to ResetPasswordActivity. Tapping the
 * code button starts a 60-second countdown and the SMS request together, and the shared
 * codeTimerRunning flag blocks further requests until CodeCountDownTimer.onFinish clears it. The
 * next-step handler checks input locally, then verifyCode stores phone and code in fields so the
 * success callback can forward them. A result code of 10000 with a true "finish" extra coming back
 * from the reset screen closes this screen too.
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

public class ForgetPasswordActivity extends BaseActivity {

    /**
     * 导航条
     */
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    /**
     * 获取验证码的按钮
     */
    @BindView(R.id.txtGetcode)
    TextView txtGetcode;
    /**
     * 手机号码
     */
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    /**
     * 验证码
     */
    @BindView(R.id.edtCode)
    EditText edtCode;
    /**
     * 下一步
     */
    @BindView(R.id.textView3)
    TextView textView3;


    /**
     * 短信验证码倒计时flag
     */
    private boolean codeTimerRunning = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        super.initView();
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // The left menu closes this screen; the right menu only runs the listener's default
        // behaviour.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }

            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);

            }
        });
    }


    /**
     * Taps are ignored while a countdown runs; the flag is set before the request is sent, so a
     * second tap during a slow request is already blocked.
     */
    @OnClick(R.id.txtGetcode)
    public void getcode() {
        if (!codeTimerRunning) {
            String phoneNum = edtPhone.getText().toString();
            // 输入了有效的手机号码
            if (!TextUtils.isEmpty(phoneNum) && CommonUtils.isValidPhoneNumber(phoneNum)) {
                // 开启倒计时
                codeTimerRunning = true;
                // The label shows 60s and the grey background at once, instead of waiting for the
                // first tick; onFinish later restores the red background.
                txtGetcode.setText(60 + "s");
                txtGetcode.setBackgroundResource(R.drawable.shape_radio_grey_login_getcode);
                // 60,000 ms in total with 1,000 ms ticks, matching the 60s label set just above.
                CodeCountDownTimer timer = new CodeCountDownTimer(1000L * 60, 1000L);
                timer.start();

                requestSmsCode(phoneNum);
            } else {
                // 手机号码无效
                ToastUtils.showShort("请输入正确的手机号码");
            }
        }
    }

    /**
     * Checks the phone number first, then that a code was entered, showing a toast and stopping at
     * the first failure; only when both pass is the server asked to verify.
     */
    @OnClick(R.id.textView3)
    public void nextstep(){
        // Hides the keyboard before any toast or progress dialog appears.
        CommonUtils.hideSoftInput(this,edtCode);
        String phoneNum = edtPhone.getText().toString();
        String code = edtCode.getText().toString();
        if(TextUtils.isEmpty(phoneNum)||!CommonUtils.isValidPhoneNumber(phoneNum) ){
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(code)){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        //验证短信验证码
        verifyCode(phoneNum,code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested here, so the reset screen has to return 10000 with
        // finish=true for this screen to close as well; any other result leaves the user on this
        // screen.
        if(resultCode == 10000) {
            if(data!=null && data.getBooleanExtra("finish",false)) {
                finish();
            }
        }
    }

    /**
     * 倒计时
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisinFuture, long countDownInterval) {
            super(millisinFuture, countDownInterval);
        }

        /**
         * Integer division drops the fraction, so 45,300 ms left shows 45s and 999 ms left shows
         * 0s.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // 更新验证码按钮倒计时文字
            txtGetcode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets getcode send again; the button turns red and shows the retry
            // text.
            codeTimerRunning = false;
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_red);
            txtGetcode.setText(getString(R.string.app_login_getcode_repeat));
        }
    }


    //******************************************网络请求处理  start ******************************************************//

    /**
     * 从服务端请求获取短信验证码
     *
     * @param phone 手机号码
     */
    private void requestSmsCode(String phone) {
        // The progress dialog stays up until sendCodeCallback runs either of its methods.
        showProgressDialog();
        RequestApi.getForgetPwdCode(
                phone,
                new ResponseSubscriber<>().buildSimpleSubscriber(sendCodeCallback));
    }

    /**
     * 获取验证码回调
     */
    TextResultListener sendCodeCallback = new TextResultListener() {
        // Success only logs and toasts; the countdown keeps running whether the request succeeds
        // or fails, so a retry waits for onFinish.
        @Override
        public void onResult(Object data) {
            dismissProgressDialog();
            LogUtils.logDebug("success", "success");
            ToastUtils.showShort("发送验证码成功");
        }

        // The failure path hides the dialog and logs, without showing the message or error to the
        // user.
        @Override
        public void onTextChanged(String message, String error) {
            dismissProgressDialog();
            LogUtils.logDebug("fialed", "fialed");

        }
    };


    /**
     * 验证短信验证码
     *
     * @param phoneNum 手机号
     * @param code     短信验证码
     */
    public void verifyCode(String phoneNum, String code) {
        // Kept in fields because verifyCallback is a single listener that cannot see these
        // arguments; its success path reads them to fill the intent.
        this.phoneNum = phoneNum;
        this.smsCode = code;
        // 请求服务端
        showProgressDialog();
        RequestApi.verificationCode(
                phoneNum,
                code,
                new ResponseSubscriber<>().buildSimpleSubscriber(verifyCallback));
    }

    private String phoneNum;
    private String smsCode;

    /**
     * 验证短信验证码回调
     */
    TextResultListener verifyCallback = new TextResultListener() {
        @Override
        public void onResult(Object data) {
            LogUtils.logDebug("success", "success");
            // The reset screen gets the verified number and code as the "phonenum" and "code"
            // extras; its result comes back through onActivityResult.
            Intent intent = new Intent(ForgetPasswordActivity.this, ResetPasswordActivity.class);
            intent.putExtra("phonenum", phoneNum);
            intent.putExtra("code", smsCode);
            startActivityForResult(intent, 10000);
            dismissProgressDialog();

        }

        // On failure the user stays here with the input unchanged and can tap next again.
        @Override
        public void onTextChanged(String message, String error) {
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();

        }
    };

    //******************************************网络请求处理  end ******************************************************//


}

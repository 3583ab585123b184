/*
 * Registers an account by phone number. It requests an SMS code with a 60-second resend lock, then
 * validates the phone, code, password length and agreement checkbox before sending a register
 * request with several device identifiers. On success it stores the login response and phone in
 * SessionManager, reports the landing page, starts MainActivity, posts an EventBus event and
 * finishes. Separately, initData schedules gdtUploadTask to resend stored GdtParaModel records
 * that have not yet succeeded, but only when an OAID is available.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.project.greendao.GdtParaModelDao;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.GdtParaModel;
import com.project.struct.network.GuandiantongExque;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.SaveLandingPageRequest;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class RegisterActivity extends BaseActivity {
    /**
     * Starts false, but initData sets it to true, so the checkbox begins checked.
     */
    private boolean agreementChecked = false;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.txtGetcode)
    TextView txtGetcode;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.txtXieyi)
    TextView txtXieyi;
    @BindView(R.id.imgSelt)
    ImageView imgSelt;
    private boolean passwordVisible = false;
    /**
     * True from a code request until the countdown finishes; it makes repeated taps on txtGetcode
     * do nothing.
     */
    private boolean codeSending = false;

    /**
     * Rendered through Html.fromHtml so that the font tag colors the agreement name.
     */
    private String agreementText = "已阅读并同意<font color='#2369d8'>《示例优购平台协议》</font>";

    private CountDownTimer codeTimer;
    /**
     * Fetched during construction, so DaoManager's session must already exist when the activity is
     * created.
     */
    private GdtParaModelDao gdtParaDao = DaoManager.getInstance().getDaoSession().getGdtParaModelDao();

    @Override
    protected void initData() {
        super.initData();
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        txtXieyi.setText(Html.fromHtml(agreementText));
        imgSelt.setImageResource(R.mipmap.ic_check_blue);
        agreementChecked = true;

        edtPassword.setFilters(new InputFilter[]{
                CommonUtils2.getPasswordFilter(),
        });

        // An OAID of "unknown" counts as absent. The upload task is posted 10 ms later, and only
        // when at least one record is stored.
        String oaid = CommonUtils.getOaid(this);
        if (!TextUtils.isEmpty(oaid) && !oaid.equals("unknown")) {
            List<GdtParaModel> list = gdtParaDao.loadAll();
            if (list.size() > 0) {
                handler.postDelayed(gdtUploadTask, 10);
            }
        }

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


    @OnClick(R.id.imgEye)
    public void eye() {
        // Each tap switches the input type between visible and masked password and updates the eye
        // icon to match.
        if (!passwordVisible) {
            imgEye.setImageResource(R.drawable.ic_eye);
            edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordVisible = true;
        } else {
            imgEye.setImageResource(R.drawable.ic_eyes_closed);
            edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordVisible = false;

        }
    }


    @OnClick(R.id.txtGetcode)
    public void getcode() {
        // The countdown starts before the request is sent and is not stopped if the request fails,
        // so the lock lasts the full 60 seconds either way.
        if (!codeSending) {
            String phone = edtPhone.getText().toString();
            if (!CommonUtils.isMobile(phone)) {
                ToastUtils.showShort("请输入正确的手机号码");
                return;
            }

            codeSending = true;
            txtGetcode.setText("60s");
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_grey_login_getcode);
            codeTimer = new CodeCountDownTimer(60 * 1000, 1000).start();

            Subscriber call = new ResponseSubscriber<String>().buildSimpleSubscriber(sendCodeCallback);
            RequestApi.getRegistCode(phone, call);
        }
    }

    /**
     * An inner class so that the ticks can update txtGetcode and reset codeSending on the
     * activity.
     */
    class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are truncated; for example, 42,300 ms left shows "42s".
            txtGetcode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Reopens code requests and restores the red button with its resend text.
            codeSending = false;
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_red);
            txtGetcode.setText(getString(R.string.app_login_getcode_repeat));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onFinish is called directly so that codeSending and the button are reset; cancel then
        // stops any further ticks.
        if (codeTimer != null) {
            codeTimer.onFinish();
            codeTimer.cancel();
        }
    }

    TextResultListener<String> sendCodeCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String errorCode, String s) {
            // A failed code request is only logged; the countdown keeps running.
            LogUtils.logDebug("fialed", "错误码：" + errorCode + "----错误信息：" + s);
        }

        @Override
        public void onResult(String data) {
            ToastUtils.showShort("验证码已发送成功.");
        }
    };

    @OnClick(R.id.txtRegist)
    void registUser() {
        // Checks run in order: phone format, a non-empty code, password length 6 to 12 inclusive,
        // then agreement. For example, a 5-character or 13-character password is rejected with its
        // own message.
        CommonUtils.hideSoftInput(this, edtPassword);
        String phone = edtPhone.getText().toString();
        String verifyCode = edtCode.getText().toString();
        String password = edtPassword.getText().toString();

        if (!CommonUtils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showShort("密码过于简单，请重新设置");
            return;
        } else if (password.length() > 12) {
            ToastUtils.showShort("密码超过限定长度，请重新设置");
            return;
        }
        if (!agreementChecked) {
            ToastUtils.showShort(getString(R.string.agreement_wain_info));
            KeyboardUtils.hideSoftInput(edtCode);
            return;
        }
        showProgressDialog("");

        // The device id is read twice, with true and false, and both values are sent alongside the
        // serial, Android id and OAID.
        String deviceId = CommonUtils.getDeviceId(this, true);
        String deviceIdFallback = CommonUtils.getDeviceId(this, false);
        String deviceSerial = CommonUtils.getDeviceSerial(this);
        Subscriber call = new ResponseSubscriber<LoginResponse>().buildSimpleSubscriber(registerCallback);
        RequestApi.register(phone, password, verifyCode, CommonUtils.getAndroidId(this), deviceId, deviceIdFallback,
                deviceSerial, CommonUtils.getOaid(this), call);
    }

    @OnClick(R.id.imgSelt)
    public void selectXieyi() {
        // Toggles the agreement flag and its icon; registUser refuses to register while the flag
        // is false.
        if (!agreementChecked) {
            imgSelt.setImageResource(R.mipmap.ic_check_blue);
            agreementChecked = true;

        } else {
            imgSelt.setImageResource(R.mipmap.ic_unselected);
            agreementChecked = false;

        }
    }

    @OnClick(R.id.txtXieyi)
    void xieyi() {
        // The agreement page address is SessionManager's getSearchKeyword value with "?type=3"
        // appended, shown in WebActivity with rule_type "3".
        String url = SessionManager.getInstance().getSearchKeyword() + "?type=" + 3;
        Intent startwebView = new Intent(RegisterActivity.this, WebActivity.class);
        startwebView.putExtra("URL", url);
        startwebView.putExtra("ActionbarTitle", "平台协议");
        startwebView.putExtra("need_title_right_downLoad", "1");
        startwebView.putExtra("rule_type", "3");
        startActivity(startwebView);
    }

    TextResultListener<LoginResponse> registerCallback = new TextResultListener<LoginResponse>() {
        @Override
        public void onTextChanged(String errorCode, String s) {
            // On failure the progress dialog is only dismissed; the form stays filled for a retry.
            dismissProgressDialog();
        }

        @Override
        public void onResult(LoginResponse data) {
            // The landing-page report is sent before the session is saved. The device token is set
            // to the phone, which RefundApplyActivity later reads as its default phone.
            saveLandingPage();
            ToastUtils.showShort("注册成功.");
            dismissProgressDialog();
            String phone = edtPhone.getText().toString();

            SessionManager sessionManager = SessionManager.getInstance();
            sessionManager.saveLoginResponse(data);
            sessionManager.setVipPopupShown(true);
            sessionManager.setDeviceToken(phone);

            sessionManager.setAdCode("");
            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
            startActivity(intent);
            finish();

            // Posted after finish() is called; the event still reaches its subscribers because the
            // process keeps running.
            EventBus.getDefault().post(new OptionalLabel(true));
        }
    };

    /**
     * Reports the device with type "1", its OAID, model and system version. It returns without a
     * request if hasParaEmpty finds any of these missing, and the subscription is registered
     * through addSubscription with no result callback.
     */
    private void saveLandingPage(){
        String oaid = CommonUtils.getOaid(getActivityContext());
        String model = CommonUtils.getDeviceModel();
        String sysVer = CommonUtils.getSystemVersion();

        SaveLandingPageRequest landingPageRequest = new SaveLandingPageRequest();
        landingPageRequest.setType("1");
        landingPageRequest.setReqImei(oaid);
        landingPageRequest.setReqModel(model);
        landingPageRequest.setSystemVersion(sysVer);
        if(landingPageRequest.hasParaEmpty()){
            return;
        }
        NetworkApi networkApi = new NetworkApi();
        Subscription requestCall = networkApi.saveLandingPage(landingPageRequest,null);
        addSubscription(requestCall);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Created on the thread that constructs the activity, so gdtUploadTask runs on that thread's
     * looper.
     */
    Handler handler = new Handler();
    /**
     * Reloads the records at run time and starts one GuandiantongExque for each record whose
     * response did not succeed; successful records are skipped.
     */
    Runnable gdtUploadTask = new Runnable() {
        @Override
        public void run() {
            String oaid = CommonUtils.getOaid(RegisterActivity.this);
            String androidId = CommonUtils.getAndroidId(RegisterActivity.this);

            List<GdtParaModel> list = gdtParaDao.loadAll();
            for (GdtParaModel model : list) {
                if (!model.getResponseSuccess()) {
                    new GuandiantongExque(oaid, model, androidId).execute("");
                }
            }
        }
    };
}

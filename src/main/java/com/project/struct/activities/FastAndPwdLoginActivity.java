/*
 * Runs a phone login screen with two modes, SMS code and password, on one layout. Text watchers
 * set a flag for each field, and refreshLoginButton combines the flags for the current mode into
 * loginEnabled. login() checks loginEnabled, validates the phone, and then calls doCodeLogin or
 * doPasswordLogin. A code request starts a 60-second CodeCountDownTimer, which shares the
 * codeSending flag with getcode. Both login paths report analytics and upload landing-page data,
 * then either show a risk dialog or save the session, route the result, finish and post EventBus
 * login events.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.AppPreferences;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.LoginSuccessEvent;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.LoginStateEvent;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.LoginRequest;
import com.project.struct.network.models.requests.SaveLandingPageRequest;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.server.RedBagRainService;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.KeyboardUtils2;
import com.project.struct.views.widget.LoginNavBar;
import com.project.struct.views.widget.TextAndRedLine;
import com.project.struct.views.widget.dialog.WebViewDialog;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.wangyi.jufeng.R;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import analytics.order.report.PayStatusReporter;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速登录与密码登录页面
 */
public class FastAndPwdLoginActivity extends BaseActivity implements MemberProvider {
    private String agreementText = "已阅读并同意<font color='#2369d8'>《示例应用平台协议》</font>";
    /**
     * Holds the running code countdown so onDestroy can stop it. It stays null until a code
     * request passes phone validation.
     */
    private CountDownTimer countDownTimer;

    // 当前模式：true=快速登录，false=密码登录
    private boolean fastLoginMode = true;
    /**
     * Only selectXieyi toggles this flag. Fast login refuses to proceed while it is false, and
     * password login never reads it.
     */
    private boolean agreementChecked = false;
    /**
     * eye() treats false as masked, so the first tap on the eye icon reveals the password.
     */
    private boolean passwordVisible = false;
    /**
     * True from a validated code request until the countdown finishes or the request is cancelled.
     * While it is true, getcode only shows a wait message.
     */
    private boolean codeSending = false;
    /**
     * Any non-empty phone text sets this flag. The phone format is checked only when a code is
     * requested or login is tapped.
     */
    private boolean phoneFilled = false;
    /**
     * True only when the code field holds at least six characters. Example: 12345 leaves it false,
     * and 123456 sets it.
     */
    private boolean codeFilled = false;
    /**
     * Uses the same six-character rule for the password field. prepareData also presets it when a
     * saved value exists.
     */
    private boolean passwordFilled = false;
    /**
     * Only refreshLoginButton writes this value. login() returns silently while it is false.
     */
    private boolean loginEnabled = false;

    /**
     * Holds the most recent risk dialog; each showRiskDialog call replaces it. Its button
     * listeners dismiss whichever dialog the field holds at click time.
     */
    WebViewDialog riskDialog;

    // ===== View references =====
    @BindView(R.id.loginBar)
    LoginNavBar loginBar;
    @BindView(R.id.trFastLogin)
    TextAndRedLine trFastLogin;
    @BindView(R.id.trPwdLogin)
    TextAndRedLine trPwdLogin;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.edtVerification)
    EditText edtVerification;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.txtGetcode)
    TextView txtGetcode;
    @BindView(R.id.tvLoigin)
    TextView tvLoigin;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.rvGetode)
    RelativeLayout rvGetode;
    @BindView(R.id.rvPassword)
    RelativeLayout rvPassword;
    @BindView(R.id.rvPlatXieyi)
    RelativeLayout rvPlatXieyi;
    @BindView(R.id.imgSelt)
    ImageView imgSelt;
    @BindView(R.id.tvPintai)
    TextView tvPintai;
    @BindView(R.id.tvYisi)
    TextView tvYisi;
    @BindView(R.id.tvExplain)
    TextView tvExplain;

    // ===== Interface methods =====
    @Override
    public String getRegistrationId() {
        // Identity for the statistics SDK comes from SessionManager. The page id is fixed at "75",
        // while title, URL, referrer and properties are reported as null, and source id and event
        // name are empty.
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getMemberId() {
        // Reads the member id through getLoginInfo on every call, so the SDK always sees the
        // session as it is at that moment.
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getPageUrl() {
        return null;
    }

    @Override
    public String getPageId() {
        return "75";
    }

    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public JSONObject getProperties() throws JSONException {
        return null;
    }

    @Override
    public String getSourceId() {
        return "";
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_and_pwd_login;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // prepareData runs before attachListeners, so the restored phone and password do not pass
        // through the text watchers. prepareData therefore sets the filled flags itself.
        prepareData();
        attachListeners();
    }

    private void attachListeners() {
        // The back menu only finishes, so no result is set and a caller that started this screen
        // for a result receives the default cancelled result.
        loginBar.setOnMenuClickListener(new LoginNavBar.MenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });

        // 快速登录Tab点击
        trFastLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab taps only flip the mode and redraw. Text in the now-hidden fields is kept
                // and counts again if the user switches back.
                fastLoginMode = true;
                refreshLoginMode();
            }
        });

        // 密码登录Tab点击
        trPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fastLoginMode = false;
                refreshLoginMode();
            }
        });

        // 手机号输入监听
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A single typed character is enough to mark the phone as filled.
                if (!TextUtils.isEmpty(s.toString())) {
                    phoneFilled = true;
                } else {
                    phoneFilled = false;
                }
                // Every watcher recomputes the button for the current mode, so edits made in
                // either mode leave the flags consistent.
                refreshLoginButton();
            }
        });

        // 验证码输入监听
        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // No upper length bound is applied, so a ten-character code also counts as filled.
                if (!TextUtils.isEmpty(code) && code.length() >= 6) {
                    codeFilled = true;
                } else {
                    codeFilled = false;
                }
                refreshLoginButton();
            }
        });

        // 密码输入监听
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();
                // A restored password shorter than six characters still counts as filled through
                // prepareData, until the field is edited and this rule runs.
                if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6) {
                    passwordFilled = true;
                } else {
                    passwordFilled = false;
                }
                refreshLoginButton();
            }
        });

        tvLoginPhone.setOnClickListener(v -> {
        });
    }

    /**
     * 初始化数据
     */
    private void prepareData() {
        loginBar.setLeftMenuIcon(R.drawable.icon_back_login);
        imgSelt.setImageResource(R.mipmap.ic_unselected);

        // Tab名称
        trFastLogin.setTvName("快速登录");
        trPwdLogin.setTvName("密码登录");

        // 恢复上次登录的手机号和密码
        SessionManager manager = SessionManager.getInstance();
        // The last phone number comes from getDeviceToken, and the password field is filled from
        // getAvatarUrl. Both success paths store the phone again through setDeviceToken.
        String phone = manager.getDeviceToken();
        String lastPwd = manager.getAvatarUrl();
        edtPhone.setText(phone);
        edtPassword.setText(lastPwd);

        // Flags are set only for non-empty values. The code field always starts empty, so fast
        // mode opens with a grey button.
        if (!TextUtils.isEmpty(phone)) {
            phoneFilled = true;
        }
        if (!TextUtils.isEmpty(lastPwd)) {
            passwordFilled = true;
        }

        // 初始为快速登录模式
        refreshLoginMode();
    }

    /**
     * 刷新登录模式Tab样式
     */
    private void refreshLoginMode() {
        // Runs first, using the already-updated fastLoginMode, so the button reflects the field
        // pair required by the new mode.
        refreshLoginButton();
        if (fastLoginMode) {
            // 快速登录模式
            trFastLogin.setTvNameColor(getResources().getColor(R.color.color_333333));
            trFastLogin.setLineVisiable(View.VISIBLE);
            trPwdLogin.setTvNameColor(getResources().getColor(R.color.color_999999));
            trPwdLogin.setLineVisiable(View.INVISIBLE);

            // Fast mode shows the code row and the agreement row. Password mode shows the password
            // row and the forgot-password link instead, and no field contents are cleared.
            rvGetode.setVisibility(View.VISIBLE);
            rvPassword.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.GONE);
            rvPlatXieyi.setVisibility(View.VISIBLE);
        } else {
            // 密码登录模式
            trFastLogin.setTvNameColor(getResources().getColor(R.color.color_999999));
            trFastLogin.setLineVisiable(View.INVISIBLE);
            trPwdLogin.setTvNameColor(getResources().getColor(R.color.color_333333));
            trPwdLogin.setLineVisiable(View.VISIBLE);

            rvGetode.setVisibility(View.GONE);
            rvPassword.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            rvPlatXieyi.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新登录按钮状态
     */
    private void refreshLoginButton() {
        // Fast mode needs phone plus code; password mode needs phone plus password. The agreement
        // is not part of this check. Example: phone filled, code 123456 and password empty gives a
        // red button in fast mode and a grey one after switching to password mode.
        if (fastLoginMode) {
            if (phoneFilled && codeFilled) {
                loginEnabled = true;
                tvLoigin.setBackgroundResource(R.drawable.shape_radio23_red);
            } else {
                loginEnabled = false;
                tvLoigin.setBackgroundResource(R.drawable.shape_radio23_grey);
            }
        } else {
            if (phoneFilled && passwordFilled) {
                loginEnabled = true;
                tvLoigin.setBackgroundResource(R.drawable.shape_radio23_red);
            } else {
                loginEnabled = false;
                tvLoigin.setBackgroundResource(R.drawable.shape_radio23_grey);
            }
        }
    }

    // ===== 快速登录 =====

    /**
     * 同意/拒绝协议
     */
    @OnClick(R.id.imgSelt)
    public void selectXieyi() {
        // Each tap flips the flag and its icon together, so the image always matches
        // agreementChecked.
        if (!agreementChecked) {
            imgSelt.setImageResource(R.mipmap.ic_check_round);
            agreementChecked = true;
        } else {
            imgSelt.setImageResource(R.mipmap.ic_unselected);
            agreementChecked = false;
        }
    }

    /**
     * 协议链接点击
     */
    @OnClick({R.id.tvExplain, R.id.tvPintai, R.id.tvYisi})
    void xieyi(View v) {
        // All three links share one base URL from getSearchKeyword and differ only in the type
        // value, rule_type and title: tvExplain uses 4, tvPintai 3 and tvYisi 1. Example: with
        // base B, tvPintai opens B?type=3 with rule_type 3.
        switch (v.getId()) {
            case R.id.tvExplain:
                String url1 = SessionManager.getInstance().getSearchKeyword() + "?type=" + "4";
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("ActionbarTitle", getString(R.string.agreement_explain));
                intent1.putExtra("URL", url1);
                intent1.putExtra("need_title_right_downLoad", "1");
                intent1.putExtra("rule_type", "4");
                startActivity(intent1);
                break;
            case R.id.tvPintai:
                String url3 = SessionManager.getInstance().getSearchKeyword() + "?type=" + "3";
                Intent intent3 = new Intent(this, WebActivity.class);
                intent3.putExtra("URL", url3);
                intent3.putExtra("ActionbarTitle", getString(R.string.agreement_user));
                intent3.putExtra("need_title_right_downLoad", "1");
                intent3.putExtra("rule_type", "3");
                startActivity(intent3);
                break;
            case R.id.tvYisi:
                String url2 = SessionManager.getInstance().getSearchKeyword() + "?type=" + "1";
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("ActionbarTitle", getString(R.string.agreement_privacy_policy));
                intent2.putExtra("URL", url2);
                intent2.putExtra("need_title_right_downLoad", "1");
                intent2.putExtra("rule_type", "1");
                startActivity(intent2);
                break;
        }
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.txtGetcode)
    public void getcode() {
        // Blocks repeat requests while a countdown or a request is active.
        if (!codeSending) {
            String inputphone = edtPhone.getText().toString();
            if (TextUtils.isEmpty(inputphone)) {
                ToastUtils.showShort("请输入手机号码");
                return;
            }
            if (!CommonUtils.isMobile(inputphone)) {
                ToastUtils.showShort("您输入的手机号码有误请重新输入");
                return;
            }

            // The state changes before the network call, so a second tap during the request is
            // rejected even before the server answers.
            codeSending = true;
            txtGetcode.setText("60s");
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_grey_login_getcode);
            // Runs for 60 000 ms with 1 000 ms ticks. The label starts at 60s, and each tick
            // rewrites it from the remaining time.
            countDownTimer = new CodeCountDownTimer(60 * 1000, 1000).start();
            edtVerification.requestFocus();
            CommonUtils.showKeyboard(getContext());
            RequestApi.getMobileLoginCode(inputphone, new SubmitListener<String>() {
                @Override
                public void onCancelled(String code, String message) {
                    // A cancelled request clears codeSending so getcode accepts another tap. The
                    // timer is left to run to its end.
                    codeSending = false;
                }

                @Override
                public void onSubmit(String s, String e, String url, String a) {
                    ToastUtils.showShort("验证码已发送成功.");
                }
            });
        } else {
            ToastUtils.showShort("60秒内不能重复获取验证码，请稍后再试...");
        }
    }

    /**
     * 显示登录异常提示弹窗
     */
    void showRiskDialog(String msg, String tel) {
        // Avoids attaching a new dialog window to an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        riskDialog = new WebViewDialog(getContext(), true);
        // show() runs before the setters, so title, HTML content, colors and button texts are
        // applied to an already visible dialog.
        riskDialog.show();

        riskDialog.setTitleText("温馨提示");
        riskDialog.setContentHtml(msg);
        riskDialog.setCancelTextColor(R.color.color_333333);
        riskDialog.setConfirmTextColor(R.color.colorPrimary);
        riskDialog.setCancelText("取消");
        riskDialog.setConfirmText("拨打客服电话");

        riskDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number passed in, which both login paths take from the response's
                // getMobile, then closes the dialog.
                CommonUtils.callPhone(getContext(), tel);
                riskDialog.dismiss();
            }
        });
        riskDialog.setOnNesitiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                riskDialog.dismiss();
            }
        });
    }

    /**
     * 验证码倒计时
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Uses integer division of the remaining milliseconds. Example: 59 400 ms shows 59s.
            txtGetcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables code requests and restores the red button with the retry text. onDestroy
            // also calls this method directly.
            codeSending = false;
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_red);
            txtGetcode.setText(getString(R.string.app_login_getcode_repeat));
        }
    }

    /**
     * 登录
     */
    @OnClick(R.id.tvLoigin)
    public void login() {
        // Taps on the grey button do nothing and show no message, so the validation toasts below
        // appear only once both required fields count as filled.
        if (!loginEnabled) return;

        String phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // The phone format is checked here for both modes, because phoneFilled only tests for
        // non-empty text.
        if (!CommonUtils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        KeyboardUtils2.closeKeyboard(edtPassword);

        // Only fast mode requires the agreement; password mode proceeds without reading
        // agreementChecked.
        if (fastLoginMode) {
            // 快速登录：验证码登录
            if (!agreementChecked) {
                ToastUtils.showShort(getString(R.string.agreement_wain_info));
                KeyboardUtils2.closeKeyboard(edtPassword);
                return;
            }
            CommonUtils.hideKeyboard(getContext(), edtPassword);
            doCodeLogin();
        } else {
            // 密码登录
            CommonUtils.hideKeyboard(getContext(), edtPassword);
            doPasswordLogin();
        }
    }

    /**
     * 验证码登录
     */
    private void doCodeLogin() {
        // The progress dialog appears before device details are collected. Both callbacks dismiss
        // it.
        showProgressDialog("正在登录");
        String inputphone = edtPhone.getText().toString();
        String verification = edtVerification.getText().toString();
        // Calling getAppVersion with true and with false yields the two values sent as appcode and
        // appcodetext.
        String appcode = CommonUtils.getAppVersion(this, true);
        String appcodetext = CommonUtils.getAppVersion(this, false);
        String ip = CommonUtils.getIpAddress(this);
        String channel = CommonUtils.getChannel(this);
        String imei = CommonUtils.getImei(this);

        String model = CommonUtils.getDeviceModel();
        String resolution = CommonUtils.getScreenResolution();
        String token = AppPreferences.getInstance().getToken();


        // The password argument is empty and the verification code goes last. Values bind by
        // position, so this order must match the LoginRequest constructor.
        LoginRequest request = new LoginRequest(inputphone, "", "Android", resolution, model, appcode, appcodetext,
                ip, token, channel, imei, verification);
        RequestApi.mobileLogin(request, new SubmitListener<LoginResponse>() {
            @Override
            public void onCancelled(String code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(LoginResponse response, String s, String code, String a) {
                // The member id is reported and landing data is uploaded before getErrorMsg is
                // checked, so both happen even when a risk dialog follows.
                PayStatusReporter.setMemberId(response.getMemberId());
                MobclickAgent.onProfileSignIn("验证码登录", response.getMemberId());
                dismissProgressDialog();
                uploadLandingPage();

                // A non-empty error message stops the login here. The dialog is shown and the
                // session is not saved.
                if (!TextUtils.isEmpty(response.getErrorMsg())) {
                    showRiskDialog(response.getErrorMsg(), response.getMobile());
                } else {
                    dismissProgressDialog();
                    doLoginAfterOperation(response, edtPhone.getText().toString());
                }
            }
        });
    }

    /**
     * 密码登录
     */
    private void doPasswordLogin() {
        // Repeats login()'s phone checks and adds an empty-password check, all before the progress
        // dialog appears, so a failed check never leaves that dialog showing.
        String phone = edtPhone.getText().toString();
        String password = edtPassword.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (!CommonUtils.isMobile(phone)) {
            ToastUtils.showShort("您输入的手机号码有误请重新输入");
            return;
        }

        showProgressDialog("正在登录");


        // Unlike doCodeLogin, this request sends no resolution, model or token. Its reply is
        // delivered to loginCallback through a ResponseSubscriber.
        RequestApi.login(
                phone,
                password,
                CommonUtils.getAppVersion(this, true),
                CommonUtils.getAppVersion(this, false),
                CommonUtils.getIpAddress(this),
                CommonUtils.getChannel(this),
                CommonUtils.getImei(this),
                new ResponseSubscriber<LoginResponse>().buildSimpleSubscriber(loginCallback)
        );
    }

    /**
     * 密码登录回调
     */
    TextResultListener<LoginResponse> loginCallback = new TextResultListener<LoginResponse>() {
        @Override
        public void onTextChanged(String s, String msg) {
            // On failure, only the progress dialog is closed. Field contents and flags stay as
            // they are for another attempt.
            dismissProgressDialog();
        }

        @Override
        public void onResult(LoginResponse response) {
            MobclickAgent.onProfileSignIn("mobile", response.getMemberId());
            PayStatusReporter.setMemberId(response.getMemberId());
            dismissProgressDialog();
            uploadLandingPage();

            if (!TextUtils.isEmpty(response.getErrorMsg())) {
                showRiskDialog(response.getErrorMsg(), response.getMobile());
            } else {
                String inputphone = edtPhone.getText().toString();
                String password = edtPassword.getText().toString();
                SessionManager manager = SessionManager.getInstance();
                // This path passes true to setVipPopupShown, while the code path passes false. The
                // phone is stored with setDeviceToken so prepareData restores it on the next
                // visit.
                manager.saveLoginResponse(response);
                manager.setVipPopupShown(true);
                manager.setDeviceToken(inputphone);
                manager.setAdCode("");

                // A caller tagged WebActivity gets result 1001 with loginsuccess true. A caller
                // that set resultLogin gets 1002. Otherwise MainActivity is started with login
                // "true".
                String from = getIntent().getStringExtra("fromActivity");
                if (from != null && from.equals("WebActivity")) {
                    Intent intent = new Intent();
                    intent.putExtra("loginsuccess", true);
                    setResult(1001, intent);
                    finish();
                } else {
                    if (getIntent().getBooleanExtra("resultLogin", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("login", "true");
                        setResult(1002, intent);
                    } else {
                        Intent intent = new Intent(FastAndPwdLoginActivity.this, MainActivity.class);
                        intent.putExtra("login", "true");
                        startActivity(intent);
                    }
                    finish();
                }

                // These events are posted after finish(), which only schedules teardown, so they
                // still go out and reach their subscribers.
                EventBus.getDefault().post(new OptionalLabel("4LOGINREFRESH", true));
                EventBus.getDefault().post(new LoginSuccessEvent());
                EventBus.getDefault().post(new LoginStateEvent());

                // The coupon rain event is posted as sticky, so subscribers that register later
                // still receive it. The service starts only while the application reports that it
                // is in the foreground.
                EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
                Intent intent = new Intent(FastAndPwdLoginActivity.this, RedBagRainService.class);
                if (MyApplication.getInstance().isForeground()) {
                    startService(intent);
                }
                // Tracks the page view with this activity's hashCode, reading the member id from
                // SessionManager after saveLoginResponse has run.
                StatisticsSdk.getAnyInstance().trackPageViewAction(FastAndPwdLoginActivity.this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "10", SessionManager.getInstance().getLoginInfo().getMemberId(), SessionManager.getInstance().getRegistrationId());
                Tracking.setLoginSuccessBusiness(response.getMemberId());

            }
        }
    };

    /**
     * 验证码登录成功后的操作
     */
    private void doLoginAfterOperation(LoginResponse response, String inputphone) {
        // Mirrors the password callback with three differences: the VIP popup flag is set to
        // false, the default route sets result 1003 instead of starting MainActivity, and no
        // coupon rain event or service is triggered.
        SessionManager manager = SessionManager.getInstance();
        manager.saveLoginResponse(response);
        manager.setVipPopupShown(false);
        manager.setDeviceToken(inputphone);
        manager.setAdCode("");

        String from = getIntent().getStringExtra("fromActivity");
        if (from != null && from.equals("WebActivity")) {
            Intent intent = new Intent();
            intent.putExtra("loginsuccess", true);
            setResult(1001, intent);
            finish();
        } else {
            if (getIntent().getBooleanExtra("resultLogin", false)) {
                Intent intent = new Intent();
                intent.putExtra("login", "true");
                setResult(1002, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("login", "true");
                setResult(1003, intent);
            }
            finish();
        }
        EventBus.getDefault().post(new LoginSuccessEvent());
        EventBus.getDefault().post(new OptionalLabel("4LOGINREFRESH", true));
        EventBus.getDefault().post(new LoginStateEvent());

        StatisticsSdk.getAnyInstance().trackPageViewAction(hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "10", SessionManager.getInstance().getLoginInfo().getMemberId(), SessionManager.getInstance().getRegistrationId());
        Tracking.setLoginSuccessBusiness(response.getMemberId());
    }

    /**
     * 密码明文/密文切换
     */
    @OnClick({R.id.imgEye})
    public void eye() {
        // Switching between the visible-password and password variations of TYPE_CLASS_TEXT shows
        // or masks the text, and the icon changes along with it.
        if (!passwordVisible) {
            imgEye.setImageResource(R.drawable.ic_eye);
            edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordVisible = true;
        } else {
            imgEye.setImageResource(R.drawable.ic_eyes_closed);
            edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordVisible = false;
        }
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tvForgetPwd)
    public void forgetpassword() {
        // Opens password reset without finishing this screen, so the user comes back here
        // afterwards.
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls onFinish directly to reset codeSending and the button, then cancel stops any
        // further ticks.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including back and both success routes, uses no enter animation and the
        // slide-out-right exit animation.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * 上报落地页信息
     */
    private void uploadLandingPage() {
        // Builds a type "1" request carrying IMEI, device model and OS version. It is sent only
        // when hasParaEmpty returns false.
        String imei = CommonUtils.getImei(getContext());
        String Model = CommonUtils.getDeviceModel();
        String Version = CommonUtils.getSystemVersion();
        SaveLandingPageRequest saveLandingPageRequest = new SaveLandingPageRequest();
        saveLandingPageRequest.setType("1");
        saveLandingPageRequest.setReqImei(imei);
        saveLandingPageRequest.setReqModel(Model);
        saveLandingPageRequest.setSystemVersion(Version);
        if (!saveLandingPageRequest.hasParaEmpty()) {
            // The request is passed to addSubscription with a null callback, so its result is not
            // handled here.
            addSubscription(new NetworkApi().saveLandingPage(saveLandingPageRequest, null));
        }
    }
}

/*
 * Lets a user who arrived through a third-party login attach a phone number and finish that login.
 * It requests an SMS code, checks the phone, the code and the agreement box, then sends the
 * third-party identity with the phone and code through RequestApi.thirdPartyLoginWithModel. The
 * launch extras set visitor mode, entry from the main screen and an already-logged-in state. These
 * flags decide the title, the right nav-bar action, back handling and where the screen goes after
 * success. A successful login is saved in SessionManager and announced over EventBus, while the
 * right nav action may instead log out through exitLogin, whose callback clears the session.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.project.greendao.GdtParaModelDao;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.LoginRefreshEvent;
import com.project.struct.callbacks.LoginSuccessEvent;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.GdtParaModel;
import com.project.struct.models.ThirdLoadModle;
import com.project.struct.models.ThirdLoginEntity;
import com.project.struct.network.GuandiantongExque;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.server.RedBagRainService;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.wangyi.jufeng.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.imgSelt)
    ImageView imgSelt;
    @BindView(R.id.txtGetcode)
    TextView txtGetcode;
    @BindView(R.id.textView3)
    TextView subMit;
    @BindView(R.id.tvYisi)
    TextView tvYisi;
    @BindView(R.id.tvPintai)
    TextView tvPintai;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvAllert)
    TextView tvAllert;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;

    /**
     * Only selectXieyi flips this flag, and registUser refuses to submit while it is false.
     */
    private boolean agreementChecked = false;
    private boolean passwordVisible = false;
    /**
     * True from the moment a code request is sent until the countdown's onFinish, so getcode
     * ignores taps in between.
     */
    private boolean codeSending = false;
    private CountDownTimer countDownTimer;

    /**
     * Read from the launch extras. visitorMode together with fromMain sends a successful login to
     * the main screen and makes the right action log out.
     */
    private boolean visitorMode = false;
    private boolean fromMain = false;
    /**
     * True when the screen opens after a login that still needs a phone. Combined with
     * mustBindMobile equal to "1", it blocks back navigation and turns the right action into
     * logout.
     */
    private boolean loginSuccess;
    /**
     * Resolved when the activity object is constructed, so DaoManager must already have a session
     * at that point.
     */
    private GdtParaModelDao gdtParaModelDao = DaoManager.getInstance().getDaoSession().getGdtParaModelDao();
    private String mustBindMobile;
    SessionManager sessionManager = SessionManager.getInstance();


    @Override
    protected void initViews() {
        super.initViews();

        boolean hindeRegister = getIntent().getBooleanExtra("hindeRegist", false);
        visitorMode = getIntent().getBooleanExtra("visitor", false);
        fromMain = getIntent().getBooleanExtra("isFromMain", false);
        loginSuccess = getIntent().getBooleanExtra("isLoginSuccess", false);
        // Needed by registerThirdPartyUser. If the launching intent carries none, submitting only
        // closes the progress dialog.
        thirdLoginEntity = (ThirdLoginEntity) getIntent().getSerializableExtra("thirdLogin");
        initNavBar(mNavbar);
        mNavbar.setRightTxt(getString(R.string.app_login));
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        imgSelt.setImageResource(R.mipmap.ic_unselected);


        // The shared filter from CommonUtils2 restricts password input, and setting the array
        // replaces any filters declared on the view.
        edtPassword.setFilters(new InputFilter[]{CommonUtils2.getPasswordFilter()});
        String loginType = SessionManager.getInstance().getUserType();
        //如果是隐藏
        if (hindeRegister) {
            mNavbar.setRightTxt("");
        } else {
            // When registration is not hidden, the stored user type picks the right text: "3"
            // keeps the login label, "2" clears it, and any other value leaves the label set
            // above.
            if (loginType.equals("3")) {
                mNavbar.setRightTxt(getString(R.string.app_login));
            } else if (loginType.equals("2")) {
                mNavbar.setRightTxt("");
            }
        }

        if (visitorMode) {
            mNavbar.setMiddleTitle("绑定手机");
            subMit.setText("立即绑定");
        } else {
            mNavbar.setMiddleTitle("注册");
            subMit.setText("注册");
        }

        // Runs after the right-text choice above and overrides it for a logged-in user. A value of
        // "1" shows a logout action and removes the back icon by passing -1, and any other value
        // offers a skip with a back icon.
        if (loginSuccess) {
            tvAllert.setVisibility(View.VISIBLE);
            mustBindMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
            if ("1".equals(mustBindMobile)) {
                mNavbar.setRightTxt("退出登录");
                mNavbar.setLeftMenuIcon(-1);
            } else {
                mNavbar.setRightTxt("跳过");
                mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
            }
        }

        String oaid = CommonUtils.getDeviceId(BindPhoneActivity.this);
        // Resends stored GdtParaModel rows, but only when the device id is neither empty nor
        // "unknown" and the table has rows. Each row whose getResponseSuccess is false goes to a
        // new GuandiantongExque with the device id and channel.
        if (!TextUtils.isEmpty(oaid) && !oaid.equals("unknown") && gdtParaModelDao.loadAll().size() > 0) {
            String currentOaId = CommonUtils.getDeviceId(this);
            String channel = CommonUtils.getChannel(this);
            List<GdtParaModel> gdtParaModelList = gdtParaModelDao.loadAll();
            for (GdtParaModel gdtParaModel : gdtParaModelList) {
                if (!gdtParaModel.getResponseSuccess()) {
                    new GuandiantongExque(currentOaId, gdtParaModel, channel).execute("");
                }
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
                // An empty right text means the action is hidden, so the tap is ignored. A null
                // text view lets the checks below run.
                if (mNavbar.getIvMenuRightTxt() != null && TextUtils.isEmpty(mNavbar.getIvMenuRightTxt().getText().toString().trim())) {

                    return;
                }
                if (loginSuccess) {
                    // Read again from the session so that a change since initViews is honoured.
                    mustBindMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                    if ("1".equals(mustBindMobile)) {
                        exitLogin();
                    } else {
                        finish();
                    }

                } else {
                    // When not logged in, user type "3" opens LoginNewActivity, and visitor mode
                    // entered from the main screen also logs out. Both can happen on one tap.
                    if (SessionManager.getInstance().getUserType().equals("3")) {
                        Intent intent = new Intent(BindPhoneActivity.this, LoginNewActivity.class);
                        startActivity(intent);
                    }

                    if (visitorMode && fromMain) {
                        exitLogin();
                    }
                }


            }
        });

        tvBindPhone.setOnClickListener(v -> {
        });
    }

    @OnClick(R.id.imgEye)
    public void eye() {

        // Switching the input type between the visible and hidden password variations also swaps
        // the eye icon, and passwordVisible records which one is active.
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


    @OnClick(R.id.imgSelt)
    public void selectXieyi() {

        if (!agreementChecked) {
            imgSelt.setImageResource(R.mipmap.ic_check_blue);
            agreementChecked = true;
        } else {
            imgSelt.setImageResource(R.mipmap.ic_unselected);
            agreementChecked = false;
        }

    }

    /**
     * Any OptionalLabel with enabled true closes this screen, including the ones this activity
     * posts itself after a successful login or logout.
     */
    @Subscribe
    public void finishBind(OptionalLabel textModel) {
        if (textModel.enabled) {
            finish();
        }

    }

    @OnClick(R.id.txtGetcode)
    public void getcode() {
        // The phone is validated before any state changes. The timer starts before the request is
        // sent, so the button stays locked for the full minute whatever the request returns.
        if (!codeSending) {
            String phone = edtPhone.getText().toString();
            if (!CommonUtils.isValidPhoneNumber(phone)) {
                ToastUtils.showShort("请输入正确的手机号码");
                return;
            }

            codeSending = true;
            txtGetcode.setText("60s");
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_grey_login_getcode);
            countDownTimer = new CodeCountDownTimer(60000, 1000);
            countDownTimer.start();
            RequestApi.getRegistCode(phone, new ResponseSubscriber<String>().buildSimpleSubscriber(sendCodeCallback));
        }
    }

    /**
     * Counts 60000 ms in 1000 ms steps. onTick shows whole seconds left by integer division, so
     * 59400 ms becomes "59s". onFinish unlocks getcode and restores the red background and retry
     * text.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeSending = false;
            txtGetcode.setBackgroundResource(R.drawable.shape_radio_red);
            txtGetcode.setText(getString(R.string.app_login_getcode_repeat));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txtGetcode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * onTextChanged is left empty, so only a successful send is reported to the user, and the
     * running countdown is never stopped from here.
     */
    TextResultListener<String> sendCodeCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {

        }

        @Override
        public void onResult(String data) {
            ToastUtils.showShort("验证码已发送成功.");
        }
    };

    /**
     * Checks run in the order phone, code, agreement, and each stops with a toast at the first
     * failure. The progress dialog shown last is closed by registerThirdPartyUser's callbacks or
     * by its branch for a missing entity.
     */
    @OnClick(R.id.textView3)
    void registUser() {
        CommonUtils.hideSoftInput(BindPhoneActivity.this, edtPassword);
        String phone = edtPhone.getText().toString();
        String vcode = edtCode.getText().toString();
        if (!CommonUtils.isValidPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if (!agreementChecked) {
            ToastUtils.showShort(getString(R.string.agreement_wain_info));
            KeyboardUtils.hideSoftInput(edtCode);
            return;
        }
        showProgressDialog("请稍等...");

        registerThirdPartyUser(phone, vcode);

    }


    /**
     * Marks the response as phone-bound before saving it, then returns phone and password to the
     * caller with result code 20711 and posts OptionalLabel(true). In visitor-from-main mode it
     * restarts MainActivity on its mine page in a new cleared task, and it always finishes.
     */
    TextResultListener<LoginResponse> bindCallback = new TextResultListener<LoginResponse>() {
        @Override
        public void onTextChanged(String code, String msg) {
            dismissProgressDialog();

        }

        @Override
        public void onResult(LoginResponse data) {
            String phompwd = edtPhone.getText().toString();
            String password = edtPassword.getText().toString();
            data.setIsBingMobile("1");//更新绑定手机字段
            SessionManager session = SessionManager.getInstance();
            session.saveLoginResponse(data);
            session.setVipPopupShown(true);
            session.setDeviceToken(phompwd);
            session.setAdCode("");
            Intent intent = new Intent();
            intent.putExtra("bindphoone", true);
            intent.putExtra("username", phompwd);
            intent.putExtra("userpassword", password);
            setResult(20711, intent);
            EventBus.getDefault().post(new OptionalLabel(true));
            if (visitorMode && fromMain) {
                Intent intentMain = new Intent(BindPhoneActivity.this, MainActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentMain.putExtra("currentPage", "minefragment");
                startActivity(intentMain);
            }
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * onTextChanged logs the code and message and closes the dialog. On success it signs the Umeng
     * profile off and posts OptionalLabel(true) only when no device id is available. It then opens
     * LoginNewActivity, posts a sticky CouponRainEvent and starts RedBagRainService only in the
     * foreground. User data is cleared last, just before finishing.
     */
    TextResultListener<String> logoutCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            LogUtils.logDebug("错误提醒", "错误码：" + code + "   错误信息：" + msg);
            dismissProgressDialog();

        }

        @Override
        public void onResult(String data) {
            MobclickAgent.onProfileSignOff();
            ToastUtils.showShort("退出成功");
            dismissProgressDialog();
            if (TextUtils.isEmpty(CommonUtils.getDeviceId(BindPhoneActivity.this))) {
                EventBus.getDefault().post((new OptionalLabel(true)));
            }
            Intent intent = new Intent(BindPhoneActivity.this, LoginNewActivity.class);
            startActivity(intent);

            EventBus.getDefault().postSticky(new CouponRainEvent(0, CouponRainEvent.TYPE_1004, null));
            Intent intent1 = new Intent(BindPhoneActivity.this, RedBagRainService.class);
            if (MyApplication.getInstance().isForeground()) {
                startService(intent1);
            }
            SessionManager.getInstance().clearUserData();
            finish();
        }
    };

    /**
     * Each link opens WebActivity at the value returned by getSearchKeyword plus a type query of
     * 1, 3 or 4, and passes the same number as rule_type.
     */
    @OnClick({R.id.tvYisi, R.id.tvPintai, R.id.tvExplain})
    void xieyi(View v) {
        switch (v.getId()) {
            case R.id.tvYisi:
                String privacyUrl = SessionManager.getInstance().getSearchKeyword() + "?type=1";
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("ActionbarTitle", getString(R.string.agreement_privacy_policy));
                intent1.putExtra("URL", privacyUrl);
                intent1.putExtra("need_title_right_downLoad", "1");
                intent1.putExtra("rule_type", "1");
                startActivity(intent1);
                break;
            case R.id.tvPintai:
                String url = SessionManager.getInstance().getSearchKeyword() + "?type=3";
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("ActionbarTitle", getString(R.string.agreement_user));
                intent.putExtra("need_title_right_downLoad", "1");
                intent.putExtra("rule_type", "3");
                startActivity(intent);
                break;
            case R.id.tvExplain:
                url = SessionManager.getInstance().getSearchKeyword() + "?type=4";
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("ActionbarTitle", getString(R.string.agreement_explain));
                intent.putExtra("URL", url);
                intent.putExtra("need_title_right_downLoad", "1");
                intent.putExtra("rule_type", "4");
                startActivity(intent);
                break;
        }
    }

    ThirdLoginEntity thirdLoginEntity;

    /**
     * The dialog stays open until logoutCallback reports either outcome.
     */
    private void exitLogin() {
        showProgressDialog("正在退出");
        RequestApi.exitLogin(new ResponseSubscriber<String>().buildSimpleSubscriber(logoutCallback));
    }


    private void registerThirdPartyUser(String phone, String code) {

        if (thirdLoginEntity == null) {
            dismissProgressDialog();
            return;
        }

        // Collects both getAppVersion variants, network, device and push-registration details to
        // build the ThirdLoadModle, then adds the phone and verify code the user typed.
        String appVersion = CommonUtils.getAppVersion(this, true);
        String buildVersion = CommonUtils.getAppVersion(this, false);

        String ip = CommonUtils.getNetworkIp(this);
        String channel = CommonUtils.getChannel(this);
        String address = "福建省厦门市";
        String macAddress = CommonUtils.getDeviceId(this);
        String phoneType = "Android";
        String deviceModel = CommonUtils.getDeviceModel();
        String deviceManufacturer = CommonUtils.getDeviceManufacturer();
        String jPushRegisterId = SessionManager.getInstance().getRegistrationId();
        String isWXAppInstalled = "2";
        ThirdLoadModle thirdLoadModle = new ThirdLoadModle(thirdLoginEntity.getThirdParyId(),
                thirdLoginEntity.getThirdPartyMark(), thirdLoginEntity.getUserName(), address, channel, thirdLoginEntity.getAvatar(),
                thirdLoginEntity.getSex(), "", isWXAppInstalled, phoneType, deviceManufacturer, deviceModel, appVersion,
                buildVersion, ip, jPushRegisterId, macAddress, thirdLoginEntity.getUnionId());
        thirdLoadModle.setMobile(phone);
        thirdLoadModle.setVerifyCode(code);
        RequestApi.thirdPartyLoginWithModel(thirdLoadModle,new ResponseSubscriber<LoginResponse>().buildSimpleSubscriber(new TextResultListener<LoginResponse>() {
            @Override
            public void onTextChanged(String code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onResult(LoginResponse data) {
                // On success the member id is reported to Tracking and Umeng, the response is
                // saved with the VIP popup marked shown, and the login events go out before the
                // screen is left.
                Tracking.setRegisterWithAccountID(data.getMemberId());
                MobclickAgent.onProfileSignIn(thirdLoginEntity.getThirdPartyMark(), data.getMemberId());
                dismissProgressDialog();
                sessionManager.setVipPopupShown(true);
                sessionManager.saveLoginResponse(data);
                EventBus.getDefault().post(new LoginSuccessEvent());
                EventBus.getDefault().post((new OptionalLabel(true)));
                EventBus.getDefault().post(new OptionalLabel("4LOGINREFRESH", true));

                EventBus.getDefault().post(new LoginRefreshEvent());
                // Posted sticky so that a subscriber registering later still receives it. The
                // service starts only while the app reports itself in the foreground.
                EventBus.getDefault().postSticky(new CouponRainEvent(0, CouponRainEvent.TYPE_1004, null));
                Intent intent = new Intent(BindPhoneActivity.this, RedBagRainService.class);
                if (MyApplication.getInstance().isForeground()) {
                    startService(intent);
                }

                //跳转到主页，到我的
                if (visitorMode && fromMain) {
                    Intent intent1 = new Intent(BindPhoneActivity.this, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent1.putExtra("currentPage", "minefragment");
                    startActivity(intent1);
                } else {
                    // Otherwise the caller gets result code 202017 with no data.
                    setResult(202017);
                }

                finish();

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onFinish is called by hand to reset codeSending and the button. cancel then stops any
        // further ticks.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed only when the screen opened after login and binding is mandatory
        // ("1"); otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loginSuccess && "1".equals(mustBindMobile)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}

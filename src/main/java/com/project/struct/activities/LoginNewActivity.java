/*
 * Offers two ways to log in. The phone row opens FastAndPwdLoginActivity for a result, and the
 * WeChat row sends a SendAuth request, which is allowed only once the agreement box is ticked. The
 * auth reply arrives through EventBus at onWechatAuth, which sends the code to the server through
 * RequestApi; wechatLoginCallback then stores the session, posts the login events and closes
 * through finishWithLogin. wechatUser carries the third-party entity from the request to the
 * callback, so it can be handed to BindPhoneActivity when the server requires a bound phone.
 * Answers from the phone flow are relayed to this screen's own caller.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.LoginStateEvent;
import com.project.struct.callbacks.LoginSuccessEvent;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ThirdLoadModle;
import com.project.struct.models.ThirdLoginEntity;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.server.RedBagRainService;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.LoginNavBar;
import com.project.struct.views.widget.ViewSwitch;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录入口：手机号登录（验证码/密码，见 FastAndPwdLoginActivity）或微信登录；右上角注册（hindeRegist 时隐藏）
 */
public class LoginNewActivity extends BaseActivity {

    /**
     * Sent as the SendAuth state and compared on the reply, so auth responses that carry another
     * state are ignored here.
     */
    static final String WX_LOGIN_STATE = "login";
    /**
     * Matched in onActivityResult to recognise the phone-login screen's answer.
     */
    private static final int REQUEST_PHONE_LOGIN = 10086;

    @BindView(R.id.loginBar)
    LoginNavBar loginBar;
    @BindView(R.id.constraintLayout2)
    RelativeLayout rvWechatPay;
    @BindView(R.id.textView221)
    TextView tvSelectPayTyep;
    @BindView(R.id.tvYisi)
    TextView tvYisi;
    @BindView(R.id.tvPintai)
    TextView tvPintai;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.imgSelt)
    ImageView imgSelt;
    @BindView(R.id.mySwitnotifi)
    ViewSwitch mySwitnotifi;

    /**
     * Starts unticked on every launch; wechatLogin refuses to go on until selectXieyi flips it to
     * true.
     */
    private boolean agreementChecked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        loginBar.setLeftMenuIcon(R.drawable.icon_back_login);
        // Read once and made final so the button label and the click handler see the same value.
        // When hindeRegist is true, the right button shows empty text and its click does nothing.
        final boolean hindeRegist = getIntent().getBooleanExtra("hindeRegist", false);
        loginBar.setRightTxt(hindeRegist ? "" : "注册");
        loginBar.setOnMenuClickListener(new LoginNavBar.MenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                if (!hindeRegist) {
                    startActivity(new Intent(LoginNewActivity.this, RegisterActivity.class));
                }
            }
        });
        // Matches agreementChecked being false at start; selectXieyi keeps the icon and the flag
        // in step afterwards.
        imgSelt.setImageResource(R.mipmap.ic_unselected);
        tvSelectPayTyep.setText("微信登录");
        tvPintai.setText(getString(R.string.agreement_user));
        tvYisi.setText(getString(R.string.agreement_privacy_policy));
        tvExplain.setText(getString(R.string.agreement_explain));
        rvWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatLogin();
            }
        });
    }

    /**
     * 同意/拒绝协议
     */
    @OnClick(R.id.imgSelt)
    public void selectXieyi() {
        // Each tap flips the flag and the icon together, so two taps return to unticked.
        agreementChecked = !agreementChecked;
        imgSelt.setImageResource(agreementChecked ? R.mipmap.ic_check_round : R.mipmap.ic_unselected);
    }

    /**
     * The phone row is not gated on the agreement box; only the WeChat path checks it.
     */
    @OnClick({R.id.tvYisi, R.id.tvPintai, R.id.tvExplain, R.id.mySwitnotifi, R.id.rl_phone_login})
    void xieyi(View v) {
        switch (v.getId()) {
            case R.id.rl_phone_login:
                Intent login = new Intent(this, FastAndPwdLoginActivity.class);
                // All extras this screen received, such as fromActivity or resultLogin, are
                // forwarded to the phone screen.
                if (getIntent().getExtras() != null) {
                    login.putExtras(getIntent().getExtras());
                }
                // Started for a result so onActivityResult can relay its answer and close this
                // screen as well.
                startActivityForResult(login, REQUEST_PHONE_LOGIN);
                break;
            case R.id.mySwitnotifi:
                mySwitnotifi.toggle();
                break;
            case R.id.tvYisi:
                openAgreement(getString(R.string.agreement_privacy_policy), "1");
                break;
            case R.id.tvPintai:
                openAgreement(getString(R.string.agreement_user), "3");
                break;
            case R.id.tvExplain:
                openAgreement(getString(R.string.agreement_explain), "4");
                break;
        }
    }

    /**
     * Opens WebActivity on an agreement page. The URL is the SessionManager getSearchKeyword value
     * plus "?type=" and the type, so the privacy link gives that value followed by ?type=1. The
     * same type is also sent as rule_type.
     */
    private void openAgreement(String title, String type) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("ActionbarTitle", title);
        intent.putExtra("URL", SessionManager.getInstance().getSearchKeyword() + "?type=" + type);
        intent.putExtra("need_title_right_downLoad", "1");
        intent.putExtra("rule_type", type);
        startActivity(intent);
    }

    /**
     * 微信授权，结果由 WXEntryActivity 以 SendAuth.Resp 事件送回
     */
    private void wechatLogin() {
        // The agreement check comes first, so without it neither the installation check nor the
        // auth request happens.
        if (!agreementChecked) {
            ToastUtils.showShort(getString(R.string.agreement_wain_info));
            return;
        }
        // The WeChat app id is not in this tree (pay takes it from the server's answer).
        IWXAPI api = WXAPIFactory.createWXAPI(this, null, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The requested scope is user info; the state set next lets onWechatAuth match the reply.
        req.scope = "snsapi_userinfo";
        req.state = WX_LOGIN_STATE;
        api.sendReq(req);
    }

    @Subscribe
    public void onWechatAuth(SendAuth.Resp resp) {
        // Any nonzero errCode or a foreign state ends here before the dialog is shown, so nothing
        // needs dismissing.
        if (resp.errCode != 0 || !WX_LOGIN_STATE.equals(resp.state)) {
            return;
        }
        // Shown here and dismissed in both callback branches.
        showProgressDialog("正在登录");
        // WeChat hands over only the auth code; it is the third-party id the server resolves, and
        // BindPhoneActivity sends the same entity again with the phone and its SMS code.
        wechatUser = new ThirdLoginEntity();
        wechatUser.setThirdPartyMark("weixin");
        wechatUser.setThirdParyId(resp.code);
        // Arguments are positional. Besides the auth code and the weixin mark, this fills the
        // channel, the fixed values "2" and "Android", device maker and model, both app version
        // forms, network ip, registration id and device id, and leaves the rest empty.
        ThirdLoadModle thirdLoadModle = new ThirdLoadModle(wechatUser.getThirdParyId(), wechatUser.getThirdPartyMark(),
                "", "", CommonUtils.getChannel(this), "", "", "", "2", "Android",
                CommonUtils.getDeviceManufacturer(), CommonUtils.getDeviceModel(), CommonUtils.getAppVersion(this, true),
                CommonUtils.getAppVersion(this, false), CommonUtils.getNetworkIp(this),
                SessionManager.getInstance().getRegistrationId(), CommonUtils.getDeviceId(this), "");
        RequestApi.thirdPartyLoginWithModel(thirdLoadModle,
                new ResponseSubscriber<LoginResponse>().buildSimpleSubscriber(wechatLoginCallback));
    }

    /**
     * Kept as a field because the callback needs it later: when a phone binding is required, it is
     * given the nick name and passed to BindPhoneActivity.
     */
    private ThirdLoginEntity wechatUser;

    TextResultListener<LoginResponse> wechatLoginCallback = new TextResultListener<LoginResponse>() {
        @Override
        public void onResult(LoginResponse response) {
            dismissProgressDialog();
            // The session is saved before any event is posted, so listeners that read
            // SessionManager already see the new login.
            SessionManager.getInstance().saveLoginResponse(response);
            EventBus.getDefault().post(new LoginSuccessEvent());
            EventBus.getDefault().post(new OptionalLabel("4LOGINREFRESH", true));
            EventBus.getDefault().post(new LoginStateEvent());
            // Posted sticky, so a CouponRainEvent subscriber that registers later still receives
            // it; the service itself starts only while the app is in the foreground.
            EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
            if (MyApplication.getInstance().isForeground()) {
                startService(new Intent(LoginNewActivity.this, RedBagRainService.class));
            }
            StatisticsSdk.getAnyInstance().trackPageViewAction(LoginNewActivity.this.hashCode(), response.getMemberId(), "10", response.getMemberId(), SessionManager.getInstance().getRegistrationId());
            Tracking.setLoginSuccessBusiness(response.getMemberId());
            // Binding is needed only when the server sends mustBeBoundMobile "1" and the account
            // has no mobile. BindPhoneActivity then opens on top, and this screen still finishes
            // right after.
            if ("1".equals(response.getMustBeBoundMobile()) && !response.isBingMobile()) {
                Intent bind = new Intent(LoginNewActivity.this, BindPhoneActivity.class);
                bind.putExtra("isLoginSuccess", true);
                bind.putExtra("visitor", true);
                wechatUser.setUserName(response.getNick());
                bind.putExtra("thirdLogin", wechatUser);
                startActivity(bind);
            }
            // Runs in both cases; code 1002 with login=true reaches the caller only through
            // finishWithLogin's second branch.
            finishWithLogin(1002, new Intent().putExtra("login", "true"));
        }

        // Failure only closes the dialog; no message is shown here, and the screen stays open for
        // another try.
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
        }
    };

    /**
     * Picks the result by how this screen was opened. If fromActivity is WebActivity, the caller
     * always gets 1001 with loginsuccess=true and the given code is ignored. Otherwise,
     * resultLogin true passes on resultCode and data; in any other case no result is set, and the
     * caller gets RESULT_CANCELED.
     */
    private void finishWithLogin(int resultCode, Intent data) {
        if ("WebActivity".equals(getIntent().getStringExtra("fromActivity"))) {
            setResult(1001, new Intent().putExtra("loginsuccess", true));
        } else if (getIntent().getBooleanExtra("resultLogin", false)) {
            setResult(resultCode, data);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FastAndPwdLoginActivity answers 1001/1002/1003 after a login; that answer is passed on.
        if (requestCode == REQUEST_PHONE_LOGIN && data != null) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == REQUEST_PHONE_LOGIN && !TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
            finish();
        }
    }
}

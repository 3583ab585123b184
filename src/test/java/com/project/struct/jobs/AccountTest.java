/*
 * Robolectric tests that drive the account screens end to end. They build activities, type into
 * fields and tap views through AppDriver, then idle the main looper until the result of a request
 * shows up. That result can be a toast, a finished activity, the session in SessionManager, or a
 * member record on the server returned by AppDriver.server(). Logins happen either through the
 * screens or directly through AppDriver.login, and SMS codes are read back from that server with
 * lastSmsCode. A screen that a tap opens is picked up with AppDriver.openNextStarted, and
 * AppDriver.closeWindows runs after every test.
 */
package com.project.struct.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.AppDriver;
import com.project.struct.activities.FastAndPwdLoginActivity;
import com.project.struct.activities.CancleUserResultAcitivty;
import com.project.struct.activities.CancleUserActivity;
import com.project.struct.activities.CancleConditionActivity;
import com.project.struct.activities.ChangePhoneActivity;
import com.project.struct.activities.ChangePwdActivity;
import com.project.struct.activities.ResetPasswordActivity;
import com.project.struct.activities.ForgetPasswordActivity;
import com.project.struct.activities.RegisterActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.AboutusActivity;
import com.project.struct.activities.FeedbackActivity;
import com.project.struct.activities.PersonalSettingActivity;
import com.project.struct.activities.RuleActivity;
import com.project.struct.activities.RuleListActivity;
import com.project.struct.activities.SettingActivity;
import com.project.struct.activities.UpdatePageActivity;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ThirdLoginEntity;
import com.project.struct.server.RedBagRainService;
import com.project.struct.utils.CommonUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wangyi.jufeng.R;
import com.wangyi.jufeng.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register and passwords, the mine tab, cancelling the account, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs after each test, handing whatever windows are still open to AppDriver.closeWindows so
     * they do not carry into the next test.
     */
    @org.junit.After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    private static View root(Activity activity) {
        // The decor view is used as the root, so text searches cover the whole window and not only
        // the content view.
        return activity.getWindow().getDecorView();
    }

    /**
     * The id must belong to an EditText, or the cast throws. The text is set directly, with no key
     * events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (butterknife drops a second click before it does). */
    private static void tap(Activity activity, int id) {
        // The test fails at once when AppDriver.tap returns false, instead of later on a missing
        // result.
        assertTrue(AppDriver.tap(activity.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checked exceptions are wrapped so this can be called inside the idleUntil lambdas. The tests
     * treat null as meaning no code has been sent yet for that number.
     */
    private static String sms(String mobile) {
        try {
            return AppDriver.server().lastSmsCode(mobile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the mine tab, logged out: the login screen; WeChat isn't installed; the phone screen logs in by SMS code. */
    @Test
    public void loginBySmsCodeFromTheMineTab() throws Exception {
        AppDriver.server();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's start-up work run before its tabs are used.
        AppDriver.idleFor(2000);
        TabLayout tabs = main.findViewById(R.id.tab);
        AppDriver.clickText(tabs, "我的");
        // Waits up to 10000 ms for the activity that the tab click started and returns it.
        Activity login = AppDriver.openNextStarted(10000);
        assertTrue(login instanceof LoginNewActivity);

        // With the agreement box imgSelt not yet ticked, WeChat login is refused with the
        // agreement toast. Ticking the box at the next tap lets the same click reach the check for
        // WeChat itself.
        assertTrue(AppDriver.clickText(root(login), "微信登录"));
        assertEquals(login.getString(R.string.agreement_wain_info), AppDriver.latestToast());
        tap(login, R.id.imgSelt);
        assertTrue(AppDriver.clickText(root(login), "微信登录"));
        assertEquals(login.getString(R.string.wechat_is_not_installed), AppDriver.latestToast());

        assertTrue(AppDriver.clickText(root(login), "手机号登录"));
        Activity phone = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(phone), phone instanceof FastAndPwdLoginActivity);
        type(phone, R.id.edtPhone, "13911110001");
        assertTrue(AppDriver.clickText(root(phone), "获取验证码"));
        // Polls until the server holds a code for this number, so sms() below is not null.
        assertTrue(AppDriver.idleUntil(() -> sms("13911110001") != null, 10000));
        type(phone, R.id.edtVerification, sms("13911110001"));
        // The agreement must be ticked before the login tap, as on the login screen above.
        tap(phone, R.id.imgSelt);
        tap(phone, R.id.tvLoigin);
        // A successful login is seen as the phone screen finishing, and it hands 1003 back as its
        // result code.
        assertTrue(AppDriver.idleUntil(phone::isFinishing, 10000));
        assertEquals(1003, shadowOf(phone).getResultCode());
        assertEquals("13911110001", SessionManager.getInstance().getLoginInfo().getMobile());
        // A non-empty member id shows that the session was stored, not just that the screen
        // closed.
        assertFalse(SessionManager.getInstance().getMemberId8().isEmpty());
    }

    /** The phone screen refuses an empty or malformed number and a wrong SMS code. */
    @Test
    public void loginRefusesBadPhoneAndWrongCode() throws Exception {
        AppDriver.server();
        Activity phone = Robolectric.buildActivity(FastAndPwdLoginActivity.class).setup().get();
        // Both refusals come from the number check: an empty field gives one toast, and the
        // 7-digit "1391111" gives the malformed-number toast.
        type(phone, R.id.edtPhone, "");
        AppDriver.clickText(root(phone), "获取验证码");
        assertEquals("请输入手机号码", AppDriver.latestToast());
        type(phone, R.id.edtPhone, "1391111");
        AppDriver.clickText(root(phone), "获取验证码");
        assertEquals("您输入的手机号码有误请重新输入", AppDriver.latestToast());

        type(phone, R.id.edtPhone, "13911110002");
        AppDriver.clickText(root(phone), "获取验证码");
        // Waiting for the sent toast guarantees the server has a code, so sms() on the next line
        // cannot be null.
        assertTrue(AppDriver.idleUntil(() -> "验证码已发送成功.".equals(AppDriver.latestToast()), 10000));
        // The typed code always differs from the real one: a server code of "000000" gives
        // "111111", and any other code gives "000000".
        String wrong = sms("13911110002").equals("000000") ? "111111" : "000000";
        type(phone, R.id.edtVerification, wrong);
        tap(phone, R.id.imgSelt);
        tap(phone, R.id.tvLoigin);
        assertTrue(AppDriver.idleUntil(() -> "验证码错误".equals(AppDriver.latestToast()), 10000));
        // A wrong code keeps the screen open and leaves no member id in the session.
        assertFalse(phone.isFinishing());
        assertTrue(SessionManager.getInstance().getMemberId8() == null || SessionManager.getInstance().getMemberId8().isEmpty());
    }
    /**
     * WeChat login: WeChat isn't installed here, so its auth answer is delivered to WXEntryActivity as the SDK
     * would; the member must bind a phone, the bind screen opens with the WeChat login and binds a phone by SMS code.
     */
    @Test
    public void bindPhoneAfterWechatLogin() throws Exception {
        var server = AppDriver.server();
        // hindeRegist=true hides the register link, which the next assertion checks by text.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class).putExtra("resultLogin", true).putExtra("hindeRegist", true);
        Activity login = Robolectric.buildActivity(LoginNewActivity.class, start).setup().get();
        assertNull(AppDriver.findByText(root(login), "注册"));
        tap(login, R.id.imgSelt);
        assertTrue(AppDriver.clickText(root(login), "微信登录"));
        assertEquals(login.getString(R.string.wechat_is_not_installed), AppDriver.latestToast());

        // Builds the auth answer WeChat would send back; toBundle writes the code and state into
        // the Bundle that becomes the intent's extras.
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code-10";
        auth.state = "login";
        Bundle answer = new Bundle();
        auth.toBundle(answer);
        String content = "weixin://sendresp";
        // The CHECK_SUM extra is computed from the same content string, SDK_INT and package passed
        // in the other extras, so those values must change together.
        Intent fromWechat = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Clears earlier started activities, so openNextStarted below returns the one started
        // while WXEntryActivity handles the answer.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat).setup().get();
        // The entry activity finishes itself once it has handled the answer.
        assertTrue(entry.isFinishing());
        Activity bind = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(bind), bind instanceof BindPhoneActivity);
        // as after every login, the coupon rain is looked for
        assertEquals(RedBagRainService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The bind screen receives the WeChat identity: mark "weixin" and the auth code
        // "wx-code-10" as the third-party id.
        ThirdLoginEntity user = (ThirdLoginEntity) bind.getIntent().getSerializableExtra("thirdLogin");
        assertEquals("weixin", user.getThirdPartyMark());
        assertEquals("wx-code-10", user.getThirdParyId());
        // The member id is taken before binding, so the end of the test can show that binding
        // keeps the same member.
        String memberId = SessionManager.getInstance().getMemberId8();
        assertEquals("1", SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile());
        // The login screen finished once the WeChat login went through.
        assertTrue(login.isFinishing());

        type(bind, R.id.edtPhone, "13911110010");
        tap(bind, R.id.txtGetcode);
        assertTrue(AppDriver.idleUntil(() -> sms("13911110010") != null, 10000));
        type(bind, R.id.edtCode, sms("13911110010"));
        tap(bind, R.id.imgSelt);
        tap(bind, R.id.textView3);
        assertTrue(AppDriver.idleUntil(bind::isFinishing, 10000));
        // The server's record of that same member now carries the bound number.
        assertEquals("13911110010", server.member(memberId).get("mobile").getAsString());
        assertEquals(memberId, SessionManager.getInstance().getMemberId8());
        assertTrue(SessionManager.getInstance().getLoginInfo().isBingMobile());
    }

    /** Register from the login screen; forgotten password reset by SMS code; change password (the two new ones must match); change phone. */
    @Test
    public void registerResetAndChangePasswordAndPhone() throws Exception {
        AppDriver.server();
        Activity entry = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // Without hindeRegist the register link is shown, unlike in bindPhoneAfterWechatLogin.
        assertTrue(AppDriver.clickText(root(entry), "注册"));
        Activity register = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(register), register instanceof RegisterActivity);
        type(register, R.id.edtPhone, "13911110003");
        tap(register, R.id.txtGetcode);
        assertTrue(AppDriver.idleUntil(() -> sms("13911110003") != null, 10000));
        type(register, R.id.edtCode, sms("13911110003"));
        type(register, R.id.edtPassword, "abc123");
        tap(register, R.id.textView3);
        assertTrue(AppDriver.idleUntil(register::isFinishing, 10000));
        // Registering leaves a session, whose member id is used for the server lookups that
        // follow.
        String memberId = SessionManager.getInstance().getMemberId8();
        assertEquals("13911110003", AppDriver.server().member(memberId).get("mobile").getAsString());

        Activity login = Robolectric.buildActivity(FastAndPwdLoginActivity.class).setup().get();
        assertTrue(AppDriver.clickText(root(login), "密码登录"));
        // Clears the started activities, so the next openNextStarted returns the forgot-password
        // screen and not the one from the mode switch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(login, R.id.tvForgetPwd);
        Activity forget = AppDriver.openNextStarted(10000);
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.edtPhone, "13911110003");
        // The registration code is kept so the wait below needs a new code. Without it the old
        // code would satisfy the wait at once and be typed in.
        String registerCode = sms("13911110003");
        tap(forget, R.id.txtGetcode);
        assertTrue(AppDriver.idleUntil(() -> sms("13911110003") != null && !sms("13911110003").equals(registerCode), 10000));
        type(forget, R.id.edtCode, sms("13911110003"));
        tap(forget, R.id.textView3);
        Activity reset = AppDriver.openNextStarted(10000);
        assertTrue(reset instanceof ResetPasswordActivity);
        type(reset, R.id.edtPassword, "new456");
        type(reset, R.id.surePassword, "new456");
        tap(reset, R.id.submitTxt);
        assertTrue(AppDriver.idleUntil(reset::isFinishing, 10000));
        // The reset screen finishes and hands back 10000 as its result code.
        assertEquals(10000, shadowOf(reset).getResultCode());

        Activity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(change, R.id.edtoldPwd, "new456");
        type(change, R.id.edtnewPwd, "pwd789");
        // "pwd780" differs from "pwd789", so the screen refuses with a toast before any request.
        type(change, R.id.edtsurePwd, "pwd780");
        tap(change, R.id.textView3);
        assertEquals("两次密码不匹配", AppDriver.latestToast());
        type(change, R.id.edtsurePwd, "pwd789");
        tap(change, R.id.textView3);
        assertTrue(AppDriver.idleUntil(change::isFinishing, 10000));
        // A successful password change ends the session.
        assertTrue(SessionManager.getInstance().getMemberId8() == null || SessionManager.getInstance().getMemberId8().isEmpty());

        // Reuses the earlier login screen, still in password mode, to log in again with the new
        // password.
        type(login, R.id.edtPhone, "13911110003");
        type(login, R.id.edtPassword, "pwd789");
        tap(login, R.id.tvLoigin);
        assertTrue(AppDriver.idleUntil(login::isFinishing, 10000));
        // Logging in again restores the same member id as registration.
        assertEquals(memberId, SessionManager.getInstance().getMemberId8());

        Activity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(phone, R.id.edtPhone, "13911110004");
        // textView4 asks for the SMS code on the change-phone screen.
        tap(phone, R.id.textView4);
        assertTrue(AppDriver.idleUntil(() -> sms("13911110004") != null, 10000));
        type(phone, R.id.edtCode, sms("13911110004"));
        tap(phone, R.id.textView3);
        assertTrue(AppDriver.idleUntil(phone::isFinishing, 10000));
        // The change-phone screen hands back 10101 as its result code, and the server record holds
        // the new number.
        assertEquals(10101, shadowOf(phone).getResultCode());
        assertEquals("13911110004", AppDriver.server().member(memberId).get("mobile").getAsString());
    }
    /** Cancel the account: conditions, confirm, a reason, then the result screen; the stand-in marks the member cancelled. */
    @Test
    public void cancelAccount() throws Exception {
        AppDriver.server();
        // Logs in without the login screens and keeps the member id for the server checks.
        String memberId = AppDriver.login("13911110005").getMemberId();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CancleConditionActivity.class).putExtra("fromUserSafe", true);
        Activity condition = Robolectric.buildActivity(CancleConditionActivity.class, start).setup().get();
        // Gives the conditions screen time to load before its button is clicked.
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.clickText(root(condition), "申请注销"));
        Activity cancel = AppDriver.openNextStarted(10000);
        assertTrue(cancel instanceof CancleUserActivity);
        // the screen's loading dialog may come last: wait for the one that asks
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null
                && AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定继续注销"), 10000));
        // The reason list can appear after the dialog, so the click is retried until the "不想用了"
        // text exists.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.clickText(root(cancel), "不想用了"), 10000));
        shadowOf(Looper.getMainLooper()).idle();
        tap(cancel, R.id.tv_cancel_submit);
        Activity result = AppDriver.openNextStarted(10000);
        assertTrue(result instanceof CancleUserResultAcitivty);
        // The result screen is told of success through the "success" extra.
        assertTrue(result.getIntent().getBooleanExtra("success", false));
        // The server record stores the cancelled flag and the reason chosen on screen.
        assertEquals("1", AppDriver.server().member(memberId).get("cancelled").getAsString());
        assertEquals("不想用了", AppDriver.server().member(memberId).get("cancelReason").getAsString());
    }


    /** The mine tab shows the member's nick and invite code; the nick edited in the profile reaches the stand-in and the tab. */
    @Test
    public void mineTabAndProfileNick() throws Exception {
        var server = AppDriver.server();
        String memberId = AppDriver.login("13911110006").getMemberId();
        // The nick is read from the server before the UI loads, so the screen checks compare
        // against the stored value.
        String nick = server.member(memberId).get("nick").getAsString();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.clickText(main.findViewById(R.id.tab), "我的");
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(root(main)).contains(nick), 10000));
        assertTrue(AppDriver.visibleTexts(root(main)).contains("邀请码：" + server.member(memberId).get("invitationCode").getAsString()));
        // Once logged in, the title holds no "登录" text.
        assertNull(AppDriver.findByText(main.findViewById(R.id.title_center), "登录"));
        // the pull-down header holds its privilege grid once, not copies stacked over it
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.mineTopHeader)).getChildCount());

        assertTrue(AppDriver.clickText(root(main), nick));
        Activity personal = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(personal), personal instanceof PersonalSettingActivity);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root(personal), nick) != null, 10000));
        assertTrue(AppDriver.clickText(root(personal), nick));
        // The for-result intent is peeked before openNextStarted consumes it, because
        // receiveResult below needs it.
        Intent toUpdate = shadowOf(personal).peekNextStartedActivityForResult().intent;
        Activity update = AppDriver.openNextStarted(10000);
        assertTrue(update instanceof UpdatePageActivity);
        type(update, R.id.edtContent, "新昵称");
        assertTrue(AppDriver.clickText(root(update), "保存"));
        // Saving closes the edit screen at once, without waiting for the server.
        assertTrue(update.isFinishing());
        // The edit screen's result is handed back to the profile screen by hand, with its own code
        // and intent.
        shadowOf(personal).receiveResult(toUpdate, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        // The new nick must reach the server record, then the profile screen, then the mine tab
        // behind it.
        assertTrue(AppDriver.idleUntil(() -> "新昵称".equals(server.member(memberId).get("nick").getAsString()), 10000));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root(personal), "新昵称") != null, 10000));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(root(main)).contains("新昵称"), 10000));
    }

    /** Settings: the push switch reaches the stand-in; the cache is cleared; logging out clears the session. */
    @Test
    public void settingsPushSwitchAndLogout() throws Exception {
        var server = AppDriver.server();
        String memberId = AppDriver.login("13911110007").getMemberId();
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppDriver.idleFor(1000);
        tap(setting, R.id.mySwitnotifi);
        // Toggling the push switch must change the member's isAcceptPush on the server to "2".
        assertTrue(AppDriver.idleUntil(() -> "2".equals(server.member(memberId).get("isAcceptPush").getAsString()), 10000));
        tap(setting, R.id.relaClearup);
        // Cache clearing counts as done once no dialog is left showing.
        assertTrue("cache cleared", AppDriver.idleUntil(() -> AppDriver.latestDialog() == null, 10000));
        // textView200 logs out, and the screen finishing is followed by an empty session.
        tap(setting, R.id.textView200);
        assertTrue(AppDriver.idleUntil(setting::isFinishing, 10000));
        assertTrue(SessionManager.getInstance().getMemberId8() == null || SessionManager.getInstance().getMemberId8().isEmpty());
    }

    /** From the mine tab: the version check answers; about shows the version and the rule catalogs, a catalog opens its list; the rule centre lists its own. */
    @Test
    public void versionAboutAndRules() throws Exception {
        AppDriver.server();
        // Only the nick is needed, to know when the mine tab has loaded.
        String nick = AppDriver.login("13911110009").getNick();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.clickText(main.findViewById(R.id.tab), "我的");
        assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(root(main)).contains(nick), 10000));

        assertTrue(AppDriver.clickText(root(main), "版本信息"));
        // The progress dialog shows first, then the check's answer.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.latestDialog() != null
                && AppDriver.findByText(AppDriver.latestDialog().getWindow().getDecorView(), "已是最新版本！") != null, 10000));
        // The answer dialog must close when "确定" is clicked.
        android.app.Dialog answer = AppDriver.latestDialog();
        assertTrue(AppDriver.clickText(answer.getWindow().getDecorView(), "确定"));
        assertFalse(answer.isShowing());

        assertTrue(AppDriver.clickText(root(main), "关于我们"));
        Activity about = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(about), about instanceof AboutusActivity);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root(about), "资质证照") != null, 10000));
        // The about screen shows the version through the version_name format string, filled from
        // CommonUtils.getAppVersion.
        assertNotNull(AppDriver.findByText(root(about), about.getString(R.string.version_name, CommonUtils.getAppVersion(about, false))));
        // the service line asks before dialling; 拨打 dials it
        assertTrue(AppDriver.clickText(root(about), "客服电话"));
        // The service line first opens a confirmation dialog; "拨打" closes it and starts a dial
        // intent with the tel: URI.
        android.app.Dialog call = AppDriver.latestDialog();
        assertTrue(AppDriver.clickText(call.getWindow().getDecorView(), "拨打"));
        assertFalse(call.isShowing());
        assertEquals("tel:4000000000", shadowOf(about).getNextStartedActivity().getDataString());
        assertTrue(AppDriver.clickText(root(about), "资质证照"));
        Activity list = AppDriver.openNextStarted(10000);
        assertTrue(list instanceof RuleListActivity);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root(list), "营业执照") != null, 10000));

        // The main screen is still alive behind the opened screens, so the rule centre is reached
        // from its mine tab.
        assertTrue(AppDriver.clickText(root(main), "规则中心"));
        Activity rules = AppDriver.openNextStarted(10000);
        assertTrue(String.valueOf(rules), rules instanceof RuleActivity);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.findByText(root(rules), "平台规则") != null, 10000));
    }

    /** Feedback needs a text; the submitted one is kept by the stand-in. */
    @Test
    public void feedback() throws Exception {
        AppDriver.server();
        String memberId = AppDriver.login("13911110008").getMemberId();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty submit is refused with a toast and the screen stays open.
        tap(feedback, R.id.commitFeed);
        assertEquals("请输入问题描述", AppDriver.latestToast());
        type(feedback, R.id.edtContent, "页面加载慢");
        tap(feedback, R.id.commitFeed);
        assertTrue(AppDriver.idleUntil(feedback::isFinishing, 10000));
        // The first feedback record stored for this member holds the submitted text.
        assertEquals("页面加载慢", AppDriver.server().records("feedback", memberId).get(0).get("content").getAsString());
    }

    /**
     * A member opens the bind screen from a shop's page (no WeChat login behind it) and taps 立即绑定 with a phone
     * and its SMS code: the screen is not left behind its loading dialog.
     */
    @Test
    public void bindScreenFromShopIsNotLeftLoading() throws Exception {
        // The session is set by AppDriver.login before the bind screen is built.
        AppDriver.login("13911110030");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("resultLogin", true).putExtra("visitor", true).putExtra("hindeRegist", false);
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, start).setup().get();
        // the code is typed as received earlier (asking for one here would hold back the next test's request)
        type(bind, R.id.edtPhone, "13911110031");
        type(bind, R.id.edtCode, "123456");
        tap(bind, R.id.imgSelt);
        tap(bind, R.id.textView3);
        // Gives the bind request 500 ms before the latest dialog is checked.
        AppDriver.idleFor(500);
        android.app.Dialog shown = AppDriver.latestDialog();
        // Passes when the latest dialog is not a ProgressDialog, including when there is no dialog
        // at all.
        assertFalse("left loading: " + shown, shown instanceof android.app.ProgressDialog);
    }
}

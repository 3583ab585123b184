/*
 * Settings screen that shows and clears the disk cache, switches small pictures locally, sends the
 * push-notification choice to the server and logs the user out. It also opens
 * PersonalSettingActivity, UserSafeActivity and an AddressManageFragment. onInit first requests
 * user info so that userInfoCallback can set the push switch to the server's value, then fills in
 * the cache size and attaches click handlers. Every network call shows a progress dialog, and its
 * TextResultListener closes it on both success and error. As a MemberProvider, the screen supplies
 * a fixed page id, the token and the member id, and returns empty or null for the other fields.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.AddressManageFragment;
import com.project.struct.manager.CacheUtils;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.server.RedBagRainService;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ViewSwitch;
import com.umeng.analytics.MobclickAgent;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements MemberProvider {


    @BindView(R.id.txtCachnum)
    TextView txtCachnum;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.itemIconTextIcon3)
    ItemIconTextIcon itemIconTextIcon3;
    @BindView(R.id.itemIconTextIcon1)
    ItemIconTextIcon itemIconTextIcon1;
    @BindView(R.id.itemIconTextIcon2)
    ItemIconTextIcon itemIconTextIcon2;
    @BindView(R.id.mySwitchopensmallpic)
    ViewSwitch mySwitchopensmallpic;
    @BindView(R.id.mySwitnotifi)
    ViewSwitch mySwitnotifi;
    @BindView(R.id.textView200)
    TextView txtExit;
    @BindView(R.id.relaClearup)
    RelativeLayout relaClearup;

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public String getPageUrl() {
        return "";
    }

    @Override
    public String getToken() {
        return SessionManager.getInstance().getToken2();
    }

    @Override
    public String getReferrerId() {
        return null;
    }

    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public String getPageId() {
        return "53";
    }

    /**
     * This reads the member id from the current login info, so that login info must be present
     * whenever this is called.
     */
    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public JSONObject getExtraProperties() throws JSONException {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * 退出登录回调
     */
    TextResultListener logoutCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String errCode, String errText) {
            LogUtils.logDebug("错误提醒", "错误码：" + errCode + "   错误信息：" + errText);
            dismissProgressDialog();

        }

        @Override
        public void onResult(String obj) {
            MobclickAgent.onProfileSignOff();
            ToastUtils.showShort("退出成功");
            dismissProgressDialog();
            // OptionalLabel(true) is posted only when no device id is available.
            if (TextUtils.isEmpty(CommonUtils.getDeviceId(SettingActivity.this))) {
                EventBus.getDefault().post(new OptionalLabel(true));
            }
            // It is posted as a sticky event, so subscribers that register later still receive it.
            EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
            Intent loginService = new Intent(SettingActivity.this, RedBagRainService.class);
            // On Android 8 and later, calling startService while the app is in the background
            // throws IllegalStateException, so the service is started only when the app is in the
            // foreground.
            if (MyApplication.getInstance().isForeground()) {
                startService(loginService);
            }
            SessionManager.getInstance()
                    .clearUserData();
            finish();
        }
    };
    /**
     * Makes the push switch match the acceptPush value the server returned. On error, the switch
     * keeps its layout default.
     */
    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onTextChanged(String errCode, String errText) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(UserInfoResponse obj) {
            dismissProgressDialog();
            if (obj.isAcceptPush()) {
                mySwitnotifi.turnOn();
            } else {
                mySwitnotifi.turnOff();
            }

        }
    };

    /**
     * Both outcomes only close the dialog. The switch keeps the state that setswitch already gave
     * it.
     */
    TextResultListener pushSwitchCallback = new TextResultListener() {
        @Override
        public void onResult(Object obj) {
            dismissProgressDialog();
        }

        @Override
        public void onTextChanged(String errCode, String errText) {
            dismissProgressDialog();
        }
    };

    @Override
    protected void onInit() {
        super.onInit();
        loadUserInfo();
        try {
            // If reading the size fails, the exception is only printed and the text keeps its
            // previous value.
            String Cachnum = CacheUtils.getCacheSize(SettingActivity.this);
            txtCachnum.setText(Cachnum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initNavBar(mNavbar);

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        itemIconTextIcon1.setLeftWidth(CommonUtils2.dpToPx(getContext(), 15.0F));
        itemIconTextIcon1
                .setTitle(getString(R.string.setting_message));

        itemIconTextIcon2.setLeftWidth(CommonUtils2.dpToPx(getContext(), 15.0F));
        itemIconTextIcon2.setTitle(getString(
                R.string.setting_userandsafe));

        itemIconTextIcon3.setLeftWidth(CommonUtils2.dpToPx(getContext(), 15.0F));
        itemIconTextIcon3.setTitle(getString(
                R.string.setting_address));

        mySwitchopensmallpic.setTitle(getString(R.string.setting_open_smallpic));
        mySwitnotifi.setTitle(getString(R.string.setting_open_mySwitnotifi));

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                finish();
            }
        });


        itemIconTextIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PersonalSettingActivity.class);
                startActivity(intent);
            }
        });
        itemIconTextIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(new AddressManageFragment());
            }
        });

        itemIconTextIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserSafeActivity.class);
                startActivity(intent);
            }
        });

        // 判断是否显示退出按钮
        if (SessionManager.getInstance().getUserType().equals("3")) {
            txtExit.setVisibility(View.GONE);
        } else {
            txtExit.setVisibility(View.VISIBLE);
        }

        relaClearup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                // The dialog shown above stays open until onPostExecute finishes on the main
                // thread.
                new ClearCacheTask().execute("");
            }
        });
    }

    @OnClick(R.id.textView200)
    void exitLogin() {
        showProgressDialog("正在退出");
        RequestApi.exitLogin(new ResponseSubscriber<>().buildSimpleSubscriber(logoutCallback));
    }

    // 加载用户信息
    private void loadUserInfo() {
        showProgressDialog();
        RequestApi.getUserInfo(new ResponseSubscriber<>().buildSimpleSubscriber(userInfoCallback));
    }

    // 更新推送
    private void updatePushSetting(String acceptPush) {
        showProgressDialog();
        RequestApi.updateNick("", acceptPush, new ResponseSubscriber<>().buildSimpleSubscriber(pushSwitchCallback));
    }

    /**
     * The empty-string argument is ignored. doInBackground returns null, and onPostExecute
     * refreshes the displayed size after clearing.
     */
    class ClearCacheTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // 在后台线程清除缓存
            com.bumptech.glide.Glide.get(SettingActivity.this).clearDiskCache();
            CacheUtils.clearAllCache(SettingActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissProgressDialog();
            try {
                String Cachnum = CacheUtils.getCacheSize(SettingActivity.this);
                txtCachnum.setText(Cachnum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The small-picture switch changes only on screen. The notification switch sends its new state
     * right away: if it was off, toggling makes isOn() true and "1" is sent, otherwise "2" is
     * sent.
     */
    @OnClick({R.id.mySwitchopensmallpic, R.id.mySwitnotifi})
    public void setswitch(View view) {
        switch (view.getId()) {
            case R.id.mySwitchopensmallpic:
                mySwitchopensmallpic.toggle();
                break;
            case R.id.mySwitnotifi:
                mySwitnotifi.toggle();
                updatePushSetting(mySwitnotifi.isOn() ? "1" : "2");
                break;
        }
    }

}

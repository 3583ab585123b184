/*
 * Shows a NewUserSeckillFragment full-screen under a transparent status bar with dark icons, and
 * answers the MemberProvider interface for that page. The window setup follows the same version
 * checks as the other activities here. The provider methods return fixed page codes, null or empty
 * placeholders, and the current registration and member ids read from SessionManager.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.NewUserSeckillFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NewUserSeckillActivity extends BaseActivity implements MemberProvider {

    @Override
    protected void setupWindow() {
        super.setupWindow();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) { //4.4以上
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0以上
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);

        }

        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        NewUserSeckillFragment fragment = new NewUserSeckillFragment();
        addFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    /**
     * Referrer, source id and extra info are null, while keyword and channel are empty strings, so
     * callers of MemberProvider see both forms.
     */
    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public String getPageType() {
        // Fixed page type and page id codes. NewUserShareActivity reports a different pair (5 and
        // 14).
        return "8";
    }

    @Override
    public String getPageId() {
        return "15";
    }

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public String getKeyword() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public JSONObject getExtInfo() throws JSONException {
        return null;
    }

    /**
     * Both ids are read from SessionManager on every call, so they follow the current login, not
     * the login at creation.
     */
    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * Only delegates to the superclass, so back handling is unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

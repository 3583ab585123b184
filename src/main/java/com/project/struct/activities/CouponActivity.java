/*
 * Hosts CouponParentFragment in a plain layout after making the status bar transparent, with
 * content drawn behind it and dark status icons.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.CouponParentFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class CouponActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();

        // Above API 19 the translucent flag is cleared and layout extends under the status bar;
        // the color is set only from API 21, where Window.setStatusBarColor exists, and the
        // dark-mode call runs on every version.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion > 19) {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (currentapiVersion >= 21) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        addFragment(new CouponParentFragment());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_nomal;
    }
}

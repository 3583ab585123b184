/*
 * Hosts a single NewBrandGroupParentFragment under a transparent status bar with dark icons. All
 * work happens in setupWindow: it adjusts the window for the running Android version, reads the
 * brandTeamTypeId extra from the launching intent and passes it on to the fragment as an argument
 * of the same name.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.NewBrandGroupParentFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class NewBrandGroupActivity extends BaseActivity {
    String brandTeamTypeId = "";

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Above KitKat the translucent-status flag is cleared and the layout extends under the
        // status bar. The bar colour can only be set from Lollipop on, hence the nested check.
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

        brandTeamTypeId = getIntent().getStringExtra("brandTeamTypeId");
        NewBrandGroupParentFragment fragment = new NewBrandGroupParentFragment();
        // A missing or empty extra leaves the fragment with no arguments at all, not an empty
        // bundle.
        if (!TextUtils.isEmpty(brandTeamTypeId)) {
            Bundle bundle = new Bundle();
            bundle.putString("brandTeamTypeId", brandTeamTypeId);
            fragment.setArguments(bundle);
        }

        addFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

}

/*
 * Hosts a single NewBrandTwoLevelGroupFragment under a transparent status bar with dark icons.
 * setupWindow reads the productType2Ids extra, applies the version-dependent window flags and
 * hands the extra to the fragment as an argument of the same name.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.NewBrandTwoLevelGroupFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class NewBrandGroupSecondLevelActivity extends BaseActivity {
    String productType2Ids = "";

    @Override
    protected void setupWindow() {
        super.setupWindow();

        productType2Ids = getIntent().getStringExtra("productType2Ids");

        // Layout goes under the status bar above KitKat. The transparent colour needs Lollipop, so
        // it has its own inner check.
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
        NewBrandTwoLevelGroupFragment fragment = new NewBrandTwoLevelGroupFragment();

        // A null or empty extra means the fragment gets no argument bundle at all.
        if (!TextUtils.isEmpty(productType2Ids)) {
            Bundle bundle = new Bundle();
            bundle.putString("productType2Ids", productType2Ids);
            fragment.setArguments(bundle);
        }

        addFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

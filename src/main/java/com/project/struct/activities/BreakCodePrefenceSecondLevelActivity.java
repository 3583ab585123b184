/*
 * Hosts a BreakCodePreferentialSecondLevelFragment full-screen under a transparent status bar and
 * passes it the product category and brand ids it was launched with. Only non-empty ids are
 * forwarded, while daily_type is always 6.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.BreakCodePreferentialSecondLevelFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class BreakCodePrefenceSecondLevelActivity extends BaseActivity {
    String productType2Id="";
    String brandId="";

    @Override
    protected void initViews() {
        super.initViews();

        productType2Id=getIntent().getStringExtra("productType2Id");
        brandId=getIntent().getStringExtra("brandId");
        // Above KITKAT the window drops translucent status and lays content behind the status bar,
        // and from LOLLIPOP it paints the bar transparent. Dark status-bar mode is set on every
        // level.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false,false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        BreakCodePreferentialSecondLevelFragment second=new BreakCodePreferentialSecondLevelFragment();
        Bundle bundle=new Bundle();
        // getStringExtra gives null for a missing extra, and TextUtils.isEmpty covers both null
        // and empty, so such keys are left out of the bundle.
        if(!TextUtils.isEmpty(productType2Id)){
            bundle.putString("productType2Id",productType2Id);
        }
        if(!TextUtils.isEmpty(brandId)){
            bundle.putString("brandId",brandId);
        }
        bundle.putInt("daily_type",6);
        second.setArguments(bundle);
        addFragment(second);

    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_nomal;
    }

}

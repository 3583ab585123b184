/*
 * Hosts the live-streaming list screen. initView makes the status bar transparent with the layout
 * extending under it and switches it to dark mode. It then sets up the title bar and adds a
 * LivingListFragment whose arguments carry a selectPosition flag. loadData and bindListeners only
 * defer to the base class.
 */
package com.project.struct.activities.living;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.video.LivingListFragment;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

/**
 * 直播首页Activity
 */
public class LivingHomeActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        // 清除半透明状态栏标志
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 布局延伸到状态栏下方
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        StatusBarUtil.setStatusBarDarkMode(true, LivingHomeActivity.this, true);

        // The cast fails at runtime if the mTitleBar view in activity_living_list is not an
        // EaseCommonTitleBar.
        EaseCommonTitleBar titleBar = (EaseCommonTitleBar) findViewById(R.id.mTitleBar);
        initTitleBar(titleBar, "星火直播", true);
        LivingListFragment livingListFragment = new LivingListFragment();

        // The arguments are attached before addFragment, so the fragment sees selectPosition set
        // to true from its first lifecycle call.
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectPosition", true);
        livingListFragment.setArguments(bundle);

        addFragment(livingListFragment);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_living_list;
    }
}

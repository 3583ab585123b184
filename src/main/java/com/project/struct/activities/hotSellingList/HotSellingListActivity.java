/*
 * Hosts the hot-selling list screen. initView makes the status bar transparent with the layout
 * drawn beneath it, applies the light status-bar mode, and adds a HotSellingListParentFragment
 * into the activity_nomal layout.
 */
package com.project.struct.activities.hotSellingList;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.hotSellingList.HotSellingListParentFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class HotSellingListActivity extends BaseActivity {
    @Override
    protected void initView() {
        // 仅在 API 19 以上处理状态栏

        int sysVersion = Build.VERSION.SDK_INT;

        // Only API 20 and above get the transparent status bar; on 19 and below the window keeps
        // its default flags, but the dark-mode call after this block still runs.
        if (sysVersion > 19) {
            // 清除半透明状态栏标志
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 布局延伸到状态栏下方
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏透明
            if (sysVersion >= 21) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }

        StatusBarUtil.setStatusBarDarkMode(false, HotSellingListActivity.this, false);
        // 加载 Fragment
        addFragment(new HotSellingListParentFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

/*
 * Shows a logistics page by hosting a LogisticsFragment in the plain activity_nomal layout, after
 * making the status bar transparent with dark icons. setUpContent copies the four string extras
 * subOrderId, expressId, expressNo and logoImg from the starting intent into the fragment's
 * arguments under the same keys. A missing extra is passed on as null.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.LogisticsFragment;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class LogisticsDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void setUpContent() {
        super.setUpContent();
        // The outer check admits API 20 and up, but the colour call needs 21; on API 20 only the
        // flags change and the colour stays as it was.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lets the content draw beneath the status bar, which the transparent colour then
            // shows through.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                //SDK21及以上才能修改状态栏颜色
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Runs on every API level, outside the version check.
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
        String subOrderId = getIntent().getStringExtra("subOrderId");
        String expressId = getIntent().getStringExtra("expressId");
        String expressNo = getIntent().getStringExtra("expressNo");
        String logoImg = getIntent().getStringExtra("logoImg");
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        Bundle b = new Bundle();
        b.putString("subOrderId",subOrderId);
        b.putString("expressId",expressId);
        b.putString("expressNo",expressNo);
        b.putString("logoImg",logoImg);
        // The arguments are set before the fragment is added, so they are in place when it starts.
        logisticsFragment.setArguments(b);
        addFragment(logisticsFragment);
    }
}

/*
 * Makes the status bar transparent with dark-mode settings, then passes the "from", "searchName"
 * and "searchNameFromList" extras unchanged to a search fragment, which is wrapped by a
 * ShopHomePresenter and added to the activity. The presenter is detached in onDestroy, and back
 * always finishes the activity.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.HomeTaobaoKeSearchFragment;
import com.project.struct.presenter.ShopHomePresenter;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class HomeTaobaoSearchActivity extends BaseActivity {

    private String from;
    private String searchName;
    private String searchNameFromList;

    ShopHomePresenter fragmentWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initView() {
        super.initView();
        // Above API 19 the translucent flag is cleared and content lays out behind the status bar;
        // from API 21 the bar colour is set transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {//4.4以后才支持透明状态栏
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消状态栏透明
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以后才支持
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏为透明
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        from = getIntent().getStringExtra("from");
        searchName = getIntent().getStringExtra("searchName");
        searchNameFromList = getIntent().getStringExtra("searchNameFromList");
        HomeTaobaoKeSearchFragment fragment = new HomeTaobaoKeSearchFragment();
        Bundle bundle = new Bundle();
        // All three extras are copied without checks, so a missing extra reaches the fragment as
        // null.
        bundle.putString("from", from);
        bundle.putString("searchName", searchName);
        bundle.putString("searchNameFromList", searchNameFromList);
        fragment.setArguments(bundle);
        fragmentWrapper = new ShopHomePresenter(fragment);
        addFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Finishing after super closes the activity even when super only popped a fragment.
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // fragmentWrapper is assigned in initView, so this relies on initView having run.
        fragmentWrapper.detachView();
        super.onDestroy();
    }
}

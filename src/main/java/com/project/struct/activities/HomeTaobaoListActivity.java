/*
 * Makes the status bar transparent with dark-mode settings, then builds a list fragment from the
 * intent's "searchName", "channelId" and "type" extras and pairs it with a
 * WeiTaoProductListPresenter. The presenter is kept in a field so onDestroy can detach it before
 * the activity goes away. Back always finishes the activity.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.HomeTaobaoKeListFragment;
import com.project.struct.presenter.WeiTaoProductListPresenter;
import com.project.struct.utils.StatusBarUtil;
import com.wangyi.jufeng.R;

public class HomeTaobaoListActivity extends BaseActivity {

    private String channelId;
    private String type;
    private String searchName;
    WeiTaoProductListPresenter fragmentWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initView() {
        super.initView();
        // Above API 19 the window drops the translucent flag and lays out behind the status bar;
        // from API 21 the bar colour itself is set to transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {//4.4以后才支持透明状态栏
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消状态栏透明
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以后才支持
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏为透明
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        searchName = getIntent().getStringExtra("searchName");
        channelId = getIntent().getStringExtra("channelId");
        type = getIntent().getStringExtra("type");
        HomeTaobaoKeListFragment fragment = new HomeTaobaoKeListFragment();
        Bundle bundle = new Bundle();
        // channelId is always present, with a null or empty extra turned into an empty string,
        // while type is added only when non-empty and searchName is passed as is, possibly null.
        if (!TextUtils.isEmpty(channelId)) {
            bundle.putString("channelId", channelId);
        } else {
            bundle.putString("channelId", "");
        }
        if (!TextUtils.isEmpty(type)) {
            bundle.putString("type", type);
        }
        bundle.putString("searchName", searchName);
        fragment.setArguments(bundle);
        fragmentWrapper = new WeiTaoProductListPresenter(fragment);
        addFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing after super closes the activity even when super only popped a fragment.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // fragmentWrapper is assigned in initView, so this relies on initView having run.
        fragmentWrapper.detachView();
        super.onDestroy();
    }
}

/*
 * Error page with only a nav bar: it has an empty title, and the back icon finishes the activity.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 会场地址为空时显示的错误页面
 */
public class WebViewErrorActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_error;
    }

    @Override
    protected void initView() {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle("");
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                // finish closes the page directly; there is no web history here to step back
                // through.
                finish();
            }
        });
    }
}

/*
 * Privacy or agreement page: BaseActivity's onCreate inflates the web layout and calls initView,
 * which titles the nav bar, wires its back icon to onBackPressed and loads the URL extra; back
 * steps through the web history before leaving the page.
 */
package com.project.struct.activities;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;

/**
 * 隐私政策/用户协议页面，同意隐私政策前打开：只显示网页（extras URL、ActionbarTitle），不接入 H5 桥。
 */
public class WebPrivacyActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("ActionbarTitle");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // A missing title extra shows an empty title rather than null.
        mNavbar.setMiddleTitle(TextUtils.isEmpty(title) ? "" : title);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                onBackPressed();
            }
        });
        // Returning true after loading the link into this same view keeps every navigation inside
        // the page instead of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("URL");
        // With no URL extra nothing loads and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

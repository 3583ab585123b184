package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.network.ServerAddress;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.VisibleFlag;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.SessionManager;
import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

/**
 * H5 页面：extras URL（页面地址）、ActionbarTitle（标题，空时用网页标题）；
 * 网页通过 H5PluginManager (H5JsBridge) 打开原生页面
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.webview)
    WebView mWebView;

    private String pageUrl;
    private String actionbarTitle;
    // While a native panel (filter/search) is open over the page, back closes the panel.
    private boolean backBlocked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    public void setBackBlocked(boolean backBlocked) {
        this.backBlocked = backBlocked;
    }

    @Override
    protected void initView() {
        pageUrl = getIntent().getStringExtra("URL");
        actionbarTitle = getIntent().getStringExtra("ActionbarTitle");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(TextUtils.isEmpty(actionbarTitle) ? "" : actionbarTitle);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                onBackPressed();
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.addJavascriptInterface(new H5JsBridge(this), "H5PluginManager");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (TextUtils.isEmpty(actionbarTitle) && title != null) {
                    mNavbar.setMiddleTitle(title);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                dismissProgressDialog();
                passMemberId();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http") && !ServerAddress.isAppUrl(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        if (!TextUtils.isEmpty(pageUrl)) {
            mWebView.loadUrl(pageUrl);
        }
    }

    /**
     * 页面加载完成后传入会员id和token
     */
    private void passMemberId() {
        String script = JsScriptBuilder.buildMemberIdScript(SessionManager.getInstance().getMemberId8(),
                SessionManager.getInstance().getToken2(), "Android", "Android");
        mWebView.loadUrl(script);
    }

    @Override
    public void onBackPressed() {
        if (backBlocked) {
            EventBus.getDefault().post(new VisibleFlag(true));
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // H5PluginManager.login starts the login with request 10001; the page learns the member.
        if (requestCode == 10001 && data != null && data.getBooleanExtra("loginsuccess", false)) {
            passMemberId();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}

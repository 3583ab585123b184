/*
 * Shows a web page in a fragment: the URL comes from the "PLACEURL" argument with the member id
 * appended, a bridge is exposed to page scripts as "H5PluginManager", and the WebView clients
 * drive the title, the loading dialog and link routing. Each time progress passes 99, loadWebUrl
 * loads a script carrying the member id and token into the same WebView. The nav bar's back button
 * steps through WebView history before leaving. One Handler runs the delayed image-click disabling
 * and is cleared in onDestroy.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import app.network.ServerAddress;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.SessionManager;
import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;

public class PlaceFragment extends BaseStateFragment {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.mNavbar)
    NavBar2 mHeaderView;
    private String pageUrl;
    /**
     * Shared by onPageFinished's delayed task and onDestroy, which removes whatever is still
     * pending.
     */
    private Handler handler = new Handler();



        @Override
    public void onAttach(Context context) {
        super.onAttach(context);
            if (getArguments() != null) {
                pageUrl = getArguments().getString("PLACEURL");
                // The id is concatenated with no separator, so the argument URL must already end
                // where the id belongs; a null id leaves the URL unchanged.
                if( SessionManager.getInstance().getMemberId8()!=null)
                    pageUrl += SessionManager.getInstance().getMemberId8();
            }
    }


    void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new H5JsBridge((BaseActivity) getActivity()), "H5PluginManager");
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http resources; the platform's constant is passed to the X5
            // settings.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
            webSettings.setDefaultTextEncodingName("utf-8"); // 设置字符编码
            webSettings.setJavaScriptEnabled(true); //启用js
            webSettings.setLoadsImagesAutomatically(true); //自动加载图片资源
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress runs 0 to 100, so this fires only at full load, after which the member
                // id and token can be injected.
                if(i>99){
                    loadWebUrl();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Replaces the "会场" title set in initWebView once the page reports its own.
                mHeaderView.setMiddleTitle(s);
            }
        });
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (handler != null) {
                    // The 500 ms delay gives the page time after onPageFinished before image
                    // clicks are disabled through the bridge.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            H5JsBridge.disableImageClick(webView);
                        }
                    },500);

                }

                dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showProgressDialog();
                String pageTitle = webView.getTitle();

                // 标题为错误页时隐藏WebView
                if (pageTitle != null && (pageTitle.equals("网页无法打开") || pageTitle.contains("rror") || pageTitle.equals("找不到网页"))) {
                    webView.setVisibility(View.INVISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Absolute http/https links outside the app's servers go to an external app via
                // ACTION_VIEW; app URLs and other schemes stay in this WebView. Returning true
                // means the WebView never navigates on its own.
                if (s.startsWith("http") && !ServerAddress.isAppUrl(s)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                } else {
                    webView.loadUrl(s);
                }
                return true;
            }
        });
        mWebView.loadUrl(pageUrl);
        mHeaderView.setMiddleTitle("会场");
        mHeaderView.setLeftMenuIcon(R.drawable.back_icon);
        mHeaderView.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                // Back walks the page history first; only with no history does pushPageTag run.
                if(mWebView.canGoBack()){
                mWebView.goBack();
                }else{
                    pushPageTag();
                }
            }

            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);

            }
        });

    }

    /**
     * 页面加载完成再获取会员id
     */
    private void loadWebUrl(){
        //传入token2和memberid8
        String url = JsScriptBuilder.buildMemberIdScript(SessionManager.getInstance().getMemberId8(), SessionManager.getInstance().getToken2(), "Android", "Android");
        // The built string is passed to loadUrl so the script runs in the current page rather than
        // navigating away.
        mWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        initWebView();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending runnable, so disableImageClick cannot run on a
            // destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

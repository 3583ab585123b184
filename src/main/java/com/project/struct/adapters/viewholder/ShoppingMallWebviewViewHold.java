/*
 * Shows a web page inside a list item. loadPage configures the WebView, installs a JavaScript
 * bridge and clients, and loads the address when allowed. Error detection is spread over callbacks
 * that share the loadFailed flag: error callbacks and error-looking titles set it, and
 * onPageFinished reads it to hide or show relaWebView and then resets it. Every link the page
 * follows is sent to WebActivity instead of navigating inside the card.
 */
package com.project.struct.adapters.viewholder;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.SessionManager;
import com.wangyi.jufeng.R;

public class ShoppingMallWebviewViewHold extends LinearLayout {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.relaWebView)
    RelativeLayout relaWebView;

    /**
     * Set by the error callbacks and error titles; read and reset by onPageFinished.
     */
    private boolean loadFailed = false; //是否加载失败
    /**
     * Decides whether the next loadPage call actually loads. loadPage overwrites it with its
     * argument and clears it after loading.
     */
    private boolean loadEnabled = true;
    private String url = "";

    public ShoppingMallWebviewViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ShoppingMallWebviewViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_shoppingmall, this));
    }

    /**
     * Settings, bridge and clients are applied on every call, but the page loads only when
     * loadEnabled is true, so rebinding with false keeps the current page.
     */
    public void loadPage(final BaseActivity activity, String loadUrl, boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
        url = loadUrl;
        // The member id is appended directly with no separator, so loadUrl must already end where
        // the id value belongs; "&sys=android" then adds one more parameter.
        url += SessionManager.getInstance().getMemberId8() + "&sys=android";
        WebSettings ws = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则ws应该设置支持Javascript
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // The page reaches H5JsBridge under the name H5PluginManager, which needs the JavaScript
        // setting enabled above.
        mWebView.addJavascriptInterface(new H5JsBridge(activity), "H5PluginManager");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed load hides the whole container and resets the flag, so the next page
                // starts clean.
                if (loadFailed) {
                    loadFailed = false;
                    relaWebView.setVisibility(View.GONE);
                } else {
                    relaWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The same three title tests used in onReceivedTitle decide whether the WebView
                // itself is hidden while the next page starts.
                String title = view.getTitle();
                // getTitle can be null before a page has a title, in which case the view is shown.
                if (title != null && (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页"))) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From Android 6.0 the request-based overload below handles errors, limited to the
                // main frame; on older versions any error marks the load failed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 这个方法在 6.0才出现
                } else {
                    loadFailed = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error; no error flag is set here.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation opens WebActivity with the URL and an empty title. Returning
                // true keeps this WebView on its current page.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("ActionbarTitle", "");
                intent.putExtra("URL", url);
                activity.startActivity(intent);
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title can arrive before loading ends, so this flags the failure for
                // onPageFinished even without an error callback.
                if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                    loadFailed = true;
                }
            }

        });

        if (this.loadEnabled) {
            mWebView.loadUrl(url);
            this.loadEnabled = false;
        }
    }

    /**
     * Sets the same flag that loadPage writes from its own argument.
     */
    public void setLoadEnable(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }
}

/*
 * Hosts a WebView page under a NavBar2, which shows the page title or an empty-state view when a
 * load fails, and for some intent extras finishes right away. initViews installs the chrome and
 * view clients, configures the settings, reads the intent extras and then calls handlePageType,
 * which may finish the activity. The clients share the hasLoadError flag: onPageStarted clears it,
 * the error callbacks and onReceivedTitle set it, and onPageFinished reads it to show or hide the
 * empty view. Back, from the bar or the system, walks the WebView history before closing.
 */
package com.project.struct.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.utils.AppConfig;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class AliTaokeWebViewProxyActivity extends BaseActivity {

  @BindView(R.id.web)
  WebView webView;
  @BindView(R.id.mNavbar)
  NavBar2 mNavbar;
  @BindView(R.id.emptyLayout)
  View emptyView;
  String pageType;
  /**
   * Starts as "0", but initViews overwrites it with the extra, which may be null; handlePageType
   * puts back "0" when it is empty.
   */
  String openType = "0";
  String goodsId;
  String shopId;
  String orderStatus;
  String url;
  private WebViewClient webViewClient;
  private WebChromeClient webChromeClient;
  /**
   * Set during a load by the error callbacks or an error title, reset in onPageStarted and read in
   * onPageFinished.
   */
  private boolean hasLoadError = false;

  @Override
  public int getLayoutId() {
    return R.layout.activity_taobaoke_goods_detail_web;
  }

  @Override
  protected void initViews() {
    super.initViews();
    initWebChromeClient();
    initWebViewClient();
    // The clients are built first so that these setters receive non-null instances.
    webView.setWebChromeClient(webChromeClient);
    webView.setWebViewClient(webViewClient);
    mNavbar.setLeftMenuIcon(R.drawable.back_icon);
    mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {

      @Override
      public void onLeftClick(View v) {
        super.onLeftClick(v);
        // Steps back through page history and closes the activity only when there is none.
        if (null != webView && webView.canGoBack()) {
          webView.goBack();
        } else {
          finish();
        }
      }

      @Override
      public void onRightClick(View v) {
        super.onRightClick(v);
      }

    });

    webView.getSettings().setJavaScriptEnabled(true);

    WebSettings webSettings = webView.getSettings();
    // Mixed-content mode exists only from API 21; below that the platform default applies.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    webView.getSettings().getUserAgentString();
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setUseWideViewPort(false);
    webSettings.setLoadWithOverviewMode(true);
    // The first load's cache mode depends on CommonUtils2.isNavBarOn; after any finished page,
    // onPageFinished sets LOAD_CACHE_ELSE_NETWORK either way.
    if (CommonUtils2.isNavBarOn(this)) {
      webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    } else {
      webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
    webSettings.setDomStorageEnabled(true);
    webSettings.setSavePassword(false);
    webSettings.setAppCacheEnabled(true);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setAllowFileAccess(true);
    webSettings.setDatabaseEnabled(true);
    // The database path is set only below API 18.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      webSettings.setDatabasePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    // Extras are read after the WebView is set up; a missing extra leaves its field null, which
    // handlePageType treats as empty.
    pageType = getIntent().getStringExtra("taobaoke_page_type");
    openType = getIntent().getStringExtra("taobaoke_open_type");
    goodsId = getIntent().getStringExtra("taobaoke_goods_id");
    shopId = getIntent().getStringExtra("taobaoke_shop_id");
    orderStatus = getIntent().getStringExtra("taobaoke_order_status");
    url = getIntent().getStringExtra("taobaoke_url");

    handlePageType();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    if (null != webView) {
      // The WebView is removed from its parent before it is destroyed, so the layout no longer
      // holds a destroyed view.
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }

      webView.stopLoading();
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViews();
      webView.destroy();
    }

    // Runs on every destroy, whether or not a WebView was bound.
    AppConfig.getInstance().initPush();
    super.onDestroy();
  }

  public void initWebChromeClient() {
    webChromeClient = new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
      }

      @Override
      public void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        // A title equal to either fixed error title, or containing "rror" (so both Error and
        // error), counts as a failed load: the bar shows a fixed message and the empty view
        // appears at once.
        if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
          mNavbar.setMiddleTitle("数据丢了");
          hasLoadError = true;
          emptyView.setVisibility(View.VISIBLE);
        } else {
          mNavbar.setMiddleTitle(title);
        }
      }

    };
  }

  public void initWebViewClient() {
    webViewClient = new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Undoes what shouldOverrideUrlLoading set for link navigation, so network images load
        // again and the cache is preferred.
        view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//恢复
        view.getSettings().setBlockNetworkImage(false);//恢复

        dismissProgressDialog();
        view.setVisibility(View.VISIBLE);
        // The flag decides the empty view at the end of each load, so a later successful load
        // hides it again.
        if (hasLoadError) {
          emptyView.setVisibility(View.VISIBLE);
        } else {
          emptyView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showProgressDialog();
        // Reset so that an error from the previous page does not carry over into this load.
        hasLoadError = false;
        String title = view.getTitle();
        // An error title on the view at this point hides the WebView until onPageFinished makes it
        // visible again.
        if (title != null && (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页"))) {
          view.setVisibility(View.INVISIBLE);
        } else {
          view.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // From API 23 the request-based overload below records the error, and only for main-frame
        // requests, so this overload leaves the flag alone there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          return;
        }
        hasLoadError = true;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Each SSL error cancels the load instead of proceeding.
        handler.cancel();
      }

      @TargetApi(24)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the link itself; images stay blocked and the cache
        // is bypassed until onPageFinished restores both.
        view.getSettings().setBlockNetworkImage(true);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        return false;
      }

      @TargetApi(23)
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed subresources do not mark the page as failed; only the main document does.
        if (request.isForMainFrame()) {
          hasLoadError = true;
        }
      }
    };
  }

  // Closes the page once the parameter required by the page type is present.
  public void handlePageType() {
    // Without a page type the activity stays open.
    if (TextUtils.isEmpty(pageType)) {
      return;
    }

    if (TextUtils.isEmpty(openType)) {
      openType = "0";
    }

    // For example, pageType "0" with goodsId "12" finishes, while pageType "0" with a null goodsId
    // returns and the page stays open. Type "3" finishes with no check, and a type outside "0" to
    // "5" does nothing.
    if ("0".equals(pageType)) {
      if (TextUtils.isEmpty(goodsId)) {
        return;
      }
      finish();

    } else if ("1".equals(pageType)) {
      if (TextUtils.isEmpty(shopId)) {
        return;
      }
      finish();

    } else if ("2".equals(pageType)) {
      if (TextUtils.isEmpty(goodsId)) {
        return;
      }
      finish();

    } else if ("3".equals(pageType)) {
      finish();
    } else if ("4".equals(pageType)) {
      if (TextUtils.isEmpty(orderStatus)) {
        return;
      }
      finish();

    } else if ("5".equals(pageType)) {
      if (TextUtils.isEmpty(url)) {
        return;
      }
      finish();
    }
  }
}

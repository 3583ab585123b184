/*
 * Drives a mixed feed list in which each item is a plain Object, and the item's class decides how
 * it is shown. getItemViewType maps a HomeBundleList to a banner, an EmptyResquest to a menu row,
 * a WeiTaoBaoProduct to a product card, a NoDataResquest to an empty or error placeholder and a
 * String to an embedded X5 web page. createItemView builds the view for that type and bindItem
 * fills it. The load-state flags changed by setRefreshing, setLoadFinished, setLoadFailed and
 * setEmptyState are only read when the menu row is rebound. The web row's callbacks share
 * pendingUrlLoad, hasLoadError, isPageLoaded and errorItemCount with updateData and appendItems.
 */
package com.project.struct.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.struct.MyApplication;
import com.project.struct.activities.AliTaokeWebViewProxyActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.HomeBundleViewHold;
import com.project.struct.adapters.viewholder.HomeTaokeMenuViewHold;
import com.project.struct.adapters.viewholder.ShopEmptyVH;
import com.project.struct.adapters.viewholder.WebviewVH;
import com.project.struct.adapters.viewholder.WeiTaobaoProductViewHold;
import com.project.struct.callbacks.WeiTaoBaoListener;
import com.project.struct.config.AppPaths;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.HomeBundleList;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.NoDataResquest;
import com.project.struct.network.models.responses.WeiTaoBaoProduct;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.ColorPointHintViewSmall;
import com.project.struct.views.widget.RecyclerViewFitWebSlidingView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：Feed流</p>
 */
public class HomeFeedAdapter2 extends ClickableListAdapter<Object, View> {


    private Context context;
    /**
     * These type codes tie getItemViewType to createItemView, and both must use the same values; a
     * type outside 0 to 4 makes createItemView return null.
     */
    private int VIEW_TYPE_HOME_BUNDLE = 0;
    private int VIEW_TYPE_TAOKE_MENU = 1;
    private int VIEW_TYPE_PRODUCT = 2;//淘宝商品
    private int VIEW_TYPE_EMPTY = 3;
    private int VIEW_TYPE_WEBVIEW = 4;
    /**
     * Used only to size the banner, whose height is screenWidth / 2.7 pixels.
     */
    private int screenWidth = 0;
    private int listType = 0;

    /**
     * These five flags go as a group to HomeTaokeMenuViewHold.bindData, so each setter changes
     * them and then calls notifyItemChanged(count) to rebind the row at position count.
     */
    boolean isRefreshing = true;
    boolean isLoadFailed = false;
    boolean isLoadFinished = false;
    boolean isEmptyState = false;
    boolean isLoadEnabled = true;
    private WeiTaoBaoListener actionListener;
    /**
     * Set by a first load in updateData and cleared by the first String-item bind that has
     * network, so the URL is loaded once rather than on every rebind.
     */
    private boolean pendingUrlLoad = false;
    /**
     * Cleared on a first load and in appendItems. It is set by webViewCallback.onViewClick, by the
     * main-frame error callbacks and by an error page title, and then read in onPageFinished and
     * onProgressChanged.
     */
    private boolean hasLoadError = false;
    /**
     * Lowered by one each time onPageFinished removes a failed web row; the caller sets the
     * starting value through setErrorItemCount.
     */
    private int errorItemCount = 0;//错误item的个数
    /**
     * Mode 0 makes the placeholder screen height minus 150dp and mode 1 screen height minus 50dp;
     * any other value leaves its layout params unchanged.
     */
    private int emptyLayoutMode=0;//无数据下空页面模型
    /**
     * Null when the four-argument constructor is used, and then the delayed image-click disabling
     * and height resize after page load are skipped.
     */
    private Handler handler;
    /**
     * Becomes true only in onPageFinished when no error was flagged; it is cleared on a first
     * load, when there is no network, and on any error path.
     */
    private boolean isPageLoaded = false;  // 网页是否加载成功


    /**
     * Leaves handler null, so the web row skips the work it would post with a delay.
     */
    public HomeFeedAdapter2(WeiTaoBaoListener listener, int screenWidth, int listType, Context context) {
        this.actionListener = listener;
        this.screenWidth = screenWidth;
        this.listType = listType;
        this.context = context;
    }

    /**
     * With isFirst, the whole list goes to resetAll and the web-row state is reset so the next
     * bind loads the URL again. With isPage, the first showCount + 1 items are kept and the new
     * page or a placeholder follows them. When both flags are false nothing changes.
     */
    public synchronized void updateData(List<Object> list, boolean isFirst, boolean isPage, int showCount, boolean isError) {
        if (isFirst) {
            pendingUrlLoad = true;
            hasLoadError = false;
            isPageLoaded = false;
            resetAll(list);
        } else if (isPage) { // 加载页面
            List<Object> newlist = new ArrayList<Object>();
            // Example: showCount 2 and 6 current items keeps items 0 to 2 (three items). With only
            // 2 current items nothing is kept, and the result holds just the new page or its
            // placeholder.
            if (items.size() >= showCount + 1) {
                List<Object> newList2 = items.subList(0, showCount + 1);
                newlist.addAll(newList2);
            }
            if (list.size() > 0) {
                newlist.addAll(list);
            } else {

                // An empty page becomes a single placeholder row. The error or empty instance
                // decides the return code that bindItem checks when it chooses whether to show a
                // refresh link.
                if (isError) {
                    newlist.add(NoDataResquest.getEroorInstance());
                } else {
                    newlist.add(NoDataResquest.getEmptyInstance());
                }
            }

            replaceAll(newlist);
        }
    }

    public int getErrorItemCount() {
        return errorItemCount;
    }

    public boolean isPageLoaded() {
        return isPageLoaded;
    }

    public void setEmptyLayoutMode(int emptyLayoutMode) {
        this.emptyLayoutMode = emptyLayoutMode;
    }

    /**
     * Starting a refresh clears the finished and failed states and re-enables loading; stopping
     * one changes only isRefreshing.
     */
    public void setRefreshing(boolean refreshing, int count) {
        if (refreshing) {
            isLoadFinished = false;
            isLoadFailed = false;
            isLoadEnabled = true;
        }
        isRefreshing = refreshing;
        notifyItemChanged(count);
    }

    /**
     * Items are added after the current ones. Example: 8 existing plus 5 new gives 13, which is
     * more than 10, so notifyItemRangeInserted(8, 5) runs; a total of 10 or fewer triggers a full
     * notifyDataSetChanged.
     */
    public void appendItems(List<Object> list) {
        hasLoadError = false;
        items.addAll(list);

        if (items.size() > 10) {
            this.notifyItemRangeInserted(items.size() - list.size(), list.size());

        } else {
            this.notifyDataSetChanged();

        }

    }

    /**
     * A finished load clears the refreshing and failed states; passing false clears only
     * isLoadFinished.
     */
    public void setLoadFinished(boolean loadFinished, int count) {
        if (loadFinished) {
            isRefreshing = false;
            isLoadFailed = false;
            isLoadEnabled = true;
        }
        isLoadFinished = loadFinished;
        notifyItemChanged(count);

    }

    public void setErrorItemCount(int errorItemCount) {
        this.errorItemCount = errorItemCount;
    }

    /**
     * Whatever the argument, this clears the refreshing, finished and failed states and turns
     * loading off; only isEmptyState follows the argument.
     */
    public void setEmptyState(boolean emptyState, int count) {
        isRefreshing = false;
        isLoadFinished = false;
        isLoadFailed = false;
        isLoadEnabled = false;
        isEmptyState = emptyState;
        notifyItemChanged(count);
    }

    /**
     * A failure clears the refreshing and finished states while keeping loading enabled, so the
     * menu row can offer another attempt.
     */
    public void setLoadFailed(boolean loadFailed, int count) {
        if (loadFailed) {
            isRefreshing = false;
            isLoadFinished = false;
            isLoadEnabled = true;
        }
        isLoadFailed = loadFailed;
        notifyItemChanged(count);

    }

    /**
     * Same as the four-argument constructor but keeps a handler, which onPageFinished uses for its
     * delayed tasks.
     */
    public HomeFeedAdapter2(WeiTaoBaoListener listener, int screenWidth, int listType, Context context, Handler handler) {
        this.actionListener = listener;
        this.screenWidth = screenWidth;
        this.listType = listType;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Handed to H5JsBridge for each web row, so the page's script can reach this adapter through
     * the "H5PluginManager" interface.
     */
    com.project.struct.callbacks.ViewClickListener webViewCallback = new com.project.struct.callbacks.ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            // The page is treated as failed: it is marked unloaded, hasLoadError is set and the
            // given view is hidden.
            isPageLoaded = false;
            hasLoadError = true;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onViewTag(String method, View view) {
            if (view instanceof RecyclerViewFitWebSlidingView) {
                RecyclerViewFitWebSlidingView webSlidingView = (RecyclerViewFitWebSlidingView) view;
                // A method value of "1" lets a RecyclerViewFitWebSlidingView slide around, and any
                // other value turns that off; other view types are ignored.
                if ("1".equals(method)) {

                    webSlidingView.setNeedSlidingAround(true);

                } else {

                    webSlidingView.setNeedSlidingAround(false);

                }

            }
        }
    };

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position, a null item or an unmatched class falls back to the superclass
        // type code.
        if (items.size() > position && position >= 0) {
            Object item = getItemOrNull(position);
            if (item == null) {
                return super.getItemViewType(position);
            }

            if (item instanceof HomeBundleList) {
                return VIEW_TYPE_HOME_BUNDLE;
            }
            if (item instanceof EmptyResquest)
                return VIEW_TYPE_TAOKE_MENU;

            if (item instanceof WeiTaoBaoProduct)
                return VIEW_TYPE_PRODUCT;
            if (item instanceof String)
                return VIEW_TYPE_WEBVIEW;
            if (item instanceof NoDataResquest)
                return VIEW_TYPE_EMPTY;

        }
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {

        if (item instanceof HomeBundleList) {
            // Banner height in whole pixels, truncated at the decimal point. Example: 1080 / 2.7
            // gives "400.0", which becomes "400"; 1000 / 2.7 gives "370.37...", which becomes
            // "370".
            double sc_w=screenWidth/2.7;
            String webHeitht=String.valueOf(sc_w);
            if(webHeitht.indexOf(".")>0)webHeitht=webHeitht.substring(0,webHeitht.indexOf("."));

            HomeBundleViewHold homeBundleViewHold = (HomeBundleViewHold) itemView;
            LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Integer.valueOf(webHeitht));
            homeBundleViewHold.getRollPagerView().setLayoutParams(pm);
            //設置播放時間間隔
            homeBundleViewHold.getRollPagerView().setPlayDelay(2000);
            homeBundleViewHold.getRollPagerView().setAnimationDurtion(1000);
            // A new banner adapter and hint view are created on every bind, so each bind starts
            // from the bundle list of the current item.
            BannerPagerAdapter2 bannerAdapter = new BannerPagerAdapter2(context, actionListener);
            homeBundleViewHold.getRollPagerView().setAdapter(bannerAdapter);
            ColorPointHintViewSmall hintView = new ColorPointHintViewSmall(context, Color.RED, Color.WHITE);
            homeBundleViewHold.getRollPagerView().setHintView(hintView);

            HomeBundleList bundleList = (HomeBundleList) item;

            bannerAdapter.setItems(bundleList.getMlistBundle());
        } else if (item instanceof EmptyResquest) {
            HomeTaokeMenuViewHold homeTaokeMenuViewHold = (HomeTaokeMenuViewHold) itemView;
            homeTaokeMenuViewHold.bindData(actionListener, isRefreshing, isLoadFailed, isLoadFinished, isEmptyState, isLoadEnabled);

        } else if (item instanceof NoDataResquest) {
            NoDataResquest noDataResquest = (NoDataResquest) item;
            // Stretches the placeholder to nearly a full screen so it fills the list body.
            // Example: with mode 0 and a 2000px screen height, it is 2000 minus 150dp converted to
            // pixels.
            if (emptyLayoutMode == 0) {
                ShopEmptyVH shopEmptyVH = (ShopEmptyVH) itemView;
                RelativeLayout relaEmpty = shopEmptyVH.getRelaEmpty();
                ViewGroup.LayoutParams lp = relaEmpty.getLayoutParams();
                lp.width = shopEmptyVH.getScreeWidth();
                lp.height = shopEmptyVH.getScreeHeight() - CommonUtils2.dpToPx(context, 150.0F);
                relaEmpty.setLayoutParams(lp);
            } else if (emptyLayoutMode == 1) {
                ShopEmptyVH shopEmptyVH = (ShopEmptyVH) itemView;
                RelativeLayout relaEmpty = shopEmptyVH.getRelaEmpty();
                ViewGroup.LayoutParams lp = relaEmpty.getLayoutParams();
                lp.width = shopEmptyVH.getScreeWidth();
                lp.height = shopEmptyVH.getScreeHeight() - CommonUtils2.dpToPx(context, 50.0F);
                relaEmpty.setLayoutParams(lp);
            }

            ShopEmptyVH shopEmptyVH = (ShopEmptyVH) itemView;
            shopEmptyVH.getImageView().setImageResource(R.mipmap.icon_empty);
            shopEmptyVH.showEmptyMessage("暂无商品");
            // Only the return code "1000" shows the "点击刷新" link, and tapping it calls
            // actionListener.onRetry through onRefreshClicked.
            if ("1000".equals(noDataResquest.getReturnCode())) {
                shopEmptyVH.getTxtGoshopping().setText("点击刷新");
                shopEmptyVH.getTxtGoshopping().setVisibility(View.VISIBLE);
                shopEmptyVH.getTxtGoshopping().setOnClickListener(view -> {
                    onRefreshClicked(view);
                });
            } else {
                shopEmptyVH.getTxtGoshopping().setVisibility(View.GONE);

            }

        } else if (item instanceof WeiTaoBaoProduct) {
            WeiTaobaoProductViewHold weiTaobaoProductViewHold = (WeiTaobaoProductViewHold) itemView;
            weiTaobaoProductViewHold.bindData((WeiTaoBaoProduct) item);
            // The listener is set again on each bind and holds this bind's item, so a recycled
            // view reports the product it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onProductClick((WeiTaoBaoProduct) item);
                }
            });
        } else if (item instanceof String) {

            // With no network the web row is hidden and left unconfigured; pendingUrlLoad stays
            // set, so a later bind with network still loads the URL.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance().getApplicationContext())) {
                ((WebviewVH) itemView).getWebView().setVisibility(View.GONE);
                isPageLoaded = false;
                return;
            }

            ((WebviewVH) itemView).getWebView().setVisibility(View.VISIBLE);

            //设定加载器的工作模式,所谓硬件加速是指使用GPU资源来完成某项工作,以提高运算效率,但同时也消耗了更多的电池电量
            ((WebviewVH) itemView).getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            final WebSettings webSettings = ((WebviewVH) itemView).getWebView().getSettings();
            // Mixed-content mode is only set on Lollipop and later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSavePassword(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // Adds AppPaths.userAgent to the end of the view's current user-agent string.
            webSettings.setUserAgentString(((WebviewVH) itemView).getWebView().getSettings().getUserAgentString() + AppPaths.userAgent);
            // Cached content is used when it exists, and the network otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);       // 优先使用缓存


            //增加js回调通道
            ((WebviewVH) itemView).getWebView().addJavascriptInterface(new H5JsBridge((BaseActivity) context, webViewCallback, ((WebviewVH) itemView).getWebView()), "H5PluginManager");
            ((WebviewVH) itemView).getWebView().setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {


                // Runs after a load ends. A page with a flagged error is removed from the list and
                // hidden; a successful one is marked loaded and asked for its height.
                @Override
                public void onPageFinished(final com.tencent.smtt.sdk.WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    // Image-click preview is disabled 500ms after the page finishes.
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //禁止图片点击预览
                                H5JsBridge.disableImageClick(webView);
                            }
                        }, 500);

                    }
                    // indexOf finds the first item equal to this URL string; -1 means it has
                    // already been removed, so nothing more is removed or counted.
                    int index = items.indexOf(item);
                    if (hasLoadError && index != -1) {
                        errorItemCount--;
                        //移除这个错误页面
                        items.remove(index);
                        notifyItemRemoved(index);
                    }

                    LogUtils.logDebug("statusCode", "statusCode finish" + hasLoadError);
                    // One second after success the page runs script that passes its body height to
                    // H5PluginManager.resize.
                    if (!hasLoadError) {
                        isPageLoaded = true;
                        ((WebviewVH) itemView).getWebView().setVisibility(View.VISIBLE);
                        if (handler != null) {

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((WebviewVH) itemView).getWebView().loadUrl("javascript:H5PluginManager.resize(document.body.getBoundingClientRect().height)");
                                }
                            }, 1000);


                        }
                    } else {
                        isPageLoaded = false;
                        ((WebviewVH) itemView).getWebView().setVisibility(View.GONE);

                    }


                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                    super.onPageStarted(webView, url, bitmap);
                    // The title is checked when loading starts. "rror" catches both "Error" and
                    // "error" in addition to the two fixed error titles.
                    String s = webView.getTitle();
                    if (s != null && (s.equals("网页无法打开") || s.contains("rror") || s.equals("找不到网页"))) {
                        webView.setVisibility(View.GONE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    // From Android M onward this older callback returns early, and the
                    // request-based onReceivedError flags errors, but only for the main frame.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        return;
                    hasLoadError = true;
                }

                @TargetApi(23)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request, com.tencent.smtt.export.external.interfaces.WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    int statusCode = errorResponse.getStatusCode();
                    // Only a 403 or 404 on the main page counts as a failure; errors on
                    // sub-resources and other status codes are ignored.
                    if (request.isForMainFrame()) {
                        if (statusCode == 403 || statusCode == 404) {
                            hasLoadError = true;
                            LogUtils.logDebug("statusCode", "statusCode" + statusCode);
                        }
                    }
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // A certificate error cancels that load.
                    sslErrorHandler.cancel();
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Every navigation from the embedded page opens a separate activity. URLs
                    // containing "taobao" or "tmall" go to AliTaokeWebViewProxyActivity and the
                    // rest go to WebActivity with an empty title.
                    if (url != null && (url.contains("taobao") || url.contains("tmall"))) {

                        Intent intent = new Intent(context, AliTaokeWebViewProxyActivity.class);
                        intent.putExtra("taobaoke_page_type", "5");
                        intent.putExtra("taobaoke_url", url);
                        intent.putExtra("taobaoke_open_type", "3");
                        context.startActivity(intent);

                    } else {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("ActionbarTitle", "");
                        intent.putExtra("URL", url);
                        context.startActivity(intent);
                    }
                    // Returning true keeps the embedded row on its own page instead of following
                    // the link.
                    return true;
                }


                @TargetApi(23)
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest request, com.tencent.smtt.export.external.interfaces.WebResourceError webResourceError) {
                    super.onReceivedError(webView, request, webResourceError);

                    if (webResourceError != null) {
                        LogUtils.logDebug("TaobaoOnReceivedError", "onReceivedError" + webResourceError.getErrorCode() + "despon" + webResourceError.getDescription());
                    }
                    // Only main-frame failures set hasLoadError; a failed image or script on the
                    // page leaves it clear.
                    if (request.isForMainFrame()) {
                        hasLoadError = true;
                    }
                }
            });

            ((WebviewVH) itemView).getWebView().setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {

                @Override
                public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                    super.onProgressChanged(webView, i);
                    // Once progress reaches 100 and no error was flagged, the member script is
                    // injected; this can repeat if progress reports 100 again.
                    if (i > 99) {
                        if (!hasLoadError) {
                            loadWebConfig(((WebviewVH) itemView).getWebView());
                        }
                    }

                }

                @Override
                public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String title) {
                    // The same title test as onPageStarted, but here it also sets hasLoadError,
                    // which makes onPageFinished remove the row.
                    if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {

                        ((WebviewVH) itemView).getWebView().setVisibility(View.GONE);
                        hasLoadError = true;
                    }
                }


            });
            // The URL gets the platform and member id added as a query. Example: memberId "42"
            // loads item + "?sys=android&memberId=42".
            if (pendingUrlLoad) {
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                ((WebviewVH) itemView).getWebView().loadUrl(item + "?sys=android&memberId=" + memberId);
                pendingUrlLoad = false;
            }


        }
    }

    /**
     * Builds a javascript: URL from the session's member id and token and runs it in the given
     * page.
     */
    private void loadWebConfig(com.tencent.smtt.sdk.WebView webView) {
        String script = JsScriptBuilder.buildMemberIdScript(SessionManager.getInstance().getMemberId8(), SessionManager.getInstance().getToken2(), "Android", "Android");
        webView.loadUrl(script);
    }


    @Override
    protected View createItemView(ViewGroup parent, int viewType) {

        // Each view type has its own holder class, and bindItem casts itemView back to that class.
        if (viewType == VIEW_TYPE_HOME_BUNDLE) {
            return new HomeBundleViewHold(parent.getContext());
        } else if (viewType == VIEW_TYPE_TAOKE_MENU) {
            return new HomeTaokeMenuViewHold(parent.getContext());
        } else if (viewType == VIEW_TYPE_PRODUCT) {
            return new WeiTaobaoProductViewHold(parent.getContext());
        } else if (viewType == VIEW_TYPE_EMPTY) {
            return new ShopEmptyVH(parent.getContext());
        } else if (viewType == VIEW_TYPE_WEBVIEW) {
            return new WebviewVH(parent.getContext());
        }

        // Reached only for a type code that none of the branches above handle.
        return null;
    }


    /**
     * Does nothing when no listener was given; otherwise it asks the listener to retry the load.
     */
    private void onRefreshClicked(View view) {
        if (actionListener != null)
            actionListener.onRetry();
    }
}

package com.project.struct.fragments;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.CommentListActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FlowSelectAdapter;
import com.project.struct.adapters.ColorPictureAdapter;
import com.project.struct.adapters.PromotionLabelAdapter;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.ProductModel;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.project.struct.views.widget.dialog.CouponRainCountdownDialog;
import com.project.struct.views.widget.dialog.ServerTypeDialog;
import com.project.struct.views.widget.dialog.SpecificationDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import request.RequestCall;

public class ProductdetailsFragment extends BaseStatisticsFragment {

    private String productId;
    private String activityId;
    private String activityAreaId;
    private String activityId2;
    private String activityType = "0";
    private String sourceNicheId;
    private String jumpFlow = "0";
    private ProductModel productModel;
    private String fromSource;
    private String actionType = "";
    private String cartIds = "";
    private List<StandardMapModle> standardMaps = new ArrayList<>();

    private HashMap<Integer, String> propNameMap = new HashMap<>();
    FlowSelectAdapter detailAdapter;
    private SpecificationDialog2 shoppingDialog;
    private SkuModel selectedSku;
    private TextView auditMsgView;
    private WebView auditWebView;

    private int scrollOffset = 0;
    private boolean isPendingAddToCart = false;
    private boolean hasDiscountFlag;


    @BindView(com.wangyi.jufeng.R.id.rvIntegra)
    RecyclerView rvIntegra;


    private BannerHelper bannerHelper;
    private String couponCode = "";

    @BindView(com.wangyi.jufeng.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int quantity = 1;
    private CouponRainCountdownDialog couponRainDialog;
    private int currentPosition = -1;

    private void initRecyclers() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(D()));
        mRecycleView.setNestedScrollingEnabled(false);
        detailAdapter = new FlowSelectAdapter(propertySelectListener, propNameMap);
        mRecycleView.setAdapter(detailAdapter);

        colorAdapter = new ColorPictureAdapter(colorSelectListener);
        // Colour pictures are laid out six per row.
        GridLayoutManager layoutManager = new GridLayoutManager(D(), 6);
        rvIntegra.setLayoutManager(layoutManager);
        rvIntegra.setAdapter(colorAdapter);
        ((androidx.recyclerview.widget.u) rvIntegra.getItemAnimator()).S(false);
        rvIntegra.getItemAnimator().w(0L);
        refreshPropertyLists();
    }

    private void initWebView() {
        WebSettings webSettings = mWebview.getSettings();
        // Mixed-content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(
                    android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 显示适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 关闭密码记录
        webSettings.setSavePassword(false);

        String telephone = mWebview.getSettings().getUserAgentString(); //获取手机当前的userAgent
        // AppPaths.userAgent is appended to the device agent, not put in its place, so the page
        // still sees the stock agent prefix.
        String location = telephone + AppPaths.userAgent;        //拼接新的userAgent
        mWebview.getSettings().setUserAgentString(location);     //为WebView设置新的userAgent
        // Pages call native code through the name "H5PluginManager". Renaming it breaks those page
        // calls.
        mWebview.addJavascriptInterface(new H5JsBridge(((BaseActivity) D()), jsBridgeCallback), "H5PluginManager");

        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                String title = webView.getTitle();
                // The title is read as soon as the page starts, so it may still be the previous
                // page's title. getTitle is used without a null check.
                if (title.equals("网页无法打开") || title.contains("rror")
                        || title.equals("找不到网页")) {
                    webView.setVisibility(View.INVISIBLE);

                } else {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // A certificate error always cancels the load. The page is never shown over an
                // invalid certificate.
                sslErrorHandler.cancel();// 证书错误时停止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (D() != null) {
                    Intent intent = new Intent(
                            D(), WebActivity.class);
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", url);
                    D().startActivity(intent);
                }
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // loadWebUrl runs each time progress reaches 100, which happens once per finished
                // load.
                if (i > 99) {
                    loadWebUrl(mWebview);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {

                if (mWebview == null) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    String theTitle = s.toLowerCase();
                    // Titles are lowercased, so an error title in any case hides the view. An
                    // empty title keeps the view visible.
                    if (theTitle.contains("error")) {
                        mWebview.setVisibility(View.GONE);
                    } else {
                        mWebview.setVisibility(View.VISIBLE);
                    }
                } else {
                    mWebview.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void openShop() {
        if (this.productInfo == null) {
            return;
        }

        if (this.productInfo.getIsOpenShop()) {
            Intent intent = new Intent(
                    D(),
                    MechatActivity.class);
            // The id is concatenated with "" to get a string extra. getDataMap is not null-checked
            // here.
            intent.putExtra("mchtId", productInfo.getDataMap().getMchtId() + "");
            X2(intent);

        }
    }

    private void onCloseClicked(View view) {
        final ServerTypeDialog dialog = new ServerTypeDialog(D());
        // When the page was opened from a push receiver, that host activity closes before sharing
        // starts.
        if (D() instanceof JupshReceiveActivity) {
            D().finish();
        }
        shareToChat();
    }

    private void refreshProductInfo() {
        if (auditMsgView != null) {
            if (productInfo != null) {
                auditMsgView.setText(productInfo.getAuditMsg());
                auditWebView.loadUrl(productInfo.getRedictUrl());
                myScrollView.setBackground(Q0().getDrawable(com.wangyi.jufeng.R.color.white));
                // The layout height is adjusted only when there is no redirect URL to fill the
                // audit web view.
                if (TextUtils.isEmpty(productInfo.getRedictUrl())) {
                    adjustAuditLayoutHeight();
                }
            }

        }
    }

    private void onSkuConfirm(final CouponRainEvent event, View view) {
        showRedBagResultDialog(event);
    }


    private void onRefresh(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        // Ends the pull-to-refresh at once instead of waiting for data.
        this.refreshLayout.b(0);
        showProductPrompt();
    }

    private void addGoodsAlert(int id) {
        this.actionType = "addAlert";
        RequestCall requestCall = new com.project.struct.network.RequestFactory<>().create(couponCallback);
        RequestApi.addRemindSale(EnumRemindType.GoodsSale, String.valueOf(id), requestCall);
    }

    private void showCouponRain(CouponRainInfoModel couponRainInfoModel) {
        participateCouponRain(couponRainInfoModel);
    }

    @Override
    public void A1(int requestCode, int resultCode, Intent data) {
        super.A1(requestCode, resultCode, data);
        // Result code 20111 from a launched activity triggers sharing.
        if (resultCode == 20111) {
            shareProduct();
        }
    }

    @Override
    protected String getPageId() {
        // The page id is the merchant id, or empty before product data arrives.
        if (productInfo != null && productInfo.getDataMap() != null) {
            return String.valueOf(productInfo.getDataMap().getMchtId());
        } else
            return "";

    }

    private ProductinfolistResponse productInfo;
    ColorPictureAdapter colorAdapter;
    private UserInfoResponse userInfo;
    @BindView(com.wangyi.jufeng.R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(com.bun.miitmdid.R.id.scrollView)
    NestedOverScrollView myScrollView;

    @BindView(com.wangyi.jufeng.R.id.mBottomShoppingView)
    BottomShoppingView mBottomShoppingView;
    @BindView(com.wangyi.jufeng.R.id.mWebview)
    WebView mWebview;
    private boolean buyNow;

    private PromotionLabelAdapter couponInfoAdapter;

    @Override
    public void C1(Context context) {
        super.C1(context);
        // All arguments are optional as a group. Without a bundle the fields keep their defaults,
        // activityType "0" included.
        if (K() == null) {
            return;
        }
        productId = K().getString("propValId");
        activityId2 = K().getString("liveSceneId");
        sourceNicheId = K().getString("sourceNicheId");
        activityId = K().getString("activityId");
        activityAreaId = K().getString("activityAreaId");
        fromSource = K().getString("from");
        activityType = K().getString("productType");
        scrollOffset = K().getInt("mToolbarHeight");
        // An empty area id is stored as "" so later use never sees null.
        if (TextUtils.isEmpty(activityAreaId))
            activityAreaId = "";
        // A missing productType would set activityType to null. Restoring "0" keeps the
        // activityType.equals calls above from throwing.
        if (activityType == null)
            activityType = "0";
    }


    @Override
    protected String getPageType() {
        // The page type "29" is reported only when a product id was passed. Otherwise it is null.
        if (K() != null && !TextUtils.isEmpty(K().getString("propValId")))
            return "29";
        return null;
    }

    @Override
    protected String getPageName() {
        return K() != null ? K().getString("propValId") : "";
    }


    /**
     * Asks the session for login info twice and uses it without a null check, so this assumes a
     * logged-in or visitor session object always exists.
     */
    public void handleBuyClick(boolean isBuy, boolean hasDiscount) {
        boolean mBindMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
        String mustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
        // An unbound phone blocks the purchase only when the server returns "1" for the must-bind
        // flag. In that case the user goes to phone binding and nothing below runs, including the
        // updates to buyNow and hasDiscountFlag.
        if (!mBindMobile && "1".equals(mustBeBoundMobile)) {
            Intent resultIntent1 = new Intent(
                    D(), BindPhoneActivity.class);
            resultIntent1.putExtra("resultLogin", true);
            resultIntent1.putExtra("visitor", true);
            resultIntent1.putExtra("hindeRegist", false);
            X2(resultIntent1);
            return;
        }
        // These two are stored before any further check, so they keep the latest click even when a
        // later branch returns early.
        buyNow = isBuy;
        hasDiscountFlag = hasDiscount;
        if (productInfo != null && productInfo.getDataMap() != null) {

            if (productInfo != null && productInfo.getDataMap() != null) {
                if (productInfo.getDataMap().getStock() != null) {
                    // When the stock string is exactly "0", buying stops silently. The add-to-cart
                    // path (isBuy false) still goes on to the spec dialog.
                    if (productInfo.getDataMap().getStock().equals("0")) {
                        if (isBuy) {
                            return;
                        }
                    }
                }
                // The three times are server strings parsed with Long.valueOf. A null or
                // non-numeric value throws here, so productInfo has to carry all three before this
                // method is called.
                long currentTime = Long.valueOf(productInfo.getCurrentTime()).longValue();
                long activityBeginTime = Long.valueOf(productInfo.getActivityBeginTime()).longValue();
                long activityEndTime = Long.valueOf(productInfo.getActivityEndTime()).longValue();
                if (isBuy) {
                    // Activity type "101" skips the time-window checks below. Any logged-in member
                    // gets the spec dialog whatever the current time is.
                    if (activityType.equals("101")) {
                        setToolbarTitleName("");
                        String memberId = SessionManager.getInstance().getMemberId8();
                        String userType = SessionManager.getInstance().getUserType();
                        if (TextUtils.isEmpty(memberId)) {
                            final Intent resultIntent = new Intent(
                                    D(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            X2(resultIntent);
                            return;
                        } else {
                            if (shoppingDialog == null) {
                                // The dialog is built once and reused. Later clicks only call
                                // updateData, so constructor-only arguments such as standardMaps,
                                // productModel, couponCode and the pre-sell status keep their
                                // first values.
                                shoppingDialog = new SpecificationDialog2(D(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
                                    @Override
                                    public void submit(String skuId, String content, boolean needRefresh) {
                                        isPendingAddToCart = needRefresh;
                                        updateCartQuantity(content);
                                    }
                                };
                                shoppingDialog.show();
                            } else if (shoppingDialog.isShowing()) {
                                shoppingDialog.dismiss();
                            } else {
                                shoppingDialog.updateData(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                shoppingDialog.show();
                            }
                        }
                    } else if (("11".equals(activityType) && Long.valueOf(productInfo.getPreheatTime()).longValue() <= currentTime && currentTime < activityBeginTime) || productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
                        String memberId = SessionManager.getInstance().getMemberId8();
                        String userType = SessionManager.getInstance().getUserType();
                        // User type "1" opens the dialog, "2" goes to phone binding as a visitor,
                        // and any other value goes to login. The same mapping repeats in the
                        // branches below.
                        if (userType.equals("1")) {
                            if (shoppingDialog == null) {
                                // This is the only construction that passes the real pre-sell
                                // audit status. If another branch created the dialog first, that
                                // status is never passed to it.
                                shoppingDialog = new SpecificationDialog2(D(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, productInfo.getDataMap().getPreSellAuditStatus(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
                                    @Override
                                    public void submit(String skuId, String content, boolean needRefresh) {
                                        isPendingAddToCart = needRefresh;
                                        // Submitting here requests a deposit instead of updating
                                        // the cart, and the dialog dismisses itself.
                                        fetchDeposit(content);
                                        dismiss();
                                    }
                                };
                                shoppingDialog.show();
                            } else if (shoppingDialog.isShowing()) {
                                shoppingDialog.dismiss();
                            } else {
                                shoppingDialog.updateData(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                shoppingDialog.show();
                            }
                        } else if (userType.equals("2")) {
                            Intent intent = new Intent(
                                    D(), BindPhoneActivity.class);
                            intent.putExtra("visitor", true);
                            intent.putExtra("hindeRegist", true);
                            D().startActivity(intent);
                        } else {
                            final Intent resultIntent = new Intent(
                                    D(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            D().startActivity(resultIntent);
                            return;
                        }
                    } else if (currentTime < activityBeginTime) {
                        String memberId = SessionManager.getInstance().getMemberId8();
                        if (TextUtils.isEmpty(memberId)) {
                            final Intent resultIntent = new Intent(
                                    D(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            X2(resultIntent);
                        } else {
                            if (productInfo.isExist()) {
                                cancelAlert(productInfo.getDataMap().getId());
                            } else {
                                addGoodsAlert(productInfo.getDataMap().getId());
                            }
                        }
                    } else if (currentTime >= activityBeginTime && currentTime < activityEndTime) {
                        String memberId = SessionManager.getInstance().getMemberId8();
                        String userType = SessionManager.getInstance().getUserType();
                        if (TextUtils.isEmpty(memberId)) {
                            final Intent resultIntent = new Intent(
                                    D(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            X2(resultIntent);
                        } else {
                            // Only type "4" also checks the user type. Other types open the dialog
                            // for any member with an id.
                            if (activityType.equals("4")) {
                                if (userType.equals("1")) {
                                    if (shoppingDialog == null) {
                                        shoppingDialog = new SpecificationDialog2(D(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
                                            @Override
                                            public void submit(String skuId, String content, boolean needRefresh) {
                                                isPendingAddToCart = needRefresh;
                                                updateCartQuantity(content);
                                            }
                                        };
                                        shoppingDialog.show();
                                    } else if (shoppingDialog.isShowing()) {
                                        shoppingDialog.dismiss();
                                    } else {
                                        shoppingDialog.updateData(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                        shoppingDialog.show();
                                    }
                                } else if (userType.equals("2")) {
                                    Intent intent = new Intent(
                                            D(), BindPhoneActivity.class);
                                    intent.putExtra("visitor", true);
                                    intent.putExtra("hindeRegist", true);
                                    D().startActivity(intent);
                                } else {
                                    final Intent resultIntent = new Intent(
                                            D(), LoginNewActivity.class);
                                    resultIntent.putExtra("resultLogin", true);
                                    D().startActivity(resultIntent);
                                    return;
                                }
                            } else {
                                if (shoppingDialog == null) {
                                    shoppingDialog = new SpecificationDialog2(D(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
                                        @Override
                                        public void submit(String skuId, String content, boolean needRefresh) {
                                            isPendingAddToCart = needRefresh;
                                            updateCartQuantity(content);
                                        }
                                    };
                                    shoppingDialog.show();
                                } else if (shoppingDialog.isShowing()) {
                                    shoppingDialog.dismiss();
                                } else {
                                    shoppingDialog.updateData(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                    shoppingDialog.show();
                                }
                            }
                        }
                    } else if (currentTime >= activityEndTime) {
                        // 活动已结束，不处理
                    }
                } else {
                    // Add to cart ignores the activity window and login-id checks. Only the user
                    // type decides whether the dialog opens.
                    String userType = SessionManager.getInstance().getUserType();
                    if (userType.equals("1")) {
                        if (shoppingDialog == null) {
                            shoppingDialog = new SpecificationDialog2(D(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
                                @Override
                                public void submit(String skuId, String content, boolean needRefresh) {
                                    isPendingAddToCart = needRefresh;
                                    updateCartQuantity(content);
                                }
                            };
                            shoppingDialog.show();
                        } else if (shoppingDialog.isShowing()) {
                            shoppingDialog.dismiss();
                        } else {
                            shoppingDialog.updateData(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                            shoppingDialog.show();
                        }
                    } else if (userType.equals("2")) {
                        Intent intent = new Intent(
                                D(), BindPhoneActivity.class);
                        intent.putExtra("visitor", true);
                        intent.putExtra("hindeRegist", true);
                        D().startActivity(intent);
                    } else {
                        final Intent resultIntent = new Intent(
                                D(), LoginNewActivity.class);
                        resultIntent.putExtra("resultLogin", true);
                        D().startActivity(resultIntent);
                        return;
                    }
                }

            }
        }
    }

    public void updateBottomView(boolean isShowPrice, String activityTime) {
        mBottomShoppingView.d(isShowPrice, activityTime);
    }

    void openComments() {
        if (productInfo == null) {
            return;
        }
        Intent intent = new Intent(D(), CommentListActivity.class);
        intent.putExtra("shareTitle", productInfo.getShareTitle());
        intent.putExtra("shareUrl", productInfo.getShareUrl());
        intent.putExtra("shareMainTitle", productInfo.getShareMainTitle());
        // Uses the first picture without checking the list size. An empty picture list throws
        // here.
        intent.putExtra("picurl", productInfo.getPicMapList().get(0).getPic());
        intent.putExtra("productId", productId);
        X2(intent);
    }

    @Override
    public void F1(Bundle bundle) {
        super.F1(bundle);
        // Registers this fragment with EventBus on creation.
        cn.jzvd.Jzvd.g = false;
        org.greenrobot.eventbus.EventBus.c().p(this);
    }

    Drawable bitmapToDrawable(Bitmap icon) {
        return new BitmapDrawable(icon);
    }

}

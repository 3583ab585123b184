package com.project.struct.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.ProductCouponMapModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.NavBarProductDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.project.struct.views.widget.nestedoverscroll.OverScrollController;
import com.project.struct.views.widget.dialog.ProductPromptDialog;
import com.project.struct.views.widget.dialog.CouponRainCountdownDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

import l.i_2;

import pl.droidsonroids.gif.GifImageView;

public class ProductdetailsFragment extends BaseStatisticsFragment {

    @BindView(R.id.imgRight1)
    ImageView imgRight;
    @BindView(R.id.imgRight2)
    ImageView imgRightCollect;

    @BindView(R.id.mToolbar)
    NavBarProductDetail mToolbar;

    @BindView(com.bun.miitmdid.R.id.scrollView)
    NestedOverScrollView myScrollView;

    @BindView(R.id.mBottomShoppingView)
    BottomShoppingView mBottomShoppingView;

    @BindView(R.id.emptyViewStub)
    ViewStub emptyViewStub;        // 空的WebView


    @BindView(R.id.imgWaterMark)
    GifImageView imgWaterMark;

    @BindView(R.id.rl_money)
    RelativeLayout rl_money;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_redbagrain)
    TextView tvRedbagrain;

    @BindView(R.id.iv_redbagrain)
    ImageView ivRedbagrain;
    @BindView(R.id.redBagRain)
    View redBagRain;

    @BindView(R.id.imgProductCoupon)
    FloatingImageView imgProductCoupon;

    @BindView(R.id.imgFloatingAd)
    FloatingImageView imgFloatingAd;

    @BindView(R.id.topLine)
    LinearLayout topLine;

    private String productId;
    private String activityAreaId;
    private UserInfoResponse userInfo;
    private ProductinfolistResponse productInfo;            //商品详情

    // picture detail
    ProductPicDetailFragment picDetailFragment;
    private BannerHelper bannerHelper;

    //empty view
    private View rootView;
    private boolean hasCouponVisible = true;

    private String cartIds = "";
    private int scrollOffset = 0;
    private boolean exist;                // 是否开售提醒已存在
    private int buyQuantity = 1;

    private boolean webPageError = false;    // webView 网页加载出现错误

    private TextView auditMsgView;
    private WebView auditWebView;
    private RelativeLayout auditLayout;

    private boolean isActive = false;
    com.project.struct.views.widget.dialog.ReceiveCouponDialog couponDialog2;
    private ProductPromptDialog productDialog;

    private int overScrollState = 0;
    private boolean isPaused = false;
    private int overScrollCount = 0;

    private void setupEmptyWebView() {
        // The stub can be inflated only once. On later calls the existing view is shown again and
        // the product info is refreshed, which skips the WebView setup.
        if (rootView != null) {
            emptyViewStub.setVisibility(View.VISIBLE);
            refreshProductInfo();
            return;
        }
        topLine.setVisibility(View.GONE);
        imgRight.setVisibility(View.INVISIBLE);
        imgRightCollect.setVisibility(View.INVISIBLE);
        mBottomShoppingView.setVisibility(View.GONE);
        mToolbar.setDisplayRightCollectMenu(false);
        // The toolbar actions and the bottom bar are hidden before inflating, so the empty state
        // never shows buy, share or collect controls.
        rootView = emptyViewStub.inflate();        // 初始化ViewStub

        auditMsgView = rootView.findViewById(R.id.txtAuditMsg);
        auditWebView = rootView.findViewById(R.id.emptyWebview);
        auditLayout = rootView.findViewById(R.id.relaAudit);


        WebSettings ws = auditWebView.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式：HTTPS网页中允许加载HTTP图片等被动资源，不加载HTTP脚本等主动内容
            ws.setMixedContentMode(2);
        }
        ws.setJavaScriptEnabled(true); // 是否运行执行Javascript
        ws.setDefaultTextEncodingName("utf-8");
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSavePassword(false);
        // The app's suffix is added to the WebView's own default agent, so the default text is
        // kept and the suffix comes after it.
        ws.setUserAgentString(auditWebView.getSettings().getUserAgentString() + AppPaths.userAgent);

        auditWebView.addJavascriptInterface(new H5JsBridge((BaseActivity) getActivity()), "H5PluginManager");
        auditWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set by the error callbacks or by onReceivedTitle before the page
                // finishes. It is cleared here so a later successful load of the same WebView is
                // shown again.
                if (webPageError) {        // 网页加载失败的情况
                    webPageError = false;
                    // Without a page, the audit layout is stretched to the full screen height so
                    // the message area fills the screen in place of the WebView.
                    adjustAuditLayoutHeight();
                    auditWebView.setVisibility(View.GONE);
                } else {
                    auditWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (view == null) {
                    return;
                }
                String title = view.getTitle();
                title = TextUtils.isEmpty(title) ? "" : title;
                // Titles equal to either error title, or containing "rror" (which matches both
                // "Error" and "error"), are taken as an error page and hidden before they can
                // flash on screen.
                if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On API 23 and above the request-based overload below reports errors instead, so
                // this older callback sets the flag only on earlier versions; this keeps one
                // failure from being counted twice.
                if (Build.VERSION.SDK_INT >= 23) return;        // >= 23 使用下面的回调处理错误
                webPageError = true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                super.onReceivedSslError(webView, handler, sslError);
                // Any SSL error cancels the load, so the page never shows over a failing
                // certificate and the error path takes over.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", url);
                    getActivity().startActivity(intent);
                }
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main frame marks the page as broken; a failing image, script or
                // other sub-resource leaves the page shown.
                if (request.isForMainFrame()) {
                    webPageError = true;
                }
            }
        });

        auditWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Runs once progress reaches 100, which is the only value above 99.
                if (newProgress > 99) {
                    loadWebUrl(auditWebView);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Uses the same title checks as onPageStarted, but only sets the flag;
                // onPageFinished then hides the view. The title is not null-checked here, unlike
                // in onPageStarted.
                if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                    webPageError = true;
                }
            }
        });
        refreshProductInfo();
    }

    private void adjustAuditLayoutHeight() {
        if (auditLayout == null)
            return;
        ViewGroup.LayoutParams params = auditLayout.getLayoutParams();
        params.height = CommonUtils.getScreenHeight(getActivity());
        auditLayout.setLayoutParams(params);
    }

    /**
     * 领券弹框
     */
    private void showCouponDialog() {
        if (null == couponDialog2) {
            couponDialog2 = new com.project.struct.views.widget.dialog.ReceiveCouponDialog(getActivity());
        }
        couponDialog2.show();
        // productInfo and its coupon map must be loaded before this is called. The dialog is shown
        // first and then filled with content.
        ProductCouponMapModel couponMap = productInfo.getProductCouponMap();
        couponDialog2.setSubTitle(couponMap.getTips());
        couponDialog2.setCoupons(couponMap.getProductCouponList());

    }


    private void showProductPrompt() {
        // Dialogs open only while the fragment is active, which keeps them from appearing over a
        // hidden page.
        if (!isActive)
            return;
        if (null == productDialog) {
            productDialog = new ProductPromptDialog(getActivity(), productId);
        }
        if (!productDialog.isShowing()) {
            productDialog.show();
        }

    }


    private void setupListeners() {

        mToolbar.setOnMenuClickListener(new NavBarProductDetail.ProductDetailMenuListener() {

            /* 返回*/
            @Override
            public void onLeftMenuClick4(View v) {
                super.onLeftMenuClick4(v);
                if (getActivity() instanceof ProductDetailActivity) {
                    getActivity().finish();
                } else {
                    initData();
                }
            }

            @Override
            public void onRightMenuClick3(View v) {
                super.onRightMenuClick3(v);
                // While the toolbar is fully transparent its share button cannot be seen, so a tap
                // on it is ignored.
                if (mToolbar.getAlpha() == 0) return;
                shareProduct();
            }

            @Override
            public void onRightCollectClick2(View v) {
                super.onRightCollectClick2(v);
                // Members with no id, or with user type "4", count as not logged in and are sent
                // to the login screen.
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }

                boolean isBingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String MustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                // Login comes first, then the phone-binding check; only a bound or exempt member
                // reaches the sale-reminder request.
                if (!isBingMobile && "1".equals(MustBeBoundMobile)) {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }

                // exist says whether a reminder already exists, so the same button toggles between
                // deleting and adding it.
                if (exist) {
                    i_2 call = new ResponseSubscriber<>().buildSimpleSubscriber(remindSaleCallback);
                    RequestApi.deleteRemindSale(productId, "2", call);
                } else {
                    //  添加商品开售提醒
                    i_2 call = new ResponseSubscriber<>().buildSimpleSubscriber(remindSaleCallback);
                    RequestApi.addRemindSale(EnumRemindType.GoodsSale, productId, call);
                }
            }
        });

        myScrollView.setOnListener(new NestedOverScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int x, int y, boolean isOutside) {
                if (imgRight == null)
                    return;

                // A positive value means the scroll has passed the banner minus the price strip
                // height. For example, with a banner of 900 px and a strip of 150 px, this becomes
                // true once x is above 750.
                if (x - banner.getHeight() + rl_money.getHeight() > 0) {
                    imgRight.setVisibility(View.INVISIBLE);
                    imgRightCollect.setVisibility(View.INVISIBLE);
                    // 滑出 banner 区域时处理正在播放的视频
                    View view = banner.getCurturnView();
                    if (view instanceof MyJzvdStd) {
                        Jzvd jzvdStd = (MyJzvdStd) view;
                        // Playback is stopped only when the banner's current video is the one now
                        // playing and its state is not 1.
                        if (Jzvd.a != null && jzvdStd.n_2.b(Jzvd.a.n_2.d())
                                && Jzvd.a != null && Jzvd.a.m != 1) {
                            Jzvd.z();
                        }
                    }
                } else {
                    // Below scrollOffset the icons keep their current visibility.
                    if (x >= scrollOffset) {
                        // 审核状态为 "1" 时隐藏分享和收藏
                        if (productInfo != null && productInfo.getAuditStatus().equals("1")) {
                            imgRight.setVisibility(View.INVISIBLE);
                            imgRightCollect.setVisibility(View.INVISIBLE);
                        } else {
                            imgRight.setVisibility(View.VISIBLE);
                            imgRightCollect.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Gets the same offset as the check above, which is negative while the banner is
                // still in view.
                onScrolled(x - banner.getHeight() + rl_money.getHeight());
                // Tells the page its scroll position once the outer view reaches the bottom, using
                // JavaScript passed through loadUrl.
                if (myScrollView.isScrolledToBottom() && auditWebView != null) {
                    String js = JsScriptBuilder.buildPageBottomScript(x);
                    auditWebView.loadUrl(js);
                }
                if (picDetailFragment!=null){
                    picDetailFragment.onParentScrollChanged(x,mToolbar.getHeight());
                }
            }
        });

        myScrollView.addOnOverScrollListener(new OverScrollController.OverScrollListener() {

            @Override
            public void onStateChanged(OverScrollController controller, int state) {
                overScrollState = state;
            }

            @Override
            public void onOffsetUpdated(OverScrollController controller, float velocityY) {
                // Pauses only while in over-scroll state 2, at a speed above 200, and after the
                // edge has been reached at least once.
                if (overScrollState == 2
                        && velocityY > 200 && overScrollCount > 0)
                    isPaused = true;
            }

            @Override
            public void onEdgeReached(OverScrollController controller, int count) {
                // Counts edge hits for the whole life of the fragment; it is never reset here.
                overScrollCount += 1;
            }

            @Override
            public void onEdgeReleased(OverScrollController controller, int state) {}
        });

        mBottomShoppingView.setOnAddtoshopcarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomShoppingView.isCanClick()) {
                    handleBuyClick(true, true);
                }
            }
        });

        mBottomShoppingView.setOnBuyNowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy-now and deposit buttons both use handleBuyClick(true, false), and only
                // add to cart passes true as the second argument.
                if (mBottomShoppingView.isCanClick())
                    handleBuyClick(true, false);
            }
        });

        mBottomShoppingView.setOnShopClickLisetner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isBingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String MustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                String memberId8 = SessionManager.getInstance().getMemberId8();
                // Here the phone-binding check comes before the login check, which is the reverse
                // of the collect handler.
                if (!isBingMobile && "1".equals(MustBeBoundMobile)) {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }

                if (TextUtils.isEmpty(memberId8)) {
                    //未登录
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShoppingcarActivity.class);
                    intent.putExtra("nothome", true);
                    startActivity(intent);
                }
            }
        });

        mBottomShoppingView.setOnShopHomeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productInfo == null) return;
                if (productInfo.getIsOpenShop()) {
                    Intent intent = new Intent(getActivity(), MechatActivity.class);
                    // The merchant id is turned into a string by appending "", so a null id
                    // becomes "null".
                    intent.putExtra("mchtId", productInfo.getDataMap().getMchtId() + "");
                    startActivity(intent);
                }

            }
        });

        mBottomShoppingView.setOnServerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked(v);
            }
        });

        mBottomShoppingView.setOnDepositClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomShoppingView.isCanClick())
                    handleBuyClick(true, false);
            }
        });


        imgWaterMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only jump type "0" with a link id asks for a place. An empty area URL in the
                // response does nothing.
                if (productInfo.getJumpType().equals("0") && !TextUtils.isEmpty(productInfo.getProductWkLinkId())) {
                    RequestApi.getPlace(productInfo.getProductWkLinkId(), new SubmitListener<GetPlaceResponseModel>() {
                        @Override
                        public void onSubmit(GetPlaceResponseModel responseModel, String tag, String messageCode, String message) {
                            if (responseModel.getAreaUrl() != null && !responseModel.getAreaUrl().isEmpty()) {
                                String memberId8 = SessionManager.getInstance().getMemberId8();
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("activityAreaId", activityAreaId + "");
                                intent.putExtra("show_share", "1");
                                intent.putExtra("ActionbarTitle", "");
                                // The member id is added straight onto the end of the area URL.
                                intent.putExtra("URL", responseModel.getAreaUrl() + memberId8);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onCancelled(String tag, String message) {

                        }
                    });

                }

            }
        });

        bannerHelper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private CouponRainCountdownDialog loadingDialog;
    private CouponRainListener couponCallback = model -> showCouponRain(model);

    private void showRedBagResultDialog(CouponRainEvent event) {
        if (!isActive)
            return;
        if (loadingDialog == null) {
            // The dialog is built once with the first event. Later events with a different coupon
            // id replace its coupon info, and the same id reuses it.
            loadingDialog = new CouponRainCountdownDialog(getActivity(), event.info, couponCallback);
        }
        if (!loadingDialog.getCouponInfo().getId().equals(event.info.getId())) {
            loadingDialog.setCouponInfo(event.info);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void updateRedBagRain(CouponRainEvent event) {
        if (event == null || getView() == null) return;
        // Type 1002 is the countdown: the animation starts once, the coupon and ad floats are
        // hidden, and the result dialog opens when less than 1000 remains.
        if (CouponRainEvent.TYPE_1002.equals(event.id)) {
            if (ivRedbagrain.getDrawable() == null) {
                AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.gif_redbagrain);
                ivRedbagrain.setImageDrawable(animationDrawable);
                if (!animationDrawable.isRunning())
                    animationDrawable.start();
            }
            redBagRain.setVisibility(View.VISIBLE);
            imgProductCoupon.setVisibility(View.GONE);
            imgFloatingAd.setVisibility(View.GONE);

            showRedBagText();
            tvRedbagrain.setText(CommonUtils.formatMinutesSeconds(event.time));
            if (event.time < 1000) {
                showRedBagResultDialog(event);
            }
            // 点击红包雨 不处理
            redBagRain.setOnClickListener(a -> {
            });
        } else if (CouponRainEvent.TYPE_1003.equals(event.id)) {
            // Type 1003 always sets a new animation, unlike 1002, which sets one only when no
            // drawable is present.
            ivRedbagrain.clearAnimation();
            {
                AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.gif_redbagrain);
                ivRedbagrain.setImageDrawable(animationDrawable);
                if (!animationDrawable.isRunning())
                    animationDrawable.start();
            }
            redBagRain.setVisibility(View.VISIBLE);
            imgProductCoupon.setVisibility(View.GONE);
            imgFloatingAd.setVisibility(View.GONE);

            showRedBagClickText();
            redBagRain.setOnClickListener(view -> onSkuConfirm(event, view));

            // The dialog opens by itself only for real-name verified members. Other members must
            // tap the rain view, which goes through onSkuConfirm.
            if (SessionManager.getInstance().isRealNameVerified()) {
                showRedBagResultDialog(event);
                if (isActive)
                    SessionManager.getInstance().setGuideShown(false);
            }
        } else {
            redBagRain.setVisibility(View.GONE);
            redBagRain.setOnClickListener(a -> {
            });

            // The flag is cleared before the check, so the !hasCouponVisible part of the test
            // below always passes here.
            hasCouponVisible = false;

            // With no product info yet, neither the coupon float nor the ad changes.
            if (productInfo != null) {
                ProductCouponMapModel productCouponMap = productInfo.getProductCouponMap();
                if (productCouponMap != null && productCouponMap.isHasProductCoupon() && !hasCouponVisible) {
                    imgProductCoupon.setVisibility(View.VISIBLE);
                } else {
                    imgProductCoupon.setVisibility(View.GONE);
                    // When the product has no coupon to show, the floating ad takes its place.
                    loadFloatingAd();
                }
            }
        }
    }

}

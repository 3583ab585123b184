/*
 * Shows one product's detail page. onAttach reads the product, activity and source ids from the
 * fragment arguments, and initView builds the views and starts the first requests. The page is
 * filled when productInfoCallback receives the product info. Many TextResultListener and
 * UploadListener fields receive the answers to RequestApi and NetworkApi calls, and many of them
 * dismiss the progress dialog through refreshDetail. The activity phase comes from productInfo's
 * current, preheat, begin and end times and drives a one-second loop: countdownRunnable posts to
 * FragmentHandler, which updates the toolbar, price area and bottom bar. Specification picks live
 * in propNameMap, colorModel and selectedProperty, which the colour grid, the property list and
 * SpecificationDialog2 share. Each pick requests a SKU whose answer refreshes the prices and the
 * availability of every value. EventBus is registered in onCreate and unregistered in onDestroy,
 * and delivers the coupon-rain and refresh events in between.
 */
package com.project.struct.fragments;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.FlowSelectAdapter;
import com.project.struct.adapters.ColorPictureAdapter;
import com.project.struct.adapters.PromotionLabelAdapter;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.ScaleListener;
import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.PreferentialDialogModel;
import com.project.struct.models.ProductModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.models.responses.CouponSimpleView;
import com.project.struct.network.models.responses.CouponSingleResponse;
import com.project.struct.network.models.responses.FreightTemplateResponse;
import com.project.struct.network.models.responses.GetProductRelativeCouponInfoResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.LogUtils;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.video.BannerVideoAdapter;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.ItemRedTextRightPoint;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.NavBarProductDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.ProductPromptDialog;
import com.project.struct.views.widget.dialog.CouponDialog2;
import com.project.struct.views.widget.dialog.PreferentialPopup;
import com.project.struct.views.widget.dialog.CouponRainCountdownDialog;
import com.project.struct.views.widget.dialog.ReceiveCouponDialog;
import com.project.struct.views.widget.dialog.ServiceListDialog;
import com.project.struct.views.widget.dialog.SpecificationDialog2;
import com.project.struct.views.widget.popup.ProductPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.WebView;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pl.droidsonroids.gif.GifImageView;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.ColorSelectListener;
import com.project.struct.callbacks.CouponReceiveResult;
import com.project.struct.callbacks.StandardMapListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.BrandRecomendModel;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductCouponMapModel;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;
import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import cn.jzvd.Jzvd;
import com.common.entities.ShareEntity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShareLoadBitmapActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.activities.SureOrderActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.RegionListener;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.models.ProductMapList;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.video.VideoBtnClickListener;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.menu.PhotoVideoDialog;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;
import java.util.Map;
import share.ShareHelper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import com.project.struct.activities.RedBagRainGameActivity;
import com.project.struct.callbacks.BitmapCallback;
import com.project.struct.callbacks.ProductStateEvent;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.CouponRainParticipateResponse;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponRainParticipateRequest;
import com.project.struct.network.models.requests.living.PushcodeRequest;
import com.project.struct.network.models.responses.GetFloatingWindowAdResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.JumpHandler;
import rx.Subscriber;
import android.annotation.TargetApi;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.config.AppPaths;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.models.EnumRemindType;
import com.project.struct.views.widget.nestedoverscroll.OverScrollController;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.project.struct.activities.CommentListActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.views.widget.dialog.ServerTypeDialog;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewParent;
import com.project.struct.activities.DepositSureOrderActivity;
import com.project.struct.network.models.responses.DepositResponse;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.views.widget.dialog.ProductParamsDialog;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import butterknife.OnClick;
import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.models.ChartProductEntity;
import com.project.struct.network.models.requests.GetProductRelativeCouponInfoRequest;
import com.project.struct.network.models.requests.ProductIdRequest;
import com.project.struct.network.models.responses.ProductDetailPicsResponse;
import android.view.Gravity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.utils.ContextUtils;
import com.project.struct.adapters.BrandRecommendAdapter;
import com.project.struct.adapters.viewholder.ProductParaViewHold;
import com.project.struct.models.CommentInfoListModel;
import com.project.struct.models.CouponMapModel;
import com.project.struct.models.ProductParamListModel;
import com.project.struct.models.QiNiuImage;
import com.project.struct.models.VideoModel;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.WindowManager;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.dialog.NewUserCouponDialog;
import com.project.struct.views.widget.dialog.ShareProfitDialog;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页
 */
public class ProductdetailsFragment extends BaseStatisticsFragment {

    /**
     * Taken from the "propValId" argument in onAttach. It is the id sent with the product info,
     * SKU, freight, picture, remind and deposit requests, so it must be set before initView starts
     * loading.
     */
    private String productId;
    private String shopId;
    /**
     * Replaced by the id in each SKU answer. Until the first answer arrives it keeps its initial
     * value, which add-to-cart and the deposit request then send as it is.
     */
    private String skuId = "";//点击具体的规格
    /**
     * Starts at "0", but onAttach overwrites it with the "activityId" argument, which can be null.
     * Each product info answer then replaces it with the server's value, and loadProductDetail
     * sends whatever it holds at that moment.
     */
    private String activityId = "0";
    /**
     * Overwritten in onAttach, where a null or empty argument becomes an empty string, and again
     * by each product info answer. It travels with the area web page intents and with the cart
     * screen intent.
     */
    private String activityAreaId = "0";
    /**
     * Copied from the "from" argument. postGoodsViewEvent only posts its refresh event when this
     * equals "SingleGoodsFragment".
     */
    private String fromSource;

    /**
     * The floating ad image. It is shown only when an ad answer's position contains "4", and
     * updateRedBagRain hides it whenever the coupon-rain entry takes its place.
     */
    @BindView(com.wangyi.jufeng.R.id.imgFloatingAd)
    FloatingImageView imgFloatingAd;

    @BindView(com.wangyi.jufeng.R.id.rvBrnadRecomend)
    RecyclerView rvBrnadRecomend;

    @BindView(com.wangyi.jufeng.R.id.relaWaterMark)
    FrameLayout relaWaterMark;

    @BindView(com.wangyi.jufeng.R.id.imgWaterMark)
     GifImageView imgWaterMark;

    /**
     * Lists the non-colour property groups (otherPropList). It is built with
     * propertySelectListener and propNameMap, so its picks flow through that listener into the
     * same map that loadSkuInfo reads.
     */
    FlowSelectAdapter detailAdapter;
    /**
     * Shows colorList, the values of the group with prop id 1, as a six-column grid. Taps arrive
     * at colorSelectListener, and setSelectedColor receives the saleType of each product info
     * answer.
     */
    ColorPictureAdapter colorAdapter;
    private UserInfoResponse userInfo;
    private String freightTemplateId;
    /**
     * Holds the hasDiscount argument of the last handleBuyClick call. applySku passes it on
     * whenever a SKU answer refreshes the specification dialog.
     */
    private boolean hasDiscountFlag = false;

    /**
     * Every specification group of the product, replaced as a whole from each product info answer.
     * The colour group is the one with prop id 1; refreshPropertyLists puts all other groups into
     * otherPropList.
     */
    private List<StandardMapModle> standardMaps = new ArrayList<>();
    private String productLimitLable = "", productLimit = "";

    /**
     * Nothing here reassigns this field, so it stays 1. The timing code stores and compares it in
     * activityState to mean the activity is running.
     */
    private int quantity = 1;
    private int statePreview = 0;
    private int stateOngoing = 1;
    private int stateEnded = 2;
    /**
     * The current activity phase. It holds 0 (stateCountdown) before the begin time, 1 (the value
     * of quantity) while the activity runs, and 2 (stateEnded) from the end time on.
     * updateActivityTiming and updateActivityState set it from productInfo's times.
     */
    private int activityState = 0;

    /**
     * Turns true after the first add-to-cart that opens the cart screen. Later adds in this
     * fragment only show a toast and do not open the cart again.
     */
    private boolean addedToCart = false;
    /**
     * The last SKU answer. handleBuyClick hands it to refreshSku when it reopens an existing
     * specification dialog, so that call gets null if no SKU has been fetched yet.
     */
    private SkuModel selectedSku;
    /**
     * The cart ids string returned by add-to-cart. It is forwarded to the cart screen as
     * "productId" and to order confirmation as "shopCardIds".
     */
    private String cartIds = "";

    private String videoUrl, coverUrl;

    /**
     * The dataMap of the current product info, assigned in refreshProductView. applySku writes the
     * selected SKU's prices, stock and picture into it, so every price view that reads it follows
     * the SKU until the next product info answer replaces it.
     */
    private ProductModel productModel;
    /**
     * The latest product info answer. Many methods read it without a null check, so they depend on
     * productInfoCallback having delivered an answer before they run.
     */
    private ProductinfolistResponse productInfo;
    /**
     * The player that last started while the host is ProductDetailActivity. A RefreshEvent with
     * code "0014" asks it to show its wifi reminder.
     */
    MyJzvdStd videoPlayer;
    private CallAlertDialog callAlertDialog;
    private ProductPopup productPopup;
    private TextView tipTextView;
    private RelativeLayout tipLayout;

    /**
     * The main scroll container. It is hidden while the error view covers the page, and its scroll
     * callback drives the toolbar alpha, the share and collect icons and the release of banner
     * videos.
     */
    @BindView(com.bun.miitmdid.R.id.scrollView)
    NestedOverScrollView myScrollView;
    @BindView(com.wangyi.jufeng.R.id.banner)
    Banner banner;
    @BindView(com.wangyi.jufeng.R.id.txtProductAvgScore)
    TextView txtProductAvgScore;
    @BindView(com.wangyi.jufeng.R.id.txtWuliuAvgScore)
    TextView txtWuliuAvgScore;
    @BindView(com.wangyi.jufeng.R.id.txtMchtAvgScore)
    TextView txtMchtAvgScore;
    @BindView(com.wangyi.jufeng.R.id.txtPingjiaNum)
    TextView txtPingjiaNum;
    @BindView(com.wangyi.jufeng.R.id.txtCommentPercent)
    TextView txtCommentPercent;
    @BindView(com.wangyi.jufeng.R.id.txtSendTo)
    TextView txtSendTo;
    @BindView(com.wangyi.jufeng.R.id.txtFreightContent)
    TextView txtFreightContent;   //运费

    @BindView(com.wangyi.jufeng.R.id.itemIntegral)
    ItemRedTextRightPoint itemIntegral;  ////赠送积分
    @BindView(com.wangyi.jufeng.R.id.txtProductPropDesc)
    TextView txtProductPropDesc;   //已选参数
    @BindView(com.wangyi.jufeng.R.id.imgPJhead)
    ImageView imgPJhead;
    @BindView(com.wangyi.jufeng.R.id.txtNick)
    TextView txtNick;
    @BindView(com.wangyi.jufeng.R.id.txtPJContent)
    TextView txtPJContent;
    @BindView(com.wangyi.jufeng.R.id.relaLookPingjia)
    RelativeLayout relaLookPingjia;

    @BindView(com.wangyi.jufeng.R.id.relaPingjia)
    LinearLayout relaPingjia;
    @BindView(com.wangyi.jufeng.R.id.rvIntegra)
    RecyclerView rvIntegra;
    @BindView(com.wangyi.jufeng.R.id.ll_activitytype_nomal)
    RelativeLayout ll_activitytype_nomal;
    @BindView(com.wangyi.jufeng.R.id.tv_activitytype_nomal_time)
    TextView tv_activitytype_nomal_time;
    @BindView(com.wangyi.jufeng.R.id.tv_activitytype_nomal_money)
    TextView tv_activitytype_nomal_money;
    @BindView(com.wangyi.jufeng.R.id.mRihgt)
    ImageView mRihgt;
    /**
     * Holds rvCouponInfo. refreshProductView shows it only when the product info lists relative
     * coupons, and it shows at most three labels.
     */
    @BindView(com.wangyi.jufeng.R.id.rela_coupon)
    RelativeLayout rlCouponInfo;
    @BindView(com.wangyi.jufeng.R.id.relaColor)
    RelativeLayout relaColor;

    @BindView(com.wangyi.jufeng.R.id.line)
    View line;
    @BindView(com.wangyi.jufeng.R.id.tvShareProfit)
    TextView tvShareProfit;
    @BindView(com.wangyi.jufeng.R.id.rvCouponInfo)
    RecyclerView rvCouponInfo;
    @BindView(com.wangyi.jufeng.R.id.mSvipView)
    View mSvipView;
    @BindView(com.wangyi.jufeng.R.id.img_svip)
    ImageView img_svip;
    @BindView(com.wangyi.jufeng.R.id.tv_svip_content)
    TextView tv_svip_content;
    @BindView(com.wangyi.jufeng.R.id.tv_svip_price)
    TextView tv_svip_price;
    @BindView(com.wangyi.jufeng.R.id.tv_button_statu)
    TextView tv_svip_button_statu;

    @BindView(com.wangyi.jufeng.R.id.gototop)
    RelativeLayout gototop;
    @BindView(com.wangyi.jufeng.R.id.relaMall636)
    RelativeLayout relaMall636;
    @BindView(com.wangyi.jufeng.R.id.textView125)
    TextView tvMall636;
    @BindView(com.wangyi.jufeng.R.id.tvMall)
    TextView tvMall;

    @BindView(com.wangyi.jufeng.R.id.textView83)
    TextView tvColorDes;
    @BindView(com.wangyi.jufeng.R.id.textView19)
    TextView txtDiscount;
    @BindView(com.wangyi.jufeng.R.id.tvSelectColor)
    TextView tvSelectColor;

    /**
     * The coupon-rain entry. updateRedBagRain shows it for event types 1002 and 1003 and hides it
     * for any other type.
     */
    @BindView(com.wangyi.jufeng.R.id.redBagRain)
    View redBagRain;
    @BindView(com.wangyi.jufeng.R.id.iv_redbagrain)
    ImageView ivRedbagrain;
    @BindView(com.wangyi.jufeng.R.id.tv_redbagrain)
    TextView tvRedbagrain;
    @BindView(com.wangyi.jufeng.R.id.tv_redbagrain_text)
    TextView tvRedbagrainText;
    @BindView(com.wangyi.jufeng.R.id.tv_redbagrain_click_text)
    TextView tv_redbagrainClickText;

    @BindView(com.wangyi.jufeng.R.id.ll_shopmanager)
    LinearLayout ll_shopmanager;
    @BindView(com.wangyi.jufeng.R.id.tv_shopmanager_money)
    TextView tv_shopmanager_money;
    @BindView(com.wangyi.jufeng.R.id.tv_shopmanager_tip)
    TextView tv_shopmanager_tip;
    @BindView(com.wangyi.jufeng.R.id.imgCanshu)
    ImageView imgCanshu;
    @BindView(com.wangyi.jufeng.R.id.ll_dayandrange)
    LinearLayout ll_dayandrange;

    @BindView(com.wangyi.jufeng.R.id.imageView4)
    ImageView imageView4;
    @BindView(com.wangyi.jufeng.R.id.imageView5)
    ImageView imageView5;
    @BindView(com.wangyi.jufeng.R.id.imageView6)
    ImageView imageView6;
    @BindView(com.wangyi.jufeng.R.id.txtSaleCount)
    TextView txtSaleCount;
    @BindView(com.wangyi.jufeng.R.id.mToolbar)
    NavBarProductDetail mToolbar;
    @BindView(com.wangyi.jufeng.R.id.returnBlack)
    ImageView returnBlack;
    @BindView(com.wangyi.jufeng.R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(com.wangyi.jufeng.R.id.singMoney)
    TextView txtSingMoney;
    @BindView(com.wangyi.jufeng.R.id.textView21)
    TextView txtProductName;
    @BindView(com.wangyi.jufeng.R.id.rv_activity_coupon_info)
    RecyclerView rvActivityCouponInfo;
    /**
     * Animated coupon icon, loaded as a GIF in initViews. A tap opens ReceiveCouponDialog only
     * when the product's coupon list is non-empty.
     */
    @BindView(com.wangyi.jufeng.R.id.imgProductCoupon)
    FloatingImageView imgProductCoupon;
    @BindView(com.wangyi.jufeng.R.id.imgBroad)
    ImageView imgBroad;
    @BindView(com.wangyi.jufeng.R.id.originalMoney)
    MiddleLineTextView originalMoney;
    @BindView(com.wangyi.jufeng.R.id.tv_shop_num)
    TextView tv_shop_num;
    @BindView(com.wangyi.jufeng.R.id.tv_day)
    TextView tv_day;
    @BindView(com.wangyi.jufeng.R.id.tv_range)
    TextView tv_range;
    @BindView(com.wangyi.jufeng.R.id.relaServer)
    RelativeLayout relaServer;
    @BindView(com.wangyi.jufeng.R.id.tv_servicedec)
    TextView tv_servicedec;
    @BindView(com.wangyi.jufeng.R.id.imgRight1)
    ImageView imgRight;
    @BindView(com.wangyi.jufeng.R.id.imgRight2)
    ImageView imgRightCollect;
    @BindView(com.wangyi.jufeng.R.id.ll_product_para)
    LinearLayout ll_product_para;

    @BindView(com.wangyi.jufeng.R.id.lineColor)
    View lineColor;
    @BindView(com.wangyi.jufeng.R.id.relaTopPj)
    RelativeLayout relaTopPj;
    @BindView(com.wangyi.jufeng.R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(com.wangyi.jufeng.R.id.img_shop)
    ImageView img_shop;
    @BindView(com.wangyi.jufeng.R.id.tv_manage_self)
    TextView tvManageSelf;
    /**
     * Shows the product's web description from productUrl. Its height follows the value the page
     * reports through scaleListener, and its width is set to the screen width.
     */
    @BindView(com.wangyi.jufeng.R.id.mWebview)
    com.tencent.smtt.sdk.WebView mWebview;
    @BindView(com.wangyi.jufeng.R.id.topLine)
    LinearLayout topLine;
    @BindView(com.wangyi.jufeng.R.id.popShow)
    View popShow;

    @BindView(com.wangyi.jufeng.R.id.rl_platform)
    RelativeLayout rl_platform;
    @BindView(com.wangyi.jufeng.R.id.tv_platform_preferencial_money)
    TextView tv_platform_preferencial_money;
    @BindView(com.wangyi.jufeng.R.id.tv_platform_price)
    TextView tv_platform_price;


    @BindView(com.wangyi.jufeng.R.id.rl_trail_money)
    RelativeLayout rl_trail_money;
    @BindView(com.wangyi.jufeng.R.id.tv_trail_label)
    TextView tv_trail_label;
    @BindView(com.wangyi.jufeng.R.id.tv_trail_moneydes)
    TextView tv_trail_moneydes;
    @BindView(com.wangyi.jufeng.R.id.tv_trail_time_des)
    TextView tv_trail_time_des;
    @BindView(com.wangyi.jufeng.R.id.include_trail)
    View include_trail;
    @BindView(com.wangyi.jufeng.R.id.trail_singMoney_info)
    TextView trail_singMoney_info;
    @BindView(com.wangyi.jufeng.R.id.trail_originalMoney)
    MiddleLineTextView trail_originalMoney;
    @BindView(com.wangyi.jufeng.R.id.trail_singMoney)
    TextView trail_singMoney;
    @BindView(com.wangyi.jufeng.R.id.rela_youhui)
    RelativeLayout relaCoupon;
    @BindView(com.wangyi.jufeng.R.id.textView18)
    TextView txtCouponName;
    @BindView(com.wangyi.jufeng.R.id.tv_shop)
    TextView tv_shop;
    @BindView(com.wangyi.jufeng.R.id.tv_shop_go)
    TextView tv_shop_go;
    @BindView(com.wangyi.jufeng.R.id.rela_new_user_exclusive)
    RelativeLayout relaNewUserExclusive;
    @BindView(com.wangyi.jufeng.R.id.tvNewUserBag)
    TextView tvNewUserBag;
    @BindView(com.wangyi.jufeng.R.id.mBottomShoppingView)
    com.project.struct.views.widget.BottomShoppingView mBottomShoppingView;
    @BindView(com.wangyi.jufeng.R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(com.wangyi.jufeng.R.id.tvBrandReconmend)
    TextView tvBrandReconmend;

    @BindView(com.wangyi.jufeng.R.id.rela_member_share_profit)
    RelativeLayout relaMemberShareProfit;

    @BindView(com.wangyi.jufeng.R.id.rb_seller_rate)
    ScaleRatingBar mScaleRatingBar;
    @BindView(com.wangyi.jufeng.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.wangyi.jufeng.R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    /**
     * Inflated once by setupEmptyWebView for products whose audit status is "1". Later calls only
     * make it visible again and refresh the message.
     */
    @BindView(com.wangyi.jufeng.R.id.emptyViewStub)
    ViewStub emptyViewStub;
    /**
     * The web view inside the inflated stub, so it is null until the stub is inflated.
     * onDestroyView and onDestroy detach and destroy it when it exists.
     */
    private WebView auditWebView;

    /**
     * Starts true, which keeps imgProductCoupon hidden in refreshProductView. updateRedBagRain
     * sets it to false when an event of any type other than 1002 or 1003 arrives, and from then on
     * the coupon icon can show.
     */
    private boolean hasCouponVisible = true;

    /**
     * Text placed before the formatted countdown in tv_day and in the normal-activity price line.
     * Each timing branch in updateActivityTiming sets it, and updateCountdown compares it with the
     * ended prefix.
     */
    private String countdownPrefix = "";
    /**
     * Remaining time in the unit of productInfo's time fields, taken as begin or end minus
     * current. countdownRunnable lowers it by the whole elapsed seconds measured since the
     * previous tick.
     */
    private long countdownMillis = 0L;

    /**
     * The banner list built from the product: one video entry per product video, each using the
     * first picture as background, followed by every picture. A colour pick replaces the banner
     * with one picture, and clearing the colour restores this list.
     */
    private List<com.youth.banner.BannerItem> defaultPictures = new ArrayList<>();

    /**
     * Whether the product is on the user's remind list. Each product info answer sets it, and
     * collectCallback flips it on success; both remind buttons choose delete or add from it.
     */
    private boolean exist;

    /**
     * Copied from each product info answer and sent with add-to-cart.
     */
    private String singleProductActivityId = "";
    private String propIds;
    ServiceListDialog selectDialog;

    /**
     * True between onResume and onPause. showProductPrompt and showRedBagResultDialog do nothing
     * while it is false.
     */
    private boolean isActive;
    /**
     * The last picked value from any specification group, not only colour. Its propValId goes into
     * every SKU request, and a deselection clears it back to an empty id and value with status
     * true.
     */
    private ColorModle colorModel = new ColorModle();
    ProductPicDetailFragment picDetailFragment;
    /**
     * The group of the last pick. applySku keeps that group's value statuses and recomputes every
     * other group's statuses from the SKU answer.
     */
    private StandardMapModle selectedProperty = new StandardMapModle();
    PreferentialPopup propertyDialog;
    CouponDialog2 couponDialog;

    private List<CouponSingleResponse> couponList = new ArrayList<>();

    /**
     * Read from the "mToolbarHeight" argument. Above the banner threshold the share and collect
     * icons only reappear once the scroll position reaches this offset.
     */
    private int scrollOffset = 0;

    private BannerVideoAdapter bannerVideoAdapter;

    /**
     * Taken from each answer's saleType and passed to colorAdapter.setSelectedColor; loadRecommend
     * sets it too before its request.
     */
    private String currentKeyword = "";

    /**
     * The list currently handed to the banner. A colour pick fills it with that colour's one
     * picture, and a deselection refills it from defaultPictures.
     */
    private List<com.youth.banner.BannerItem> pictureList = new ArrayList<>();

    /**
     * Set by the audit web view's error callbacks and by an error title. onPageFinished checks and
     * clears it, hiding the page and stretching the audit layout to the screen height.
     */
    private boolean webPageError = false;

    /**
     * The last coupon-rain event delivered by EventBus. initViews and onResume replay it through
     * updateRedBagRain, because an event that arrives before the view exists is not drawn.
     */
    private CouponRainEvent detailEvent;

    /**
     * Regions for the delivery address picker. showPropertyDialog requests them through
     * loadShareConfig only while the list is empty, and reuses them afterwards.
     */
    private List<RegionInfo> regionList = new ArrayList<>();

    /**
     * elapsedRealtime of the last countdown step, first stamped when a product info answer
     * arrives. onDestroyView resets it to -1.
     */
    private long cachedTime = -1L;
    /**
     * Position of the coupon row being received, used after a successful answer to mark that row
     * in couponDialog; -1 means no row is recorded.
     */
    private int couponIndex = -1;
    // 1: coupon taken from the info list, 2: coupon taken from the dialog
    private int couponAction = -1;
    /**
     * Inner position within a simple-coupon row, recorded only when couponAction is 1; -1 means
     * none.
     */
    private int couponSubIndex = -1;

    /**
     * Maps a property group id to the chosen value id. Removing an entry deselects that group, and
     * when the last entry goes the listeners call refreshPrices.
     */
    private HashMap<Integer, String> propNameMap = new HashMap<>();

    private PromotionLabelAdapter couponInfoAdapter;
    /**
     * The last relative-coupon answer; showPreferentialDialog builds the coupon dialog's rows from
     * it.
     */
    GetProductRelativeCouponInfoResponse couponInfoResponse;
    private PromotionLabelAdapter relativeCouponAdapter;
    /**
     * Created once by showCouponDialog. A later product info answer refreshes its coupons and tips
     * while it is showing.
     */
    ReceiveCouponDialog couponDialog2;
    /**
     * Created in initView; initViews, setupListeners and the colour listeners all use it, so it
     * must exist before they run.
     */
    private BannerHelper bannerHelper;

    /**
     * Shared by the toolbar collect button and the imgRight2 click; both send delete or add
     * depending on exist and report here.
     */
    TextResultListener collectCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String status, String message) {
            ToastUtils.showShort(message);
        }

        @Override
        public void onResult(String message) {
            // This callback keeps the favourite state in exist. A successful result flips it,
            // and the toast and icon then follow the new value. A failure goes through
            // onTextChanged, which only shows the message and leaves the state unchanged.
            exist = !exist;
            ToastUtils.showShort(exist ? "收藏成功" : "已取消收藏");
            updateCollectIcon();
        }
    };

    /**
     * Receives the freight template answer requested by loadProductInfo. Failures are only logged,
     * leaving the previous freight text in place.
     */
    TextResultListener freightCallback = new TextResultListener<FreightTemplateResponse>() {
        @Override
        public void onTextChanged(String s, String message) {
            LogUtils.logDebug("message", message);
        }

        @Override
        public void onResult(FreightTemplateResponse response) {
            txtFreightContent.setText(response.getFreight());
            // A marquee only scrolls when the text is single-line, selected and focusable
            // together; a repeat limit of -1 repeats it without end.
            txtFreightContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtFreightContent.setMarqueeRepeatLimit(-1);
            txtFreightContent.setSingleLine(true);
            txtFreightContent.setSelected(true);
            txtFreightContent.setFocusable(true);
            txtFreightContent.setFocusableInTouchMode(true);
            // Province names longer than two characters are cut to their first two characters plus
            // "..", so a five-character name shows as its first two and "..". Shorter names leave
            // txtSendTo as it was.
            if (!TextUtils.isEmpty(response.getProvinceName()) && response.getProvinceName().length() > 2) {
                txtSendTo.setText(response.getProvinceName().substring(0, 2) + "..");
            }
            // The province id from the answer is stored through setInviteCode, which
            // refreshAddress reads later to choose the region it requests.
            SessionManager.getInstance().setInviteCode(response.getProvinceId());
        }
    };
    private String couponCode = "";
    private ProductPromptDialog productDialog;

    /**
     * Passed to the H5JsBridge of mWebview so the page can report its content height; the step and
     * click callbacks are left empty.
     */
    ScaleListener scaleListener = new ScaleListener() {
        @Override
        public void onScaled(float scale) {
            // Both the WebView and getActivity() are checked first, because a scale callback can arrive when
            // either is null.
            if (mWebview != null && getActivity() != null) {
                ViewGroup.LayoutParams params = mWebview.getLayoutParams();
                params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
                // The reported value is treated as density-independent height: 500 on a density of
                // 3.0 gives 1500 pixels, and the width is set to the full screen width.
                params.height = (int) (scale * getActivity().getResources().getDisplayMetrics().density);
                mWebview.setLayoutParams(params);
            }
        }

        @Override
        public void onStepChanged(int currentStep) {

        }

        @Override
        public void onViewClick(String tag, View view) {
        }
    };

    private SpecificationDialog2 shoppingDialog;
    private CouponRainCountdownDialog loadingDialog;
    private View rootView;

    private boolean isPaused;

    /**
     * Given to CouponRainCountdownDialog; when the user joins the rain from that dialog,
     * participateCouponRain sends the request.
     */
    private CouponRainListener couponCallback = (model) -> {
        showCouponRain(model);
    };

    /**
     * Handed to CouponDialog2. The item callbacks record which row is being received so
     * receiveCouponCallback can mark that row once the answer arrives.
     */
    RecyclerCallback recyclerCallback = new RecyclerCallback() {
        @Override
        public void onItemClick(Object o, int index) {
            // Receivable and received rows from the dialog use action 2. The index is stored
            // before requireLogin because the answer arrives later and needs it.
            couponIndex = index;
            couponAction = 2;
            if (o instanceof PreferentialDialogModel.ReceiveAbleCoupon) {
                requireLogin(((PreferentialDialogModel.ReceiveAbleCoupon) o).getReceiveAbleCoupon().getId());
            } else if (o instanceof PreferentialDialogModel.ReceivedCoupon) {
                requireLogin(((PreferentialDialogModel.ReceivedCoupon) o).getReceivedCoupon().getId());
            }
        }

        @Override
        public void onItemLongClick(Object o) {
            // A long press opens the activity or shop page for the product and closes the coupon
            // dialog if it is showing.
            openActivityPage();
            Dialog dialog = couponDialog;
            if (dialog != null && dialog.isShowing()) {
                couponDialog.dismiss();
            }
        }

        @Override
        public void onItemMoved(Object o, int index, int type) {
            // Simple-coupon rows come through onItemMoved, whose type argument is the inner
            // position; it is stored as couponSubIndex for action 1.
            if (o instanceof CouponSimpleView) {
                couponIndex = index;
                couponAction = 1;
                couponSubIndex = type;
                requireLogin(((CouponSimpleView) o).getId());
            }
        }

        @Override
        public void onItemChecked(Object o, int index) {
            // A checked row first asks for login and phone binding, then requests new-user
            // coupons, but only for user type "1".
            checkBindAndLogin();
        }
    };
    private int overScrollCountDefault = 0;
    private boolean isOverScrolling = false;
    private int overScrollIndex = 0;
    /**
     * The activity type as a string. "0", "1", "3", "4", "5", "6", "11" and "101" each take their
     * own branches below. It defaults to "0", onAttach overwrites it with the argument, and each
     * answer overwrites it again.
     */
    private String activityType = "0";
    /**
     * "1" selects the jump-flow branches in the timing and button logic. It is set from each
     * product info answer.
     */
    private String jumpFlow = "0";
    private String skuPicture = "";
    /**
     * Share profit text. When it parses to more than zero the share dialog gets a profit title and
     * a subtitle with the amount; otherwise shareProduct clears it.
     */
    private String shareProfit;
    private TextView auditMsgView;

  /**
   * Holds the fragment through a WeakReference so queued countdown messages do not keep a
   * destroyed fragment reachable. Every message, whatever its what value, makes a live fragment
   * run updateCountdown.
   */
  private static class FragmentHandler extends Handler {
    WeakReference<ProductdetailsFragment> fragmentRef;

    FragmentHandler(ProductdetailsFragment productdetailsFragment) {
      fragmentRef = new WeakReference<>(productdetailsFragment);
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      ProductdetailsFragment fragment = fragmentRef.get();
      if (fragment != null) {
        fragment.updateCountdown();
      }
    }
  }

    /**
     * Receives taps in the colour grid. onColorChecked handles a deselection and
     * onColorIndexChecked a new pick. Both update propNameMap, colorModel and selectedProperty and
     * then request a SKU.
     */
    ColorSelectListener colorSelectListener = new ColorSelectListener() {
        @Override
        public void onColorChecked(ColorModle colorModel, boolean checked) {
            // remove is overwritten on every pass, so after the loop it reflects only the last
            // colour in the list: true when that one is not clicked.
            boolean remove = false;
            for (int i = 0; i < colorList.size(); i++) {
                ColorModle tmpModel = colorList.get(i);
                if (tmpModel.getPropValId().equals(colorModel.getPropValId())) {
                    tmpModel.setClick(false);
                }
                remove = !tmpModel.isClick();
            }
            colorAdapter.syncItems(colorList);
            // With remove true, the colour label is cleared and the banner goes back to
            // defaultPictures.
            if (remove) {
                tvSelectColor.setText("");
                pictureList.clear();
                pictureList.addAll(defaultPictures);
                bannerHelper.setImages(pictureList);
            }
            StandardMapModle model = null;
            // Looks for the colour group, the one with prop id 1; if several groups had that id,
            // the last one wins. Without such a group nothing more happens.
            for (int index2 = 0; index2 < standardMaps.size(); index2++) {
                if (standardMaps.get(index2).getPropId() == 1) {
                    model = standardMaps.get(index2);
                }
            }
            if (model == null) {
                return;
            }
            // Only acts when a colour was recorded. The entry is removed, colorModel is cleared,
            // and the SKU is requested again without the colour.
            if (propNameMap.containsKey(model.getPropId())) {
                propNameMap.remove((model.getPropId()));
                if (propNameMap.size() == 0) {
                    refreshPrices();
                }
                ProductdetailsFragment.this.colorModel.setStatus(true);
                ProductdetailsFragment.this.colorModel.setPropValId("");
                ProductdetailsFragment.this.colorModel.setPropValue("");
                selectedProperty.setPropValueMapList(model.getPropValueMapList());
                selectedProperty.setPropName(model.getPropName());
                selectedProperty.setPropId(model.getPropId());
                loadSkuInfo(model.getPropId() + "", model.getPropName());
            }
        }

        @Override
        public void onColorIndexChecked(int colorIndex, ColorModle colorModel, boolean checked) {
            // Only one colour stays clicked: the tapped one takes the checked value and every
            // other value is cleared.
            tvSelectColor.setText(colorModel.getPropValue());
            for (int index = 0; index < colorList.size(); index++) {
                ColorModle model2 = colorList.get(index);
                if (model2.getPropValId().equals(colorModel.getPropValId())) {
                    model2.setClick(checked);
                } else {
                    model2.setClick(false);
                }
            }
            colorAdapter.syncItems(colorList);
            // The banner shows only the picked colour's spec picture until the colour is
            // deselected.
            pictureList.clear();
            PictureModel pictureModel = new PictureModel(colorModel.getSpecPic());
            pictureList.add(pictureModel);
            bannerHelper.setImages(pictureList);
            StandardMapModle standardMapModle = null;
            for (int index = 0; index < standardMaps.size(); index++) {
                if (standardMaps.get(index).getPropId() == 1) {
                    standardMapModle = standardMaps.get(index);
                }
            }
            if (standardMapModle == null) {
                return;
            }
            // Records the pick so that loadSkuInfo sends it together with the other chosen values.
            propNameMap.put(standardMapModle.getPropId(), colorModel.getPropValId());
            ProductdetailsFragment.this.colorModel.setPropValue(colorModel.getPropValue());
            ProductdetailsFragment.this.colorModel.setPropValId(colorModel.getPropValId());
            ProductdetailsFragment.this.colorModel.setStatus(colorModel.isStatus());
            selectedProperty.setPropValueMapList(standardMapModle.getPropValueMapList());
            selectedProperty.setPropName(standardMapModle.getPropName());
            selectedProperty.setPropId(standardMapModle.getPropId());
            loadSkuInfo(standardMapModle.getPropId() + "", standardMapModle.getPropName());
        }
    };

    /**
     * Shared by detailAdapter and every SpecificationDialog2, so a pick in either place updates
     * the same state that the colour grid uses.
     */
    StandardMapListener propertySelectListener = new StandardMapListener() {
        @Override
        public void onMapColorSelected(int mapCode, StandardMapModle mapModel, ColorModle color) {
            propNameMap.put(mapModel.getPropId(), color.getPropValId());
            colorModel.setPropValue(color.getPropValue());
            colorModel.setPropValId(color.getPropValId());
            colorModel.setStatus(color.isStatus());
            selectedProperty.setPropValueMapList(mapModel.getPropValueMapList());
            selectedProperty.setPropName(mapModel.getPropName());
            selectedProperty.setPropId(mapModel.getPropId());
            // A colour picked in the dialog is mirrored in the grid, in the colour label and in
            // the banner, which keeps the page and the dialog in step.
            if (mapModel.getPropId() == 1) {
                for (int index = 0; index < colorList.size(); index++) {
                    ColorModle tempModel = colorList.get(index);
                    if (tempModel.getPropValId().equals(color.getPropValId())) {
                        tempModel.setClick(true);
                        tvSelectColor.setText(color.getPropValue());
                    } else {
                        tempModel.setClick(false);
                    }
                }
                colorAdapter.syncItems(colorList);
                pictureList.clear();
                PictureModel pictureModel = new PictureModel(color.getSpecPic());
                pictureList.add(pictureModel);
                bannerHelper.setImages(pictureList);
            }
            loadSkuInfo(mapModel.getPropId() + "", mapModel.getPropName());
        }

        @Override
        public void onMapSelected(StandardMapModle mapModel) {
            // Tapping a group again deselects it, but only when that group has a recorded value;
            // otherwise nothing happens.
            if (propNameMap.containsKey(mapModel.getPropId())) {
                propNameMap.remove(mapModel.getPropId());
                if (propNameMap.size() == 0) {
                    refreshPrices();
                    tvSelectColor.setText("");
                }
                if (mapModel.getPropId() == 1) {
                    boolean remove = false;
                    // Each colour is unclicked before its state is read, so after this loop remove
                    // is true whenever the list holds any colour, and the banner returns to
                    // defaultPictures.
                    for (int index = 0; index < colorList.size(); index++) {
                        ColorModle model = colorList.get(index);
                        model.setClick(false);
                        if (model.isClick()) {
                            String namer = model.getPropValue();
                            tvSelectColor.setText(namer);
                            remove = false;
                        } else {
                            remove = true;
                        }
                    }
                    colorAdapter.syncItems(colorList);
                    if (remove) {
                        tvSelectColor.setText("");
                        pictureList.clear();
                        pictureList.addAll(defaultPictures);
                        bannerHelper.setImages(pictureList);
                    }
                }
                colorModel.setStatus(true);
                colorModel.setPropValId("");
                colorModel.setPropValue("");
                selectedProperty.setPropValueMapList(mapModel.getPropValueMapList());
                selectedProperty.setPropName(mapModel.getPropName());
                selectedProperty.setPropId(mapModel.getPropId());
                loadSkuInfo(mapModel.getPropId() + "", mapModel.getPropName());
            }
        }
    };

    /**
     * Source "1" looks up the area page with getPlace and opens it in WebActivity; source "2"
     * opens the trailer activity for the model's activity id. Other sources do nothing.
     */
    ClickableListAdapter.ItemClickListener<BrandRecomendModel> brandClickListener = new ClickableListAdapter.ItemClickListener<BrandRecomendModel>() {
        @Override
        public void onItemClick(View view, BrandRecomendModel model, int position) {
            if (model.getSource().equals("1")) {
                RequestApi.getPlace(model.getActivityAreaId(), new SubmitListener<GetPlaceResponseModel>() {
                    @Override
                    public void onSubmit(GetPlaceResponseModel data, String message, String code, String url) {
                        // An empty or missing area URL opens nothing. Otherwise the member id is
                        // appended directly to the URL.
                        if (data.getAreaUrl() != null && !data.getAreaUrl().isEmpty()) {
                            String memberId = SessionManager.getInstance().getMemberId8();
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("activityAreaId", activityAreaId + "");
                            intent.putExtra("show_share", "1");
                            intent.putExtra("ActionbarTitle", "");
                            intent.putExtra("URL", data.getAreaUrl() + memberId);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancelled(String type, String message) {

                    }
                });
            } else if (model.getSource().equals("2")) {
                Intent intent = new Intent(getActivity(), TrailerItemNewActivity.class);
                intent.putExtra("activityId", model.getActivityId());
                startActivity(intent);
            }
        }
    };

    /**
     * The values of the colour group. refreshPropertyLists rebuilds it from standardMaps, and the
     * listeners change click states on its items in place.
     */
    List<ColorModle> colorList = new ArrayList<>();

    List<StandardMapModle> otherPropList = new ArrayList<>();

    /**
     * Created without a Looper argument, so it uses the Looper of the thread that creates the
     * fragment. The runnable and its messages are all queued here, which lets a single
     * removeCallbacksAndMessages(null) stop the whole loop.
     */
    FragmentHandler handler = new FragmentHandler(this);

    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            long current = SystemClock.elapsedRealtime();
            // Whole seconds are compared, not milliseconds: with cachedTime 10400 and current
            // 11600 the count drops by 11 - 10 = 1.
            countdownMillis -= current / 1000 - cachedTime / 1000;
            cachedTime = current;
            // The server's current time, kept as a string of seconds, advances by one on every
            // tick. This happens before the getActivity() check, so it still advances on the tick that stops
            // the loop.
            productInfo.setCurrentTime(String.valueOf(Long.valueOf(productInfo.getCurrentTime()) + 1));
            if (getActivity() == null) {
                return;
            }
            // The message makes FragmentHandler run updateCountdown, and the runnable then
            // re-posts itself one second later.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
            handler.postDelayed(this, 1000L);
            // At or below zero, both the re-post and the message just sent are removed before they
            // run. Exactly zero reloads the product; a value that jumped below zero recomputes the
            // phase through updateActivityTiming.
            if (countdownMillis <= 0) {
                handler.removeCallbacksAndMessages(null);
                if (countdownMillis == 0) {
                    loadProductDetail();
                } else {
                    updateActivityTiming();
                }
            }
        }
    };

    /**
     * Appends returned coupons to couponList after dismissing the progress dialog; a failure only
     * dismisses it.
     */
    TextResultListener<List<CouponSingleResponse>> couponListCallback = new TextResultListener<List<CouponSingleResponse>>() {
        @Override
        public void onTextChanged(String message, String code) {
            refreshDetail();
        }

        @Override
        public void onResult(List<CouponSingleResponse> data) {
            refreshDetail();
            couponList.addAll(data);
        }
    };

    TextResultListener<ReceiveCouponResponse> receiveCouponCallback = new TextResultListener<ReceiveCouponResponse>() {
        @Override
        public void onTextChanged(String msg, String code) {
            // On failure the recorded row is cleared, so a later success from another request
            // cannot mark this row.
            couponIndex = -1;
            couponAction = -1;
            couponSubIndex = -1;
            refreshDetail();
        }

        @Override
        public void onResult(ReceiveCouponResponse data) {
            // The coupon id and the answer are posted before any local UI change, whether or not a
            // dialog is open.
            EventBus.getDefault().post(new CouponReceiveResult(couponCode, data));
            refreshDetail();
            // Success is shown only when the answer is both marked and receivable; any other
            // combination shows the server's content text.
            if (data.isMark() && data.isCanReceive()) {
                ToastUtils.showShort("领取成功");
            } else {
                ToastUtils.showShort(data.getContent());
            }
            if (couponDialog != null && (couponDialog != null && couponDialog.isShowing())) {
                // Marking needs a recorded row. Action 1 also needs the inner index, and action 2
                // marks the receivable row. The recorded values are not reset after a success.
                if (couponIndex == -1 || couponAction == -1) {
                    return;
                }
                if (couponAction == 1) {
                    if (couponSubIndex == -1) {
                        return;
                    }
                    couponDialog.markSimpleCouponReceived(couponIndex, couponSubIndex);
                } else if (couponAction == 2) {
                    couponDialog.markReceiveAbleCouponReceived(couponIndex);
                }
            }
        }
    };


    TextResultListener<ProductinfolistResponse> productInfoCallback = new TextResultListener<ProductinfolistResponse>() {
        @Override
        public void onTextChanged(String msg, String code) {
            // The error page only appears when no product has loaded yet; a failed reload keeps
            // the content already shown.
            refreshDetail();
            if (productInfo != null) {
                return;
            }
            showErrorView(R.mipmap.icon_empty, "暂无数据", "点击刷新", true);
            // Tapping the error view retries the product request.
            setErrorSubmit(view -> loadProductDetail());
        }

        @Override
        public void onResult(ProductinfolistResponse data) {
            hideErrorView();
            // The answer becomes productInfo before the fields copied from it. cachedTime is
            // stamped before refreshProductView, because the countdown it may start measures
            // elapsed time from that stamp.
            ProductdetailsFragment.this.productInfo = data;
            ProductdetailsFragment.this.currentKeyword = data.getSaleType();
            if (currentKeyword != null) {
                colorAdapter.setSelectedColor(currentKeyword);
            }
            ProductdetailsFragment.this.activityId = ProductdetailsFragment.this.productInfo.getActivityId();
            ProductdetailsFragment.this.activityAreaId = ProductdetailsFragment.this.productInfo.getActivityAreaId();
            ProductdetailsFragment.this.activityType = ProductdetailsFragment.this.productInfo.getActivityType();
            ProductdetailsFragment.this.jumpFlow = ProductdetailsFragment.this.productInfo.getJumpFlow();
            ProductdetailsFragment.this.singleProductActivityId = ProductdetailsFragment.this.productInfo.getSingleProductActivityId();
            ProductdetailsFragment.this.exist = ProductdetailsFragment.this.productInfo.isExist();
            updateCollectIcon();
            cachedTime = SystemClock.elapsedRealtime();
            refreshProductView();

            if (activityType == null || activityType.equals("") || Integer.valueOf(activityType) == 0) {
                TextUtils.isEmpty(productInfo.getActivityAreaId());
            }
            // Once picDetailFragment exists, loadProductPics returns at once, so later answers do
            // not rebuild the picture list.
            loadProductPics(productId);
            // The page-view record kept under this fragment's hashCode gets the merchant id as its
            // user id.
            PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(ProductdetailsFragment.this.hashCode());
            if (record != null && productInfo != null && productInfo.getDataMap() != null) {
                record.setUserId(productInfo.getDataMap().getMchtId() + "");
                StatisticsSdk.getAnyInstance().updatePageView(record);
            }

            // A coupon dialog left open is refreshed with the new coupon list and its tips.
            ProductCouponMapModel productCouponMapModel = productInfo.getProductCouponMap();
            if (couponDialog2 != null && couponDialog2.isShowing() && productCouponMapModel != null && productCouponMapModel.getProductCouponList() != null) {
                couponDialog2.setCoupons(productCouponMapModel.getProductCouponList());
                couponDialog2.setSubTitle(productCouponMapModel.getTips());
            }
        }
    };

    private TextView errorView;
    private View.OnClickListener errorSubmitListener;

    /**
     * Covers the page with a message (icon above the text) in place of the product content; a tap
     * on it runs the listener given to setErrorSubmit.
     */
    private void showErrorView(int iconRes, String message, String buttonText, boolean showButton) {
        // Needs both the fragment's root view and the scroll view; before they exist nothing is
        // shown.
        if (getView() == null || myScrollView == null) {
            return;
        }
        // Created once and added to the fragment root at full size, which requires that root to be
        // a ViewGroup; later calls reuse it.
        if (errorView == null) {
            errorView = new TextView(getActivity());
            errorView.setGravity(Gravity.CENTER);
            errorView.setBackgroundColor(Color.WHITE);
            ((ViewGroup) getView()).addView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        // With showButton the button text goes on a second line of the same text view, so a tap
        // anywhere on it runs the stored listener.
        errorView.setText(showButton ? message + "\n" + buttonText : message);
        // The listener stored by setErrorSubmit is applied here, so setErrorSubmit works whether
        // it runs before or after this call.
        errorView.setOnClickListener(errorSubmitListener);
        errorView.setVisibility(View.VISIBLE);
        myScrollView.setVisibility(View.GONE);
    }

    /**
     * Undoes showErrorView; it does nothing to the error view when none was ever created.
     */
    private void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (myScrollView != null) {
            myScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the listener for later error views and applies it to one that already exists.
     */
    private void setErrorSubmit(View.OnClickListener listener) {
        errorSubmitListener = listener;
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }
    }

    TextResultListener<SkuModel> skuCallback = new TextResultListener<SkuModel>() {
        @Override
        public void onTextChanged(String msg, String code) {
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(SkuModel data) {
            // applySku writes the SKU into productModel before refreshPricesForSku reads
            // productModel's sale price, so this order is required.
            skuId = data.getSkuId();
            applySku(data);
            selectedSku = data;
            refreshPricesForSku(data);
            skuPicture = data.getSkuPic_S();
            // A positive spread amount on the SKU replaces shareProfit; otherwise the
            // product-level spread text is used when productModel exists.
            if (data.getSpreadAmountStr() > 0) {
                shareProfit = data.getSpreadAmountStr() + "";
            } else if (productModel != null) {
                shareProfit = productModel.getSpreadAmountStr();
            }
            // The shop-manager row is shown when the SKU carries shop-manager text; a SKU without
            // it leaves the row as it was.
            if (!TextUtils.isEmpty(data.getShopwnerEquityStr())) {
                ll_shopmanager.setVisibility(View.VISIBLE);
                tv_shopmanager_money.setText("¥" + CommonUtils.formatDouble(data.getShopwnerEquityAmount(), 2));
                tv_shopmanager_tip.setText(data.getShopwnerEquityStr());
            }
        }
    };
    private CallAlertDialog confirmDialog;
    private PhotoVideoDialog fullScreenDialog;
    private String activityId2;

    /**
     * Sends the product id with type "1" through sendMemberAndId. logCallback only logs the
     * outcome; it runs after the detail pictures load.
     */
    private void queryAlertStatus() {
        Subscriber requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(logCallback);
        RequestApi.sendMemberAndId(productId, "1", requestCall);
    }

    private void share(ShareEntity data) {
        ShareEntity shareEntity = data;
        // Share type 2022 does not go to a platform. It needs the storage permissions and opens
        // ShareLoadBitmapActivity with request code 20195 to build a product picture.
        if (shareEntity.getShareType() == 2022) {

            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // When requestPermissions returns false, the share stops here.
            if (!PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限", "需要获取读取手机文件权限，请到设置中设置应用权限。")) {
                return;
            }

            String mShareProductImgUrl = "";
            String mProductDesc = "";
            if (productInfo != null) {
                mShareProductImgUrl = productInfo.getPicMapList().size() > 0 ? productInfo.getPicMapList().get(0).getPic() : "";
                // Presale products (type "11" or presale audit status "2") take their price from
                // the trail price view, the others from the normal one. The currency sign and
                // spaces are stripped, so "¥ 99.00" becomes "99.00".
                if ("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
                    mProductDesc = trail_singMoney.getText().toString().replace("¥", "").replace(" ", "");
                } else {
                    mProductDesc = txtSingMoney.getText().toString().replace("¥", "").replace(" ", "");
                }
            }

            Intent intent = new Intent(getActivity(), ShareLoadBitmapActivity.class);
            intent.putExtra("fromType", ShareLoadBitmapActivity.FROM_TYPE_PRODUCT);
            intent.putExtra("productPath", mShareProductImgUrl);
            intent.putExtra("productName", productInfo != null ? productInfo.getDataMap().getName() : "");
            intent.putExtra("productSaleMoney", mProductDesc);
            intent.putExtra("productId", productId);
            intent.putExtra("productTargetMoney", originalMoney.getText().toString().replace("¥", "").replace(" ", ""));
            startActivityForResult(intent, 20195);
            return;
        }
        // Every other share type is handed to ShareHelper with the chosen platform.
        ShareHelper.shareByPlatform(getActivity(), shareEntity, null);
    }

    /**
     * Requests order info for the new cart ids with the sale price times buyQuantity: 19.9 × 3
     * gives 59.7 before formatDouble rounds it to two places. payOrderCallback then opens order
     * confirmation.
     */
    private void buyNow(String shopCardId) {
        showProgressDialog();
        double a = Double.valueOf(productInfo.getDataMap().getSalePrice());
        RequestApi.getPayOrderInfo("", shopCardId, CommonUtils.formatDouble(a * buyQuantity, 2), "", "", "", "", new ResponseSubscriber<PayOrderInfoResponse>().buildSimpleSubscriber(payOrderCallback));
    }

    private void showShoppingBar() {
        mBottomShoppingView.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the specification dialog's submit with the chosen count. The count is stored in
     * buyQuantity for buyNow, and then the item is added to the cart; Integer.valueOf throws on a
     * count that is not a number.
     */
    private void updateCartQuantity(String count) {

        buyQuantity = Integer.valueOf(count);

        for (Map.Entry<Integer, String> entry : propNameMap.entrySet()) {
            String value = entry.getValue();
        }

        Subscriber requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(addCartCallback);
        // The activity ids and the single-prop flag go with the request, and addCartCallback
        // decides between order confirmation and the cart screen.
        RequestApi.addShoppingCartByParams(activityId2, skuId, productInfo.getDataMap().getId() + "", count, activityId, activityType, singleProductActivityId, productInfo.getDataMap().getIsSingleProp(), propIds, requestCall);
    }

    private void hideShoppingBar() {
        mBottomShoppingView.setVisibility(View.GONE);
    }
    /**
     * Count from the last specification submit, used by buyNow to total the order price.
     */
    private int buyQuantity = 1;
    /**
     * Shares the value 0 with statePreview; the timing code uses this name for the phase before
     * the begin time.
     */
    private int stateCountdown = 0;
    private boolean isBuyNow;

    /**
     * Re-derives activityState from productInfo's times on each countdown tick and updates the
     * bottom bar and toolbar to match, without restarting the countdown.
     */
    private void refreshActivityState() {
        updateActivityState();
        if (jumpFlow.equals("1")) {
            if (activityState == stateCountdown) {


                // In the jump flow, the phase before the begin time shows the remaining count on
                // the button only below 300, so 120 shows "120s"; otherwise the coming-soon state
                // is shown.
                if (countdownMillis < 300) {
                    setShoppingText(countdownMillis + "s");
                } else {
                    hideShoppingButton();
                }
                setToolbarTitleName("距离本场开始");
            } else if (activityState == quantity) {
                resetShoppingView();
                setToolbarTitleName("距离本场结束");
            } else if (activityState == stateEnded) {
                resetShoppingState();
                setToolbarTitle("");
            }
        } else {
            if (activityType.equals("101")) {
                setToolbarTitleName("");
                hideShoppingView();
            } else {
                if (activityState == stateCountdown) {
                    updateBottomView(productInfo.isExist(), activityType);
                    setToolbarTitleName("距离本场开始");
                } else if (activityState == quantity) {
                    setToolbarTitleName("距离本场结束");
                    if (activityType.equals("1")) {
                        resetShoppingView();
                    } else {
                        hideShoppingView();
                    }
                } else if (activityState == stateEnded) {
                    setToolbarTitleName("");
                    resetShoppingState();
                    setToolbarTitle("");
                }
            }

        }

        // Stock "0" overrides the choice above. The ended phase shows the ended state, the jump
        // flow shows grabbed-out once started, other types show sold out once started, and type
        // 101 shows sold out at any time.
        if (productInfo.getDataMap().getStock().equals("0")) {
            if (activityState == stateEnded) {
                resetShoppingState();
            } else if (jumpFlow.equals("1")) {
                if (activityState != stateCountdown) {
                    expandBottomView();
                }
            } else if (!activityType.equals("101")) {
                if (activityState != stateCountdown) {
                    refreshBottomView();
                }
            } else {
                refreshBottomView();
            }
        }
        // When activityId2 is set, the bar's visibility depends only on stock.
        if (!TextUtils.isEmpty(activityId2)) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                hideShoppingBar();
            } else {
                showShoppingBar();
            }
        }
    }

    private String actionType = "";
    TextResultListener addCartCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            refreshDetail();
            // Code "4005" shows the server message in a one-button dialog; any other failure only
            // dismisses the progress.
            if (!TextUtils.isEmpty(code) && code.equals("4005")) {
                MessageDialog2 dialog = new MessageDialog2(getActivity(), false);
                dialog.show();
                dialog.setTitleText("温馨提示");
                dialog.setConfirmText("确定");
                dialog.setMessage(msg);
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }

        @Override
        public void onResult(String result) {
            // add-to-cart is only submitted from shoppingDialog, so the dialog exists when this
            // answer arrives; it is dismissed first.
            shoppingDialog.dismiss();
            refreshDetail();
            cartIds = result;
            // In the jump flow, when activityId2 is set, or for 立即购买, the new cart ids go straight to order
            // confirmation instead of the cart screen.
            if (jumpFlow.equals("1") || !TextUtils.isEmpty(activityId2) || !isPendingAddToCart) {
                buyNow(result);
            } else {
                // The cart screen opens for the first such add only; later adds just show a toast.
                if (addedToCart) {
                    ToastUtils.showShort("已添加，别把我忘了哦");
                } else {
                    Intent intent = new Intent(getActivity(), ShoppingcarActivity.class);
                    intent.putExtra("nothome", true);
                    intent.putExtra("activityAreaId", activityAreaId);
                    intent.putExtra("productId", cartIds);
                    startActivity(intent);
                    addedToCart = true;
                }
                // Stats action "14" is tracked with the cart ids, and only on this cart path.
                StatisticsSdk.getAnyInstance().trackPageViewAction(ProductdetailsFragment.this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "14", result, SessionManager.getInstance().getRegistrationId());
            }
        }
    };

    //点预约、点提醒Callback
    TextResultListener alertCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResult(String result) {
            ToastUtils.showShort("操作成功");
            // The label event tells other screens that a remind changed.
            EventBus.getDefault().post(new OptionalLabel("CommoditydetailsFragment_Alert", true));
            // actionType tells which request this answer belongs to. "addAlert" marks the product
            // as reminded and any other value unmarks it; the bottom bar follows.
            if (actionType.equals("addAlert")) {
                productInfo.setExist(true);
                updateBottomView(true, activityType);
            } else {
                productInfo.setExist(false);
                updateBottomView(false, activityType);
            }
        }
    };

    TextResultListener logCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(String result) {
            LogUtils.logDebug("success", "success");
        }
    };

    /**
     * Deletes the remind for the given id with type "2". actionType is set before the request
     * because alertCallback reads it when the answer arrives.
     */
    private void cancelAlert(int position) {
        actionType = "cancleAlert";

        Subscriber requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(alertCallback);
        RequestApi.deleteRemindSale(String.valueOf(position), "2", requestCall);
    }

    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onTextChanged(String code, String msg) {
        }

        @Override
        public void onResult(UserInfoResponse result) {
            userInfo = result;
            refreshDetail();
        }
    };

    TextResultListener payOrderCallback = new TextResultListener<PayOrderInfoResponse>() {
        @Override
        public void onTextChanged(String code, String msg) {
            refreshDetail();
        }

        @Override
        public void onResult(PayOrderInfoResponse results) {
            if (getActivity() == null) {
                return;
            }
            refreshDetail();
            double totalPrice = 0;
            // The total comes from the first product row only, as quantity × sale price: 2 × 49.5
            // = 99.0, formatted to two decimals. With no rows it is 0.
            if (results.getRows().getProductMapList().size() > 0) {
                ProductMapList product = results.getRows().getProductMapList().get(0);
                totalPrice = product.getQuantity() * product.getSalePrice();
            }
            String totalAmount = CommonUtils.formatDecimal(totalPrice + "", 2);
            ArrayList shopCarts = new ArrayList<>();
            Intent intent = new Intent(getActivity(), SureOrderActivity.class);
            // The same amount is sent as both total and pay amount, with coupon amount "0", an
            // empty shop list and the cart ids.
            intent.putExtra("formType", "101");
            intent.putExtra("activityType", activityType);
            intent.putExtra("orderDetail", results);
            intent.putExtra("totalAmount", totalAmount);
            intent.putExtra("payAmount", totalAmount);
            intent.putExtra("couponAmount", "0");
            intent.putExtra("shopCardIds", cartIds);
            intent.putExtra("shopList", shopCarts);
            intent.putExtra("mermberPlatformCouponId", "");
            getActivity().startActivity(intent);
        }
    };

    private void applySku(SkuModel sku) {
        // The SKU's prices, stock and picture overwrite productModel, so later reads of
        // productModel see the SKU values until the next product info answer replaces it.
        productModel.setSalePrice(sku.getSalePrice());
        productModel.setTagPrice(sku.getTagPrice());
        productModel.setDiscount(sku.getDiscount());
        productModel.setStock(sku.getStock());
        productModel.setSkuPic(sku.getSkuPic());

        // 根据所选SKU刷新各规格值的可选状态
        HashMap<Object, Boolean> pvMap = new HashMap<>();

        // First pass: values in the last picked group keep their status, and every other value
        // starts unavailable.
        for (StandardMapModle standardMap : standardMaps) {
            for (ColorModle pvm : standardMap.getPropValueMapList()) {
                if (standardMap.getPropId() == selectedProperty.getPropId()) {
                    pvMap.put(pvm.getPropValId(), pvm.isStatus());
                } else {
                    pvMap.put(pvm.getPropValId(), false);
                }

            }
        }

        // Second pass: any value that appears in the SKU answer's groups becomes available; ids
        // the product does not have are ignored.
        for (StandardMapModle standardMap : sku.getStandardMapList()) {
            for (ColorModle pvm : standardMap.getPropValueMapList()) {
                if (pvMap.containsKey(pvm.getPropValId())) {
                    pvMap.put(pvm.getPropValId(), true);
                }

            }
        }

        // Third pass writes the result back. Picking size M keeps the size statuses as they were
        // and enables only the colours the answer lists for M.
        for (StandardMapModle standardMap : standardMaps) {
            for (ColorModle pvm : standardMap.getPropValueMapList()) {
                pvm.setStatus(pvMap.get(pvm.getPropValId()));
            }
        }

        long currentMills;
        long startDate;
        long endDate;

        // Parsed for the dialog refresh below; Long.valueOf throws if any of these time strings is
        // not numeric.
        currentMills = Long.valueOf(productInfo.getCurrentTime());
        startDate = Long.valueOf(productInfo.getActivityBeginTime());
        endDate = Long.valueOf(productInfo.getActivityEndTime());

        // Rebuilds both lists so the adapters show the new statuses.
        refreshPropertyLists();

        // A missing or non-positive SKU SVIP price falls back to the product-level SVIP price and
        // text.
        if (TextUtils.isEmpty(sku.getSvipSalePrice()) || !(Double.valueOf(sku.getSvipSalePrice()) > 0)) {
            tv_svip_price.setText("¥" + CommonUtils.formatDecimal(productInfo.getSvipSalePrice(), 2));
            tv_svip_content.setText(productInfo.getSvipContent());
        }else{
            tv_svip_price.setText("¥" + CommonUtils.formatDecimal(sku.getSvipSalePrice(), 2));
            tv_svip_content.setText(sku.getSvipContent());
        }


        // The specification dialog, open or not, receives the same SKU so that its buttons and
        // prices match the page.
        if (shoppingDialog != null) {
            shoppingDialog.refreshSku(propNameMap, sku, buyNow, hasDiscountFlag, activityType, currentMills, startDate, endDate, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
        }

    }

    /**
     * Loads a script URL built from the member id and token into the given view. Both web clients
     * call this once progress passes 99, so each finished load receives the session values.
     */
    private void loadWebUrl(WebView mWebView) {
        if (mWebView == null) {
            return;
        }
        String url = JsScriptBuilder.buildMemberIdScript(SessionManager.getInstance().getMemberId8(), SessionManager.getInstance().getToken2(), "Android", "Android");
        mWebView.loadUrl(url);
    }

    TextResultListener regionCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String code, String msg) {
            LogUtils.logDebug("message", msg);
            refreshDetail();
        }

        @Override
        public void onResult(List<RegionInfo> result) {
            // The list is stored before the activity check, so a later showPropertyDialog can
            // reuse it without another request.
            regionList.clear();
            regionList.addAll(result);
            if (getActivity() == null) {
                return;
            }

            // An open picker is dismissed, given the new regions and shown again; otherwise a new
            // picker is created and shown.
            if (propertyDialog != null && propertyDialog.isShowing()) {
                propertyDialog.dismiss();
                propertyDialog.updateRegions(regionList);
                propertyDialog.show();
            } else {
                propertyDialog = new PreferentialPopup(getActivity(), regionList, regionSelectListener);
                propertyDialog.show();
            }
            refreshDetail();
        }
    };
    RegionListener regionSelectListener = new RegionListener() {
        @Override
        public void onRegionSelected(RegionInfo item) {
            // The area name is shortened the same way as in freightCallback: names over two
            // characters show their first two plus "..".
            if (!TextUtils.isEmpty(item.getAreaName()) && item.getAreaName().length() > 2) {
                String name = item.getAreaName().substring(0, 2) + "..";
                txtSendTo.setText(name);
            }
            SessionManager.getInstance().setCurrentCity(item.getAreaName());
            // Freight is reloaded for the chosen area. Area id "0" becomes an empty code and also
            // clears the stored invite code.
            loadProductInfo(item.getAreaId()+"");
        }
    };
    VideoBtnClickListener videoListener = new VideoBtnClickListener() {
        @Override
        public void onVideoStart(MyJzvdStd jzvdStd) {
            // The start broadcast is sent and the player remembered only when the host is
            // ProductDetailActivity.
            if (getActivity() instanceof ProductDetailActivity) {
                ((ProductDetailActivity) getActivity()).sendWindowShowBroadcast();
                videoPlayer = jzvdStd;
            }
        }

        @Override
        public void onVideoClose(MyJzvdStd jzvdStd) {
            if (fullScreenDialog != null) {
                fullScreenDialog.dismiss();
            }
        }

        @Override
        public void onFullscreenClick(MyJzvdStd jzvdStd) {
            // Detaches the player from its banner slot, calls cloneAJzvd on the old parent, adds
            // that parent to Jzvd.CONTAINER_LIST, and hands the player to a new PhotoVideoDialog
            // opened at item 0.
            jzvdStd.setCancleFullScreenImageVisiabe(View.VISIBLE);
            jzvdStd.cancelDismissControlViewTimer();
            ViewGroup vp = (ViewGroup) jzvdStd.getParent();
            vp.removeView(jzvdStd);
            jzvdStd.cloneAJzvd(vp);
            Jzvd.CONTAINER_LIST.add(vp);
            jzvdStd.setMyFullscreenVisable(View.GONE);

            fullScreenDialog = new PhotoVideoDialog((BaseActivity) getActivity(), bannerHelper.getDataList(), 0);
            fullScreenDialog.show();
            fullScreenDialog.setVideoView(jzvdStd);
            fullScreenDialog.display();
        }
    };

    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {

            // While the banner adapter holds a player, any banner tap opens the full-screen dialog
            // at the tapped position with that player; otherwise the pictures open in
            // ShowPhotoAcitivity.
            if (bannerVideoAdapter.getJzvStd() != null) {

                MyJzvdStd jzvStd = bannerVideoAdapter.getJzvStd();
                jzvStd.setCancleFullScreenImageVisiabe(View.VISIBLE);
                jzvStd.cancelDismissControlViewTimer();
                ViewGroup vp = (ViewGroup) jzvStd.getParent();
                // A player that is already detached has no parent, so the detach step is skipped
                // and only the dialog opens.
                if (vp != null) {
                    vp.removeView(jzvStd);
                    jzvStd.cloneAJzvd(vp);
                    Jzvd.CONTAINER_LIST.add(vp);
                }

                fullScreenDialog = new PhotoVideoDialog((BaseActivity) getActivity(), bannerHelper.getDataList(), position);
                fullScreenDialog.show();
                fullScreenDialog.setVideoView(jzvStd);
                fullScreenDialog.display();
            } else {
                ArrayList<String> list = new ArrayList<>();
                for (BannerItem bannerItem : bannerHelper.getDataList()) {
                    // Every banner item is cast to PictureModel; the list of their pictures and
                    // the tapped position go to the viewer.
                    PictureModel pictureModel = (PictureModel) bannerItem;
                    list.add(pictureModel.getPic());
                }
                Intent intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
                intent.putExtra("imagepathList", list);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    };

    ProductPromptDialog promptDialog;
    private RelativeLayout extraLayout;
    private boolean loadedFlag = false;

    // 每秒刷新倒计时显示
    private void updateCountdown() {
        // Called from FragmentHandler on each tick; it returns early while the scroll view is
        // unbound or the activity is gone.
        NestedOverScrollView myScrollView = this.myScrollView;
        if (myScrollView == null) {
            return;
        }
        // When the scroll view reports being at the top and the bottom at once, this tick draws
        // nothing.
        if (myScrollView.isAtTop() && this.myScrollView.isAtBottom()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Presale products (type "11" or presale audit status "2") skip these updates; their price
        // area is the trail layout that refreshProductView fills.
        if (!"11".equals(activityType) && !productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String time = CommonUtils2.formatCountdown((int) ProductdetailsFragment.this.countdownMillis);
                    ProductdetailsFragment fragment = ProductdetailsFragment.this;
                    // Nothing is drawn unless both the toolbar and tv_day are still bound.
                    if (fragment.mToolbar != null && fragment.tv_day != null) {
                        fragment.setToolbarSubTitle(time);
                        ProductdetailsFragment.this.updateActivityLayout();
                        ProductdetailsFragment.this.updateActivityPrice(ProductdetailsFragment.this.countdownPrefix + time);
                        // For type 101, tv_day shows the countdown only when the product has a
                        // not-started activity; other types always show it here.
                        if (ProductdetailsFragment.this.activityType.equals("101")) {
                            if (ProductdetailsFragment.this.productInfo.getDataMap().isHasNotStartActivity()) {
                                ProductdetailsFragment.this.tv_day.setTextSize(12.0F);
                                // The ended prefix set by updateActivityTiming is shown on its
                                // own; any other prefix is followed by a space and the formatted
                                // time.
                                if ("\u5df2\u7ed3\u675f".equals(ProductdetailsFragment.this.countdownPrefix)) {
                                    ProductdetailsFragment fragment1 = ProductdetailsFragment.this;
                                    fragment1.tv_day.setText(fragment1.countdownPrefix);
                                } else {
                                    ProductdetailsFragment.this.tv_day.setText(ProductdetailsFragment.this.countdownPrefix + " " + time);
                                }
                            }
                        } else {
                            ProductdetailsFragment.this.tv_day.setTextSize(12.0F);
                            if ("\u5df2\u7ed3\u675f".equals(ProductdetailsFragment.this.countdownPrefix)) {
                                ProductdetailsFragment fragment1 = ProductdetailsFragment.this;
                                fragment1.tv_day.setText(fragment1.countdownPrefix);
                            } else {
                                ProductdetailsFragment.this.tv_day.setText(ProductdetailsFragment.this.countdownPrefix + " " + time);
                            }
                        }
                        // Re-derives the phase from the advancing current time, so the buttons
                        // switch when the activity starts or ends.
                        ProductdetailsFragment.this.refreshActivityState();
                    }
                }
            });
        }
    }

    private void participateCouponRain(CouponRainInfoModel rainInfo) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponRainParticipateRequest request = new CouponRainParticipateRequest(memberId, rainInfo.getId());
        addSubscription(new NetworkApi()
                .couponRainParticipate(request, new UploadListener<CouponRainParticipateResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean handled) {
                // On failure the progress is dismissed and the coupon-rain entry is hidden.
                ProductdetailsFragment.this.dismissProgressDialog();
                ProductdetailsFragment.this.redBagRain.setVisibility(View.GONE);
            }

            @Override
            public void onUploadSuccess(CouponRainParticipateResponse response, String code, String message, String extra) {
                ProductdetailsFragment.this.dismissProgressDialog();
                // A sticky event of type 1004 is posted on success. Because it is sticky,
                // subscribers that register later also receive it, and updateRedBagRain hides the
                // entry for that type.
                EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
                // The game opens only when the answer carries a record id; it gets the rain info,
                // record id and rain type.
                if (response != null && !TextUtils.isEmpty(response.getRecordId())) {
                    Intent intent = new Intent(ProductdetailsFragment.this.getActivity(), RedBagRainGameActivity.class);
                    intent.putExtra("CouponRainInfoModel", rainInfo);
                    intent.putExtra("recordId", response.getRecordId());
                    intent.putExtra("rainType", response.getRainType());
                    ProductdetailsFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }
        }));
    }

    /**
     * Type "0" hides the range line; refreshProductView calls this last, after its own range
     * setting.
     */
    private void hideActivityRange() {
        if (activityType.equals("0")) {
            tv_range.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        com.bumptech.glide.Glide.with(getActivity()).load(com.wangyi.jufeng.R.drawable.icon_productdetail_redbag).asGif().into(imgProductCoupon);
        mToolbar.setLeftMenuIcon(com.wangyi.jufeng.R.drawable.icon_back_login);
        // The toolbar starts fully transparent, and onScrolled fades it in as the page scrolls.
        setToolbarAlpha(0.0F);
        // Nested scrolling is turned off so the inner lists move with the outer scroll view.
        mRecycleView.setNestedScrollingEnabled(false);
        rvBrnadRecomend.setNestedScrollingEnabled(false);
        rvIntegra.setNestedScrollingEnabled(false);
        gototop.setVisibility(View.GONE);
        int screenWidth = CommonUtils.getScreenWidth(getActivity());
        // The watermark frame is square, with its height set to the screen width, and the banner
        // gets the same width.
        ViewGroup.LayoutParams layoutParams = relaWaterMark.getLayoutParams();
        layoutParams.height = screenWidth;
        relaWaterMark.setLayoutParams(layoutParams);
        bannerHelper.setWidth(screenWidth);
        // A coupon-rain event that arrived before the views were built is applied now.
        CouponRainEvent detailEvent = this.detailEvent;
        if (detailEvent != null) {
            updateRedBagRain(detailEvent);
        }
    }

    // 根据当前时间与活动起止时间切换倒计时与底部按钮状态
    private void updateActivityTiming() {
        // Any running countdown is cancelled first, so each call starts at most one new loop.
        handler.removeCallbacksAndMessages(null);
        long currentTime = Long.valueOf(productInfo.getCurrentTime());
        long beginTime = Long.valueOf(productInfo.getActivityBeginTime());
        long endTime = Long.valueOf(productInfo.getActivityEndTime());
        // Jump flow has three phases. Before begin it counts down to the start with the
        // coming-soon button. During the activity it counts down to the end, shows the range and
        // the grab button. After the end it shows the ended state with no countdown.
        if (jumpFlow.equals("1")) {
            if (currentTime < beginTime) {
                activityState = stateCountdown;
                countdownMillis = beginTime - currentTime;
                hideShoppingButton();
                setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u5f00\u59cb");
                countdownPrefix = "\u8ddd\u5f00\u59cb";
                handler.postDelayed(countdownRunnable, 1000L);
            } else if (currentTime >= beginTime && currentTime < endTime) {
                activityState = quantity;
                countdownMillis = endTime - currentTime;
                resetShoppingView();
                setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u7ed3\u675f");
                countdownPrefix = "\u8ddd\u7ed3\u675f";
                // The range line shows the begin and end times formatted as MM-dd  HH:mm.
                String range = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + CommonUtils.formatTime("" + beginTime, "MM-dd  HH:mm") + " \u81f3 "
                        + CommonUtils.formatTime("" + endTime, "MM-dd  HH:mm");
                tv_range.setText(range);
                tv_range.setVisibility(View.VISIBLE);
                handler.postDelayed(countdownRunnable, 1000L);
            } else if (currentTime >= endTime) {
                setToolbarTitleName("");
                activityState = stateEnded;
                resetShoppingState();
                setToolbarTitle("");
                countdownPrefix = "\u5df2\u7ed3\u675f";
                tv_day.setTextSize(12.0F);
                tv_day.setText(countdownPrefix);
            }
        } else if (activityType.equals("101")) {
            setToolbarTitleName("");
            activityState = quantity;
            if (productInfo.getDataMap().isHasNotStartActivity()) {
                if (currentTime < beginTime) {
                    activityState = stateCountdown;
                    countdownMillis = beginTime - currentTime;
                    countdownPrefix = "\u8ddd\u5f00\u59cb";
                    handler.postDelayed(countdownRunnable, 1000L);
                } else if (currentTime >= beginTime && currentTime < endTime) {
                    activityState = quantity;
                    countdownMillis = endTime - currentTime;
                    countdownPrefix = "\u8ddd\u7ed3\u675f";
                    String range = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + CommonUtils.formatTime("" + beginTime, "MM-dd  HH:mm") + " \u81f3 "
                            + CommonUtils.formatTime("" + endTime, "MM-dd  HH:mm");
                    tv_range.setText(range);
                    tv_range.setVisibility(View.VISIBLE);
                    handler.postDelayed(countdownRunnable, 1000L);
                } else if (currentTime >= endTime) {
                    setToolbarTitleName("");
                    activityState = stateEnded;
                    countdownPrefix = "\u5df2\u7ed3\u675f";
                    tv_day.setTextSize(12.0F);
                    tv_day.setText(countdownPrefix);
                }
            } else {
                tv_day.setTextSize(14.0F);
                tv_day.setText(productInfo.getShopName());
                tv_range.setVisibility(View.GONE);
            }
            hideShoppingView();
        } else if (currentTime < beginTime) {
            activityState = stateCountdown;
            countdownMillis = beginTime - currentTime;
            updateBottomView(productInfo.isExist(), activityType);
            setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u5f00\u59cb");
            countdownPrefix = "\u8ddd\u5f00\u59cb";
            handler.postDelayed(countdownRunnable, 1000L);
        } else if (currentTime >= beginTime && currentTime < endTime) {
            activityState = quantity;
            countdownMillis = endTime - currentTime;
            setToolbarTitleName("\u8ddd\u79bb\u672c\u573a\u7ed3\u675f");
            countdownPrefix = "\u8ddd\u7ed3\u675f";
            String range = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + CommonUtils.formatTime("" + beginTime, "MM-dd  HH:mm") + " \u81f3 "
                    + CommonUtils.formatTime("" + endTime, "MM-dd  HH:mm");
            tv_range.setText(range);
            tv_range.setVisibility(View.VISIBLE);
            if (activityType.equals("1")) {
                resetShoppingView();
            } else {
                hideShoppingView();
            }
            handler.postDelayed(countdownRunnable, 1000L);
        } else if (currentTime >= endTime) {
            setToolbarTitleName("");
            activityState = stateEnded;
            resetShoppingState();
            setToolbarTitle("");
            // The ended prefix for these types is empty, so tv_day is cleared.
            countdownPrefix = "";
            tv_day.setTextSize(12.0F);
            tv_day.setText(countdownPrefix);
        }
        // Stock "0" overrides the button chosen above. In the jump flow it also posts a
        // ProductStateEvent with the product id.
        if (productInfo.getDataMap().getStock().equals("0")) {
            if (activityState == stateEnded) {
                resetShoppingState();
            } else if (jumpFlow.equals("1")) {
                if (currentTime < beginTime) {
                    hideShoppingButton();
                } else {
                    expandBottomView();
                }
                EventBus.getDefault().post(new ProductStateEvent("ProductdetailsFragment", productId));
            } else if (!activityType.equals("101")) {
                if (currentTime >= beginTime) {
                    refreshBottomView();
                }
            } else {
                refreshBottomView();
            }
        }
        // A non-empty activityId2 always shows the linked state, based on stock alone.
        if (!TextUtils.isEmpty(activityId2)) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                hideShoppingBar();
            } else {
                showShoppingBar();
            }
        }
    }

    private void loadFloatingAd() {
        PushcodeRequest request = new PushcodeRequest();
        new NetworkApi().getFloatingWindowAd(request, new UploadListener<GetFloatingWindowAdResponse>() {
            private void onAdClick(GetFloatingWindowAdResponse response, View view) {
                // The ad's link type must be a number, because parseInt throws otherwise.
                new JumpHandler().jumpByType((BaseActivity) ProductdetailsFragment.this.getActivity(), Integer.parseInt(response.getLinkType()),
                        response.getLinkValue());
            }

            @Override
            public void onUploadSuccess(GetFloatingWindowAdResponse response, String code, String message, String extra) {
                // Only ads whose position contains "4" are shown; any other answer, including
                // null, hides the image. Failures leave it as it was.
                if (response != null && response.getPosition() != null && response.getPosition().contains("4")) {
                    ImageLoader.loadImageDefault(response.getPic(), ProductdetailsFragment.this.imgFloatingAd);
                    ProductdetailsFragment.this.imgFloatingAd.setVisibility(View.VISIBLE);
                    ProductdetailsFragment.this.imgFloatingAd.setOnClickListener(view -> onAdClick(response, view));
                } else {
                    ProductdetailsFragment.this.imgFloatingAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUploadFailed(String code, String message, boolean handled) {}

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }
        });
    }

    /**
     * Splits time the same way as updateActivityTiming but only sets activityState. With begin 200
     * and end 300, current 100 gives stateCountdown, 250 gives the running value 1, and 300 gives
     * stateEnded.
     */
    private void updateActivityState() {
        long currentTime = Long.valueOf(productInfo.getCurrentTime());
        long beginTime = Long.valueOf(productInfo.getActivityBeginTime());
        long endTime = Long.valueOf(productInfo.getActivityEndTime());
        if (currentTime < beginTime) {
            activityState = stateCountdown;
        } else if (currentTime >= beginTime && currentTime < endTime) {
            activityState = quantity;
        } else if (currentTime >= endTime) {
            activityState = stateEnded;
        }
    }

    /**
     * Chooses which price header shows. Type 101 with a not-started activity uses relaMall636, and
     * type 101 otherwise uses the day and range block. Type "0" uses the normal-activity row, and
     * every other type uses the day and range block.
     */
    private void updateActivityLayout() {
        if (activityType.equals("101")) {
            ll_activitytype_nomal.setVisibility(View.GONE);
            if (productInfo.getDataMap().isHasNotStartActivity()) {
                relaMall636.setVisibility(View.VISIBLE);
                ll_dayandrange.setVisibility(View.GONE);
                if (TextUtils.isEmpty(productInfo.getActivityTypeContent())) {
                    tvMall.setVisibility(View.INVISIBLE);
                } else {
                    tvMall.setVisibility(View.VISIBLE);
                }
                mRihgt.setVisibility(View.INVISIBLE);
            } else {
                relaMall636.setVisibility(View.GONE);
                ll_dayandrange.setVisibility(View.VISIBLE);
            }
        } else if (activityType.equals("0")) {
            ll_dayandrange.setVisibility(View.GONE);
            relaMall636.setVisibility(View.GONE);
            ll_activitytype_nomal.setVisibility(View.VISIBLE);
        } else {
            ll_dayandrange.setVisibility(View.VISIBLE);
            relaMall636.setVisibility(View.GONE);
            ll_activitytype_nomal.setVisibility(View.GONE);
        }
    }

    // 商品名前的标签图标
    private void updateProductLabel() {
        // Self-managed products get no icon. Type "0" from source "1" uses the area label picture,
        // or the activity text tag when there is no picture. Other types map to a fixed icon, and
        // unlisted types get none.
        boolean isSelfManaged = "1".equals(productInfo.getManageSelf());
        int iconResId = -1;
        if (isSelfManaged) {
            setProductNameWithIcon(-1);
        } else if (activityType.equals("0") && "1".equals(productInfo.getSource())) {
            if (!TextUtils.isEmpty(productInfo.getAreaLabelPic())) {
                // The picture loads asynchronously. The text tag is shown at start and replaced by
                // the picture when it arrives; a null drawable keeps the text tag.
                ImageLoader.loadBitmapCallback(txtProductName, productInfo.getAreaLabelPic(), new BitmapCallback() {
                    @Override
                    public void onLoadStart() {
                        ProductdetailsFragment.this.buildProductNameSpan();
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        String text = "  " + ProductdetailsFragment.this.productModel.getName();
                        SpannableString spannableString = new SpannableString(text);
                        Drawable drawable = ProductdetailsFragment.this.bitmapToDrawable(bitmap);
                        if (drawable != null) {
                            // The icon is scaled to the line height minus 2dp while keeping its
                            // aspect ratio: a 120×40 picture on a 50px line, where 2dp is 6px,
                            // becomes 132×44.
                            drawable.setBounds(0, 0,
                                    (int) ((drawable.getIntrinsicWidth() + 0.0F)
                                    / (drawable.getIntrinsicHeight() + 0.0F)
                                    * (ProductdetailsFragment.this.txtProductName.getLineHeight()
                                    - CommonUtils2.dpToPx(ProductdetailsFragment.this.getActivity(), 2.0F))),
                                    ProductdetailsFragment.this.txtProductName.getLineHeight()
                                    - CommonUtils2.dpToPx(ProductdetailsFragment.this.getActivity(), 2.0F));
                            // The picture replaces the first of the two leading spaces.
                            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ProductdetailsFragment.this.txtProductName.setText(spannableString);
                        } else {
                            ProductdetailsFragment.this.buildProductNameSpan();
                        }
                    }
                });
            } else {
                buildProductNameSpan();
            }
        } else {
            if (activityType.equals("0")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_temai;
            } else if (activityType.equals("1")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_newuser;
            } else if (activityType.equals("3")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_seckil;
            } else if (activityType.equals("5")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_integer;
            } else if (activityType.equals("6")) {
                iconResId = com.wangyi.jufeng.R.drawable.icon_productdetail_qingcang;
            }
            setProductNameWithIcon(iconResId);
        }
    }

    private void showRedBagRainClickText() {
        tvRedbagrain.setVisibility(View.GONE);
        tvRedbagrainText.setVisibility(View.GONE);
        tv_redbagrainClickText.setVisibility(View.VISIBLE);
    }

    private void loadProductDetail() {
        showProgressDialog();
        // The response is delivered to productInfoCallback through the wrapped subscriber. The
        // empty second argument is passed as is.
        Subscriber subscriber = new ResponseSubscriber<ProductinfolistResponse>().buildSimpleSubscriber(productInfoCallback);
        RequestApi.getProductInfoList(productId, "", activityId, activityType, subscriber);
    }

    private void showRedBagRainCountdown() {
        tvRedbagrain.setVisibility(View.VISIBLE);
        tvRedbagrainText.setVisibility(View.VISIBLE);
        tv_redbagrainClickText.setVisibility(View.GONE);
    }

    // 拼接已选规格后查询 SKU
    private void loadSkuInfo(String productCode, String amount) {
        String propValues = "";
        String propIds = "";
        // propIds lists every group id in order, so groups 1 and 5 give "1,5", whether or not a
        // value is chosen in each.
        for (StandardMapModle modle : standardMaps) {
            propIds = !"".equals(propIds) && !TextUtils.isEmpty(propIds) ? propIds + "," + modle.getPropId() : "" + modle.getPropId();
        }
        // propValues joins the chosen value ids in the map's iteration order, so {1:"12", 5:"40"}
        // can give "12,40". HashMap order is not tied to the group order.
        for (Map.Entry<Integer, String> entry : propNameMap.entrySet()) {
            String value = entry.getValue();
            propValues = TextUtils.isEmpty(propValues) ? propValues + value : propValues + "," + value;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        Subscriber subscriber = new ResponseSubscriber<SkuModel>().buildSimpleSubscriber(skuCallback);
        // The listeners pass the group id as productCode and the group name as amount, and
        // colorModel adds the last picked value id.
        RequestApi.getSku(productCode, propIds, productId, amount, colorModel.getPropValId(), propValues, memberId, subscriber);
    }

    private void loadUserInfo() {
        RequestApi.getUserInfo(new ResponseSubscriber<>().buildSimpleSubscriber(userInfoCallback));
    }

    /**
     * Area code "0" means no area: the stored invite code is cleared and an empty code is sent.
     */
    private void loadProductInfo(String code) {
        if (code.equals("0")) {
            SessionManager.getInstance().setInviteCode("");
            code = "";
        }
        Subscriber subscriber = new ResponseSubscriber<>().buildSimpleSubscriber(freightCallback);
        RequestApi.getFreightTemplate(productId, code, subscriber);
    }

    /**
     * Requests product info with product id "0" and the keyword in the activity-id position; the
     * answer goes through productInfoCallback like a normal load.
     */
    private void loadRecommend(String keyword) {
        currentKeyword = keyword;
        RequestApi.getProductInfoList("0", "", keyword, "", new ResponseSubscriber<ProductinfolistResponse>().buildSimpleSubscriber(productInfoCallback));
    }

    /**
     * Only type "0" shows the activity price and the countdown text in the normal-activity row.
     */
    private void updateActivityPrice(String time) {
        String activityPrice = productInfo.getDataMap().getActivityPrice();
        if (activityType.equals("0")) {
            tv_activitytype_nomal_money.setText("\u00a5" + CommonUtils.formatPrice(activityPrice, 2));
            tv_activitytype_nomal_time.setText(time);
        }
    }
    private RelativeLayout auditLayout;

    private int overScrollState = 0;
    private int overScrollCount = 0;

    private void setupEmptyWebView() {
        // After the first call the stub is already inflated, so later calls only show it again and
        // refresh the message.
        if (rootView != null) {
            emptyViewStub.setVisibility(View.VISIBLE);
            refreshProductInfo();
            return;
        }
        // The share, collect and shopping controls are hidden for a product under audit.
        topLine.setVisibility(View.GONE);
        imgRight.setVisibility(View.INVISIBLE);
        imgRightCollect.setVisibility(View.INVISIBLE);
        mBottomShoppingView.setVisibility(View.GONE);
        mToolbar.setDisplayRightCollectMenu(false);
        rootView = emptyViewStub.inflate();        // 初始化ViewStub

        auditMsgView = rootView.findViewById(R.id.txtAuditMsg);
        auditWebView = rootView.findViewById(R.id.emptyWebview);
        auditLayout = rootView.findViewById(R.id.relaAudit);


        WebSettings ws = auditWebView.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式：HTTPS网页中允许加载HTTP图片等被动资源，不加载HTTP脚本等主动内容
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setJavaScriptEnabled(true); // 是否运行执行Javascript
        ws.setDefaultTextEncodingName("utf-8");
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSavePassword(false);
        // The app's user agent suffix is appended to the view's default user agent.
        ws.setUserAgentString(auditWebView.getSettings().getUserAgentString() + AppPaths.userAgent);

        // The page can call into the app through the bridge registered as H5PluginManager.
        auditWebView.addJavascriptInterface(new H5JsBridge((BaseActivity) getActivity()), "H5PluginManager");
        auditWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webPageError) {        // 网页加载失败的情况
                    webPageError = false;
                    // A failed page is hidden and the audit layout stretched to the screen height
                    // so the message fills the page.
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
                // A page whose title is one of the two error titles, or contains "rror", is hidden
                // as it starts loading; a missing title counts as empty.
                if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;        // >= 23 使用下面的回调处理错误
                webPageError = true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                super.onReceivedSslError(webView, handler, sslError);
                // A certificate error cancels the load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation in this view opens a new WebActivity instead; returning true
                // keeps this view on its page.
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
                // Only main-frame failures count, so a failed image or script does not hide the
                // page.
                if (request.isForMainFrame()) {
                    webPageError = true;
                }
            }
        });

        auditWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress above 99 counts as loaded and injects the session script; this runs
                // once for each load that finishes.
                if (newProgress > 99) {
                    loadWebUrl(auditWebView);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An error title flags the page, and onPageFinished then hides it.
                if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                    webPageError = true;
                }
            }
        });
        refreshProductInfo();
    }

    /**
     * Makes the audit layout as tall as the screen; used when there is no page to show or the page
     * failed.
     */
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
        // The coupon map is read without a null check; the imgProductCoupon click only calls this
        // when the map has coupons.
        ProductCouponMapModel couponMap = productInfo.getProductCouponMap();
        couponDialog2.setSubTitle(couponMap.getTips());
        couponDialog2.setCoupons(couponMap.getProductCouponList());

    }


    /**
     * Opens the prompt dialog for this product only while the page is resumed. It is created once
     * and not shown again while it is already showing.
     */
    private void showProductPrompt() {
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
                // Back finishes ProductDetailActivity; with any other host it calls initData
                // instead.
                if (getActivity() instanceof ProductDetailActivity) {
                    getActivity().finish();
                } else {
                    initData();
                }
            }

            @Override
            public void onRightMenuClick3(View v) {
                super.onRightMenuClick3(v);
                // Share from the toolbar is ignored while the toolbar is fully transparent.
                if (mToolbar.getAlpha() == 0) return;
                shareProduct();
            }

            @Override
            public void onRightCollectClick2(View v) {
                super.onRightCollectClick2(v);
                // Guests and user type "4" go to login first, and an unbound phone that must be
                // bound goes to binding. Only after both checks is the remind added or removed.
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }

                boolean isBingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String MustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                if (!isBingMobile && "1".equals(MustBeBoundMobile)) {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }

                if (exist) {
                    Subscriber call = new ResponseSubscriber<>().buildSimpleSubscriber(collectCallback);
                    RequestApi.deleteRemindSale(productId, "2", call);
                } else {
                    //  添加商品开售提醒
                    Subscriber call = new ResponseSubscriber<>().buildSimpleSubscriber(collectCallback);
                    RequestApi.addRemindSale(EnumRemindType.GoodsSale, productId, call);
                }
            }
        });

        myScrollView.setOnListener(new NestedOverScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int x, int y, boolean isOutside) {
                if (imgRight == null)
                    return;

                // The first argument is used as the scroll position. Past banner height minus
                // price bar height, the floating icons hide and a banner video is checked for
                // release. With a 1080px banner and a 160px price bar the threshold is 920.
                if (x - banner.getHeight() + rl_money.getHeight() > 0) {
                    imgRight.setVisibility(View.INVISIBLE);
                    imgRightCollect.setVisibility(View.INVISIBLE);
                    // 滑出 banner 区域时处理正在播放的视频
                    View view = banner.getCurturnView();
                    if (view instanceof MyJzvdStd) {
                        Jzvd jzvdStd = (MyJzvdStd) view;
                        // The video is released only when the global current player plays this
                        // view's URL and is not in screen mode 1.
                        if (Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                                && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                } else {
                    // Below the threshold the icons come back only once the position reaches
                    // scrollOffset, and they stay hidden for audit status "1".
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

                // onScrolled gets the distance past the same threshold, so the toolbar starts
                // fading in where the icons hide.
                onScrolled(x - banner.getHeight() + rl_money.getHeight());
                // At the bottom, the audit page is told the scroll position through a script.
                if (myScrollView.isScrolledToBottom() && auditWebView != null) {
                    String js = JsScriptBuilder.buildPageBottomScript(x);
                    auditWebView.loadUrl(js);
                }
                // The picture fragment releases its videos that have scrolled out of view above
                // the toolbar.
                if (picDetailFragment!=null){
                    picDetailFragment.releaseOutOfViewVideo(x,mToolbar.getHeight());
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
                // isPaused becomes true on a fast over-scroll (velocity above 200 in state 2)
                // after at least one edge hit; nothing here resets it.
                if (overScrollState == 2
                        && velocityY > 200 && overScrollCount > 0)
                    isPaused = true;
            }

            @Override
            public void onEdgeReached(OverScrollController controller, int count) {
                overScrollCount += 1;
            }

            @Override
            public void onEdgeReleased(OverScrollController controller, int state) {}
        });

        mBottomShoppingView.setOnAddtoshopcarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button passes hasDiscount true and the buy button false; both pass
                // isBuy true, and both act only when the bar allows clicks.
                if (mBottomShoppingView.isCanClick()) {
                    handleBuyClick(true, true);
                }
            }
        });

        mBottomShoppingView.setOnBuyNowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomShoppingView.isCanClick())
                    handleBuyClick(true, false);
            }
        });

        mBottomShoppingView.setOnShopClickLisetner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here phone binding is checked before login, the reverse order of the collect
                // button.
                boolean isBingMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String MustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                String memberId8 = SessionManager.getInstance().getMemberId8();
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
                // The shop page opens only for products whose shop is open.
                if (productInfo.getIsOpenShop()) {
                    Intent intent = new Intent(getActivity(), MechatActivity.class);
                    intent.putExtra("mchtId", productInfo.getDataMap().getMchtId() + "");
                    startActivity(intent);
                }

            }
        });

        mBottomShoppingView.setOnServerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service button goes through onCloseClicked, which opens the merchant chat
                // with this product.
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
                // The watermark links to an area page only for jump type "0" with a link id; the
                // member id is appended to the URL.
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

    /**
     * Creates the countdown dialog once, swaps in the event's info when the rain id has changed,
     * and shows it if it is hidden; nothing happens while paused.
     */
    private void showRedBagResultDialog(CouponRainEvent event) {
        if (!isActive)
            return;
        if (loadingDialog == null) {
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
        // Events that arrive before the view exists are ignored here; onMessageEvent keeps them in
        // detailEvent for a later replay.
        if (event == null || getView() == null) return;
        // Type 1002 shows the countdown entry, with its animation set only the first time. Below
        // one second left the countdown dialog opens, so time 900 opens it and 1500 does not.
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

            showRedBagRainCountdown();
            tvRedbagrain.setText(CommonUtils.formatMinutesSeconds(event.time));
            if (event.time < 1000) {
                showRedBagResultDialog(event);
            }
            // 点击红包雨 不处理
            redBagRain.setOnClickListener(a -> {
            });
        } else if (CouponRainEvent.TYPE_1003.equals(event.id)) {
            // Type 1003 resets the animation, shows the click text, and lets a tap open the
            // dialog; for real-name verified users the dialog opens at once.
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

            showRedBagRainClickText();
            redBagRain.setOnClickListener(view -> onSkuConfirm(event, view));

            if (SessionManager.getInstance().isRealNameVerified()) {
                showRedBagResultDialog(event);
                if (isActive)
                    SessionManager.getInstance().setGuideShown(false);
            }
        } else {
            // Any other type hides the entry and sets hasCouponVisible to false. The coupon icon
            // then shows if the product has coupons, and otherwise the floating ad is requested.
            redBagRain.setVisibility(View.GONE);
            redBagRain.setOnClickListener(a -> {
            });

            hasCouponVisible = false;

            if (productInfo != null) {
                ProductCouponMapModel productCouponMap = productInfo.getProductCouponMap();
                if (productCouponMap != null && productCouponMap.isHasProductCoupon() && !hasCouponVisible) {
                    imgProductCoupon.setVisibility(View.VISIBLE);
                } else {
                    imgProductCoupon.setVisibility(View.GONE);
                    loadFloatingAd();
                }
            }
        }
    }
    private String sourceNicheId;
    /**
     * needRefresh from the last dialog submit. While it is false, a successful add-to-cart goes
     * straight to order confirmation.
     */
    private boolean isPendingAddToCart = false;
    private CouponRainCountdownDialog couponRainDialog;
    private int currentPosition = -1;

    private void initRecyclers() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setNestedScrollingEnabled(false);
        detailAdapter = new FlowSelectAdapter(propertySelectListener, propNameMap);
        mRecycleView.setAdapter(detailAdapter);

        colorAdapter = new ColorPictureAdapter(colorSelectListener);
        // Six colour swatches per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        rvIntegra.setLayoutManager(layoutManager);
        rvIntegra.setAdapter(colorAdapter);
        ((androidx.recyclerview.widget.SimpleItemAnimator) rvIntegra.getItemAnimator()).setSupportsChangeAnimations(false);
        rvIntegra.getItemAnimator().setChangeDuration(0L);
        // At this point standardMaps is normally still empty, so the colour row and its divider
        // start hidden.
        refreshPropertyLists();
    }

    private void initWebView() {
        WebSettings webSettings = mWebview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
        String location = telephone + AppPaths.userAgent;        //拼接新的userAgent
        mWebview.getSettings().setUserAgentString(location);     //为WebView设置新的userAgent
        // The bridge gets scaleListener so that page height reports resize this view.
        mWebview.addJavascriptInterface(new H5JsBridge(((BaseActivity) getActivity()), scaleListener), "H5PluginManager");

        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                String title = webView.getTitle();
                title = TextUtils.isEmpty(title) ? "" : title;
                // The title is read as soon as the page starts, so it may still be the previous
                // page's title. A missing title is treated as an empty one.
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
                sslErrorHandler.cancel();// 证书错误时停止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (getActivity() != null) {
                    Intent intent = new Intent(
                            getActivity(), WebActivity.class);
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", url);
                    getActivity().startActivity(intent);
                }
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Every load that passes 99% progress runs the session script again.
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
                    // A title containing "error" in any case hides the view; any other title, or
                    // an empty one, shows it.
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


    /**
     * Opens the merchant page only when product info has loaded and its shop is open.
     */
    private void openShop() {
        if (this.productInfo == null) {
            return;
        }

        if (this.productInfo.getIsOpenShop()) {
            Intent intent = new Intent(
                    getActivity(),
                    MechatActivity.class);
            intent.putExtra("mchtId", productInfo.getDataMap().getMchtId() + "");
            startActivity(intent);

        }
    }

    /**
     * When the host is JupshReceiveActivity, the host is finished first; then shareToChat runs.
     */
    private void onCloseClicked(View view) {
        final ServerTypeDialog dialog = new ServerTypeDialog(getActivity());
        if (getActivity() instanceof JupshReceiveActivity) {
            getActivity().finish();
        }
        shareToChat();
    }

    /**
     * Shows the audit message and loads the redirect URL; with no URL the audit layout is
     * stretched to the full height. It does nothing until setupEmptyWebView has found the views.
     */
    private void refreshProductInfo() {
        if (auditMsgView != null) {
            if (productInfo != null) {
                auditMsgView.setText(productInfo.getAuditMsg());
                auditWebView.loadUrl(productInfo.getRedictUrl());
                myScrollView.setBackground(getResources().getDrawable(com.wangyi.jufeng.R.color.white));
                if (TextUtils.isEmpty(productInfo.getRedictUrl())) {
                    adjustAuditLayoutHeight();
                }
            }

        }
    }

    /**
     * A tap on the coupon-rain entry reopens its dialog.
     */
    private void onSkuConfirm(final CouponRainEvent event, View view) {
        showRedBagResultDialog(event);
    }


    /**
     * The pull gesture does not reload anything: it ends the refresh at once and opens the product
     * prompt.
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.refreshLayout.finishRefresh(0);
        showProductPrompt();
    }

    private void addGoodsAlert(int id) {
        // actionType is set before the request because alertCallback reads it when the answer
        // arrives.
        this.actionType = "addAlert";
        Subscriber requestCall = new ResponseSubscriber<String>().buildSimpleSubscriber(alertCallback);
        RequestApi.addRemindSale(EnumRemindType.GoodsSale, String.valueOf(id), requestCall);
    }

    private void showCouponRain(CouponRainInfoModel couponRainInfoModel) {
        participateCouponRain(couponRainInfoModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 20111, whatever the request code, reopens the share dialog.
        if (resultCode == 20111) {
            shareProduct();
        }
    }

    @Override
    protected String getPageId() {
        // The merchant id serves as the page id once product info has loaded; before that the id
        // is empty.
        if (productInfo != null && productInfo.getDataMap() != null) {
            return String.valueOf(productInfo.getDataMap().getMchtId());
        } else
            return "";

    }
    private boolean buyNow;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments every field keeps its default value.
        if (getArguments() == null) {
            return;
        }
        productId = getArguments().getString("propValId");
        activityId2 = getArguments().getString("liveSceneId");
        sourceNicheId = getArguments().getString("sourceNicheId");
        activityId = getArguments().getString("activityId");
        activityAreaId = getArguments().getString("activityAreaId");
        fromSource = getArguments().getString("from");
        activityType = getArguments().getString("productType");
        scrollOffset = getArguments().getInt("mToolbarHeight");
        // A null or empty area id becomes empty and a null type becomes "0", so later equals calls
        // on activityType have a value to work on.
        if (TextUtils.isEmpty(activityAreaId))
            activityAreaId = "";
        if (activityType == null)
            activityType = "0";
    }


    @Override
    protected String getPageType() {
        // Returns "29" for any page opened with a product id, and null otherwise.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("propValId")))
            return "29";
        return null;
    }

    @Override
    protected String getPageName() {
        return getArguments() != null ? getArguments().getString("propValId") : "";
    }


    public void handleBuyClick(boolean isBuy, boolean hasDiscount) {
        boolean mBindMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();
        String mustBeBoundMobile = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
        // Phone binding comes first, before any other check.
        if (!mBindMobile && "1".equals(mustBeBoundMobile)) {
            Intent resultIntent1 = new Intent(
                    getActivity(), BindPhoneActivity.class);
            resultIntent1.putExtra("resultLogin", true);
            resultIntent1.putExtra("visitor", true);
            resultIntent1.putExtra("hindeRegist", false);
            startActivity(resultIntent1);
            return;
        }
        // The flags are stored even when the method returns early below; applySku reads buyNow
        // later.
        buyNow = isBuy;
        hasDiscountFlag = hasDiscount;
        if (productInfo != null && productInfo.getDataMap() != null) {

            if (productInfo != null && productInfo.getDataMap() != null) {
                if (productInfo.getDataMap().getStock() != null) {
                    // Being out of stock stops a buy at once.
                    if (productInfo.getDataMap().getStock().equals("0")) {
                        if (isBuy) {
                            return;
                        }
                    }
                }
                long currentTime = Long.valueOf(productInfo.getCurrentTime()).longValue();
                long activityBeginTime = Long.valueOf(productInfo.getActivityBeginTime()).longValue();
                long activityEndTime = Long.valueOf(productInfo.getActivityEndTime()).longValue();
                if (isBuy) {
                    // Type 101: guests go to login, and members open, close or refresh the
                    // specification dialog, whose submit adds the item to the cart.
                    if (activityType.equals("101")) {
                        setToolbarTitleName("");
                        String memberId = SessionManager.getInstance().getMemberId8();
                        String userType = SessionManager.getInstance().getUserType();
                        if (TextUtils.isEmpty(memberId)) {
                            final Intent resultIntent = new Intent(
                                    getActivity(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            startActivity(resultIntent);
                            return;
                        } else {
                            // The dialog is built once per fragment and reused, so whichever
                            // branch builds it first fixes its submit behaviour. A showing dialog
                            // is dismissed; a hidden one is refreshed with the last SKU and shown
                            // again.
                            if (shoppingDialog == null) {
                                shoppingDialog = new SpecificationDialog2(getActivity(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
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
                                shoppingDialog.refreshSku(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                shoppingDialog.show();
                            }
                        }
                    } else if (("11".equals(activityType) && Long.valueOf(productInfo.getPreheatTime()).longValue() <= currentTime && currentTime < activityBeginTime) || productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
                        String memberId = SessionManager.getInstance().getMemberId8();
                        String userType = SessionManager.getInstance().getUserType();
                        if (userType.equals("1")) {
                            if (shoppingDialog == null) {
                                shoppingDialog = new SpecificationDialog2(getActivity(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, productInfo.getDataMap().getPreSellAuditStatus(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
                                    @Override
                                    public void submit(String skuId, String content, boolean needRefresh) {
                                        isPendingAddToCart = needRefresh;
                                        fetchDeposit(content);
                                        dismiss();
                                    }
                                };
                                shoppingDialog.show();
                            } else if (shoppingDialog.isShowing()) {
                                shoppingDialog.dismiss();
                            } else {
                                shoppingDialog.refreshSku(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                shoppingDialog.show();
                            }
                        } else if (userType.equals("2")) {
                            Intent intent = new Intent(
                                    getActivity(), BindPhoneActivity.class);
                            intent.putExtra("visitor", true);
                            intent.putExtra("hindeRegist", true);
                            getActivity().startActivity(intent);
                        } else {
                            final Intent resultIntent = new Intent(
                                    getActivity(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            getActivity().startActivity(resultIntent);
                            return;
                        }
                    } else if (currentTime < activityBeginTime) {
                        String memberId = SessionManager.getInstance().getMemberId8();
                        if (TextUtils.isEmpty(memberId)) {
                            final Intent resultIntent = new Intent(
                                    getActivity(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            startActivity(resultIntent);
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
                                    getActivity(), LoginNewActivity.class);
                            resultIntent.putExtra("resultLogin", true);
                            startActivity(resultIntent);
                        } else {
                            if (activityType.equals("4")) {
                                if (userType.equals("1")) {
                                    if (shoppingDialog == null) {
                                        shoppingDialog = new SpecificationDialog2(getActivity(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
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
                                        shoppingDialog.refreshSku(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                        shoppingDialog.show();
                                    }
                                } else if (userType.equals("2")) {
                                    Intent intent = new Intent(
                                            getActivity(), BindPhoneActivity.class);
                                    intent.putExtra("visitor", true);
                                    intent.putExtra("hindeRegist", true);
                                    getActivity().startActivity(intent);
                                } else {
                                    final Intent resultIntent = new Intent(
                                            getActivity(), LoginNewActivity.class);
                                    resultIntent.putExtra("resultLogin", true);
                                    getActivity().startActivity(resultIntent);
                                    return;
                                }
                            } else {
                                if (shoppingDialog == null) {
                                    shoppingDialog = new SpecificationDialog2(getActivity(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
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
                                    shoppingDialog.refreshSku(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                                    shoppingDialog.show();
                                }
                            }
                        }
                    } else if (currentTime >= activityEndTime) {
                        // 活动已结束，不处理
                    }
                } else {
                    // When isBuy is false, the dialog opens for user type "1" without any time
                    // checks.
                    String userType = SessionManager.getInstance().getUserType();
                    if (userType.equals("1")) {
                        if (shoppingDialog == null) {
                            shoppingDialog = new SpecificationDialog2(getActivity(), standardMaps, propNameMap, propertySelectListener, productModel, productId, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), couponCode, "", jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime()) {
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
                            shoppingDialog.refreshSku(propNameMap, selectedSku, isBuy, hasDiscount, activityType, currentTime, activityBeginTime, activityEndTime, productInfo.getDataMap().getStock(), jumpFlow, productInfo.getSvipSalePrice(), productInfo.getPreheatTime());
                            shoppingDialog.show();
                        }
                    } else if (userType.equals("2")) {
                        Intent intent = new Intent(
                                getActivity(), BindPhoneActivity.class);
                        intent.putExtra("visitor", true);
                        intent.putExtra("hindeRegist", true);
                        getActivity().startActivity(intent);
                    } else {
                        final Intent resultIntent = new Intent(
                                getActivity(), LoginNewActivity.class);
                        resultIntent.putExtra("resultLogin", true);
                        getActivity().startActivity(resultIntent);
                        return;
                    }
                }

            }
        }
    }

    /**
     * Shows the upcoming-sale state, passing the remind flag and the activity type.
     */
    public void updateBottomView(boolean isShowPrice, String activityTime) {
        mBottomShoppingView.showUpcomingSale(isShowPrice, activityTime);
    }

    /**
     * Needs at least one picture, because the first picture becomes the comment page's share
     * picture.
     */
    void openComments() {
        if (productInfo == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CommentListActivity.class);
        intent.putExtra("shareTitle", productInfo.getShareTitle());
        intent.putExtra("shareUrl", productInfo.getShareUrl());
        intent.putExtra("shareMainTitle", productInfo.getShareMainTitle());
        intent.putExtra("picurl", productInfo.getPicMapList().get(0).getPic());
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resets the player's static wifi-tip flag, and registers for events before any view
        // exists so sticky coupon-rain events arrive early.
        cn.jzvd.Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Builds a drawable without Resources, so no screen-density scaling is applied to the bitmap.
     */
    Drawable bitmapToDrawable(Bitmap icon) {
        return new BitmapDrawable(icon);
    }
    private boolean isLoaded;

    /**
     * Rebuilds the price area from productModel and productInfo after the last pick is removed,
     * and updates the platform price for the same sale price.
     */
    void refreshPrices() {
        Spannable spsingMoney = buildSizedSpannable("¥ "
                + CommonUtils.formatDecimal(productModel.getSalePrice(), 2));
        txtSingMoney.setText(spsingMoney);
        refreshPlatformPrice(productModel.getSalePrice());
        // Non-presale products show the normal price block; presale products choose their deposit
        // text by phase.
        if (!"11".equals(activityType) && !productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
            include_trail.setVisibility(View.GONE);
            rl_money.setVisibility(View.VISIBLE);
        } else if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {//预售，未到预售时间
            String str = " 原售价 ¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2)
                    + " 定金 ¥ " + CommonUtils.formatDecimal(productModel.getDeposit(), 2)
                    + " 可抵 ¥ " + CommonUtils.formatDecimal(productModel.getDeductAmount(), 2);
            tv_trail_moneydes.setText(str);
            // The hand-in price is the sale price minus the deductible amount plus the deposit:
            // 199 - 50 + 20 = 169.
            double singMoney = ArithmeticUtils.add2(ArithmeticUtils.subtract2(Double.valueOf(CommonUtils.formatDecimal(productModel.getSalePrice(), 2)), Double.valueOf(CommonUtils.formatDecimal(productModel.getDeductAmount(), 2))), Double.valueOf(productModel.getDeposit()));
            trail_singMoney.setText("" + CommonUtils.formatDouble(singMoney, 2));
            trail_singMoney_info.setText("到手价：¥ ");
        } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {// 预售，未到秒杀时间
            String str = " 原售价 ¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2)
                    + " 定金 ¥ " + CommonUtils.formatDecimal(productModel.getDeposit(), 2)
                    + " 可抵 ¥ " + CommonUtils.formatDecimal(productModel.getDeductAmount(), 2);
            tv_trail_moneydes.setText(str);
            double singMoney = ArithmeticUtils.add2(ArithmeticUtils.subtract2(Double.valueOf(CommonUtils.formatDecimal(productModel.getSalePrice(), 2)), Double.valueOf(CommonUtils.formatDecimal(productModel.getDeductAmount(), 2))), Double.valueOf(productModel.getDeposit()));
            trail_singMoney.setText("" + CommonUtils.formatDouble(singMoney, 2));
            trail_singMoney_info.setText("到手价：¥ ");
        } else {
            //预售到了秒杀时间，定金到活动结束
            tv_trail_moneydes.setText("定金支付已结束");
            // From the begin time on, the sale price is shown as the activity price.
            trail_singMoney.setText("" + CommonUtils.formatDecimal(productModel.getSalePrice(), 2));
            trail_singMoney_info.setText("活动价：¥ ");
        }
        originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        trail_originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        // The discount is a fraction shown times ten with 折, so 0.85 gives 8.5 before formatting.
        txtDiscount.setText(CommonUtils.formatDouble(Double.valueOf(productModel.getDiscount()) * 10, 2) + "折");
        updateActivityLayout();
        showActivityTitle("¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getActivityPrice(), 2));
    }

    /**
     * Works like refreshPrices, but also sets the trail and normal blocks' visibility for each
     * phase, and takes the tag price, discount and activity price from the SKU.
     */
    void refreshPricesForSku(SkuModel skuModle) {
        Spannable spsingMoney = buildSizedSpannable("¥ "
                + CommonUtils.formatDecimal(productModel.getSalePrice(), 2));
        txtSingMoney.setText(spsingMoney);
        refreshPlatformPrice(productModel.getSalePrice());

        if (!"11".equals(activityType) && !productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
            include_trail.setVisibility(View.GONE);
            rl_money.setVisibility(View.VISIBLE);
        } else if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {//预售，未到预售时间
            include_trail.setVisibility(View.VISIBLE);
            rl_money.setVisibility(View.GONE);
            String str = " 原售价 ¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2)
                    + " 定金 ¥ " + CommonUtils.formatDecimal(productModel.getDeposit(), 2)
                    + " 可抵 ¥ " + CommonUtils.formatDecimal(productModel.getDeductAmount(), 2);
            tv_trail_moneydes.setText(str);
            double singMoney = ArithmeticUtils.add2(ArithmeticUtils.subtract2(Double.valueOf(CommonUtils.formatDecimal(productModel.getSalePrice(), 2)), Double.valueOf(CommonUtils.formatDecimal(productModel.getDeductAmount(), 2))), Double.valueOf(productModel.getDeposit()));
            trail_singMoney.setText("" + CommonUtils.formatDouble(singMoney, 2));
            trail_singMoney_info.setText("到手价：¥ ");
        } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {// 预售，未到秒杀时间
            include_trail.setVisibility(View.VISIBLE);
            rl_money.setVisibility(View.GONE);
            String str = " 原售价 ¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2)
                    + " 定金 ¥ " + CommonUtils.formatDecimal(productModel.getDeposit(), 2)
                    + " 可抵 ¥ " + CommonUtils.formatDecimal(productModel.getDeductAmount(), 2);
            tv_trail_moneydes.setText(str);
            double singMoney = ArithmeticUtils.add2(ArithmeticUtils.subtract2(Double.valueOf(CommonUtils.formatDecimal(productModel.getSalePrice(), 2)), Double.valueOf(CommonUtils.formatDecimal(productModel.getDeductAmount(), 2))), Double.valueOf(productModel.getDeposit()));
            trail_singMoney.setText("" + CommonUtils.formatDouble(singMoney, 2));
            trail_singMoney_info.setText("到手价：¥ ");
        } else {
            //预售到了秒杀时间，定金到活动结束
            include_trail.setVisibility(View.VISIBLE);
            rl_money.setVisibility(View.GONE);
            tv_trail_moneydes.setText("定金支付已结束");
            trail_singMoney.setText("" + CommonUtils.formatDecimal(productModel.getSalePrice(), 2));
            trail_singMoney_info.setText("活动价：¥ ");
        }
        originalMoney.setText(CommonUtils.formatDecimal(skuModle.getTagPrice(), 2));
        trail_originalMoney.setText(CommonUtils.formatDecimal(skuModle.getTagPrice(), 2));
        txtDiscount.setText(CommonUtils.formatDouble(Double.valueOf(skuModle.getDiscount()) * 10, 2) + "折");
        updateActivityLayout();
        showActivityTitle("¥ " + CommonUtils.formatDecimal(skuModle.getActivityPrice(), 2));
    }

    public void hideShoppingView() {
        mBottomShoppingView.showAddToCart();
    }

    /**
     * Reloads product and user info, then freight. With a stored invite code and a launch
     * parameter longer than two characters, it shows that name cut to two characters and uses the
     * code. Otherwise it shows a fixed city label and sends an empty code.
     */
    void refreshAddress() {
        loadProductDetail();
        loadUserInfo();
        if (!TextUtils.isEmpty(SessionManager.getInstance().getInviteCode())) {
            if (!TextUtils.isEmpty(SessionManager.getInstance().getLaunchParams()) && SessionManager.getInstance().getLaunchParams().length() > 2) {
                txtSendTo.setText(SessionManager.getInstance().getLaunchParams().substring(0, 2) + "..");
                loadProductInfo(SessionManager.getInstance().getInviteCode());
            } else {
                txtSendTo.setText("北京..");
                loadProductInfo("");
            }
        } else {
            txtSendTo.setText("北京..");
            loadProductInfo("");
        }
    }

    /**
     * Splits standardMaps: the group with prop id 1 feeds the colour grid and its title, and every
     * other group goes to the list adapter. The divider lines and the colour row hide when their
     * side is empty.
     */
    void refreshPropertyLists() {
        colorList.clear();
        otherPropList.clear();
        for (int i = 0; i < standardMaps.size(); i++) {
            if (standardMaps.get(i).getPropId() == 1) {
                tvColorDes.setText(standardMaps.get(i).getPropName());
                colorList.addAll(standardMaps.get(i).getPropValueMapList());
            } else {
                otherPropList.add(standardMaps.get(i));
            }
        }
        if (detailAdapter != null) {
            detailAdapter.syncItems(otherPropList);
        } else {
            detailAdapter.addAll(otherPropList);
        }
        if (colorAdapter != null) {
            colorAdapter.syncItems(colorList);
        } else {
            colorAdapter.addAll(colorList);
        }
        line.setVisibility(colorList.size() > 0 ? View.VISIBLE : View.GONE);
        lineColor.setVisibility(otherPropList.size() > 0 ? View.VISIBLE : View.GONE);
        if (colorList.size() == 0) {
            relaColor.setVisibility(View.GONE);
        } else {
            relaColor.setVisibility(View.VISIBLE);
        }

    }

    public void resetShoppingView() {
        mBottomShoppingView.showGrabNow();
    }

    /**
     * Shows the product parameters text in a one-button dialog; it needs loaded product info and
     * an attached activity.
     */
    public void showProductParams() {
        if (null == productInfo || null == getActivity()) return;
        ProductParamsDialog dialog = new ProductParamsDialog(getActivity());
        dialog.show();
        dialog.setTitleText(getResources().getString(com.wangyi.jufeng.R.string.app_canshu1));
        dialog.setContentText(productInfo.getProductParams());
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // JupshReceiveActivity is told to finish its login handling before the fragment is
        // destroyed.
        if (getActivity() instanceof JupshReceiveActivity) {
            ((JupshReceiveActivity) getActivity()).handleLoginFinish(true);
        }
        super.onDestroy();
        if (shoppingDialog != null) {
            shoppingDialog = null;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // Each web view is detached from its parent, stopped, stripped of JavaScript and history,
        // and destroyed; onDestroyView may already have done this for auditWebView.
        if (null != auditWebView) {
            ViewParent parent = auditWebView.getParent();
            if (parent != null) {
                ViewGroup parent1 = (ViewGroup) parent;
                parent1.removeView(auditWebView);
            }
            auditWebView.stopLoading();
            auditWebView.getSettings().setJavaScriptEnabled(false);
            auditWebView.clearHistory();
            auditWebView.clearView();
            auditWebView.removeAllViews();
            auditWebView.destroy();
        }
        if (null != mWebview) {
            ViewParent parent = mWebview.getParent();
            if (parent != null) {
                ViewGroup parent1 = (ViewGroup) parent;
                parent1.removeView(mWebview);
            }
            mWebview.stopLoading();
            mWebview.getSettings().setJavaScriptEnabled(false);
            mWebview.clearHistory();
            mWebview.clearView();
            mWebview.removeAllViews();
            mWebview.destroy();
        }
    }

    public void hideShoppingButton() {
        mBottomShoppingView.showComingSoon();
    }

    /**
     * An empty region list triggers loadShareConfig, whose answer opens the picker; otherwise the
     * cached list is used directly.
     */
    void showPropertyDialog() {
        if (regionList.size() == 0) {
            loadShareConfig();
        } else {
            if (propertyDialog != null && propertyDialog.isShowing()) {
                propertyDialog.dismiss();
                propertyDialog.updateRegions(regionList);
                propertyDialog.show();
            } else {
                propertyDialog = new PreferentialPopup(getActivity(), regionList, regionSelectListener);
                propertyDialog.show();
            }
        }
    }

    public void setShoppingText(String remainingTime) {
        mBottomShoppingView.showCountdown(remainingTime);
    }

    public void resetShoppingState() {
        mBottomShoppingView.showEnded();
    }

    @Override
    public void onDestroyView() {
        // postGoodsViewEvent reads productInfo and exist, and runs before the view is torn down.
        postGoodsViewEvent();
        if (null != auditWebView) {
            ViewParent parent = auditWebView.getParent();
            if (parent != null) {
                ViewGroup parent1 = (ViewGroup) parent;
                parent1.removeView(auditWebView);
            }
            auditWebView.stopLoading();
            auditWebView.getSettings().setJavaScriptEnabled(false);
            auditWebView.clearHistory();
            auditWebView.clearView();
            auditWebView.removeAllViews();
            auditWebView.destroy();
        }
        if (bannerVideoAdapter != null) {
            bannerVideoAdapter.clearGlideCache();
        }
        bannerHelper.restartBanner();
        super.onDestroyView();
        // Stops the countdown loop so that no later tick touches released views.
        handler.removeCallbacksAndMessages(null);
        // The listener fields are set to null. Subscribers already built keep the references they
        // were given when they were created.
        propertySelectListener = null;
        addCartCallback = null;
        alertCallback = null;
        receiveCouponCallback = null;
        couponListCallback = null;
        logCallback = null;
        skuCallback = null;
        userInfoCallback = null;
        productInfoCallback = null;
        payOrderCallback = null;
        brandClickListener = null;
        regionSelectListener = null;
        scaleListener = null;
        regionCallback = null;
        colorSelectListener = null;
        cachedTime = -1;
    }

    /**
     * From the price area, the merchant page opens only for type 101 products without a
     * not-started activity whose shop is open.
     */
    void openMerchantShop() {
        if (productInfo == null) {
            return;
        }
        if (productInfo.getIsOpenShop() && productInfo.getActivityType().equals("101") && !productInfo.getDataMap().isHasNotStartActivity()) {
            Intent intent = new Intent(getActivity(), MechatActivity.class);
            intent.putExtra("mchtId", "" + productInfo.getDataMap().getMchtId());
            startActivity(intent);
        }
    }

    public void setToolbarAlpha(float alpha) {
        mToolbar.setAlpha(alpha);
    }

    /**
     * In ProductDetailActivity the activity is finished and flagged as back-pressed; with any
     * other host, closePage finishes it.
     */
    void finishDetail() {
        if (getActivity() instanceof ProductDetailActivity) {
            getActivity().finish();
            ((ProductDetailActivity) getActivity()).setBackPressed(true);
        } else {
            closePage();
        }
    }

    /**
     * Receives the coupon with this id for the current member; receiveCouponCallback handles the
     * answer.
     */
    void searchProducts(String couponId) {
        // couponCode keeps the id so that receiveCouponCallback can post it with the answer; new
        // specification dialogs also receive it.
        couponCode = couponId;
        showProgressDialog();
        RequestApi.addReceiveCoupon("0", "", couponId, "", new ResponseSubscriber<ReceiveCouponResponse>().buildSimpleSubscriber(receiveCouponCallback));
    }

    void closePage() {
        getActivity().finish();
    }

    /**
     * Guests get the coupon dialog closed and go to login; members receive the coupon with the
     * given id.
     */
    void requireLogin(String productName) {
        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);
        } else {
            searchProducts(productName + "");
        }
    }

    /**
     * -1 means no icon. Otherwise two leading spaces are added and the first is replaced by the
     * icon at its intrinsic size.
     */
    public void setProductNameWithIcon(int iconRes) {
        String productName = iconRes != -1 ? "  " + productModel.getName() : productModel.getName();
        SpannableString ss = new SpannableString(productName);//构建SpannableString实例
        if (iconRes != -1) {
            Drawable drawable = getResources().getDrawable(iconRes);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置图片大小
            ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//添加到SpannableString中
        }
        txtProductName.setText(ss);
    }

    /**
     * Guests go to login and members with an unbound required phone go to binding, both closing
     * the coupon dialog. Only user type "1" then requests new-user coupons.
     */
    public void checkBindAndLogin() {
        String memberId8 = SessionManager.getInstance().getMemberId8();
        String userType = SessionManager.getInstance().getUserType();
        if (TextUtils.isEmpty(memberId8)) {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            intent.putExtra("hindeRegist", true);
            startActivity(intent);
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
        } else {//判断是否绑定手机号
            boolean isBind = SessionManager.getInstance().getLoginInfo().isBingMobile();
            String type = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();//是否需要绑定手机号
            if (!isBind && "1".equals(type)) {//没绑定，跳转绑定手机号页面
                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                intent.putExtra("visitor", true);
                intent.putExtra("hindeRegist", true);
                startActivity(intent);
                if (couponDialog != null && couponDialog.isShowing()) {
                    couponDialog.dismiss();
                }
                return;
            }
            if (userType.equals("1")) {
                receiveCoupon();
            }
        }
    }

    /**
     * With activity text, the name becomes a space, the text, two spaces and then the name. The
     * tag span runs from 0 to the text length plus 2, so a 4-character text covers indices 0–5:
     * the space, the text and one trailing space. With no text the span is empty.
     */
    public SpannableString buildProductNameSpan() {
        String productName;
        int start;
        if (!TextUtils.isEmpty(productInfo.getActivityTypeContent())) {
            productName = " " + productInfo.getActivityTypeContent() + "  " + productModel.getName();
            start = productInfo.getActivityTypeContent().length() + 2;
        } else {
            productName = productModel.getName();
            start = 0;
        }
        SpannableString ss = new SpannableString(productName);//构建SpannableString实例
        ss.setSpan(new PlatformPriceSpan(), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加标签到SpannableString
        //设置文案
        txtProductName.setText(ss);
        return ss;
    }

    /**
     * Shows the sale price minus a positive platform discount, so 99 - 10 = 89. A parse failure is
     * printed and leaves the view unchanged.
     */
    public void refreshPlatformPrice(String salePrice) {
        if (!TextUtils.isEmpty(productInfo.getPlatformPreferential())) {
            try {
                double preferentialDouble = Double.valueOf(productInfo.getPlatformPreferential());
                if (preferentialDouble > 0) {
                    double offDouble = Double.parseDouble(salePrice) - preferentialDouble;
                    Spannable platformPrice = createPriceSpannable("¥ " + CommonUtils.formatDouble(offDouble, 2));
                    tv_platform_price.setText(platformPrice);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests deposit info for the chosen quantity and the current skuId, then opens deposit
     * order confirmation with the answer, the quantity and the SKU id.
     */
    void fetchDeposit(final String quantity) {
        showProgressDialog();
        RequestApi.getDeposit(productId, quantity, skuId, new SubmitListener<DepositResponse>() {
            @Override
            public void onCancelled(String message, String errCode) {
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(DepositResponse response, String message, String facePrice, String errCode) {
                dismissProgressDialog();
                Intent intent = new Intent(getActivity(), DepositSureOrderActivity.class);
                intent.putExtra("depositResponse", response);
                intent.putExtra("quantity", quantity);
                intent.putExtra("productItemId", skuId);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Enlarges the text after the first character, up to the decimal point, to 24dp: "¥ 89.00"
     * enlarges " 89". With no point, everything after the first character is enlarged.
     */
    public Spannable createPriceSpannable(String priceText) {
        Spannable sp = new SpannableString(priceText);
        int index = priceText.indexOf(".");
        if (index > 0) {
            sp.setSpan(new AbsoluteSizeSpan(24, true), 1, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            sp.setSpan(new AbsoluteSizeSpan(24, true), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
        // Pausing dismisses the coupon-rain countdown dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // These header texts are static fields shared by every ClassicsHeader, so the defaults are
        // put back when this page pauses, and onResume sets this page's texts again.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "释放进入二楼";
    }

    public void loadProductPics(final String productId) {
        // Returns at once once the picture fragment exists, so only requests sent before the first
        // success can fill it.
        if (picDetailFragment != null)
            return;

        final ProductIdRequest req = new ProductIdRequest(productId);
        addSubscription(new NetworkApi().getProductDetail(req, new UploadListener<ProductDetailPicsResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean fromCache) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(ProductDetailPicsResponse result, String code, String msg, String fromCache) {
                if (myScrollView == null) return;
                // Products under audit (status "1") get no picture fragment and no remind query.
                if(!productInfo.getAuditStatus().equals("1"))
                {
                    queryAlertStatus();
                    if(picDetailFragment == null)
                    {
                        picDetailFragment = new ProductPicDetailFragment();
                        // The picture fragment is added into fragment_piclist the first time;
                        // later successes only update its pictures and videos.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.add(R.id.fragment_piclist, picDetailFragment, picDetailFragment.getClass().getName());
                        transaction.commit();
                    }
                    picDetailFragment.setPicUrls(result.getProductDetailPics());
                    picDetailFragment.setVideoModels(result.getProductVideos());
                    dismissProgressDialog();
                }
            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }
        }));
    }

    public void shareToChat() {

        // Guests go to login. Members open the merchant chat with the first non-empty picture, the
        // displayed name and price text, and the merchant id.
        if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);

        } else {

            String pic = "";
            for (PictureModel picModel : productInfo.getPicMapList()) {
                if (!TextUtils.isEmpty(picModel.getPic())) {
                    pic = picModel.getPic();
                    break;
                }

            }

            String title = txtProductName.getText().toString();
            String price = txtSingMoney.getText().toString();
            String mchtId = String.valueOf(productInfo.getDataMap().getMchtId());
            String shopName = productInfo.getShopName();

            ChartProductEntity chartProductEntity = new ChartProductEntity();
            chartProductEntity.setProductId(productId);
            chartProductEntity.setProductName(title);
            chartProductEntity.setProductPrice(price);
            chartProductEntity.setProductPicture(pic);

            ChatListActivity.startWithProduct(mchtId, chartProductEntity, shopName);
        }

    }


    /**
     * Fetches the relative coupons for this product and member; the answer goes to
     * showPreferentialDialog, which builds the dialog rows.
     */
    public void loadRelativeCoupons() {
        showProgressDialog();
        GetProductRelativeCouponInfoRequest request = new GetProductRelativeCouponInfoRequest();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        request.setId(productId + "");
        request.setMemberId(memberId);
        addSubscription(new NetworkApi().getProductRelativeCouponInfo(request, new UploadListener<GetProductRelativeCouponInfoResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean fromCache) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(GetProductRelativeCouponInfoResponse result, String code, String msg, String fromCache) {
                couponInfoResponse = result;
                dismissProgressDialog();
                showPreferentialDialog();
            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

        }));
    }


    public void shareProduct() {

        if (productInfo == null || productInfo.getDataMap() == null)
            return;

        String productPicUrl = "";
        if (productInfo.getPicMapList().size() > 0) {
            productPicUrl = productInfo.getPicMapList().get(0).getPic();
        }

        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);

        } else {

            String textLabel = "分享到";
            // A profit above zero, such as "3.5", changes the title and adds a subtitle with the
            // amount; anything else clears shareProfit. Double.valueOf throws on text that is not
            // a number.
            if(!TextUtils.isEmpty(shareProfit) && Double.valueOf(shareProfit) > 0) {
                textLabel = "分享赚分润";
            } else {
                shareProfit = "";
            }

            ShareDialog shareDialog = new ShareDialog();

            shareDialog.setPlatformVisibility(true, false, false, false,  true, false);
            shareDialog.setTitle(textLabel);
            if(!TextUtils.isEmpty(shareProfit)) {
                shareDialog.setSubtitle("下级好友下单，预估最高可赚 <font color=\"#0FC2D6\">" + shareProfit + "元</font>");
            }
            shareDialog.setShareData(
                    "我在示例商城发现了一个不错的商品，赶快来看看吧。",
                    productInfo.getShareMainTitle(),
                    productInfo.getShareUrl(),
                    productPicUrl,
                    productInfo.getOriginalId(),
                    productInfo.getWxPath(),
                    productInfo.getXcxShareType(),
                    "");

            shareDialog.setShareCallback(channel -> share(channel));
            shareDialog.showDialog(getFragmentManager());
        }

        // Share action "2" is tracked even when the user is sent to login.
        StatisticsSdk.getAnyInstance().trackPageViewAction(this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "2", productId, SessionManager.getInstance().getRegistrationId());
    }

    /**
     * Colours the first four characters grey and everything from index 5 in the primary colour.
     * The labels passed in have four characters and a colon, so the colon at index 4 keeps the
     * default colour.
     */
    Spannable buildPriceSpannable(String price) {
        Spannable spannable = new SpannableString(price);

        ForegroundColorSpan guideNumTextColor = new ForegroundColorSpan(Color.parseColor("#444444"));
        spannable.setSpan(guideNumTextColor, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary)), 5, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;

    }

    /**
     * Acts only for type 101 with a not-started activity: the price goes into tvMall636 and the
     * activity label into tvMall.
     */
    void showActivityTitle(String activityTypeContent) {
        if (activityType.equals("101") && productInfo.getDataMap().isHasNotStartActivity()) {
            tvMall636.setText(activityTypeContent);
            if (TextUtils.isEmpty(productInfo.getActivityTypeContent()))
                tvMall.setVisibility(View.INVISIBLE);
            else
                tvMall.setVisibility(View.VISIBLE);
            mRihgt.setVisibility(View.INVISIBLE);
            tvMall.setText(productInfo.getActivityTypeContent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last coupon-rain event and sets this page's texts on the shared refresh
        // header.
        isActive = true;
        if (detailEvent != null)
            updateRedBagRain(detailEvent);

        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉查看更多精彩";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "";
        ClassicsHeader.REFRESH_HEADER_LOADING = "";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放查看更多精彩";
        ClassicsHeader.REFRESH_HEADER_FINISH = "";
        ClassicsHeader.REFRESH_HEADER_FAILED = "";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "";
    }


    /**
     * Shrinks only the first character, the currency sign, to 12dp.
     */
    Spannable buildSizedSpannable(String priceStr) {
        Spannable textSpannable = new SpannableString(priceStr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        textSpannable.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int index = priceStr.indexOf(".");
        return textSpannable;
    }

    /**
     * An empty title shows the default title and clears the subtitle; otherwise the title and
     * subtitle both get it.
     */
    public void setToolbarTitle(String title) {

        if (TextUtils.isEmpty(title)) {
            mToolbar.setTitle("商品详情");
            mToolbar.setSubTitleName(title);
        } else {
            mToolbar.setSubTitleName(title);
            mToolbar.setTitle(title);
        }
    }

    public void setToolbarSubTitle(String title) {
        mToolbar.setSubTitleName(title);
    }

    /**
     * An empty name shows the default title and turns the subtitle off; a non-empty name turns the
     * subtitle on.
     */
    public void setToolbarTitleName(String title) {

        if (TextUtils.isEmpty(title)) {
            mToolbar.setTitleName("商品详情");
            mToolbar.setSubTitleEnable(false);
        } else {
            mToolbar.setSubTitleEnable(true);
            mToolbar.setTitleName(title);
        }
    }

    /**
     * Requests the top-level regions (parent "0"); regionCallback opens the picker with them.
     */
    void loadShareConfig() {
        showProgressDialog();

        RequestApi.getRegionsByParent("0", new ResponseSubscriber<>().buildSimpleSubscriber(regionCallback));
    }


    public void updateBottomShopping(String partner, String partnerRule, String showDay, String originalAmount) {
        mBottomShoppingView.updateTrail(partner, partnerRule, showDay, originalAmount);
    }

    /**
     * Type "0" from source "1" opens the area web page with the member id appended, and source "2"
     * opens the trailer page. Type 101 opens the merchant page, and other types do nothing.
     */
    public void openActivityPage() {

        if (productInfo == null)
            return;

        if (productInfo.getActivityType().equals("0") || productInfo.getActivityType().equals("101")) {

            if (productInfo.getActivityType().equals("0")) {
                if (productInfo.getSource().equals("1")) {
                    showProgressDialog();

                    RequestApi.getPlace(activityAreaId, new SubmitListener<GetPlaceResponseModel>() {
                        @Override
                        public void onCancelled(String code, String msg) {
                            dismissProgressDialog();

                        }

                        @Override
                        public void onSubmit(GetPlaceResponseModel t, String code, String msg, String fromCache) {
                            dismissProgressDialog();
                            if (t.getAreaUrl() != null && !t.getAreaUrl().isEmpty()) {
                                String memberId = SessionManager.getInstance().getMemberId8();
                                Intent intent = new Intent(getActivity(), WebActivity.class); //新开一个activity
                                intent.putExtra("activityAreaId", activityAreaId + "");//将内容用intent传到新的activity
                                intent.putExtra("show_share", "1");
                                intent.putExtra("ActionbarTitle", "");
                                intent.putExtra("URL", t.getAreaUrl() + memberId);
                                startActivity(intent);//打开
                            }

                        }
                    });

                } else if (productInfo.getSource().equals("2")) {
                    Intent intent = new Intent(getActivity(), TrailerItemNewActivity.class);
                    intent.putExtra("activityId", productInfo.getActivityId());
                    startActivity(intent);
                }
            } else if (productInfo.getActivityType().equals("101")) {
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", productInfo.getDataMap().getMchtId() + "");
                startActivity(intent);

            }
        }
    }

    /**
     * Dispatches clicks on the bound views by view id; each case hands off to one of the helpers
     * above.
     */
    @OnClick({2131298995, 2131297938, 2131297828, 2131297908, 2131298675, 2131297954, 2131297716, 2131297679,
            2131297910, 2131297741, 2131296807, 2131296671, 2131297804, 2131297409, 2131296869, 2131298534, 2131297056,
            2131296808, 2131296800, 2131296748, 2131296759, 2131296769})
    void goShop(View view) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String type = SessionManager.getInstance().getLoginInfo().getType();

        switch (view.getId()) {
            case R.id.rl_money:
                openMerchantShop();
                break;
            case R.id.rl_trail_money:
                openMerchantShop();
                break;
            case R.id.tv_day:
                openMerchantShop();
                break;
            case R.id.gototop:
                setGototop();
                break;
            case R.id.img_svip:
            case R.id.mSvipView:
                if (TextUtils.isEmpty(memberId) || "4".equals(type)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.imgProductCoupon:
                // The coupon dialog opens only when the coupon list has entries.
                if (productInfo == null || productInfo.getProductCouponMap() == null || productInfo.getProductCouponMap().getProductCouponList().size() == 0)
                    return;
                showCouponDialog();
                break;
            case R.id.imageView4:
            case R.id.imageView5:
            case R.id.imageView6:
                loadRelativeCoupons();
                break;
            case R.id.rl_more_rules:
                showProductParams();
                break;
            case R.id.returnBlack:
                finishDetail();
                break;
            case R.id.imgRight2:
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {

                    boolean ifBind = SessionManager.getInstance().getLoginInfo().isBingMobile();
                    String mustBindPvone = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile(); //是否必须绑定手机号

                    if (!ifBind && "1".equals(mustBindPvone)) {
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("resultLogin", true);
                        intent.putExtra("visitor", true);
                        intent.putExtra("hindeRegist", false);
                        startActivity(intent);
                        return;
                    }


                    // exist tracks whether a remind is already set, so the same button removes it
                    // or adds it. collectCallback receives either result.
                    if (exist) {
                        Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(collectCallback);
                        RequestApi.deleteRemindSale(productId, "2", requestCall);

                    } else {
                        Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(collectCallback);
                        RequestApi.addRemindSale(EnumRemindType.GoodsSale, productId, requestCall);
                    }

                    // Action "3" is tracked after the remind request is sent.
                    StatisticsSdk.getAnyInstance().trackPageViewAction(this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "3", productId, SessionManager.getInstance().getRegistrationId());
                }

                break;
            case R.id.imgRight1:
                shareProduct();
                break;
            case R.id.tv_shop_go:
            case R.id.rl_shop:
                openShop();
                break;
            case R.id.relaAddress:
                showPropertyDialog();
                break;
            case R.id.relaServer:
                showServiceDialog();
                break;
            case R.id.relaLookPingjia:
                openComments();
                break;
            case R.id.iv_member_share_profit:
            case R.id.tvShareProfit:
                // The share-profit dialog needs the rule page address on productModel.
                if(productModel != null && !TextUtils.isEmpty(productModel.getNovaPlanAmountRuleH5())) {
                    showNovaPlanDialog();
                }
                break;

        }
    }


    /**
     * Only dismisses the progress dialog; many answer handlers call it on both success and
     * failure.
     */
    public void refreshDetail() {


        dismissProgressDialog();
    }

    /**
     * Sets the collect icon and the toolbar's collect background from exist.
     */
    public void updateCollectIcon() {

        if (exist) {
            imgRightCollect.setImageResource(R.drawable.icon_product_detail_collect);
            mToolbar.setRightCollectBackGroud(exist);
        } else {
            imgRightCollect.setImageResource(R.drawable.icon_product_detail_uncollect);
            mToolbar.setRightCollectBackGroud(exist);

        }
    }


    /**
     * Rows go in a fixed order: the activity block for show flag "1" or "2", the preferential
     * coupon list, the red-packet gate, the receivable coupons, then the received ones.
     */
    public void showPreferentialDialog() {
        List data = new ArrayList();
        if (couponInfoResponse == null)
            return;
        if (productInfo == null || productInfo.getPreferentialInfoMap() == null)
            return;

        if ("2".equals(couponInfoResponse.getShowFlag()) || "1".equals(couponInfoResponse.getShowFlag())) {
            PreferentialDialogModel.ActivityBean activityBean = new PreferentialDialogModel.ActivityBean();
            activityBean.setActivityBeginTime(couponInfoResponse.getActivityBeginTime());
            activityBean.setActivityEndTime(couponInfoResponse.getActivityEndTime());
            activityBean.setActivityType(couponInfoResponse.getActivityType());
            activityBean.setPreferentialInfo(couponInfoResponse.getPreferentialInfo());
            activityBean.setPreferentialType(productInfo.getPreferentialInfoMap().getPreferentialType());
            activityBean.setPreferentialTypeDesc(couponInfoResponse.getPreferentialTypeDesc());
            activityBean.setShowFlag(couponInfoResponse.getShowFlag());
            data.add(activityBean);
        }
        if (couponInfoResponse.getPreferentialCouponList() != null && couponInfoResponse.getPreferentialCouponList().size() > 0) {
            PreferentialDialogModel.PreferentialCouponList preferentialCouponList = new PreferentialDialogModel.PreferentialCouponList();
            preferentialCouponList.setPreferentialCouponList(couponInfoResponse.getPreferentialCouponList());
            data.add(preferentialCouponList);
        }

        if (couponInfoResponse.isShowRedReceiveGate() && !TextUtils.isEmpty(couponInfoResponse.getRedReceiveContent())) {
            PreferentialDialogModel preferentialDialogModel = new PreferentialDialogModel();
            preferentialDialogModel.setRedReceiveContent(couponInfoResponse.getRedReceiveContent());
            preferentialDialogModel.setShowRedReceiveGate(couponInfoResponse.isShowRedReceiveGate());
            data.add(preferentialDialogModel);
        }

        if (couponInfoResponse.getReceiveAbleCouponList() != null && couponInfoResponse.getReceiveAbleCouponList().size() > 0) {
            List<PreferentialDialogModel.ReceiveAbleCoupon> receiveAbleCoupons = new ArrayList<>();
            for (int i = 0; i < couponInfoResponse.getReceiveAbleCouponList().size(); i++) {
                PreferentialDialogModel.ReceiveAbleCoupon receiveAbleCoupon = new PreferentialDialogModel.ReceiveAbleCoupon();
                receiveAbleCoupon.setReceiveAbleCoupon(couponInfoResponse.getReceiveAbleCouponList().get(i));
                receiveAbleCoupons.add(receiveAbleCoupon);
            }
            data.addAll(receiveAbleCoupons);
        }

        if (couponInfoResponse.getReceivedCouponList() != null && couponInfoResponse.getReceivedCouponList().size() > 0) {
            List<PreferentialDialogModel.ReceivedCoupon> receivedCoupons = new ArrayList<>();
            for (int i = 0; i < couponInfoResponse.getReceivedCouponList().size(); i++) {
                PreferentialDialogModel.ReceivedCoupon receivedCoupon = new PreferentialDialogModel.ReceivedCoupon();
                receivedCoupon.setReceivedCoupon(couponInfoResponse.getReceivedCouponList().get(i));
                receivedCoupons.add(receivedCoupon);
            }
            data.addAll(receivedCoupons);
        }

        // An open dialog gets the new rows; if the dialog exists but is closed, a new one replaces
        // it.
        if (couponDialog != null && (couponDialog == null || couponDialog.isShowing())) {
            couponDialog.updateItems(data);
        } else {
            couponDialog = new CouponDialog2(getActivity(), data, recyclerCallback);
            couponDialog.show();
        }

    }



    void refreshProductView() {
        if (productInfo == null) {
            return;
        }
        // Audit status "1" switches the page to the audit web view and stops here.
        if (productInfo.getAuditStatus().equals("1")) {
            //审核中
            setupEmptyWebView();
            refreshDetail();
            return;
        }
        if (productInfo.getDataMap() == null) {
            return;
        }
        // When activityId2 is set, the shopping bar follows stock alone.
        if (!TextUtils.isEmpty(activityId2)) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                hideShoppingBar();
            } else {
                showShoppingBar();
            }
        }
        colorAdapter.setSelectedColor(currentKeyword);
        //活动当前时间
        long currentTime = Long.valueOf(productInfo.getCurrentTime()) ;
        //活动起始时间
        long activityStartTime = Long.valueOf(productInfo.getActivityBeginTime());
        //活动结束时间
        long activityEndTime = Long.valueOf(productInfo.getActivityEndTime());
        // The SVIP block shows only with SVIP text, and its button text depends on whether the
        // user is already SVIP.
        if (TextUtils.isEmpty(productInfo.getSvipContent())) {
            mSvipView.setVisibility(View.GONE);
        } else {
            mSvipView.setVisibility(View.VISIBLE);
        }
        tv_svip_price.setText("¥" + CommonUtils.formatDecimal(productInfo.getSvipSalePrice(), 2));
        tv_svip_content.setText(productInfo.getSvipContent());
        tv_svip_button_statu.setText(productInfo.getIsSvip() ? "更多权益" : "开通SVIP");

        if (!TextUtils.isEmpty(productInfo.getDataMap().getShopwnerEquityStr())) {
            ll_shopmanager.setVisibility(View.VISIBLE);
            tv_shopmanager_money.setText("¥"+CommonUtils.formatDecimal(productInfo.getDataMap().getShopwnerEquityAmount(), 2));
            tv_shopmanager_tip.setText(productInfo.getDataMap().getShopwnerEquityStr());
        }
        if (!TextUtils.isEmpty(productInfo.getPriceWkPic())) {
            ImageLoader.loadBackground(productInfo.getPriceWkPic(), rl_money);
        }
        // An invalid colour string is ignored, and the views already recoloured before the failure
        // keep their new colour.
        if (!TextUtils.isEmpty(productInfo.getPriceFontColor())) {
            try {
                //商品价格
                txtSingMoney.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                tv_day.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                tv_range.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                tvMall636.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));
                originalMoney.setTextColor(Color.parseColor(productInfo.getPriceFontColor()));

            } catch (Exception e) {

            }

        }
        // Glide is used only while the context and the fragment are valid.
        boolean isAvliable = ContextUtils.isContextAndFragmentValid(getContext(), this);
        if (!TextUtils.isEmpty(productInfo.getProductWkPic()) && isAvliable) {
            Glide.with(getContext())
                    .load(new QiNiuImage(productInfo.getProductWkPic()))
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            int screenWidth = CommonUtils.getScreenWidth(getContext());
                            // 根据原图的尺寸缩放
                            int targetWidth = resource.getWidth() * screenWidth / 800;
                            ImageView waterMark = imgWaterMark;
                            if (waterMark == null) {
                                return;
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) waterMark.getLayoutParams();
                            layoutParams.width = targetWidth;
                            // Positions 1–4 place the mark top-left, top-right, bottom-right and
                            // bottom-left; any other value keeps the previous gravity.
                            if (productInfo.getProductWkPosition() == 1) {
                                layoutParams.gravity = Gravity.START | Gravity.TOP;
                            } else if (productInfo.getProductWkPosition() == 2) {
                                layoutParams.gravity = Gravity.END | Gravity.TOP;
                            } else if (productInfo.getProductWkPosition() == 3) {
                                layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                            } else if (productInfo.getProductWkPosition() == 4) {
                                layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                            }
                            imgWaterMark.setLayoutParams(layoutParams);
                            ImageLoader.loadImageDefault(productInfo.getProductWkPic(), imgWaterMark);
                        }
                    });
        }

        // The coupon icon stays hidden while hasCouponVisible is true, and the floating ad is then
        // requested.
        ProductCouponMapModel productCouponMap = productInfo.getProductCouponMap();
        if (null == productCouponMap || !productCouponMap.isHasProductCoupon()
                || hasCouponVisible) {
            imgProductCoupon.setVisibility(View.GONE);
            loadFloatingAd();
        } else {
            imgProductCoupon.setVisibility(View.VISIBLE);
        }

        topLine.setVisibility(View.VISIBLE);
        mBottomShoppingView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(productInfo.getProductUrl())) {
            mWebview.loadUrl(productInfo.getProductUrl());
        }

        if (TextUtils.isEmpty(productInfo.getDeductibleAmount())) {
            itemIntegral.setVisibility(View.GONE);
        } else {
        	// Without a context the method stops here and skips the rest of the refresh.
        	if (getContext() == null) {
        		return;
        	}
            itemIntegral.setLeftTextView(getContext().getResources().getString(R.string.integral_discount));
            itemIntegral.setMiddleTextView(productInfo.getDeductibleAmount());
            itemIntegral.setRightPointVisiable(4);
        }
        if (TextUtils.isEmpty(productInfo.getBulletinBoardPic())) {
            imgBroad.setVisibility(View.GONE);
        } else {
            imgBroad.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImageWithDefault(productInfo.getBulletinBoardPic(), imgBroad, false);
        List<PictureModel> mPicture = productInfo.getPicMapList();
        // productModel is replaced here, so SKU values written by applySku are dropped on every
        // refresh.
        productModel = productInfo.getDataMap();
        if (("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2"))) {
            //尾款人
            String endTime;
            // The end time drops the year when begin and end fall in the same year.
            if (CommonUtils.isSameYear(productInfo.getActivityBeginTime(), productInfo.getActivityEndTime())) {
                endTime = CommonUtils.formatTimestampString(productInfo.getActivityEndTime(), "MM.dd HH:mm");
            } else {
                endTime = CommonUtils.formatTimestampString(productInfo.getActivityEndTime(), "yyyy.MM.dd HH:mm");
            }


            // Three presale phases: before preheat and between preheat and begin both show the
            // sale, deposit and deductible amounts, and from begin on the text says deposit
            // payment has ended.
            if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {
                //活动未开始
                include_trail.setVisibility(View.VISIBLE);
                rl_money.setVisibility(View.GONE);
                String des = " 原售价 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getSalePrice(), 2);
                String des1 = " 定金 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                String des2 = " 可抵 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeductAmount(), 2) ;
                String time = "付尾款时间:"+CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "yyyy.MM.dd HH:mm");

                tv_trail_moneydes.setText(des + des1 + des2);
                tv_trail_time_des.setText(time + " ~ " + endTime);
                String des3 = "到手价：¥ ";
                trail_singMoney_info.setText(des3);
            } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                    && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {
                //可付定金
                include_trail.setVisibility(View.VISIBLE);
                rl_money.setVisibility(View.GONE);
                String des = " 原售价 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getSalePrice(), 2);
                String des1 = " 定金 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                String des2 = " 可抵 ¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getDeductAmount(), 2) ;
                String time = "付尾款时间:"+CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "yyyy.MM.dd HH:mm");

                tv_trail_moneydes.setText(des + des1 + des2);
                tv_trail_time_des.setText(time + " ~ " + endTime);
                String des3 = "到手价：¥ ";
                trail_singMoney_info.setText(des3);
            } else {
                //付尾款
                include_trail.setVisibility(View.VISIBLE);
                rl_money.setVisibility(View.GONE);
                String money = "定金支付已结束";
                String time = "付尾款时间:"+CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "yyyy.MM.dd HH:mm");

                tv_trail_moneydes.setText(money);
                tv_trail_time_des.setText(time + " ~ " + endTime);
                String des3 = "活动价：¥ ";
                trail_singMoney_info.setText(des3);
            }
            
        } else {
            include_trail.setVisibility(View.GONE);
            rl_money.setVisibility(View.VISIBLE);
        }
        //预付会场
        if (activityType.equals("11")) {
            tv_trail_label.setVisibility(View.VISIBLE);
            tv_trail_label.setText("预付会场");
        } else if (productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
            tv_trail_label.setVisibility(View.VISIBLE);
            tv_trail_label.setText("品牌特卖");
        } else {
            tv_trail_label.setVisibility(View.GONE);
        }
        //优惠券
        CouponMapModel couponInfo = productInfo.getPreferentialInfoMap();
        List<StandardMapModle> standardMapList = productInfo.getStandardMap();
        //组装属性名字 同时看看是否有颜色 保持两边数据一致
        String newName = "";
        // Joins the group names with "/" and copies the grid's click states onto the new colour
        // values, so a refresh keeps the colour pick.
        for (StandardMapModle mapModel : standardMapList) {
            if (TextUtils.isEmpty(newName)) {
                newName = mapModel.getPropName();
            } else {
                newName = newName + "/" + mapModel.getPropName();
            }
            if (mapModel.getPropId() == 1) {
                List<ColorModle> colorModles = mapModel.getPropValueMapList();
                for (ColorModle color1 : colorList) {
                    for (ColorModle color : colorModles) {
                        if (color.getPropValId().equals(color1.getPropValId())) {
                            color.setClick(color1.isClick());
                        }
                    }
                }
            }
        }
        // Brand recommendations hide when activityId2 is set; otherwise the title shows only if
        // there is at least one recommendation.
        if (TextUtils.isEmpty(activityId2)) {
            if (productInfo.getBrandRecommendMapList().size() <= 0) {
                tvBrandReconmend.setVisibility(View.GONE);
            } else {
                tvBrandReconmend.setVisibility(View.VISIBLE);
            }
            rvBrnadRecomend.setVisibility(View.VISIBLE);

        } else {
            tvBrandReconmend.setVisibility(View.GONE);
            rvBrnadRecomend.setVisibility(View.GONE);
        }
        tvBrandReconmend.setText(productInfo.getBrandRecommend());
        // A new adapter and layout manager are created on every refresh.
        BrandRecommendAdapter adapter = new BrandRecommendAdapter();
        rvBrnadRecomend.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setItemClickListener(brandClickListener);
        rvBrnadRecomend.setAdapter(adapter);
        adapter.clear();

        adapter.addAll(productInfo.getBrandRecommendMapList());


        // The groups are replaced and the lists rebuilt before the banner, so the colour grid
        // matches the new product.
        standardMaps.clear();
        standardMaps.addAll(standardMapList);
        detailAdapter.setIndexNames(propNameMap);
        refreshPropertyLists();
        defaultPictures.clear();

        //视频
        String pic = "";
        if(mPicture.size()>0){
            pic = mPicture.get(0).getPic();
        }
        // Videos go first in the banner, each using the first picture, or an empty one, as its
        // background.
        for (VideoModel videoModel : productInfo.getProductVideos()) {
            PictureModel pictureModel = new PictureModel();
            pictureModel.setType(1);
            pictureModel.setVideoUrl(videoModel.getVideoUrl());
            pictureModel.setBackPicture(pic);
            defaultPictures.add(pictureModel);
        }

        defaultPictures.addAll(mPicture);
        bannerHelper.updateImages(defaultPictures);
        String s;
        Spannable spannable;

        s = "¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2);
        spannable = buildSizedSpannable(s);
        txtSingMoney.setText(spannable);
        // Presale phases before begin show the arrival price; later phases show the sale price.
        if (("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2"))) {
            if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {
                trail_singMoney.setText("" + CommonUtils.formatDecimal(productInfo.getDataMap().getArrivalPrice(), 2));
            } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                    && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {
                trail_singMoney.setText("" + CommonUtils.formatDecimal(productInfo.getDataMap().getArrivalPrice(), 2));
            } else {
                trail_singMoney.setText("" + CommonUtils.formatDecimal(productInfo.getDataMap().getSalePrice(), 2));
            }
        }


        originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        trail_originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        txtDiscount.setText(CommonUtils.formatDouble(Double.valueOf(productModel.getDiscount()) * 10d, 2) + "折");


        updateProductLabel();

        // A discount of 0 or 1 hides the discount label.
        if (Double.valueOf(productModel.getDiscount()) == 0 || Double.valueOf(productModel.getDiscount()) == 1) {
            txtDiscount.setVisibility(View.INVISIBLE);
        } else {
            txtDiscount.setVisibility(View.VISIBLE);
        }
        // Without preferential info the coupon row hides and one of two entry icons shows. Type
        // "1" splits the text at commas into at most three labels; other types show it as one
        // line.
        if (TextUtils.isEmpty(couponInfo.getPreferentialInfo())) {
            relaCoupon.setVisibility(View.GONE);
            if (productInfo.isShowRedReceiveGate() && !TextUtils.isEmpty(productInfo.getRedReceiveContent())) {
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.GONE);
            } else {
                imageView6.setVisibility(View.VISIBLE);
            }
        } else {
            relaCoupon.setVisibility(View.VISIBLE);

            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);


            if (couponInfo.getPreferentialType().equals("1")) {
                List<String> couponText = new ArrayList<>();

                String[] ss = couponInfo.getPreferentialInfo().split(",");

                for (int i = 0; i < ss.length; i++) {
                    couponText.add(ss[i]);
                }


                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvActivityCouponInfo.setLayoutManager(manager);
                rvActivityCouponInfo.setAdapter(couponInfoAdapter = new PromotionLabelAdapter(null));

                if (couponText.size() > 3) {
                    List<String> newList = new ArrayList<>();
                    newList.addAll(couponText.subList(0, 3));
                    couponInfoAdapter.addAll(newList);
                } else {
                    couponInfoAdapter.addAll(couponText);
                }

                rvActivityCouponInfo.setVisibility(View.VISIBLE);
                txtCouponName.setVisibility(View.GONE);
            } else {
                String text = couponInfo.getPreferentialInfo();
                txtCouponName.setText(text);
                rvActivityCouponInfo.setVisibility(View.GONE);

            }
        }

        // The new-user row shows only when the red-packet gate is on and its text is present.
        if (productInfo.isShowRedReceiveGate() && !TextUtils.isEmpty(productInfo.getRedReceiveContent())) {
            relaNewUserExclusive.setVisibility(View.VISIBLE);
            tvNewUserBag.setText(productInfo.getRedReceiveContent());
        } else {
            relaNewUserExclusive.setVisibility(View.GONE);
        }

        // Relative coupons are shown as at most three labels.
        if (productInfo.getProductRelativeCouponList() != null
                && productInfo.getProductRelativeCouponList().size() > 0) {
            rlCouponInfo.setVisibility(View.VISIBLE);

            List<String> couponText = new ArrayList<>();

            couponText.addAll(productInfo.getProductRelativeCouponList());

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvCouponInfo.setLayoutManager(manager);
            rvCouponInfo.setAdapter(relativeCouponAdapter = new PromotionLabelAdapter(null));

            if (couponText.size() > 3) {
                List<String> newList = new ArrayList<>();
                newList.addAll(couponText.subList(0, 3));
                relativeCouponAdapter.addAll(newList);
            } else {
                relativeCouponAdapter.addAll(couponText);
            }
        } else {
            rlCouponInfo.setVisibility(View.GONE);
        }


        //评价显示

        txtProductAvgScore.setText(buildPriceSpannable("商品描述：" + productInfo.getProductAvgScore()));
        // Each score line goes through buildPriceSpannable, which relies on these labels being
        // four characters plus a colon.
        txtMchtAvgScore.setText(buildPriceSpannable("卖家服务：" + productInfo.getMchtAvgScore()));
        txtWuliuAvgScore.setText(buildPriceSpannable("物流服务：" + productInfo.getWuliuAvgScore()));
        String pj_count = "评价" + productInfo.getCommentCount();
        String sale_count = "销量" + productInfo.getProductSaleQuantity();
        String sale_percent = "好评率" + productInfo.getGoodProductScore();
        txtPingjiaNum.setText(pj_count);
        txtSaleCount.setText(sale_count);
        txtCommentPercent.setText(sale_percent);
        // With no comments the area shows the empty text; otherwise the first comment is shown
        // with its rating, nick, avatar and property description.
        if (productInfo.getCommentInfoList() == null || productInfo.getCommentInfoList().size() == 0) {
            relaLookPingjia.setVisibility(View.GONE);
            relaTopPj.setVisibility(View.GONE);
            txtPJContent.setText("暂无评价");
            txtProductPropDesc.setVisibility(View.GONE);
        } else {
            CommentInfoListModel commentInfoListModel = productInfo.getCommentInfoList().get(0);
            img_svip.setVisibility(commentInfoListModel.getIsSvip() ? View.VISIBLE : View.GONE);

            String name = commentInfoListModel.getMemberNick();
            mScaleRatingBar.setRating(commentInfoListModel.getProductScore());
            if (!TextUtils.isEmpty(commentInfoListModel.getMemberPic())) {
                ImageLoader.loadCircleNetImageOrDefault(commentInfoListModel.getMemberPic(), imgPJhead, R.drawable.icon_default);
            }

            txtNick.setText(name);
            relaTopPj.setVisibility(View.VISIBLE);
            relaLookPingjia.setVisibility(View.VISIBLE);
            txtProductPropDesc.setVisibility(View.VISIBLE);
            txtPJContent.setText(commentInfoListModel.getContent());
            txtProductPropDesc.setText(commentInfoListModel.getProductPropDesc());

        }


        // Presale products show sold out when out of stock; otherwise the bar gets a stage code
        // "0"–"3" with its tips and deposit. Other products go through updateActivityTiming, which
        // also starts the countdown.
        if (("11".equals(activityType) || productInfo.getDataMap().getPreSellAuditStatus().equals("2"))) {
            if (productInfo.getDataMap().getStock().equals("0")) {
                refreshBottomView();
            } else {
                if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {
                    String topTips = "" + CommonUtils.formatTimestampString(productInfo.getPreheatTime(), "MM.dd HH:mm");
                    String money = "¥" + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                    String bottomTips = "开始支付定金";
                    updateBottomShopping("0", topTips, money, bottomTips);
                } else if (Long.valueOf(productInfo.getPreheatTime()) <= Long.valueOf(productInfo.getCurrentTime())
                        && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityBeginTime())) {
                    String topTips = "" + CommonUtils.formatTimestampString(productInfo.getActivityBeginTime(), "MM.dd HH:mm") + "结束";
                    String money = "¥" + CommonUtils.formatDecimal(productInfo.getDataMap().getDeposit(), 2);
                    String bottomTips = "立即支付定金";
                    updateBottomShopping("1", topTips, money, bottomTips);
                } else if (Long.valueOf(productInfo.getActivityBeginTime()) <= Long.valueOf(productInfo.getCurrentTime())
                        && Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getActivityEndTime())) {
                    updateBottomShopping("2", "", "", "");
                } else if (Long.valueOf(productInfo.getActivityEndTime()) <= Long.valueOf(productInfo.getCurrentTime())) {
                    updateBottomShopping("3", "", "", "");
                }
            }
        } else {
            updateActivityTiming();
        }


        // The parameter rows are rebuilt from scratch on each refresh.
        ll_product_para.removeAllViews();
        for (int i = 0; i < productInfo.getProductParamList().size(); i++) {
            ProductParamListModel productParamListModel = productInfo.getProductParamList().get(i);
            ProductParaViewHold holder = new ProductParaViewHold(getContext());
            holder.bindData(productParamListModel);
            ll_product_para.addView(holder);
        }
        relaServer.setVisibility(TextUtils.isEmpty(productInfo.getServiceDec()) ? View.GONE : View.VISIBLE);
        tv_servicedec.setText(productInfo.getServiceDec());
        // The shop block needs an open shop and no activityId2; the self-managed tag and the
        // settled type are added when present.
        if (productInfo.getIsOpenShop()) {
            if (activityType.equals("101")) {
                mRihgt.setVisibility(View.VISIBLE);
            } else {
                mRihgt.setVisibility(View.INVISIBLE);
            }
            tv_shop.setText(productInfo.getShopName());
            if ("1".equals(productInfo.getManageSelf())) {
                tvManageSelf.setVisibility(View.VISIBLE);
            } else {
                tvManageSelf.setVisibility(View.GONE);
            }
            ImageLoader.loadImageOrDefault(productInfo.getShopLogo(), img_shop, R.drawable.shop_default_logo);
            String num = "数量：" + productInfo.getShopProductSum();
            if (!TextUtils.isEmpty(productInfo.getMchtSettledType()))
                num = ("类型：" + productInfo.getMchtSettledType() + "  ") + num;
            tv_shop_num.setText(num);
            if (TextUtils.isEmpty(activityId2)) {
                rl_shop.setVisibility(View.VISIBLE);
            } else {
                rl_shop.setVisibility(View.GONE);
            }

        } else {
            rl_shop.setVisibility(View.GONE);
            mRihgt.setVisibility(View.INVISIBLE);
        }
        //刷新商品数据后 刷新活动容器
        updateActivityLayout();

        //判断活动价格
        showActivityTitle("¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getActivityPrice(), 2));

        //判断当前时间是否活动时间
        if (currentTime >= activityStartTime && currentTime < activityEndTime) {
            // The range shows only while the current time lies between begin and end.
            tv_range.setVisibility(View.VISIBLE);
            String range = "活动时间：" + CommonUtils.formatTimestampString(activityStartTime + "", "MM-dd  HH:mm") + " 至 " +
                    CommonUtils.formatTimestampString(activityEndTime + "", "MM-dd  HH:mm");
            tv_range.setText(range);
        } else {
            tv_range.setVisibility(View.GONE);
        }

        // The progress is dismissed before the subsidy row is computed.
        refreshDetail();
        //显示平台补贴 在detail刷新完后
        showPlatformSubsidy();
        //判断如果存在肢体提醒文案(限购文案),则设置
        if (!TextUtils.isEmpty(productModel.getLimitErrorMsg())) {
            mBottomShoppingView.setBuyAndPutGrayAndTopCluesText(productModel.getLimitErrorMsg());
        }

        // A spread text is kept in shareProfit, which shareProduct uses for its title and
        // subtitle.
        if (!TextUtils.isEmpty(productModel.getSpreadAmountStr())) {
            relaMemberShareProfit.setVisibility(View.VISIBLE);
            tvShareProfit.setText(productModel.getSpreadAmountStr());
            shareProfit = productModel.getSpreadAmountStr();
        } else {
            relaMemberShareProfit.setVisibility(View.GONE);
            tvShareProfit.setText("");
        }

        relaMemberShareProfit.setVisibility(View.GONE);
        hideActivityRange();

    }

  private TextView tips_view;

  @Override protected void initData() {

  }

  public void reloadData() {

    showProgressDialog();
  }

  @Override protected void initListener() {

  }

  @Override protected void initView(View layout) {
    // Above KitKat, the layout draws under a transparent status bar.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      getActivity().getWindow()
          .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getActivity().getWindow()
          .getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
      }
      StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
    }
    StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
    classicsHeader.setArrowResource(R.drawable.ico_down_arrow);
    classicsHeader.setEnableLastTime(false);
    // 下拉刷新、上滑加载的实现方法
    refreshLayout.setOnRefreshListener(layout1 -> onRefresh(layout1));
    // The header moves 0.7 of the finger's drag distance.
    refreshLayout.setDragRate(0.7f);
    // bannerHelper must exist before initViews and setupListeners, which both use it.
    bannerHelper = new BannerHelper(getActivity(), banner);
    setToolbarTitleName("");

    // The web view is configured before refreshAddress starts the requests, so the product URL
    // loads into a ready view.
    initWebView();
    initViews();
    refreshAddress();
    // The banner adapter is kept for the video checks in bannerListener and for the cache clear in
    // onDestroyView.
    bannerHelper.setupBanner(bannerVideoAdapter= new BannerVideoAdapter(videoListener));
    bannerHelper.setOnBannerListener(bannerListener);

    initRecyclers();
    setupListeners();
     // A non-empty activityId from the arguments shows the shopping bar at once.
     if (!TextUtils.isEmpty(activityId)) {
       showShoppingBar();
    }

  }

  /**
   * With a positive subsidy, shows it and the price after it, so 99 - 10 = 89, right-aligned with
   * a right margin of a fifth of the screen width. Zero or less hides the row, and text that does
   * not parse leaves it as it was.
   */
  public void showPlatformSubsidy() {
    // 有平台补贴
    if (!TextUtils.isEmpty(productInfo.getPlatformPreferential())) {
      try {
        double productPreferential = Double.parseDouble(productInfo.getPlatformPreferential());
        double productSalePrice = Double.parseDouble(productModel.getSalePrice());
        if (productPreferential > 0) {
          rl_platform.setVisibility(View.VISIBLE);
          tv_platform_preferencial_money.setText(
              "平台补贴：¥ " + CommonUtils.formatDouble(productPreferential, 2));

          String salePriceStr =
              CommonUtils.formatDouble(ArithmeticUtils.subtract2(productSalePrice, productPreferential), 2);
          RelativeLayout.LayoutParams lp =
              (RelativeLayout.LayoutParams) tv_platform_price.getLayoutParams();
          int margin =
              (int) (getActivity().getResources().getDisplayMetrics().widthPixels / 5f);
          lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
          lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
          lp.setMargins(0, 0, margin, 0);
          lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
          tv_platform_price.setGravity(Gravity.BOTTOM);

          tv_platform_price.setLayoutParams(lp);
          tv_platform_price.setPadding(0, CommonUtils2.dpToPx(getActivity(), 18f), CommonUtils2.dpToPx(getActivity(), 5f),
              CommonUtils2.dpToPx(getActivity(), 5f));
          Spannable spannable = createPriceSpannable("¥ " + salePriceStr);
          tv_platform_price.setText(spannable);
        } else {
          rl_platform.setVisibility(View.GONE);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      rl_platform.setVisibility(View.GONE);
    }
  }
  public void showNovaPlanDialog(){
    ShareProfitDialog shareProfitDialog = new ShareProfitDialog(getActivity());
    shareProfitDialog.show();
    shareProfitDialog.loadHtml(productModel.getNovaPlanAmountRuleH5());
  }

  public void showServiceDialog() {
    ProductinfolistResponse response = productInfo;
    if (response != null && response.getDataMap() != null) {
      (selectDialog = new ServiceListDialog(getActivity(), productInfo.getProductServiceList())).showDialog(getChildFragmentManager());
    }
  }

  // Draws the text on a rounded background in the primary colour.
  public class PlatformPriceSpan extends ReplacementSpan {

    private TextPaint buildTextPaint(Paint paint) {
      TextPaint textPaint = new TextPaint(paint);
      // Measures and draws the tag at the sp_12 dimension, whatever the size of the surrounding
      // text.
      textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));
      return textPaint;
    }

    @Override public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int dirtyTop,
        int baseLine, int bottom, Paint paint) {
      float offsetX = paint.getFontMetrics().ascent;
      CharSequence showText = text.subSequence(start, end);
      TextPaint textPaint = buildTextPaint(paint);
      textPaint = buildTextPaint(textPaint);
      Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
      float width = textPaint.measureText(showText.toString());
      paint.setColor(getResources().getColor(R.color.colorPrimary));
      paint.setStyle(Paint.Style.FILL);
      // The background starts at 0, which matches buildProductNameSpan, where this span always
      // begins at index 0.
      canvas.drawRoundRect(new RectF(0, dirtyTop, width, bottom), 2f, 2f, paint);
      textPaint.setColor(getResources().getColor(R.color.white));
      // Centres the text in the top–bottom box: with ascent -11, descent 3, baseline 30, top 0 and
      // bottom 40, it subtracts (3 + 60 - 11) / 2 - 40 / 2 = 6, drawing at 24.
      canvas.drawText(showText.toString(), x,
          baseLine - ((fm.descent + baseLine + baseLine + fm.ascent) / 2 - (bottom - dirtyTop) / 2), textPaint);
    }

    @Override public int getSize(Paint paint, CharSequence text, int start, int end,
        Paint.FontMetricsInt fm) {
      CharSequence showText = text.subSequence(start, end);
      TextPaint textPaint = buildTextPaint(paint);
      // Width is the text measured at the tag size with no padding, so the background fits the
      // text exactly; fm is left untouched.
      return (int) (textPaint.measureText(showText.toString()));
    }
  }


  public void refreshBottomView() {
    mBottomShoppingView.showSoldOut();
  }
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CouponRainEvent event){
    // Sticky, so the last coupon-rain event is delivered at registration. It is stored so that
    // initViews and onResume can replay it.
    this.detailEvent=event;
    updateRedBagRain(event);
  }

  public void expandBottomView() {
    mBottomShoppingView.showGrabbedOut();
  }

  /**
   * From SingleGoodsFragment, a product that is not reminded and not under audit posts
   * RefreshEvent "0011" with its id when the view is destroyed. It reads productInfo without a
   * null check.
   */
  public void postGoodsViewEvent() {
    if (!TextUtils.isEmpty(fromSource)) {
      if (fromSource.equals("SingleGoodsFragment")) {
        if (!exist) {
          if (!productInfo.getAuditStatus().equals("1")) {
            EventBus.getDefault().post(new RefreshEvent("0011", "", productId));
          }
        }
      }
    }
  }

  @Subscribe public void refresh(OptionalLabel optionalLabel) {
    // A login refresh or a cart refresh label reloads the product, user and freight data.
    if (null != optionalLabel && !TextUtils.isEmpty(optionalLabel.label)) {
      if ("4LOGINREFRESH".equals(optionalLabel.label) || "HOMESHOPPINGCARTREFRESH".equals(optionalLabel.label)) {
        refreshAddress();
      }
    }
  }

  //设置toolbar透明度
  public void onScrolled(final int scrollValue) {
    // Fades the toolbar over the first 100 pixels past the threshold, so 40 gives alpha 0.4. From
    // 100 on it is opaque and the go-to-top button shows.
    if (scrollValue <= 0) {
      setToolbarAlpha(0);
      gototop.setVisibility(View.GONE);
      returnBlack.setAlpha(1f);
    } else if (scrollValue >= 100) {
      setToolbarAlpha(1);
      gototop.setVisibility(View.VISIBLE);
      returnBlack.setAlpha(0f);
    } else {
      returnBlack.setAlpha(0f);
      gototop.setVisibility(View.GONE);
      setToolbarAlpha((float) scrollValue / 100);
    }
  }

  void setGototop() {
    // A zero-velocity fling is issued and the toolbar made transparent before jumping to the top.
    myScrollView.fling(0);
    setToolbarAlpha(0);
    myScrollView.scrollTo(0, 0);
  }

  void receiveCoupon() {
    showProgressDialog();
    RequestApi.getNewUserCoupons("2",
        new ResponseSubscriber<List<NewUserCoupon>>().buildSimpleSubscriber(new TextResultListener<List<NewUserCoupon>>() {
          // Only hides the loading indicator; onResult hides it only for an empty list.
          @Override public void onTextChanged(String t, String channel) {
            dismissProgressDialog();
          }

          @Override public void onResult(List<NewUserCoupon> result) {
            // An empty list means there is nothing left to receive.
            if (result.size() == 0){
              dismissProgressDialog();
              ToastUtils.showShort("您已领取过优惠券，不要太贪心哦~");
              return;
            }
           // This path leaves the progress dialog open. Closing the new-user dialog reloads the
           // relative coupons, whose answer dismisses it.
           Dialog dialog= new NewUserCouponDialog((BaseActivity) getActivity(), "2", result, true);
           dialog.show();
           dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
             @Override public void onDismiss(DialogInterface dialog) {
               loadRelativeCoupons();
             }
           });
          }
        }));
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(RefreshEvent refreshEvent) {
    // Only code "0014" acts, and only when a player has started.
    if (refreshEvent != null && refreshEvent.getCode().equals("0014")) {
      if (videoPlayer != null) {
        videoPlayer.showWifiRemind();
      }
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_productdetail;
  }

  protected String getPageCode() {
    return null;
  }
}

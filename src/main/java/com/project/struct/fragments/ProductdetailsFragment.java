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

public class ProductdetailsFragment extends BaseStatisticsFragment {
    private String productId;
    private String shopId;
    private String skuId;
    /**
     * "0" is the default when no activity is given.
     */
    private String activityId = "0";
    /**
     * "0" is the default when no activity area is given.
     */
    private String activityAreaId = "0";
    private String fromSource;

    @BindView(com.wangyi.jufeng.R.id.imgFloatingAd)
    FloatingImageView imgFloatingAd;

    @BindView(com.wangyi.jufeng.R.id.rvBrnadRecomend)
    RecyclerView rvBrnadRecomend;

    @BindView(com.wangyi.jufeng.R.id.relaWaterMark)
    FrameLayout relaWaterMark;

    @BindView(com.wangyi.jufeng.R.id.imgWaterMark)
     GifImageView imgWaterMark;

    FlowSelectAdapter detailAdapter;
    ColorPictureAdapter colorAdapter;
    private UserInfoResponse userInfo;
    private String freightTemplateId;
    private boolean hasDiscountFlag = false;

    private List<StandardMapModle> standardMaps = new ArrayList<>();
    /**
     * Both values start as empty strings rather than null.
     */
    private String productLimitLable = "", productLimit = "";

    /**
     * The purchase quantity starts at one, not zero.
     */
    private int quantity = 1;
    /**
     * These three constants are the possible values of activityState: 0 preview, 1 ongoing, 2
     * ended.
     */
    private int statePreview = 0;
    private int stateOngoing = 1;
    private int stateEnded = 2;
    /**
     * The activity starts in the preview state (0) until product data sets it.
     */
    private int activityState = 0;

    private boolean addedToCart = false;
    private SkuModel selectedSku;
    /**
     * This starts empty rather than null.
     */
    private String cartIds = "";

    private String videoUrl, coverUrl;

    private ProductModel productModel;
    private ProductinfolistResponse productInfo;
    MyJzvdStd videoPlayer;
    private CallAlertDialog callAlertDialog;
    private ProductPopup productPopup;
    private TextView tipTextView;
    private RelativeLayout tipLayout;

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
    @BindView(com.wangyi.jufeng.R.id.emptyViewStub)
    ViewStub emptyViewStub;
    private WebView auditWebView;

    /**
     * The coupon area starts as visible.
     */
    private boolean hasCouponVisible = true;

    private String countdownPrefix = "";
    /**
     * The countdown starts at zero milliseconds, and the prefix starts as an empty string.
     */
    private long countdownMillis = 0L;

    private List<com.youth.banner.b_2> defaultPictures = new ArrayList<>();

    private boolean exist;

    private String singleProductActivityId = "";
    private String propIds;
    ServiceListDialog selectDialog;

    private boolean isActive;
    private ColorModle colorModel = new ColorModle();
    ProductPicDetailFragment picDetailFragment;
    private StandardMapModle selectedProperty = new StandardMapModle();
    PreferentialPopup propertyDialog;
    CouponDialog2 couponDialog;

    private List<CouponSingleResponse> couponList = new ArrayList<>();

    private int scrollOffset = 0;

    private BannerVideoAdapter bannerVideoAdapter;

    /**
     * This starts empty rather than null.
     */
    private String currentKeyword = "";

    private List<com.youth.banner.b_2> pictureList = new ArrayList<>();

    private boolean webPageError = false;

    private CouponRainEvent detailEvent;

    private List<RegionInfo> regionList = new ArrayList<>();

    /**
     * -1 means no time has been cached yet.
     */
    private long cachedTime = -1L;
    /**
     * -1 means no coupon position has been picked yet. It is set together with couponAction.
     */
    private int couponIndex = -1;
    // 1: coupon taken from the info list, 2: coupon taken from the dialog
    private int couponAction = -1;
    /**
     * Only the info-list path sets this. It stays -1 or keeps an older value on the dialog path.
     */
    private int couponSubIndex = -1;

    private HashMap<Integer, String> propNameMap = new HashMap<>();

    private PromotionLabelAdapter couponInfoAdapter;
    GetProductRelativeCouponInfoResponse couponInfoResponse;
    private PromotionLabelAdapter relativeCouponAdapter;
    ReceiveCouponDialog couponDialog2;
    private BannerHelper bannerHelper;

    TextResultListener collectCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String status, String message) {
            ToastUtils.r(message);
        }

        @Override
        public void onResult(String message) {
            // This callback keeps the favourite state in isPaused. A successful result flips it,
            // and the toast and icon then follow the new value. A failure goes through
            // onTextChanged, which only shows the message and leaves the state unchanged.
            isPaused = !isPaused;
            ToastUtils.r(isPaused ? "收藏成功" : "已取消收藏");
            // The icon is refreshed after the flag flips so that it matches the toast just shown.
            updateCollectIcon();
        }
    };

    TextResultListener freightCallback = new TextResultListener<FreightTemplateResponse>() {
        @Override
        public void onTextChanged(String s, String message) {
            LogUtils.logDebug("message", message);
        }

        @Override
        public void onResult(FreightTemplateResponse response) {
            txtFreightContent.setText(response.getFreight());
            txtFreightContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the marquee scroll forever. Selection and focusability
            // below are also required, or a single-line ellipsized TextView will not scroll.
            txtFreightContent.setMarqueeRepeatLimit(-1);
            txtFreightContent.setSingleLine(true);
            txtFreightContent.setSelected(true);
            txtFreightContent.setFocusable(true);
            txtFreightContent.setFocusableInTouchMode(true);
            // The province is shortened only when it has more than two characters. For example, a
            // three-character name shows its first two characters followed by "..". An empty or
            // short name leaves txtSendTo with its previous text.
            if (!TextUtils.isEmpty(response.getProvinceName()) && response.getProvinceName().length() > 2) {
                txtSendTo.setText(response.getProvinceName().substring(0, 2) + "..");
            }
            // The province id is stored in the session even when the name above was not shortened,
            // so it is recorded for every freight result.
            SessionManager.getInstance().setSessionCookie(response.getProvinceId());
        }
    };
    private String couponCode = "";
    private ProductPromptDialog productDialog;

    ScaleListener scaleListener = new ScaleListener() {
        @Override
        public void onScaled(float scale) {
            // Both the WebView and D() are checked first, because a scale callback can arrive when
            // either is null.
            if (mWebview != null && D() != null) {
                ViewGroup.LayoutParams params = mWebview.getLayoutParams();
                // The width is always set to the full screen width, whatever the content reports.
                params.width = D().getResources().getDisplayMetrics().widthPixels;
                // The height is the reported scale multiplied by screen density. For example, 500
                // at density 3.0 gives 1500 px. The cast truncates any fraction.
                params.height = (int) (scale * D().getResources().getDisplayMetrics().density);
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
     * This only forwards the model to showCouponRain.
     */
    private CouponRainListener couponCallback = (model) -> {
        showCouponRain(model);
    };

    RecyclerCallback recyclerCallback = new RecyclerCallback() {
        @Override
        public void onItemClick(Object o, int index) {
            // The index and action 2 are saved before the login request, even when the item is
            // neither coupon type. This lets the later receive step know the coupon came from the
            // dialog.
            couponIndex = index;
            couponAction = 2;
            // Only the two dialog coupon wrappers trigger a request, each with its own inner
            // coupon id. Other objects only update the fields set above.
            if (o instanceof PreferentialDialogModel.ReceiveAbleCoupon) {
                requireLogin(((PreferentialDialogModel.ReceiveAbleCoupon) o).getReceiveAbleCoupon().getId());
            } else if (o instanceof PreferentialDialogModel.ReceivedCoupon) {
                requireLogin(((PreferentialDialogModel.ReceivedCoupon) o).getReceivedCoupon().getId());
            }
        }

        @Override
        public void onItemLongClick(Object o) {
            openActivityPage();
            // The dialog is dismissed only if it exists and is showing, after the activity page is
            // opened.
            Dialog dialog = couponDialog;
            if (dialog != null && dialog.isShowing()) {
                couponDialog.dismiss();
            }
        }

        @Override
        public void onItemMoved(Object o, int index, int type) {
            // Only a CouponSimpleView from the info list sets action 1, and the sub-index comes
            // from the type argument. For any other object, all three coupon fields keep their
            // previous values.
            if (o instanceof CouponSimpleView) {
                couponIndex = index;
                couponAction = 1;
                couponSubIndex = type;
                requireLogin(((CouponSimpleView) o).getId());
            }
        }

        // The checked object and index are ignored. Any check only triggers the binding and login
        // check.
        @Override
        public void onItemChecked(Object o, int index) {
            checkBindAndLogin();
        }
    };
    /**
     * The over-scroll counters start at zero with no scroll in progress.
     */
    private int overScrollCountDefault = 0;
    private boolean isOverScrolling = false;
    private int overScrollIndex = 0;

}

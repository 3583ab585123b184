package com.project.struct.fragments;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.DepositSureOrderActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.FlowSelectAdapter;
import com.project.struct.adapters.ColorPictureAdapter;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ColorModle;
import com.project.struct.models.ProductModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.models.responses.DepositResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.video.BannerVideoAdapter;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.NavBarProductDetail;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.CouponDialog2;
import com.project.struct.views.widget.dialog.ProductParamsDialog;
import com.project.struct.views.widget.dialog.PreferentialPopup;
import com.project.struct.views.widget.dialog.SpecificationDialog2;
import com.tencent.smtt.sdk.WebView;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class ProductdetailsFragment extends BaseStatisticsFragment {

    @BindView(com.wangyi.jufeng.R.id.relaColor)
    RelativeLayout relaColor;
    @BindView(com.wangyi.jufeng.R.id.lineColor)
    View lineColor;
    @BindView(com.wangyi.jufeng.R.id.tv_platform_price)
    TextView tv_platform_price;
    private BannerVideoAdapter bannerVideoAdapter;
    PreferentialPopup propertyDialog;

    private BannerHelper bannerHelper;
    @BindView(com.wangyi.jufeng.R.id.mBottomShoppingView)
    BottomShoppingView mBottomShoppingView;
    @BindView(com.wangyi.jufeng.R.id.mToolbar)
    NavBarProductDetail mToolbar;
    @BindView(com.wangyi.jufeng.R.id.mWebview)
    WebView mWebview;
    private WebView auditWebView;
    @BindView(com.wangyi.jufeng.R.id.textView19)
    TextView txtDiscount;

    @BindView(com.wangyi.jufeng.R.id.singMoney)
    TextView txtSingMoney;
    @BindView(com.wangyi.jufeng.R.id.originalMoney)
    MiddleLineTextView originalMoney;
    @BindView(com.wangyi.jufeng.R.id.textView21)
    TextView txtProductName;
    @BindView(com.wangyi.jufeng.R.id.txtSendTo)
    TextView txtSendTo;
    @BindView(com.wangyi.jufeng.R.id.include_trail)
    View include_trail;
    @BindView(com.wangyi.jufeng.R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(com.wangyi.jufeng.R.id.trail_originalMoney)
    MiddleLineTextView trail_originalMoney;
    @BindView(com.wangyi.jufeng.R.id.trail_singMoney)
    TextView trail_singMoney;
    @BindView(com.wangyi.jufeng.R.id.trail_singMoney_info)
    TextView trail_singMoney_info;
    @BindView(com.wangyi.jufeng.R.id.textView83)
    TextView tvColorDes;
    @BindView(com.wangyi.jufeng.R.id.tv_trail_moneydes)
    TextView tv_trail_moneydes;
    FragmentHandler handler = new FragmentHandler(this);
    private String productId;
    private SpecificationDialog2 shoppingDialog;
    private ProductModel productModel;
    private ProductinfolistResponse productInfo;
    private UserInfoResponse userInfo;
    private CallAlertDialog confirmDialog;
    private String activityType = "0";
    private View rootView;
    /**
     * The empty string means no specification has been chosen yet. It is sent as is with deposit
     * requests.
     */
    private String skuId = "";//点击具体的规格
    private String cartIds = "";
    private List<StandardMapModle> standardMaps = new ArrayList<>();
    private List<RegionInfo> regionList = new ArrayList<>();
    /**
     * -1 means no time has been cached.
     */
    private long cachedTime = -1L;
    private boolean isLoaded;
    private boolean isPaused = false;

    @BindView(com.wangyi.jufeng.R.id.line)
    View line;

    TextResultListener logCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String message, String code) {
            // This callback only logs the outcome and changes no state.
            LogUtils.d("fialed", "fialed");
        }

        @Override
        public void onResult(String result) {
            LogUtils.d("success", "success");
        }
    };

    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onResult(UserInfoResponse response) {
            // The response is stored before showUserInfo, which reads the stored field.
            ProductdetailsFragment.this.userInfo = response;
            ProductdetailsFragment.this.showUserInfo();
        }

        @Override
        public void onTextChanged(String message, String code) {
        }
    };

    void refreshPrices() {
        Spannable spsingMoney = buildSizedSpannable("¥ "
                + CommonUtils.formatDecimal(productModel.getSalePrice(), 2));
        txtSingMoney.setText(spsingMoney);
        refreshPlatformPrice(productModel.getSalePrice());
        // The plain price row is used unless the activity type is "11" or the pre-sell audit
        // status is "2". Only those cases fall through to the time checks below.
        if (!"11".equals(activityType) && !productInfo.getDataMap().getPreSellAuditStatus().equals("2")) {
            // In this method only the non-presale branch changes layout visibility. The presale
            // branches keep whatever the trail and money views already show.
            include_trail.setVisibility(View.GONE);
            rl_money.setVisibility(View.VISIBLE);
        } else if (Long.valueOf(productInfo.getCurrentTime()) < Long.valueOf(productInfo.getPreheatTime())) {//预售，未到预售时间
            String str = " 原售价 ¥ " + CommonUtils.formatDecimal(productModel.getSalePrice(), 2)
                    + " 定金 ¥ " + CommonUtils.formatDecimal(productModel.getDeposit(), 2)
                    + " 可抵 ¥ " + CommonUtils.formatDecimal(productModel.getDeductAmount(), 2);
            tv_trail_moneydes.setText(str);
            // Worked price: the sale price minus the deductible amount, both rounded to two
            // places, plus the deposit. For example, 100.00 − 30.00 + 10.00 gives a final price of
            // 80.00.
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
            // Once the activity has begun, the sale price is shown as the activity price and no
            // deposit arithmetic is done.
            trail_singMoney.setText("" + CommonUtils.formatDecimal(productModel.getSalePrice(), 2));
            trail_singMoney_info.setText("活动价：¥ ");
        }
        originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        trail_originalMoney.setText(CommonUtils.formatDecimal(productModel.getTagPrice(), 2));
        // The discount is stored as a fraction and shown scaled by ten. For example, 0.85 becomes
        // "8.50折".
        txtDiscount.setText(CommonUtils.formatDouble(Double.valueOf(productModel.getDiscount()) * 10, 2) + "折");
        updateActivityLayout();
        showActivityTitle("¥ " + CommonUtils.formatDecimal(productInfo.getDataMap().getActivityPrice(), 2));
    }

    /**
     * This matches refreshPrices, but the presale branches also switch the trail layout on and the
     * plain price row off. The tag price, discount and activity price come from the SKU rather
     * than the product.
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
            // Same arithmetic as the product-level price: sale − deduct + deposit.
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
        // These fields read from the SKU while the sale price above still reads from productModel.
        originalMoney.setText(CommonUtils.formatDecimal(skuModle.getTagPrice(), 2));
        trail_originalMoney.setText(CommonUtils.formatDecimal(skuModle.getTagPrice(), 2));
        txtDiscount.setText(CommonUtils.formatDouble(Double.valueOf(skuModle.getDiscount()) * 10, 2) + "折");
        updateActivityLayout();
        showActivityTitle("¥ " + CommonUtils.formatDecimal(skuModle.getActivityPrice(), 2));
    }

    public void hideShoppingView() {
        mBottomShoppingView.showAddToCart();
    }

    void refreshAddress() {
        requestProductDetail();
        requestUserInfo();
        if (!TextUtils.isEmpty(SessionManager.getInstance().getInviteCode())) {
            // Only a launch-params string longer than two characters is shortened to its first two
            // characters plus "..". Anything shorter falls back to the fixed city text with an
            // empty favorite code.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getLaunchParams()) && SessionManager.getInstance().getLaunchParams().length() > 2) {
                txtSendTo.setText(SessionManager.getInstance().getLaunchParams().substring(0, 2) + "..");
                updateFavorite(SessionManager.getInstance().getInviteCode());
            } else {
                txtSendTo.setText("北京..");
                updateFavorite("");
            }
        } else {
            txtSendTo.setText("北京..");
            updateFavorite("");
        }
    }

    FlowSelectAdapter detailAdapter;
    ColorPictureAdapter colorAdapter;
    List<ColorModle> colorList = new ArrayList<>();
    List<StandardMapModle> otherPropList = new ArrayList<>();

    void refreshPropertyLists() {
        // Both lists are cleared first so repeated refreshes do not append duplicates.
        colorList.clear();
        otherPropList.clear();
        // Property id 1 is routed to the color list, and every other id goes to the generic list.
        // If several entries have id 1, the name of the last one stays in tvColorDes.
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
        // The divider above follows the color list and lineColor follows the other properties, so
        // each hides when its section is empty.
        line.setVisibility(colorList.size() > 0 ? View.VISIBLE : View.GONE);
        lineColor.setVisibility(otherPropList.size() > 0 ? View.VISIBLE : View.GONE);
        if (colorList.size() == 0) {
            relaColor.setVisibility(View.GONE);
        } else {
            relaColor.setVisibility(View.VISIBLE);
        }

    }

    CouponDialog2 couponDialog;

    public void resetShoppingView() {
        mBottomShoppingView.showGrabNow();
    }

    public void showProductParams() {
        // Nothing is shown before the product info has loaded or after the fragment is detached.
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
    public void K1() {
        // The hosting receive activity is notified before the base teardown runs.
        if (getActivity() instanceof JupshReceiveActivity) {
            ((JupshReceiveActivity) getActivity()).handleLoginFinish(true);
        }
        super.K1();
        if (shoppingDialog != null) {
            shoppingDialog = null;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        EventBus.getDefault().unregister(this);
        // Each web view is detached from its parent before it is stopped and destroyed. JavaScript
        // is turned off and history cleared first, so no page work continues during destroy.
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

    void showPropertyDialog() {
        // With no regions cached, a load is requested instead of opening an empty popup.
        if (regionList.size() == 0) {
            loadShareConfig();
        } else {
            // An open popup is dismissed, given the new regions and shown again rather than a
            // second one being stacked.
            if (propertyDialog != null && propertyDialog.isShowing()) {
                propertyDialog.dismiss();
                propertyDialog.setRegions(regionList);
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
    public void M1() {
        // The view event is posted before any teardown in this method.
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
        super.M1();
        handler.removeCallbacksAndMessages(countdownRunnable);
        // Every callback and listener field is dropped here, so anything that still references
        // this fragment through them sees null afterwards.
        propertySelectListener = null;
        addCartCallback = null;
        alertCallback = null;
        depositCallback = null;
        receiveCouponCallback = null;
        couponListCallback = null;
        detailCallback = null;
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
        // -1 marks the cached time as unset again.
        cachedTime = -1;
        activityCallback = null;
    }

    void openMerchantShop() {
        if (productInfo == null) {
            return;
        }
        // The shop opens only when it is open, the activity type is "101", and no not-yet-started
        // activity is flagged. Otherwise the tap does nothing.
        if (productInfo.getIsOpenShop() && productInfo.getActivityType().equals("101") && !productInfo.getDataMap().isHasNotStartActivity()) {
            Intent intent = new Intent(getActivity(), MechatActivity.class);
            intent.putExtra("mchtId", "" + productInfo.getDataMap().getMchtId());
            startActivity(intent);
        }
    }

    public void setToolbarAlpha(float alpha) {
        mToolbar.setAlpha(alpha);
    }

    void finishDetail() {
        // Inside a product detail activity, the activity finishes and is told the back press
        // happened. Any other host closes just this page.
        if (getActivity() instanceof ProductDetailActivity) {
            getActivity().finish();
            ((ProductDetailActivity) getActivity()).setBackPressed(true);
        } else {
            closePage();
        }
    }

    void requireLogin(String productName) {
        // An empty member id means logged out. The coupon dialog is closed before the login screen
        // opens so it does not stay over it.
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

    public void setProductNameWithIcon(int iconRes) {
        // An iconRes of -1 means no icon. Otherwise two leading spaces are added and the first is
        // replaced by the ImageSpan covering index 0 to 1.
        String productName = iconRes != -1 ? "  " + productModel.getName() : productModel.getName();
        SpannableString ss = new SpannableString(productName);//构建SpannableString实例
        if (iconRes != -1) {
            Drawable drawable = getResources().getDrawable(iconRes);
            // Bounds must be set or the ImageSpan draws with zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置图片大小
            ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//添加到SpannableString中
        }
        txtProductName.setText(ss);
    }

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
            // A logged-in user without a bound mobile number is sent to binding only when the bind
            // requirement is "1". The coupon request is then skipped.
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
            // Only user type "1" receives the coupon. Other types fall through with no action.
            if (userType.equals("1")) {
                receiveCoupon();
            }
        }
    }

    public SpannableString buildProductNameSpan() {
        String productName;
        int start;
        if (!TextUtils.isEmpty(productInfo.getActivityTypeContent())) {
            productName = " " + productInfo.getActivityTypeContent() + "  " + productModel.getName();
            // The label span covers the leading space, the content and one of the two following
            // spaces. For example, with content "新品", start = 2 + 2 = 4 in " 新品  name".
            start = productInfo.getActivityTypeContent().length() + 2;
        } else {
            productName = productModel.getName();
            start = 0;
        }
        SpannableString ss = new SpannableString(productName);//构建SpannableString实例
        // With no label, start is 0 and the span is empty.
        ss.setSpan(new PlatformPriceSpan(), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加标签到SpannableString
        //设置文案
        txtProductName.setText(ss);
        return ss;
    }

    public void refreshPlatformPrice(String salePrice) {
        // The platform price is written only when the preferential parses to a value above zero.
        // For example, 100 − 15 shows "¥ 85.00". An unparsable value is logged and the previous
        // text is left.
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

    void fetchDeposit(final String quantity) {
        showLoading();
        // The quantity string is sent as given. The same quantity and the current skuId are passed
        // on to the order screen.
        RequestApi.addDeposit(productId, quantity, skuId, new SubmitListener<DepositResponse>() {
            @Override
            public void onCancelled(String message, String errCode) {
                // Loading is hidden on both outcomes, so a failed request leaves no spinner.
                hideLoading();
            }

            @Override
            public void onSubmit(DepositResponse response, String message, String facePrice, String errCode) {
                hideLoading();
                Intent intent = new Intent(getActivity(), DepositSureOrderActivity.class);
                intent.putExtra("depositResponse", response);
                intent.putExtra("quantity", quantity);
                intent.putExtra("productItemId", skuId);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * The size span starts at index 1, just after "¥", and ends before the decimal point, which
     * enlarges the integer part to 24dp. For example, "¥ 85.00" enlarges " 85". Without a '.', the
     * span runs to the end.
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
}

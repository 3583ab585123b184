package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.components.views.dialog.ShareDialog;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ChartProductEntity;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.PictureModel;
import com.project.struct.models.PreferentialDialogModel;
import com.project.struct.models.ProductModel;
import com.project.struct.models.StandardMapModle;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.GetProductRelativeCouponInfoRequest;
import com.project.struct.network.models.requests.ProductIdRequest;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.GetProductRelativeCouponInfoResponse;
import com.project.struct.network.models.responses.ProductDetailPicsResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.NavBarProductDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.project.struct.views.widget.dialog.CouponDialog2;
import com.project.struct.views.widget.dialog.CouponRainCountdownDialog;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;
import java.util.ArrayList;
import java.util.List;

import request.RequestCall;

public class ProductdetailsFragment extends BaseStatisticsFragment {

    @BindView(R.id.imgRight2)
    ImageView imgRightCollect;
    @BindView(R.id.mRihgt)
    ImageView mRihgt;
    @BindView(R.id.tvMall)
    TextView tvMall;
    @BindView(R.id.textView125)
    TextView tvMall636;
    @BindView(R.id.textView21)
    TextView txtProductName;
    @BindView(R.id.singMoney)
    TextView txtSingMoney;
    @BindView(com.bun.miitmdid.R.id.scrollView)
    NestedOverScrollView myScrollView;
    @BindView(R.id.mToolbar)
    NavBarProductDetail mToolbar;

    @BindView(R.id.mBottomShoppingView)
    BottomShoppingView mBottomShoppingView;

    private RelativeLayout auditLayout;
    private String productId;
    private String activityAreaId;
    private String activityType = "0";
    private ProductinfolistResponse productInfo;
    private CouponRainEvent detailEvent;
    private CouponRainCountdownDialog loadingDialog;
    private View rootView;
    private boolean exist;
    private String couponCode = "";

    MyJzvdStd videoPlayer;
    private BannerHelper bannerHelper;

    ProductPicDetailFragment picDetailFragment;

    GetProductRelativeCouponInfoResponse couponInfoResponse;
    CouponDialog2 couponDialog;


    private ProductModel productModel;
    private String shareProfit;
    private List<StandardMapModle> standardMaps = new ArrayList<>();
    private boolean addedToCart = false;
    private boolean isActive = false;

    /**
     * Leaving the screen dismisses the countdown dialog and writes back the ClassicsHeader static
     * texts that onResume replaced. The fields are static, so every other refresh header in the
     * app shows these values until this fragment resumes again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Restores the shared header texts. They must stay in step with the assignments in
        // onResume, or other screens keep this screen's wording.
        ClassicsHeader.u = "下拉可以刷新";
        ClassicsHeader.v = "正在刷新...";
        ClassicsHeader.w = "正在加载...";
        ClassicsHeader.x = "释放立即刷新";
        ClassicsHeader.y = "刷新完成";
        ClassicsHeader.z = "刷新失败";
        ClassicsHeader.A = "上次更新 M-d HH:mm";
        ClassicsHeader.B = "释放进入二楼";
    }

    /**
     * Loads the detail pictures and videos once per fragment. A non-null picDetailFragment means
     * they were already attached, so later calls do nothing.
     */
    public void loadProductPics(final String productId) {
        if (picDetailFragment != null)
            return;

        final ProductIdRequest req = new ProductIdRequest(productId);
        addCall(new NetworkApi().getProductDetail(req, new UploadListener<ProductDetailPicsResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean fromCache) {
                hideProgressDialog();
            }

            @Override
            public void onUploadSuccess(ProductDetailPicsResponse result, String code, String msg, String fromCache) {
                // The response can arrive after the view is unbound. A null bound view means the
                // fragment has no layout left to update.
                if (myScrollView == null) return;
                // Pictures are attached only when the audit status is anything other than "1".
                // Status "1" leaves the list empty and the progress dialog showing.
                if(!productInfo.getAuditStatus().equals("1"))
                {
                    queryAlertStatus();
                    // Checked again inside the callback because two requests can be in flight
                    // before the first one attaches the child fragment.
                    if(picDetailFragment == null)
                    {
                        picDetailFragment = new ProductPicDetailFragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.add(R.id.fragment_piclist, picDetailFragment, picDetailFragment.getClass().getName());
                        transaction.commit();
                    }
                    // The URLs are set right after commit(). commit() runs later, so setPicUrls
                    // and setVideoModels must work before the child's view exists.
                    picDetailFragment.setPicUrls(result.getProductDetailPics());
                    picDetailFragment.setVideoModels(result.getProductVideos());
                    hideProgressDialog();
                }
            }

            @Override
            public void onUploadProgress(long current, long total) {
                // Forwards raw byte counts. For example, current=512 and total=2048 is a quarter
                // done.
                ProgressReporter.report(this, current, total);
            }
        }));
    }

    /**
     * Without a member id the user goes to login, and the share stops there.
     */
    public void shareToChat() {

        if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);

        } else {

            String pic = "";
            // Uses the first picture with a non-empty URL. If none has one, pic stays "".
            for (PictureModel picModel : productInfo.getPicMapList()) {
                if (!TextUtils.isEmpty(picModel.getPic())) {
                    pic = picModel.getPic();
                    break;
                }

            }

            // Title and price are read from the bound views, so they match what is on screen,
            // including any formatting already applied to the price.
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
     * Shows the progress dialog before the request. Both the failure and success callbacks dismiss
     * it; on success the dialog of offers opens.
     */
    public void loadRelativeCoupons() {
        getProgressDialog();
        GetProductRelativeCouponInfoRequest request = new GetProductRelativeCouponInfoRequest();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Appending "" turns a null productId into the string "null" rather than passing null.
        request.setId(productId + "");
        request.setMemberId(memberId);
        addCall(new NetworkApi().getProductRelativeCouponInfo(request, new UploadListener<GetProductRelativeCouponInfoResponse>() {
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


    /**
     * Nothing happens until the product and its data map are loaded. After that, the statistics
     * event at the end is sent even when the user is sent to login instead of sharing.
     */
    public void shareProduct() {

        if (productInfo == null || productInfo.getDataMap() == null)
            return;

        String productPicUrl = "";
        // Unlike shareToChat, this takes the first picture even if its URL is empty.
        if (productInfo.getPicMapList().size() > 0) {
            productPicUrl = productInfo.getPicMapList().get(0).getPic();
        }

        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);

        } else {

            String textLabel = "分享到";
            // A profit shown as "0" or below, or an empty one, is cleared. The profit line is then
            // left out of the dialog. Example: "1.50" gives the profit title and the content
            // "…最高可赚 1.50元".
            if(!TextUtils.isEmpty(shareProfit) && Double.valueOf(shareProfit) > 0) {
                textLabel = "分享赚分润";
            } else {
                shareProfit = "";
            }

            ShareDialog shareDialog = new ShareDialog();

            shareDialog.setChannels(true, false, false, false,  true, false);
            shareDialog.setTitle(textLabel);
            if(!TextUtils.isEmpty(shareProfit)) {
                shareDialog.setContent("下级好友下单，预估最高可赚 <font color=\"#0FC2D6\">" + shareProfit + "元</font>");
            }
            shareDialog.setShareInfo(
                    "我在示例商城发现了一个不错的商品，赶快来看看吧。",
                    productInfo.getShareMainTitle(),
                    productInfo.getShareUrl(),
                    productPicUrl,
                    productInfo.getOriginalId(),
                    productInfo.getWxPath(),
                    productInfo.getXcxShareType(),
                    "");

            shareDialog.setOnShareListener(channel -> share(channel));
            shareDialog.show(getFragmentManager());
        }

        // Event type "2" is used for sharing here, and "3" for the remind toggle in goShop.
        StatisticsSdk.getInstance().trackEvent(this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "2", productId, SessionManager.getInstance().getRegistrationId());
    }

    /**
     * Expects at least five characters. Characters 0–3 get #444444, character 4 gets no colour,
     * and 5 to the end get colorPrimary. For "原价 ¥ 99.00", that means "原价 ¥" is grey and "99.00"
     * is coloured. A string shorter than five characters makes setSpan throw.
     */
    Spannable buildPriceSpannable(String price) {
        Spannable spannable = new SpannableString(price);

        ForegroundColorSpan guideNumTextColor = new ForegroundColorSpan(Color.parseColor("#444444"));
        spannable.setSpan(guideNumTextColor, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary)), 5, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;

    }

    void showActivityTitle(String activityTypeContent) {
        // Only for activity type "101" whose activity has not started. Any other type leaves both
        // labels unchanged.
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
        // Replays the last coupon rain event received while paused, so the countdown matches the
        // current state.
        isActive = true;
        if (detailEvent != null)
            updateRedBagRain(detailEvent);

        // Switches the shared header to this screen's pull-to-see-more wording. Empty strings
        // blank out the refreshing, loaded and failed states. onPause must put them back.
        ClassicsHeader.u = "下拉查看更多精彩";
        ClassicsHeader.v = "";
        ClassicsHeader.w = "";
        ClassicsHeader.x = "释放查看更多精彩";
        ClassicsHeader.y = "";
        ClassicsHeader.z = "";
        ClassicsHeader.A = "";
        ClassicsHeader.B = "";
    }


    /**
     * Makes the first character 12dip (the true flag means dip units), usually the currency sign.
     * An empty string makes setSpan throw.
     */
    Spannable buildSizedSpannable(String priceStr) {
        Spannable textSpannable = new SpannableString(priceStr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        textSpannable.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int index = priceStr.indexOf(".");
        return textSpannable;
    }

    public void setToolbarTitle(String title) {

        // An empty title falls back to the fixed default title, while the subtitle still gets the
        // empty value.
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

    public void setToolbarTitleName(String title) {

        // The subtitle is shown only when a real title is given.
        if (TextUtils.isEmpty(title)) {
            mToolbar.setTitleName("商品详情");
            mToolbar.setSubTitleEnable(false);
        } else {
            mToolbar.setSubTitleEnable(true);
            mToolbar.setTitleName(title);
        }
    }

    void loadShareConfig() {
        getProgressDialog();

        // Region "0" is requested. The result is handled by regionCallback after the progress
        // dialog is shown.
        RequestApi.getRegionsByName("0", new ResponseSubscriber<>().buildSimpleSubscriber(regionCallback));
    }


    public void updateBottomShopping(String partner, String partnerRule, String showDay, String originalAmount) {
        mBottomShoppingView.updateTrail(partner, partnerRule, showDay, originalAmount);
    }

    /**
     * Activity type "0" opens either the activity web page (source "1") or the trailer list
     * (source "2"). Type "101" opens the merchant page. Any other type does nothing.
     */
    public void openActivityPage() {

        if (productInfo == null)
            return;

        if (productInfo.getActivityType().equals("0") || productInfo.getActivityType().equals("101")) {

            if (productInfo.getActivityType().equals("0")) {
                if (productInfo.getSource().equals("1")) {
                    getProgressDialog();

                    RequestApi.getPlace(activityAreaId, new SubmitListener<GetPlaceResponseModel>() {
                        @Override
                        public void onCancelled(String code, String msg) {
                            hideProgressDialog();

                        }

                        @Override
                        public void onSubmit(GetPlaceResponseModel t, String code, String msg, String fromCache) {
                            hideProgressDialog();
                            // The web page opens only when an area URL comes back. The member id
                            // is appended straight to it, so the URL must end ready to take that
                            // value.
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
     * The ids are fixed numbers rather than R.id references. They must match the ids in the switch
     * below, or clicks reach this method and fall through with no case.
     */
    @OnClick({2131298995, 2131297938, 2131297828, 2131297908, 2131298675, 2131297954, 2131297716, 2131297679,
            2131297910, 2131297741, 2131296807, 2131296671, 2131297804, 2131297409, 2131296869, 2131298534, 2131297056,
            2131296808, 2131296800, 2131296748, 2131296759, 2131296769})
    void goShop(View view) {
        // Read once per click. The SVIP case treats an empty id or type "4" as not logged in.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String type = SessionManager.getInstance().getLoginInfo().getType();

        switch (view.getId()) {
            case R.id.rl_money:
                openMechatShop();
                break;
            case R.id.rl_trail_money:
                openMechatShop();
                break;
            case R.id.tv_day:
                openMechatShop();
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
                // The coupon dialog opens only when there is at least one product coupon.
                // Otherwise the click is ignored.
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
                // The remind toggle first needs a login that is not type "4". It then needs a
                // bound phone when the account says binding is required ("1").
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
                    // or adds it. remindCallback receives either result.
                    if (exist) {
                        RequestCall requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(remindCallback);
                        RequestApi.deleteRemindSale(productId, "2", requestCall);

                    } else {
                        RequestCall requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(remindCallback);
                        RequestApi.addRemindSale(EnumRemindType.GoodsSale, productId, requestCall);
                    }

                    StatisticsSdk.getInstance().trackEvent(this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(), "3", productId, SessionManager.getInstance().getRegistrationId());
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
                // The profit dialog opens only when the model has rule content to show.
                if(productModel != null && !TextUtils.isEmpty(productModel.getNovaPlanAmountRuleH5())) {
                    showNovaPlanDialog();
                }
                break;

        }
    }


    public void refreshDetail() {


        hideProgressDialog();
    }

    public void updateCollectIcon() {

        // The icon and the toolbar background both follow exist, so call this after every change
        // to it.
        if (exist) {
            imgRightCollect.setImageResource(R.drawable.icon_product_detail_collect);
            mToolbar.setRightCollectBackGroud(exist);
        } else {
            imgRightCollect.setImageResource(R.drawable.icon_product_detail_uncollect);
            mToolbar.setRightCollectBackGroud(exist);

        }
    }


    /**
     * Builds the rows of the offers dialog in a fixed order: activity info, preferential coupons,
     * red packet gate, coupons the user can claim, then coupons already received. It returns early
     * without a coupon response or a preferential map.
     */
    public void showPreferentialDialog() {
        List data = new ArrayList();
        if (couponInfoResponse == null)
            return;
        if (productInfo == null || productInfo.getPreferentialInfoMap() == null)
            return;

        // Activity info is added only for show flags "1" and "2".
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

        // The red packet row needs both the flag and non-empty text.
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

        // A dialog that is already showing gets the new rows in place. Otherwise a new dialog is
        // created, so a dismissed one is never reused.
        if (couponDialog != null && (couponDialog == null || couponDialog.isShowing())) {
            couponDialog.updateData(data);
        } else {
            couponDialog = new CouponDialog2(getActivity(), data, recyclerCallback);
            couponDialog.show();
        }

    }

}

/*
 * Runs the SVIP membership page: a two-column staggered RecyclerView is filled first from the
 * purchase-page response, then with paged recommended products filtered by a product type picked
 * from tabs. The scroll listener, both tab bars and the network callbacks share the paging state
 * pageIndex, canLoadMore, noMoreData, typesLoaded and currentTypeId. refreshSvipData resets that
 * state and restarts product loading after the page rows are in place. Buying goes from
 * loadPayTypes to payTypeCallback, which opens SvipPayTypeDialog, then to the deposit-order
 * request and orderPaymentCallback, which hands the order to Alipay, WeChat or a web page. Paid
 * results arrive through paymentHandler or EventBus events, and each success reloads the page.
 */
package com.project.struct.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.adapters.SvipPageAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.PaySuccessEvent;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.SvipChangeEvent;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.SVIPSaveRecordFragment;
import com.project.struct.manager.PermissionHelper;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PayTypeModelComparator;
import com.project.struct.models.SuperVipProductTopModel;
import com.project.struct.models.SvipBottomLineModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.GetSvipProductRecommendListRequest;
import com.project.struct.network.models.requests.SubmitDepositOrderPaymentOfSvipRequest;
import com.project.struct.network.models.requests.UserinfoResquest;
import com.project.struct.network.models.responses.GetPurchaseSvipPageBuySvipModel;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.network.models.responses.GetSvipBuyPageResponse;
import com.project.struct.network.models.responses.GetSvipProductRecommendListResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.SvipProductRecommendListBean;
import com.project.struct.network.models.responses.SvipProductRecommendListTopBean;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.SlidingTabLayout;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.SvipPayTypeDialog;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.order.report.PayStatusReporter;

/**
 * Implements MemberProvider for the statistics SDK; of its page values only the member id, page
 * code and track id carry data.
 */
public class SuperVIPActivity extends BaseActivity implements MemberProvider {


    /**
     * Spacer sized to the status-bar height in initViews, since the page is laid out immersive and
     * content would otherwise sit under the status bar.
     */
    @BindView(R.id.viweHold)
    View viweHold;
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_sip_logo)
    ImageView ivSipLogo;
    @BindView(R.id.rv_svip)
    RecyclerView rvSvip;
    /**
     * One ActionRecord per ad of the latest purchase-page response, in ad order; rebuilt on each
     * refresh and passed to trackPageViewDetailClick on ad and product clicks.
     */
    private List<ActionRecord> adTrackingList = new ArrayList<>();
    /**
     * Created on the first successful page load, keyed on this activity's hashCode; its record id
     * links every ad record to this visit.
     */
    private PageVisitRecord trackingSession;
    private SvipPageAdapter adapter;
    /**
     * Zero-based page sent as currentPage; results for page 0 go to replaceItems with true, later
     * pages with false.
     */
    int pageIndex = 0;
    /**
     * Acts as an in-flight guard: loadProductList clears it when a request starts and both
     * callbacks set it again, so scroll events cannot start a second request meanwhile.
     */
    boolean canLoadMore = true;
    /**
     * Expected page size, replaced after each product response by its non-empty code or reset to
     * "10"; it is parsed with Integer.valueOf, so it must hold digits.
     */
    String pageSize = "10";
    /**
     * Set once a page shorter than pageSize arrives; every caller that switches type or reloads
     * resets it together with pageIndex and canLoadMore.
     */
    boolean noMoreData = false;
    /**
     * Product type filter for the next request; empty until the first product response supplies
     * its type list, then the id of the selected tab.
     */
    private String currentTypeId = "";
    /**
     * Set once the product header has been appended, so later pages skip the header branch; reset
     * by each page refresh.
     */
    private boolean typesLoaded = false;
    /**
     * Running sum of vertical scroll deltas that drives the back-to-top button; setGototop resets
     * it to zero.
     */
    private int scrollOffset = 0;
    /**
     * Type list from the product response that built the header; tab positions index into it.
     */
    private List<SvipProductRecommendListTopBean> productTypes = new ArrayList<>();
    StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.mTabLayoutStatic)
    SlidingTabLayout mTabLayoutStatic;
    /**
     * When false, the next select or reselect callback of the sticky bar only sets it back to true
     * instead of reloading, so a select done by setupTabs does not load a second time.
     */
    boolean tabSelectable = true;
    @BindView(R.id.gototop)
    RelativeLayout gototop;
    //客服信息
    CallAlertDialog customerServiceDialog;
    /**
     * Stored by customerServiceCallback when the service type is "2".
     */
    SobotinfoResponse customerServiceInfo;
    private IWXAPI wxApi;
    //nav 切换
    boolean hasTabs = false;
    /**
     * Size of the last product page; the scroll listener compares it with pageSize to mark the end
     * instead of requesting again.
     */
    int lastPageCount;//获取最后一页数量来判断

    @Override
    protected boolean shouldUseImmersive() {
        return true;
    }

    /**
     * Sets up the header, the pay adapter, the grid with its listeners, then starts the first page
     * request; payTypeAdapter must exist before any buy click because payTypeCallback hands it to
     * the dialog.
     */
    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // The spacer height becomes the status-bar height so the title row starts below it.
        ViewGroup.LayoutParams layoutParams = viweHold.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight();
        viweHold.setLayoutParams(layoutParams);
        ivMenuLeft.setOnClickListener(v -> onBackClick(v));
        // Session VIP status "1" hides the logo and uses the member title, any other value shows
        // the buy title; svipPageCallback sets the title again from the response.
        if (SessionManager.getInstance().getVipStatus().equals("1")) {
            ivSipLogo.setVisibility(View.GONE);
            tvTitle.setText(R.string.svip_nav_title);
        } else {
            ivSipLogo.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.svip_nav_title_buy);
        }

        // The adapter gets payTypeSelectListener, so taps on pay types in the dialog update
        // selectedPayId.
        payTypeAdapter = new OrderPayAdapter(payTypeSelectListener, false);

        adapter = new SvipPageAdapter(this);
        int GRID_SPACING = getResources().getDimensionPixelSize(R.dimen.dp_5);//左中右
        // Two vertical columns; the scroll logic below reads first and last positions per column
        // from this manager.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSvip.setLayoutManager(layoutManager);
        rvSvip.addItemDecoration(new SpacingItemDecoration(GRID_SPACING, this));
        ((DefaultItemAnimator) rvSvip.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) rvSvip.getItemAnimator()).setSupportsChangeAnimations(false);
        rvSvip.getItemAnimator().setChangeDuration(0);
        rvSvip.setNestedScrollingEnabled(false);
        // After change animations are turned off the animator is removed altogether, so item
        // replacement and appends redraw without animation.
        rvSvip.setItemAnimator(null);
        rvSvip.setAdapter(adapter);
        adapter.setListener(new SvipPageAdapter.SvipPageListener() {
            @Override
            public void onModuleClick(ModuleMapListModel module) {
                // Modules with an empty link type are ignored; otherwise the type is parsed with
                // Integer.valueOf, so it must be numeric, and JumpHandler picks the target.
                String linkType = module.getLinkType();
                String linkValue = module.getLinkValue();
                String linkUrl = module.getLinkUrl();
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                new JumpHandler().jumpByModel(getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, module);
            }

            @Override
            public void onAdClick(AdBrandListModel model) {
                if (!TextUtils.isEmpty(model.getLinkType())) {
                    new JumpHandler().jumpByType(SuperVIPActivity.this, Integer.valueOf(model.getLinkType()), model.getLinkValue());
                }
                // The click is tracked even when the ad has no link type and no jump happens.
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(adTrackingList, model);
            }

            @Override
            public void onTabSelected(Object object, int index, boolean isCount) {
                //切换
                if (!isCount) {
                    // Only events with isCount false switch type: paging is reset, the id comes
                    // from the bean, page 0 loads, and the index is mirrored into the sticky bar
                    // with tabSelectable false so its select callback does not load again.
                    pageIndex = 0;
                    noMoreData = false;
                    canLoadMore = true;
                    if (object instanceof SvipProductRecommendListTopBean) {
                        currentTypeId = ((SvipProductRecommendListTopBean) object).getId();
                    }
                    //切换类型
                    loadProductList(false, false);

                    setupTabs(productTypes, index, true, false);
                }
            }

            @Override
            public void onAgreementSelect() {
                Intent intent = new Intent(getActivity(), CouponActivity.class);
                startActivity(intent);
            }

            @Override
            public void onRightsClick() {
                Intent intent = new Intent(SuperVIPActivity.this, SvipRightActivity.class);
                startActivity(intent);
            }

            @Override
            public void onRecommendClick(Object object) {
                if (object instanceof SvipProductRecommendListBean) {
                    SvipProductRecommendListBean pro = (SvipProductRecommendListBean) object;
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", String.valueOf(pro.getId()));
                    intent.putExtra("activityAreaId", "");
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onWelfareMoreClick() {
                // Opens the chat list through ChatListActivity with the id "0".
                ChatListActivity.startWithMechatId("0");
            }

            @Override
            public void onCouponClick(GetPurchaseSvipPageResponse.SvipCouponsBean coupon) {
                //领取优惠券
                if (coupon.isIsCanReceive()) {//可以领取
                    // A coupon is requested only when the bean says it can be received; otherwise
                    // the tap does nothing.
                    receiveCoupon(coupon.getCouponId());
                }
            }

            @Override
            public void onIntegralClick(boolean isRec) {
                // Points are requested only when isRec is false.
                if (!isRec) {
                    loadSavedPoints();
                }
            }

            @Override
            public void onProductClick(GetPurchaseSvipPageResponse.SvipProductsBean product) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", product.getProductId());
                startActivity(intent);
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(adTrackingList, product);
            }

            @Override
            public void onBenefitClick() {
                // With buy settings already fetched and the activity not finishing, the dialog
                // opens in buy-page mode at once; otherwise loadSvipBuyPage fetches the settings
                // and then opens it.
                if (buySvipSettings != null && buySvipSettings.size() > 0 && !SuperVIPActivity.this.isFinishing()) {
                    fromBuyPage = true;
                    loadPayTypes();
                } else {
                    loadSvipBuyPage();
                }
            }

            @Override
            public void onCouponsMoreClick() {
                Intent intent = new Intent(getActivity(), CouponActivity.class);
                startActivity(intent);
            }

            @Override
            public void onBuyClick() {
                // The dialog gets fromBuyPage false; both setting lists are still passed to it.
                fromBuyPage = false;
                loadPayTypes();
            }

            @Override
            public void onLevelClick() {
                SVIPSaveRecordFragment fragment = new SVIPSaveRecordFragment();
                fragment.setArguments(new Bundle());
                addFragment(fragment);
            }

            @Override
            public void onModuleAreaClick(ModuleMapListModel i, DecorateModuleListModel pro) {
            }

            @Override
            public void onPrivilegeClick() {
            }
        });


        rvSvip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: on a 1920 px tall screen the button appears once the net downward
                // scroll passes 1920 px and hides again when it drops back.
                scrollOffset += dy;
                //显示/隐藏返回顶部
                if (scrollOffset > CommonUtils.getScreenHeight(getActivity())) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.GONE);
                }
                //static tab
                int[] iPositions = layoutManager.findFirstVisibleItemPositions(null);
                if (null != iPositions && iPositions.length > 0 && (adapter.getItemCount() > iPositions[0]) && (adapter.getItemViewType(iPositions[0]) == 109 || adapter.getItemViewType(iPositions[0]) == 111) && hasTabs) {
                    mTabLayoutStatic.setVisibility(View.VISIBLE);
                } else {
                    mTabLayoutStatic.setVisibility(View.INVISIBLE);
                }

                // One slot per column; column 1's last position is used unless it is 0, then
                // column 0's, and the value is advanced by one. Example: last positions {24, 25}
                // give 26.
                int[] spanPositions = new int[2];
                layoutManager.findLastVisibleItemPositions(spanPositions);
                int lastVisibleItemPosition;
                if (0 != spanPositions[1]) {
                    lastVisibleItemPosition = spanPositions[1];
                    lastVisibleItemPosition++;
                    spanPositions[1] = lastVisibleItemPosition;
                } else {
                    lastVisibleItemPosition = spanPositions[0];
                    lastVisibleItemPosition++;
                    spanPositions[0] = lastVisibleItemPosition;
                }
                // Paging starts within five items of the end, only when the product header exists
                // and the last position is past it, so scrolling through page modules never loads
                // products. Example: 30 items, header at 12, position 26: 26 >= 25 and 26 > 12.
                if (lastVisibleItemPosition >= adapter.getItemCount() - 5 && adapter.findTopModelPosition() != -1) {

                    if (lastVisibleItemPosition > adapter.findTopModelPosition()) {
                        // Example: the last page had 7 items and pageSize is 10, so noMoreData is
                        // set and no request goes out.
                        if (lastPageCount < Integer.valueOf(pageSize)) {
                            noMoreData = true;
                        } else if (canLoadMore && !noMoreData) {
                            loadProductList(true, false);
                        }
                    }
                }
            }
        });
        refreshSvipData();
    }

    /**
     * Shows the progress dialog and requests the purchase page; svipPageCallback hides it on both
     * outcomes.
     */
    private void refreshSvipData() {
        showProgressDialog();
        RequestApi.getPurchaseSvipPage(svipPageCallback);
    }

    /**
     * Fetches buy-page settings for the current member; a non-null response stores them and opens
     * the pay flow in buy-page mode, while a null response or a failure only hides the progress
     * dialog.
     */
    private void loadSvipBuyPage() {
        showProgressDialog();
        String cmiccid = SessionManager.getInstance().getLoginInfo().getMemberId();
        UserinfoResquest requestModel = new UserinfoResquest(cmiccid);
        addSubscription(new NetworkApi().getSvipBuyPage(requestModel, new UploadListener<GetSvipBuyPageResponse>() {

            @Override
            public void onUploadSuccess(GetSvipBuyPageResponse t, String code, String message, String descriptor) {
                dismissProgressDialog();
                if (t != null) {
                    buySvipSettings = t.getSvipSettings();
                    fromBuyPage = true;
                    loadPayTypes();
                }
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isUserLoginFailed) {
                dismissProgressDialog();

            }
        }));
    }

    SubmitListener svipPageCallback = new SubmitListener<GetPurchaseSvipPageResponse>() {
        @Override
        public void onCancelled(String code, String message) {
            dismissProgressDialog();
            // A failed page load replaces the content with the error view.
            showErrorView(R.id.ll_error, R.drawable.icon_error, "", "", true);
        }

        @Override
        public void onSubmit(GetPurchaseSvipPageResponse response, String code, String message, String descriptor) {

            // A null response is handled as a failure.
            if (response == null) {
                onCancelled(code, message);
                return;
            }
            // Page data and settings go in first, then a SvipBottomLineModel row and every module
            // of every decorate area; the product request starts only after this, so its header
            // and items are added after these rows.
            adapter.setPageData(response);
            allSvipSettings.clear();
            allSvipSettings.addAll(response.getSvipSettings());
            List<Object> datas = new ArrayList<>();
            datas.add(new SvipBottomLineModel());
            if (response.getDecorateInfo() != null) {
                for (DecorateAreaListModel area : response.getDecorateInfo().getDecorateAreaList()) {
                    for (DecorateModuleListModel module : area.getDecorateModuleList()) {
                        datas.add(module);
                    }
                }
            }
            adapter.appendItems(datas, true);
            // Resetting typesLoaded and currentTypeId makes the next product response rebuild the
            // header and pick its first type again.
            pageIndex = 0;
            noMoreData = false;
            canLoadMore = true;
            typesLoaded = false;
            currentTypeId = "";
            loadProductList(false, false);
            // The title follows isSvip "1" versus anything else, and the raw value is stored in
            // the session user info in both cases.
            if (!TextUtils.isEmpty(response.getIsSvip()) && response.getIsSvip().equals("1")) {
                tvTitle.setText(getResources().getString(R.string.svip_nav_title));
                SessionManager.getInstance().getUserInfo().setIsSvip(response.getIsSvip());
            } else {
                tvTitle.setText(getResources().getString(R.string.svip_nav_title_buy));
                SessionManager.getInstance().getUserInfo().setIsSvip(response.getIsSvip());
            }
            //开始一次新的访问
            if (trackingSession == null) {
                trackingSession = StatisticsSdk.getAnyInstance().getPageViewData(SuperVIPActivity.this.hashCode());
            }
            //统计值传入
            if (trackingSession != null) {
                List<AdBrandListModel> models = response.getSvipAds();
                adTrackingList.clear();
                for (int i = 0; i < models.size(); i++) {
                    AdBrandListModel model = models.get(i);
                    ActionRecord adRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(), trackingSession.getRecordId(), "4", model.getId(), String.valueOf(i), SessionManager.getInstance().getRegistrationId(),
                            model);
                    StatisticsSdk.getAnyInstance().trackPageViewDetail(adRecord);
                    adTrackingList.add(adRecord);
                }
            }
            // The progress dialog is hidden only at the end of the success path, after tracking.
            dismissProgressDialog();
        }
    };

    /**
     * Service type "2" stores the info and asks for storage permission through PermissionHelper;
     * any other type opens a call dialog with the session's hotline and work time, whose confirm
     * button dials that number. Errors show the message as a toast.
     */
    TextResultListener customerServiceCallback = new TextResultListener<SobotinfoResponse>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
            ToastUtils.showShort(message);
        }

        @Override
        public void onResult(SobotinfoResponse response) {
            UserInfoResponse userInfo = SessionManager.getInstance().getUserInfo();
            dismissProgressDialog();
            if (response.getCustomerServiceSoftType().equals("2")) {
                setCustomerServiceInfo(response);
                PermissionHelper.requestStoragePermission(getActivity(), userInfo, response, true);
            } else {
                // No dialog is shown on a finishing activity.
                if (isFinishing()) {
                    return;
                }
                customerServiceDialog = new CallAlertDialog(getActivity(), true);
                customerServiceDialog.show();
                customerServiceDialog.setTitleText("商家未开通客服，请联系平台热线");
                customerServiceDialog.setTitleStyle(0);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_danger_tip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                customerServiceDialog.setTitleDrawables(drawable, null, null, null,
                        getResources().getDimensionPixelOffset(R.dimen.dp_10));
                customerServiceDialog.setTitleSize(16);
                customerServiceDialog.setTitle("");
                customerServiceDialog.setCancelColor(R.color.color_333333);
                customerServiceDialog.setPositiveColor(R.color.color_333333);
                // A missing hotline or work time is shown as an empty string.
                customerServiceDialog.setMessageText(SessionManager.getInstance().getUserInfo().getCustomerServiceMobile() == null ? ""
                        : SessionManager.getInstance().getUserInfo().getCustomerServiceMobile());
                customerServiceDialog.setSubtitle(SessionManager.getInstance().getUserInfo().getCustomerServiceWorkTime() != null
                        ? SessionManager.getInstance().getUserInfo().getCustomerServiceWorkTime() : "");
                customerServiceDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.callPhone(getActivity(),
                                SessionManager.getInstance().getUserInfo().getCustomerServiceMobile());
                        customerServiceDialog.dismiss();
                    }
                });
            }
        }
    };

    /**
     * Synchronized on the activity. silence true advances to the next page before requesting;
     * false requests the current pageIndex, which callers reset to 0 first. setTop scrolls the
     * header into view once the response is applied. Nothing happens while a request is in flight
     * or after the end.
     */
    public synchronized void loadProductList(boolean silence, boolean setTop) {
        if (canLoadMore && !noMoreData) {
            if (silence) {
                pageIndex++;
            }
            canLoadMore = false;
            String cmiccid = SessionManager.getInstance().getLoginInfo().getMemberId();
            GetSvipProductRecommendListRequest requestModel = new GetSvipProductRecommendListRequest();
            // The request carries the page as a string, the member id and the current type filter.
            requestModel.setCurrentPage(pageIndex + "");
            requestModel.setMemberId(cmiccid);
            requestModel.setProductTypeId(currentTypeId);
            addSubscription(new NetworkApi().getSvipProductRecommendList(requestModel, new UploadListener<GetSvipProductRecommendListResponse>() {

                @Override
                public void onUploadSuccess(GetSvipProductRecommendListResponse t, String code, String message, String descriptor) {
                    // Re-armed first so an early return below still allows the next request.
                    canLoadMore = true;
                    // Only while no header exists: a type list builds a header with tabs and
                    // selects its first type; a product list without types builds a plain header
                    // and hides the sticky bar; with neither, nothing is shown and typesLoaded
                    // stays false so the next response tries again.
                    if (!typesLoaded) {
                        if (t.getProductTypeList() != null && t.getProductTypeList().size() > 0) {
                            //产品类型列表
                            hasTabs = true;
                            List<Object> datas = new ArrayList<>();
                            SuperVipProductTopModel topModel = new SuperVipProductTopModel();
                            topModel.setTabList(t.getProductTypeList());
                            datas.add(topModel);
                            adapter.appendItems(datas, false);
                            typesLoaded = true;
                            // The page being handled was requested with the previous, possibly
                            // empty, type id; only later requests use this id.
                            currentTypeId = t.getProductTypeList().get(0).getId();
                            productTypes.clear();
                            productTypes.addAll(t.getProductTypeList());
                            // Tabs are built with reselection false, so no select call is made
                            // here.
                            setupTabs(productTypes, 0, false, true);
                        } else if (t.getProductCustomList() != null && t.getProductCustomList().size() > 0) {
                            List<Object> datas = new ArrayList<>();
                            datas.add(new SuperVipProductTopModel());
                            adapter.appendItems(datas, false);
                            hasTabs = false;
                            mTabLayoutStatic.setVisibility(View.GONE);
                            typesLoaded = true;
                        } else {
                            hasTabs = false;
                            return;
                        }
                    }
                    // The list update is skipped when the RecyclerView is no longer bound.
                    if (rvSvip == null) {
                        return;
                    }
                    List<Object> items = new ArrayList<>();
                    items.addAll(t.getProductCustomList());
                    // Example: with code "20", a 15-item page counts as the last one.
                    if (TextUtils.isEmpty(code)) pageSize = "10";
                    else pageSize = code;
                    lastPageCount = t.getProductCustomList().size();//记录返回总数
                    //本次返回数据小于每页大小
                    if (t.getProductCustomList().size() < Integer.valueOf(pageSize)) {
                        //加载空页面
                        if (pageIndex == 0 && t.getProductCustomList().size() == 0) {
                            items.add(new EmptyPage());
                        } else {
                            //插入无更多view
                            if (t.getProductCustomList().size() < 10) {
                                items.add(new NomoreData());
                            }
                        }
                        noMoreData = true;
                    }
                    if (pageIndex == 0) {
                        adapter.replaceItems(items, true);
                    } else {
                        adapter.replaceItems(items, false);
                    }
                    // Scrolls so the header sits at the top, offset up by 50 dp converted to
                    // pixels.
                    if (setTop && adapter.findTopModelPosition() != -1) {//自动切换到第一个
                        layoutManager.scrollToPositionWithOffset(adapter.findTopModelPosition(), -CommonUtils2.dp2px(getActivity(), 50f));
                    }
                }

                @Override
                public void onUploadFailed(String code, String message, boolean isUserLoginFailed) {
                    // Only a failed page 0 with a header in place turns into an EmptyPage row;
                    // later pages keep the rows already shown.
                    canLoadMore = true;
                    if (pageIndex == 0) {
                        //加载空页面
                        if (typesLoaded) {
                            List<Object> datas = new ArrayList<>();
                            datas.add(new EmptyPage());
                            adapter.replaceItems(datas, true);
                            if (setTop && adapter.findTopModelPosition() != -1) {//自动切换到第一个
                                layoutManager.scrollToPositionWithOffset(adapter.findTopModelPosition(), -CommonUtils2.dp2px(getActivity(), 50f));
                            }
                        }
                    }
                }
            }));
        }
    }

    /**
     * Index 0 starts in the selected color, matching the first tab being selected when the tabs
     * are added.
     */
    public View createTabView(int index, String name) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_svip_product_tab, null);
        TextView tv = view.findViewById(R.id.homeTitle);
        tv.setTextSize(14);
        if (index == 0) {
            tv.setTextColor(getResources().getColor(R.color.color_ff5050));
        }
        tv.setText(name);
        return view;

    }

    /**
     * Tabs are built only the first time, when the bar is empty and types exist; later calls only
     * store tabSelectable, refresh the bar width and, when reselection is set, select the given
     * position.
     */
    public void setupTabs(List<SvipProductRecommendListTopBean> products, int position, boolean reselection, boolean tabSelectable) {
        SuperVIPActivity.this.tabSelectable = tabSelectable;
        int count = mTabLayoutStatic.getTabCount();
        int category_count = products.size();
        String[] titles = new String[products.size()];
        if (count <= 0 && category_count > 0) {
            onTabCountChanged(category_count);
            for (int i = 0; i < products.size(); i++) {
                titles[i] = products.get(i).getName();
                TabLayout.Tab tab = mTabLayoutStatic.newTab().setCustomView(createTabView(i, titles[i]));
                // The first tab is selected while being added; the listener is attached
                // afterwards, so that selection triggers no load.
                mTabLayoutStatic.addTab(tab, (i == 0) ? true : false);
            }
            mTabLayoutStatic.setTabTextColors(CommonUtils2.dp2px(this, 0f), CommonUtils2.dp2px(this, 0f));
            mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if (SuperVIPActivity.this.tabSelectable) {
                        if (productTypes.size() > tab.getPosition()) {
                            adapter.setTabIndex(tab.getPosition());
                            pageIndex = 0;
                            noMoreData = false;
                            canLoadMore = true;
                            currentTypeId = productTypes.get(tab.getPosition()).getId();
                            loadProductList(false, true);

                        }
                    } else {
                        SuperVIPActivity.this.tabSelectable = true;
                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Every tab that exists gets the selected or normal color, so only the chosen
                    // tab is highlighted.
                    for (int i = 0; i < products.size(); i++) {
                        if (i == tab.getPosition()) {
                            if (mTabLayoutStatic.getTabCount() > i) {
                                TextView tabTitle = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                                tabTitle.setTextColor(getResources().getColor(R.color.color_ff5050));
                            }
                        } else {
                            if (mTabLayoutStatic.getTabCount() > i) {
                                TextView tabTitle = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                                tabTitle.setTextColor(getResources().getColor(R.color.color_333333));
                            }
                        }
                    }
                    // A user selection resets paging, switches type and reloads with setTop; a
                    // selection made through setupTabs only re-arms tabSelectable.
                    if (SuperVIPActivity.this.tabSelectable) {
                        if (productTypes.size() > tab.getPosition()) {
                            LogUtils.logDebug("", "");
                            adapter.setTabIndex(tab.getPosition());
                            pageIndex = 0;
                            noMoreData = false;
                            canLoadMore = true;
                            currentTypeId = productTypes.get(tab.getPosition()).getId();
                            loadProductList(false, true);
                        }
                    } else {
                        SuperVIPActivity.this.tabSelectable = true;
                    }
                }

            });
        }
        mTabLayoutStatic.setRealTablayoutWidth(CommonUtils.getScreenWidth(this));
        // Selecting here fires onTabSelected, which sees tabSelectable false from the caller and
        // skips the reload.
        if (reselection && mTabLayoutStatic.getTabCount() > position)
            mTabLayoutStatic.getTabAt(position).select();
    }

    public void onTabCountChanged(int tabCount) {

    }

    private void onBackClick(View v) {
        finish();
    }

    private void setCustomerServiceInfo(SobotinfoResponse customerServiceInfo) {
        this.customerServiceInfo = customerServiceInfo;
    }

    @OnClick(R.id.gototop)
    void setGototop() {
        // The offset is reset by hand because scrollToPosition does not report a matching scroll
        // delta to onScrolled.
        scrollOffset = 0;
        rvSvip.scrollToPosition(0);
        rvSvip.stopScroll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_svip;
    }

    //优惠券专属
    TextResultListener receiveCouponCallback = new TextResultListener<ReceiveCouponResponse>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
        }

        // On success the whole page is reloaded so the coupon state refreshes; the follow-up toast
        // depends on mark and canReceive.
        @Override
        public void onResult(ReceiveCouponResponse response) {
            showProgressDialog();
            ToastUtils.showShort("领取优惠券成功");
            refreshSvipData();
            if (response.isMark() && response.isCanReceive()) {
                ToastUtils.showShort("");
            } else {
                ToastUtils.showShort(response.getContent());
            }
        }
    };

    private void receiveCoupon(String couponId) {
        showProgressDialog();
        ResponseSubscriber<ReceiveCouponResponse> subscriber = new ResponseSubscriber<>();
        // Only the coupon id varies; the other arguments are fixed.
        RequestApi.addReceiveCoupon("0", "", couponId, "", subscriber.buildSimpleSubscriber(receiveCouponCallback));
    }

    private SubmitListener<String> pointsCallback = new SubmitListener<String>() {
        @Override
        public void onCancelled(String code, String message) {
            dismissProgressDialog();
        }

        // Only the points card is refreshed, not the whole page.
        @Override
        public void onSubmit(String t, String code, String message, String descriptor) {
            //领取成功更新积分卡片
            adapter.refreshIntegralItem();
            ToastUtils.showShort("领取积分成功");
            dismissProgressDialog();
        }
    };

    private void loadSavedPoints() {
        showProgressDialog();
        RequestApi.svipRecMonthIntegral(pointsCallback);
    }

    /**
     * Member id and track id come from the session; the remaining getters supply null or empty
     * strings.
     */
    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public String getSourceType() {
        return null;
    }

    @Override
    public String getPageCode() {
        return "76";
    }

    @Override
    public String getSourceName() {
        return "";
    }

    @Override
    public String getTrackId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getPageParams() {
        return null;
    }

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public JSONObject getPageProperties() throws JSONException {
        return null;
    }

    @Override
    protected void onNavigationClick(View v) {
        super.onNavigationClick(v);
        finish();
    }

    /**
     * Adds offsets only to recommended-product rows: half the spacing on each side and the full
     * spacing below. Example: spacing 10 px gives 5 px left, 5 px right and 10 px bottom.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private Paint paint;

        public SpacingItemDecoration(int spacing, Context context) {
            this.spacing = spacing / 2;
            paint = new Paint();
            paint.setColor(context.getResources().getColor(R.color.color_dddddd));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            int itemPosition = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            int headCount = 1001 == adapter.getMode() ? adapter.getTypeMap().size() : adapter.getTypeMap().size();
            if (adapter == null || adapter.getItems() == null) {
                return;
            }
            // The adapter position is shifted by headCount to index adapter.getItems(). Example:
            // headCount 3 and position 10 give item 7; negative or out-of-range results get no
            // offset.
            int firstDefaultItemPosition = itemPosition - headCount;
            if (firstDefaultItemPosition >= 0 && adapter.getItems().size() > firstDefaultItemPosition && adapter.getItems().get(firstDefaultItemPosition) instanceof SvipProductRecommendListBean) {


                outRect.left = spacing;
                outRect.right = spacing;

                outRect.bottom = spacing * 2;


            }
        }
    }


    /**
     * Settings from the buy-page request; null until loadSvipBuyPage succeeds, which is how
     * onBenefitClick decides whether to fetch first.
     */
    private List<GetPurchaseSvipPageBuySvipModel> buySvipSettings;
    private SvipPayTypeDialog payDialog;
    boolean fromBuyPage = false;

    /**
     * Settings from the latest purchase-page response, replaced on each refresh.
     */
    List<GetPurchaseSvipPageBuySvipModel> allSvipSettings = new ArrayList<>();

    TextResultListener payTypeCallback = new TextResultListener<List<PayTypeModel>>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<PayTypeModel> payTypeList) {
            // Each type flagged default sets selectedPayId, so with several the last wins; with
            // none, each type with pay id "2" becomes default. If neither applies, selectedPayId
            // keeps its earlier value.
            boolean hasDefault = false;
            for (PayTypeModel payType : payTypeList) {
                if (payType.getDefaultPay()) {
                    hasDefault = true;
                    selectedPayId = payType.getPayId();
                    payType.setDefaultPay(true);
                } else {
                    payType.setDefaultPay(false);
                }
            }
            if (!hasDefault) {
                for (PayTypeModel payType : payTypeList) {
                    if (payType.getPayId().equals("2")) {
                        payType.setDefaultPay(true);
                        selectedPayId = payType.getPayId();
                    }
                }
            }

            // Clearing first keeps repeated dialog openings from duplicating pay types.
            SuperVIPActivity.this.payTypeList.clear();
            addPayTypes(payTypeList);

            dismissProgressDialog();

            if (SuperVIPActivity.this.isFinishing()) {
                return;
            }

            if (buySvipSettings == null && allSvipSettings == null) {
                return;
            }

            payDialog = new SvipPayTypeDialog(payTypeAdapter, "开通服务：开通SVIP会员", "SVIP会员服务一经开通不支持取消/退款，敬请谅解", fromBuyPage, buySvipSettings, allSvipSettings);
            // Stores the chosen setting id and price, which the payment callbacks reuse, refuses
            // to submit without a pay id, closes the dialog and submits the deposit order with the
            // device IMEI.
            payDialog.setOnPayListener(model -> {

                svipSettingId = String.valueOf(model.getSvipSettingId());
                price = model.getPrice();

                if (TextUtils.isEmpty(selectedPayId)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }

                showProgressDialog();

                if (payDialog != null && payDialog.isAdded()) {
                    payDialog.dismiss();
                }

                String cmiccid = SessionManager.getInstance().getLoginInfo().getMemberId();
                SubmitDepositOrderPaymentOfSvipRequest requestModel = new SubmitDepositOrderPaymentOfSvipRequest(cmiccid, svipSettingId, price, selectedPayId);
                requestModel.setImei(CommonUtils.getImei(getActivity()));
                RequestApi.submitDepositOrderPaymentOfSvip(requestModel, orderPaymentCallback);
            });
            payDialog.showDialog(getSupportFragmentManager());
        }
    };

    /**
     * Pay id that picks the branch in orderPaymentCallback; set by payTypeCallback and
     * payTypeSelectListener and kept across dialog openings.
     */
    private String selectedPayId = "";
    /**
     * Price of the chosen setting; parsed with Float.parseFloat for Tracking, so it must be
     * numeric, and reported with order submit and pay success.
     */
    private String price = "";
    private String svipSettingId = "";
    private OrderPayAdapter payTypeAdapter;
    private List<PayTypeModel> payTypeList = new ArrayList<>();
    /**
     * Both callbacks do the same: only the entry matching the tapped one on both pay id and seType
     * becomes default, its pay id is stored, and the list redraws.
     */
    GenericItemListener payTypeSelectListener = new GenericItemListener<PayTypeModel>() {
        @Override
        public void onItemChanged(int position, PayTypeModel model) {
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel pay = payTypeAdapter.get(i);
                if (model.getPayId().equals(pay.getPayId()) && model.getSeType().equals(pay.getSeType())) {
                    selectedPayId = model.getPayId();
                    pay.setDefaultPay(true);
                } else {
                    pay.setDefaultPay(false);
                }
            }
            payTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemSelected(PayTypeModel model) {
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel pay = payTypeAdapter.get(i);
                if (model.getPayId().equals(pay.getPayId()) && model.getSeType().equals(pay.getSeType())) {
                    selectedPayId = model.getPayId();
                    pay.setDefaultPay(true);
                } else {
                    pay.setDefaultPay(false);
                }
            }
            payTypeAdapter.notifyDataSetChanged();
        }
    };

    private void loadPayTypes() {
        showProgressDialog();
        ResponseSubscriber<List<PayTypeModel>> subscriber = new ResponseSubscriber<>();
        RequestApi.getPayTypes("", "", subscriber.buildSimpleSubscriber(payTypeCallback));
    }

    private void sortPayTypes() {
        // The adapter receives the sorted copy, so dialog order follows PayTypeModelComparator.
        Collections.sort(payTypeList, new PayTypeModelComparator());
        payTypeAdapter.clear();
        payTypeAdapter.addAll(payTypeList);
    }

    void addPayTypes(List<PayTypeModel> list) {
        payTypeList.addAll(list);
        sortPayTypes();
    }

    SubmitListener<OrderPaymentResponse> orderPaymentCallback = new SubmitListener<OrderPaymentResponse>() {
        @Override
        public void onCancelled(String code, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onSubmit(final OrderPaymentResponse response, String code, String message, String descriptor) {
            dismissProgressDialog();

            // Kept for the success report sent later by paymentHandler or payWXResult.
            combineOrderId = response.getCombineOrderId();

            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            PayStatusReporter.reportOrderSubmit(response.getCombineOrderId(), "", memberId, price);
            Tracking.setOrder(response.getCombineOrderId(), "", Float.parseFloat(price));
            if (selectedPayId.equals("1")) {
                // Pay id "1": the Alipay PayTask call blocks, so it runs on a new thread and posts
                // its result map to paymentHandler as message 1.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(response.getOrderStr(), true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        paymentHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            } else if (selectedPayId.equals("2")) {
                // Pay id "2": registers the app id from the response with the WeChat API and sends
                // a PayReq built from the response fields; without WeChat installed only a toast
                // is shown.
                wxApi = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
                wxApi.registerApp(response.getAppid());
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                    return;
                }

                PayReq request = new PayReq();
                request.appId = response.getAppid();
                request.partnerId = response.getPartnerId();
                request.prepayId = response.getPrepayId();
                request.packageValue = response.getPackageName();
                request.nonceStr = response.getNonceStr();
                request.timeStamp = response.getTimeStamp();
                request.sign = response.getSign();
                wxApi.sendReq(request);
            } else if (selectedPayId.equals("3")) {

            } else if (selectedPayId.equals("9")) {
                // Pay ids "9" and "5" open the returned URL in WebActivity and close this page; an
                // empty URL leaves the page unchanged.
                if (!TextUtils.isEmpty(response.getPayUrl())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getPayUrl());
                    startActivity(intent);
                    finish();
                }
            } else if (selectedPayId.equals("5")) {
                if (!TextUtils.isEmpty(response.getMweb_url())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getMweb_url());
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    /**
     * Built with the activity on the main thread, so Alipay results are handled there. Status
     * "9000" counts as success: it posts PaySuccessEvent, reports success with the stored order id
     * and price, and reloads the page; any other status only shows a toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler paymentHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                    alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new PaySuccessEvent());

                        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                        PayStatusReporter.reportPaySuccess(combineOrderId, "", memberId, price);
                        refreshSvipData();
                    } else {
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    String combineOrderId = "";

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread; only position 0
     * counts as a paid result, other positions are ignored.
     */
    @Subscribe
    public void payWXResult(ItemTag type) {
        if (type.position == 0) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            PayStatusReporter.reportPaySuccess(combineOrderId, "", memberId, price);
            EventBus.getDefault().post(new PaySuccessEvent());
            refreshSvipData();
            ToastUtils.showShort("");
        }
    }

    /**
     * Runs on the main thread and reloads the whole page whenever membership state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void svipChange(SvipChangeEvent event) {
        //会员状态刷新
        refreshSvipData();
    }
}

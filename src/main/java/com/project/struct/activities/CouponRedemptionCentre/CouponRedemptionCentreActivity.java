/*
 * Builds the coupon centre list in two stages. loadCouponCenter replaces the list with the
 * time-slot and product coupon blocks and the tab row, then calls loadAreaCoupons for page 0.
 * Later pages come from the scroll listener and tab changes, and a reload comes from the adapter's
 * refresh. sourceProductTypeId, currentPage, loading and loadAll are the paging state shared by
 * these paths. Adapter callbacks arrive through couponCenterListener, and every claim goes through
 * receiveCoupon, which reports the new state back so that the row can redraw.
 */
package com.project.struct.activities.CouponRedemptionCentre;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.CouponCenterAdapter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.CouponCenterProductTopModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.ProductCouponList;
import com.project.struct.models.SkillCoupon;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.GetActivityAreaCouponListRequest;
import com.project.struct.network.models.requests.GetCouponListByRecBeginDateRequest;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.responses.GetActivityAreaCouponListBean;
import com.project.struct.network.models.responses.GetActivityAreaCouponListResponse;
import com.project.struct.network.models.responses.GetActivityAreaCouponListTopBean;
import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;
import com.project.struct.network.models.responses.GetContentCouponResponse;
import com.project.struct.network.models.responses.GetContentCouponTimeListItem;
import com.project.struct.network.models.responses.GetCouponListByRecBeginDateResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.SubCoupon;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心: one list (CouponCenterAdapter) with the time-slot coupons, the merchandise coupons, a
 * category tab row and the activity-area coupons of the selected category, paged by scrolling.
 */
public class CouponRedemptionCentreActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private CouponCenterAdapter adapter;
    /**
     * "" on first load and after a refresh; otherwise the id of the last tab tapped.
     */
    private String sourceProductTypeId = "";
    /**
     * Zero-based page index; it goes up by one after each page that arrives, including the last.
     */
    private int currentPage = 0;
    /**
     * Set while an area page request is in flight so that scroll events do not start a second one.
     */
    private boolean loading = false;
    /**
     * Set after a short page; it stops scroll paging until a tab change or a reload resets it.
     */
    private boolean loadAll = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_redemption_centre;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // On API levels above KitKat the content is drawn under a transparent status bar, and
        // dark-mode status styling is then applied over the white nav bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        mNavbar.setMiddleTitle("领券中心");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        adapter = new CouponCenterAdapter(this);
        adapter.setListener(couponCenterListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page of area coupons once the last row comes into view.
                if (!recyclerView.canScrollVertically(1) && !loading && !loadAll && adapter.findTopPosition() != -1) {
                    loadAreaCoupons(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadCouponCenter();
    }

    private String memberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * Rebuilds the list head (time-slot and merchandise coupons, tab row), then loads the first
     * page of area coupons under it.
     */
    private void loadCouponCenter() {
        // The dialog opened here is dismissed by loadAreaCoupons, or by the failure branch below,
        // so it stays up across both requests.
        showProgressDialog();
        addSubscription(new NetworkApi().getCouponCenterDataList(new MemberIdRequest(memberId()), new UploadListener<GetContentCouponResponse>() {
            @Override
            public void onUploadSuccess(GetContentCouponResponse result, String s, String s1, String s2) {
                List<Object> items = new ArrayList<>();
                // Each head block is added only when its list is non-empty, while the tab row is
                // always added.
                if (result != null && result.getTimeList() != null && result.getTimeList().size() > 0) {
                    SkillCoupon skillCoupon = new SkillCoupon();
                    skillCoupon.setTimeList(result.getTimeList());
                    items.add(skillCoupon);
                }
                if (result != null && result.getProductCouponList() != null && result.getProductCouponList().size() > 0) {
                    ProductCouponList productCouponList = new ProductCouponList();
                    productCouponList.setProductCouponList(result.getProductCouponList());
                    items.add(productCouponList);
                }
                items.add(new CouponCenterProductTopModel());
                adapter.setItems(items, true);
                // Paging is reset before page 0 is requested, so a reload starts over even after
                // everything was loaded.
                currentPage = 0;
                loadAll = false;
                loadAreaCoupons(true);
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                List<Object> items = new ArrayList<>();
                // On failure the error page becomes the only row, and the area-coupon request is
                // not made.
                items.add(EmptyPage.getEroorInstance());
                adapter.setItems(items, true);
            }
        }));
    }

    /**
     * One page of area coupons for the selected category; a refresh replaces the rows under the
     * tab row, otherwise the page is appended.
     */
    private void loadAreaCoupons(final boolean isRefresh) {
        // Set before the request and cleared in both callbacks.
        loading = true;
        GetActivityAreaCouponListRequest request = new GetActivityAreaCouponListRequest();
        request.setMemberId(memberId());
        request.setSourceProductTypeId(sourceProductTypeId);
        request.setCurrentPage(String.valueOf(currentPage));
        addSubscription(new NetworkApi().getActivityAreaCouponList(request, new UploadListener<GetActivityAreaCouponListResponse>() {
            @Override
            public void onUploadSuccess(GetActivityAreaCouponListResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                loading = false;
                int top = adapter.findTopPosition();
                // Tabs are filled only on a refresh and only while the tab list is still empty, so
                // choosing a tab does not rebuild the tab row.
                if (isRefresh && top != -1 && result.getSourceProductTypeList() != null
                        && adapter.getItems().get(top) instanceof CouponCenterProductTopModel) {
                    CouponCenterProductTopModel topModel = (CouponCenterProductTopModel) adapter.getItems().get(top);
                    if (topModel.getTabList().isEmpty()) {
                        topModel.setTabList(result.getSourceProductTypeList());
                        adapter.notifyItemChanged(top);
                    }
                }
                List<Object> items = new ArrayList<>();
                List<GetActivityAreaCouponListBean> list = result.getActivityAreaCouponList();
                if (list != null) {
                    items.addAll(list);
                }
                // A page of fewer than 10 rows is the last one.
                if (list == null || list.size() < 10) {
                    loadAll = true;
                    if (currentPage == 0 && items.isEmpty()) {
                        items.add(EmptyPage.getEmptyInstance());
                    } else {
                        items.add(new NomoreData());
                    }
                }
                adapter.appendItems(items, isRefresh);
                // It also goes up after the last page, but loadAll stops further requests.
                currentPage++;
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                loading = false;
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * Loads the coupons of one time slot; a null slot does nothing.
     */
    private void loadTimeCoupons(GetContentCouponTimeListItem item) {
        if (item == null) {
            return;
        }
        GetCouponListByRecBeginDateRequest request = new GetCouponListByRecBeginDateRequest();
        request.setMemberId(memberId());
        request.setCouponCenterTimeId(item.getId());
        addSubscription(new NetworkApi().getCouponListByRecBeginDate(request, new UploadListener<GetCouponListByRecBeginDateResponse>() {
            @Override
            public void onUploadSuccess(GetCouponListByRecBeginDateResponse result, String s, String s1, String s2) {
                // A null coupon list is passed as an empty list, so the slot shows no coupons.
                adapter.setSubCoupons(result.getCouponMapList() != null ? result.getCouponMapList() : new ArrayList<SubCoupon>());
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * Receiving needs a logged-in member; done is called with the new msgType ("1" received,
     * "2" sold out).
     */
    private void receiveCoupon(String couponId, String couponType, String productId, final ReceiveDone done) {
        // A member with no id or with login type "4" is sent to login; no claim is made and done
        // is never called.
        if (TextUtils.isEmpty(memberId()) || "4".equals(SessionManager.getInstance().getLoginInfo().getType())) {
            Intent intent = new Intent(this, LoginNewActivity.class);
            intent.putExtra("resultLogin", true);
            startActivity(intent);
            return;
        }
        showProgressDialog();
        RequestApi.addReceiveCoupon("0", "", couponId, "", new ResponseSubscriber<ReceiveCouponResponse>().buildSimpleSubscriber(new TextResultListener<ReceiveCouponResponse>() {
            @Override
            public void onResult(ReceiveCouponResponse result) {
                dismissProgressDialog();
                // done("1") is called only when both flags are true; otherwise the server's text
                // is shown and the row stays as it was.
                if (result.isMark() && result.isCanReceive()) {
                    ToastUtils.showShort("优惠券领取成功");
                    done.onDone("1");
                } else {
                    ToastUtils.showShort(result.getContent());
                }
            }

            @Override
            public void onTextChanged(String code, String content) {
                dismissProgressDialog();
                // Error code "4004" whose text contains "抢光" marks the coupon "2"; any other error
                // only shows its text.
                if ("4004".equals(code) && content != null && content.contains("抢光")) {
                    done.onDone("2");
                }
                ToastUtils.showShort(content);
            }
        }));
    }

    /**
     * Tells the caller the new msgType so that it can update its own model and redraw the right
     * row.
     */
    private interface ReceiveDone {
        void onDone(String msgType);
    }

    CouponCenterAdapter.CouponCenterListener couponCenterListener = new CouponCenterAdapter.CouponCenterListener() {
        @Override
        public void onTabSelected(Object object, int position, boolean needsTabSelect) {
            // Other object types are ignored; a category tab restarts paging at page 0 for that
            // category.
            if (object instanceof GetActivityAreaCouponListTopBean) {
                sourceProductTypeId = ((GetActivityAreaCouponListTopBean) object).getSourceProductTypeId();
                currentPage = 0;
                loadAll = false;
                loadAreaCoupons(true);
            }
        }

        @Override
        public void onRefresh() {
            // Clearing the category first makes the rebuilt list load area coupons for "" again.
            sourceProductTypeId = "";
            loadCouponCenter();
        }

        @Override
        public void onBannerClick(AdBrandListModel adBrandListModel) {
            if (!TextUtils.isEmpty(adBrandListModel.getLinkType())) {
                // linkType is parsed into an int and handed with linkValue to JumpHandler; an
                // empty linkType does nothing.
                new JumpHandler().jumpByType(getActivity(), Integer.valueOf(adBrandListModel.getLinkType()), adBrandListModel.getLinkValue());
            }
        }

        @Override
        public void onUseCoupon(GetActivityAreaCouponListBean bean, int position) {
            // Without a merchant id nothing opens.
            if (!TextUtils.isEmpty(bean.getMchtId())) {
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", bean.getMchtId());
                startActivity(intent);
            }
        }

        @Override
        public void onReceiveCoupon(final GetActivityAreaCouponListBean bean, final int position) {
            // The bean and its position are captured so that the callback can redraw exactly that
            // row.
            receiveCoupon(bean.getCouponIds(), "", "", msgType -> {
                bean.setMsgType(msgType);
                adapter.updateCoupon(bean, position);
            });
        }

        @Override
        public void onTimeSelected(GetContentCouponTimeListItem item, int position) {
            // The old slot's coupons are cleared before the new ones are requested, so they are
            // not shown under the new slot.
            adapter.clearSubCoupons();
            loadTimeCoupons(item);
        }

        // The first slot loads without clearing, since nothing has been shown yet.
        @Override
        public void onTimeInitial(GetContentCouponTimeListItem item) {
            loadTimeCoupons(item);
        }

        @Override
        public void onProductClick(final GetContentCouponProductCouponItem item, final int parentPosition, final int subPosition) {
            // msgType "1" means already received, so the tap opens the product page with productId
            // passed as "propValId" instead of claiming again.
            if ("1".equals(item.getMsgType())) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", item.getProductId());
                startActivity(intent);
                return;
            }
            receiveCoupon(item.getCouponId(), "", item.getProductId(), msgType -> {
                item.setMsgType(msgType);
                adapter.updateProductItem(item, parentPosition, subPosition);
            });
        }

        @Override
        public void onSubCouponClick(final SubCoupon item, final int position) {
            // A coupon already received ("1") ignores further taps.
            if ("1".equals(item.getMsgType())) {
                return;
            }
            receiveCoupon(item.getCouponId(), item.getCouponType(), "", msgType -> {
                item.setMsgType(msgType);
                adapter.updateSubCoupon(item, position);
            });
        }

        @Override
        public void onModuleAreaDetail(ModuleMapListModel moduleItem, DecorateModuleListModel decorateModuleListModel) {
            // Detail taps take the same jump as a plain module tap; decorateModuleListModel is not
            // used.
            onModuleAreaClick(moduleItem);
        }

        @Override
        public void onModuleAreaClick(ModuleMapListModel moduleItem) {
            if (!TextUtils.isEmpty(moduleItem.getLinkType())) {
                // linkUrl and the module itself are passed too, next to the parsed link type and
                // value.
                new JumpHandler().jumpByModel(getActivity(), Integer.valueOf(moduleItem.getLinkType()), moduleItem.getLinkValue(), moduleItem.getLinkUrl(), moduleItem);
            }
        }
    };
}

/*
 * Shows a paged list of product coupons for one product type and lets the user claim a coupon or
 * open its product. Rows come from one of two places: a response passed in the arguments (used
 * through handleCouponResponse when requestReload ran before the view was built) or loadCoupons.
 * Both append the page to couponList and hand it to the adapter. The loading flag blocks
 * overlapping requests. A non-empty couponList stops later visibility and init calls from loading
 * again. A claim stores the tapped bean and index so receiveCallback can update that row once the
 * server answers.
 */
package com.project.struct.fragments.CouponRedemptionCentre;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.MerchandiseCouponAdapter;
import com.project.struct.callbacks.ProductCouponListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.GetProductCouponListRequest;
import com.project.struct.network.models.responses.GetProductCouponListBean;
import com.project.struct.network.models.responses.GetProductCouponListResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchandiseCouponFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    MerchandiseCouponAdapter couponAdapter;
    /**
     * Optional response passed in the arguments under "ProductCouponListResponse"; when set,
     * initView shows it instead of making a request.
     */
    GetProductCouponListResponse productCouponResponse;

    private String productTypeId;

    private View emptyView;
    private View gotoTopView;
    /**
     * Zero-based page number, sent as currentPage; decremented again when a later page fails to
     * load.
     */
    private int pageNo = 0;
    /**
     * Row count of the most recent page; a count below totalCount means that page was the last.
     */
    private int lastPageCount = 0;
    private int totalCount = 0;
    /**
     * Rows of the page being processed, cleared before each load-more; being non-empty also means
     * a first load has already happened.
     */
    private List<Object> couponList = new ArrayList<>();
    /**
     * Set by requestReload and consumed once by initView.
     */
    private boolean pendingReload = false;
    private boolean loading = false;
    private boolean loadedOnce = false;
    @BindView(R.id.noMoreItem)
    TextView noMoreItem;
    /**
     * Index of the row being claimed, -1 while none is selected; it is read together with
     * selectedBean in receiveCallback.
     */
    private int selectedIndex = -1;
    private GetProductCouponListBean selectedBean;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The type id is re-read here because this can be called before initView has read the
        // arguments.
        super.setUserVisibleHint(isVisibleToUser);
        if (getArguments() != null) {
            productTypeId = getArguments().getString("merchandise_coupon_type_id");
        }
        // Loads only when the fragment is visible, has a view and a type id, and has no rows yet.
        if (isVisibleToUser && getView() != null && !TextUtils.isEmpty(productTypeId)) {
            if (couponList.size() != 0) {
                return;
            }
            loadCoupons();
        }
    }

    /**
     * Mirrors the success branch of loadCoupons, but with a fixed totalCount of 10. A passed-in
     * list of 7 rows therefore marks the list fully loaded, while 10 rows leaves load-more on.
     * couponAdapter and mAutoLoadRecycler must already exist.
     */
    public void handleCouponResponse(GetProductCouponListResponse response) {
        lastPageCount = response.getProductCustomList().size();
        totalCount = 10;
        if (pageNo == 0) {
            if (response.getProductCustomList().size() <= 0) {
                // An empty first page becomes a single EmptyPage row, so the adapter renders the
                // empty state as an item.
                couponList.add(new EmptyPage());
            }
        }
        couponList.addAll(response.getProductCustomList());
        //判断优惠券是否获取完毕
        if (lastPageCount < totalCount) {
            mAutoLoadRecycler.setLoadAll(true);
        }
        couponAdapter.addAll(couponList);
        if (pageNo == 0 && couponList.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
        loading = false;
    }

    /**
     * Takes effect only if called before initView runs, because initView is the only reader of the
     * flag.
     */
    public void requestReload() {
        pendingReload = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchandise_coupon;
    }

    /**
     * Uses the same guards as setUserVisibleHint. If both run before a response arrives, the
     * loading flag stops the second request.
     */
    @Override
    protected void initData() {
        if (getUserVisibleHint()) {
            if (TextUtils.isEmpty(productTypeId)) {
                return;
            }
            if (couponList.size() != 0) {
                return;
            }
            loadCoupons();
        }
    }

    @Override
    protected void initView(View view) {
        // Reads the type id and the optional preloaded response before any load can use them.
        if (getArguments() != null) {
            productTypeId = getArguments().getString("merchandise_coupon_type_id");
            Serializable response = getArguments().getSerializable("ProductCouponListResponse");
            if (response instanceof GetProductCouponListResponse) {
                productCouponResponse = (GetProductCouponListResponse) response;
            }
        }
        mNavbar.setVisibility(View.GONE);
        mAutoLoadRecycler.setNomoreText(getString(R.string.no_more_coupon));
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must be set before the reload below, because both handleCouponResponse and
        // loadCoupons push rows into it.
        couponAdapter = new MerchandiseCouponAdapter(couponClickListener);
        mAutoLoadRecycler.setAdapter(couponAdapter);
        if (pendingReload) {
            pendingReload = false;
            if (productCouponResponse != null) {
                handleCouponResponse(productCouponResponse);
            } else {
                loadCoupons();
            }
        }
    }

    @Override
    protected void initListener() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float dy) {
                // The cast relies on the LinearLayoutManager installed in initView.
                LinearLayoutManager recyclerViewLayoutManager = (LinearLayoutManager) mAutoLoadRecycler.getLayoutManager();
                int itemCount = 0;
                itemCount = recyclerViewLayoutManager.findFirstVisibleItemPosition();
                // A negative position (no visible item) leaves the go-top button unchanged.
                if (itemCount < 0) {
                    return;
                }
                // The go-top button appears once dy exceeds one screen height and hides below
                // that.
                if (dy > CommonUtils.getScreenHeight(getActivity())) {
                    showGotoTop();
                } else {
                    hideGotoTop();
                }
            }

            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 and empties both the local list and the adapter, so
                // only fresh rows are shown.
                pageNo = 0;
                couponList.clear();
                couponAdapter.clear();
                loadCoupons();
            }

            @Override
            public void onLoadMore() {
                //判断优惠券是否获取完毕
                if (lastPageCount < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageNo++;
                    // Clearing here means the list given to the adapter after the response holds
                    // only the new page.
                    couponList.clear();
                    loadCoupons();
                }
            }
        });
    }

    ProductCouponListener couponClickListener = new ProductCouponListener() {
        @Override
        public void onCouponReceive(GetProductCouponListBean bean) {

        }

        @Override
        public void onCouponShow(GetProductCouponListBean bean, int index) {
            // The product id is sent under the key "propValId".
            Intent i = new Intent(getActivity(), ProductDetailActivity.class);
            i.putExtra("propValId", String.valueOf(bean.getProductId()));
            startActivity(i);
        }

        @Override
        public void onCouponClick(GetProductCouponListBean bean, int index) {
            // Without a member id the login screen opens and nothing is claimed.
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }
            // msgType "1" is what a successful claim sets and "2" is what a failed claim with code
            // 4004 sets, so tapping such a row opens the product instead of claiming again.
            if ("1".equals(bean.getMsgType())) {
                Intent i = new Intent(getActivity(), ProductDetailActivity.class);
                i.putExtra("propValId", String.valueOf(bean.getProductId()));
                startActivity(i);
                return;
            }
            //已抢光
            if ("2".equals(bean.getMsgType())) {
                Intent i = new Intent(getActivity(), ProductDetailActivity.class);
                i.putExtra("propValId", String.valueOf(bean.getProductId()));
                startActivity(i);
                return;
            }
            // Each claim tap overwrites the selection, so the reply updates whichever row was
            // tapped last.
            selectedBean = bean;
            selectedIndex = index;
            // With an empty coupon id no request is sent and no dialog is shown.
            if (!TextUtils.isEmpty(bean.getCouponId())) {
                receiveCoupon(bean.getCouponId());
            }
            return;
        }
    };

    private void loadCoupons() {
        // Only one page request runs at a time; calls made meanwhile are dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        showProgressDialog();
        //get coupons
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCouponListRequest request = new GetProductCouponListRequest();
        request.setProductTypeId(productTypeId);
        // The page number is sent as a decimal string, for example "2".
        request.setCurrentPage(String.valueOf(pageNo));
        request.setMemberId(memberId);
        new NetworkApi().getProductCouponList(request, new UploadListener<GetProductCouponListResponse>() {
            @Override
            public void onUploadSuccess(GetProductCouponListResponse response, String totalCount, String totalNumber, String totalAmount) {
                // Stops if the views were unbound while the request was in flight; loading is
                // cleared so a recreated view can load again.
                if (mAutoLoadRecycler == null) {
                    loading = false;
                    dismissProgressDialog();
                    return;
                }
                lastPageCount = response.getProductCustomList().size();
                // The count arrives as a string; a non-numeric value makes Integer.valueOf throw
                // NumberFormatException.
                MerchandiseCouponFragment.this.totalCount = Integer.valueOf(totalCount);
                dismissProgressDialog();
                // Ends the recycler's load-more state before the new rows are added.
                mAutoLoadRecycler.finishLoadingMore();
                //判断商品数据是否为空
                if (pageNo == 0) {
                    if (response.getProductCustomList().size() <= 0) {
                        couponList.add(new EmptyPage());
                    }
                }
                couponList.addAll(response.getProductCustomList());
                //判断优惠券是否获取完毕
                if (lastPageCount < MerchandiseCouponFragment.this.totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                couponAdapter.addAll(couponList);
                if (pageNo == 0 && couponList.size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
                loading = false;
            }

            @Override
            public void onUploadFailed(String resultcode, String resultmsg, boolean fromServer) {
                // loading is cleared first so that the next refresh or load-more can send a
                // request.
                loading = false;
                dismissProgressDialog();
                mAutoLoadRecycler.finishLoadingMore();
                couponAdapter.addAll(couponList);
                if (pageNo == 0 && couponList.size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
                // Rolls back the page increment from onLoadMore. A failed page 2 returns pageNo to
                // 1, so the next load-more asks for page 2 again.
                if (pageNo > 0) {
                    pageNo--;
                }
            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }
        });
    }

    private void receiveCoupon(final String couponId) {
        showProgressDialog();
        // The reply goes to receiveCallback, which reads selectedBean and selectedIndex set by the
        // click.
        RequestApi.addReceiveCoupon("0", "", couponId, "", new ResponseSubscriber<ReceiveCouponResponse>().buildSimpleSubscriber(receiveCallback));
    }

    TextResultListener<ReceiveCouponResponse> receiveCallback = new TextResultListener<ReceiveCouponResponse>() {

        @Override
        public void onResult(ReceiveCouponResponse result) {
            dismissProgressDialog();
            // A claim counts only when both isMark and isCanReceive are true; the row is then set
            // to msgType "1" and replaced at its stored index.
            if (result.isMark() && result.isCanReceive()) {
                ToastUtils.showShort("优惠券领取成功");
                if (selectedBean != null && selectedBean != null && selectedIndex != -1) {
                    selectedBean.setMsgType("1");
                    if (couponAdapter != null)
                        couponAdapter.replaceCoupon(selectedBean, selectedIndex);
                }
            } else {
                // Any other result shows the server's content text as a toast.
                ToastUtils.showShort(result.getContent());
            }

        }

        @Override
        public void onTextChanged(String code, String content) {
            // Error code "4004" whose content contains a fixed phrase marks the row as msgType
            // "2"; other failure codes leave the row unchanged.
            if ("4004".equals(code) && content != null && content.contains("抢光")) {
                if (selectedBean != null && selectedBean != null && selectedIndex != -1) {
                    selectedBean.setMsgType("2");
                    if (couponAdapter != null)
                        couponAdapter.replaceCoupon(selectedBean, selectedIndex);
                }
            }
            // The dialog is dismissed on every failure path, whether or not the row changed.
            dismissProgressDialog();
        }
    };

    private void hideEmptyView() {
        // Before the stub is inflated there is no view to hide, so nothing happens.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void hideGotoTop() {
        if (gotoTopView != null) {
            gotoTopView.setVisibility(View.GONE);
        }
    }

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and sets the empty
     * image, and later calls only toggle the stored view.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = emptyViewStub.inflate();
            ImageView iv = emptyView.findViewById(R.id.imageView50);
            iv.setImageResource(R.mipmap.icon_empty);
        }
    }

    /**
     * Inflated lazily on first need; its button scrolls the recycler back to the top.
     */
    private void showGotoTop() {
        if (gotoTopView != null) {
            gotoTopView.setVisibility(View.VISIBLE);
        } else {
            gotoTopView = viewstub_gotop.inflate();
            gotoTopView.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAutoLoadRecycler.scrollToTop();
                }
            });
        }
    }
}

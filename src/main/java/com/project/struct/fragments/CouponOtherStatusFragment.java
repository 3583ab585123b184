/*
 * Shows the signed-in member's coupons with one status in a paged, pull-to-refresh list; the
 * status comes from the "couponStatus" argument and is also passed to the adapter. setupRecycler
 * reads that argument and builds the adapter, then initView starts the first load; loadCouponList
 * sends the current pageIndex and its callbacks replace the list on page 0, append on later pages,
 * and step the page back on failure. Refresh, retry and becoming visible with an empty list all
 * reuse that loader, and refreshing also asks a CouponParentFragment parent to reload. Link jumps
 * run from onItemChanged here, not onItemSelected.
 */
package com.project.struct.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.CouponAdapter;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponNewRequest;
import com.project.struct.network.models.responses.CouponListResponse;
import com.project.struct.network.models.responses.CouponResponst;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CouponOtherStatusFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    private CouponAdapter adapter;
    private String couponStatus;
    private int pageIndex = 0;   // 当前页码
    /**
     * Set after an empty or failed first page; while set, onLoadMore fetches nothing. Cleared by
     * refresh and retry.
     */
    private boolean noMoreData = false;  // 当前页为零，或者没有更多数据
    private int pageItemCount = 0;   // 当前页条数
    private int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_other_state;
    }

    @Override
    public void initData() {
        loadCouponList();
    }

    @Override
    protected void initView(View rootView) {
        setupRecycler();
        // Loads right after the adapter exists, with no argument flag to gate it.
        loadCouponList();
    }

    @Override
    protected void initListener() {
        setupRefreshListener();
    }


    // 请求优惠券列表数据
    private void loadCouponList() {

        showProgressDialog();
        // Requires a logged-in session, since the member id is read directly from the login info.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The second argument is fixed at "0" and the status takes the third slot.
        CouponNewRequest request = new CouponNewRequest(
                memberId,
                "0",
                couponStatus,
                String.valueOf(pageIndex));

        addSubscription(new NetworkApi().getMemberCouponList(request, new UploadListener<CouponListResponse>() {
            @Override
            public void onUploadProgress(long progress, long max) {
                ProgressReporter.report(this, progress, max);
            }

            @Override
            public void onUploadFailed(String code, String errorMsg, boolean toast) {

                dismissProgressDialog();

                if (mAutoLoadRecycler == null) {
                    return;
                }

                // A failed first page swaps the list for the error placeholder and stops
                // load-more; failed later pages keep existing rows.
                if (pageIndex == 0) {
                    List<Object> objectList = new ArrayList<>();
                    noMoreData = true;
                    objectList.add(EmptyPage.getEroorInstance());
                    adapter.clear();
                    adapter.addAll(objectList);
                }

                mAutoLoadRecycler.finishLoadingMore();
                // Step back the page that onLoadMore advanced, so the next attempt repeats it; a
                // failed page 2 leaves pageIndex at 1.
                if (pageIndex > 0) {
                    pageIndex--;
                }

            }

            @Override
            public void onUploadSuccess(CouponListResponse response, String rowCount, String msg, String code) {
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }
                List<Object> objectList = new ArrayList<>();

                if (pageIndex == 0) {
                    adapter.clear();
                }

                mAutoLoadRecycler.finishLoadingMore();

                objectList.addAll(response.getDataList());

                // rowCount must parse as an int, or Integer.valueOf throws in the callback.
                totalCount = Integer.valueOf(rowCount);
                pageItemCount = response.getDataList().size();

                // Only page 0 with no rows gets the empty placeholder and a hidden footer.
                if (pageIndex == 0 && response.getDataList().size() == 0) {
                    noMoreData = true;
                    objectList.add(new EmptyPage());
                    mAutoLoadRecycler.setHideFootView(true);
                } else {
                    mAutoLoadRecycler.setHideFootView(false);
                }

                adapter.addAll(objectList);

                if (pageItemCount < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    mAutoLoadRecycler.setLoadAll(false);
                }

            }
        }));
    }

    private void setupRefreshListener() {

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 0 and clears noMoreData so paging resumes.
                pageIndex = 0;
                noMoreData = false;
                loadCouponList();

                // A null parent fails the instanceof test, so no parent reload happens.
                BaseStateFragment currentFragment = (BaseStateFragment) getParentFragment();
                if (currentFragment instanceof CouponParentFragment) {
                    ((CouponParentFragment) currentFragment).reloadData(true);
                }

            }


            @Override
            public void onScrolled(float distanceX) {

            }

            @Override
            public void onLoadMore() {

                if (noMoreData) {
                    return;
                }

                if (pageItemCount < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadCouponList();
                }


            }
        });
    }

    /**
     * 初始化View
     */
    private void setupRecycler() {

        if (getArguments() != null) {
            // Without arguments couponStatus stays null and is sent that way in every request.
            couponStatus = getArguments().getString("couponStatus");
        }

        adapter = new CouponAdapter(itemListener, retryCallback, getActivity(), "1001");
        adapter.setStatus(couponStatus);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
    }


    /**
     * 重试
     */
    DismissListener retryCallback = this::retryLoad;


    /**
     * Keeps pageIndex, so it re-requests the page last asked for; clearing noMoreData lets
     * load-more run again.
     */
    public void retryLoad() {
        noMoreData = false;
        loadCouponList();
    }


    /**
     * Navigation is done in onItemChanged here; onItemSelected is left empty.
     */
    GenericItemListener<CouponResponst> itemListener = new GenericItemListener<CouponResponst>() {
        @Override
        public void onItemChanged(int position, CouponResponst item) {
            // An empty link type becomes "28" so Integer.valueOf receives a number; non-numeric
            // text still throws NumberFormatException.
            if (TextUtils.isEmpty(item.getLinkType())) {
                item.setLinkType("28");
            }

            new JumpHandler().jumpByType((BaseActivity) getContext(), Integer.valueOf(item.getLinkType()), item.getLinkValue());

        }

        @Override
        public void onItemSelected(CouponResponst item) {

        }
    };


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible with a built view and an empty adapter, reloads from page 0 through
        // initData.
        if (isVisibleToUser && getView() != null) {
            if (adapter != null && adapter.size() == 0) {
                adapter.clear();
                pageIndex = 0;
                initData();
            }
        }
    }
}

/*
 * Shows the signed-in member's coupons of one type in a paged, pull-to-refresh list, and jumps to
 * a coupon's link when the adapter reports it selected. setupRecycler reads the type and the
 * "loaddingData" flag from the arguments and creates the adapter, so it must run before any loader
 * callback touches the list. loadCouponList sends the current pageIndex; its callbacks replace the
 * list on page 0, append on later pages, and step the page back on failure. Refresh, retry,
 * reloadFromStart and becoming visible with an empty list all reuse that loader, and refreshing or
 * resuming also asks a CouponParentFragment parent to reload.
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

/**
 * 用户拥有的优惠券
 */
public class CouponFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    private CouponAdapter adapter;
    /**
     * Set when page 0 ended with the empty or error placeholder; while set, onLoadMore requests
     * nothing. Refresh, retry and reloadFromStart clear it.
     */
    private boolean isEmptyResult = false;
    /**
     * Read from the "loaddingData" argument in setupRecycler; when true, initView starts a load
     * from page 0.
     */
    boolean loadingData;
    private String couponType;
    private int pageIndex = 0;   // 当前页码
    private int pageItemCount = 0;   // 当前页条数
    private int totalCount = 0;

    GenericItemListener<CouponResponst> itemListener = new GenericItemListener<CouponResponst>() {
        @Override
        public void onItemChanged(int position, CouponResponst item) {

        }

        @Override
        public void onItemSelected(CouponResponst item) {

            // An empty link type falls back to "28" so Integer.valueOf below gets a number;
            // non-numeric text would still throw NumberFormatException.
            if (TextUtils.isEmpty(item.getLinkType())) {
                item.setLinkType("28");
            }

            new JumpHandler().jumpByType((BaseActivity) getContext(), Integer.valueOf(item.getLinkType()), item.getLinkValue());

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initData() {
        loadCouponList();
    }

    @Override
    protected void initView(View rootView) {
        setupRecycler();
        // setupRecycler has just read loadingData from the arguments, so this check sees the
        // current value.
        if (loadingData) {
            pageIndex = 0;
            loadCouponList();
        }
    }

    @Override
    protected void initListener() {
        setupRefreshListener();
    }


    // 请求优惠券列表数据
    private void loadCouponList() {
        // Requires a logged-in session, since the member id is read straight from the login info.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponNewRequest request = new CouponNewRequest(
                memberId,
                couponType,
                "1",
                String.valueOf(pageIndex));

        showProgressDialog();
        addSubscription(new NetworkApi().getMemberCouponList(request, new UploadListener<CouponListResponse>() {
            @Override
            public void onUploadProgress(long progress, long max) {
                ProgressReporter.report(this, progress, max);
            }

            @Override
            public void onUploadFailed(String code, String errorMsg, boolean toast) {
                dismissProgressDialog();
                // The view may have been unbound while the request was in flight; stop before
                // touching the list.
                if (mAutoLoadRecycler == null) {
                    return;
                }

                // A failed first page replaces the list with the error placeholder and blocks
                // load-more; a failed later page keeps the rows already shown.
                if (pageIndex == 0) {
                    isEmptyResult = true;
                    adapter.clear();
                    adapter.add(EmptyPage.getEroorInstance());
                }

                mAutoLoadRecycler.finishLoadingMore();

                // Undo the increment made in onLoadMore so the next attempt asks for the same page
                // again; e.g. a failed page 3 sets pageIndex back to 2, and the next load-more
                // moves it to 3 again.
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

                // Page 0 replaces the list, so a refresh does not append to old rows; later pages
                // append.
                if (pageIndex == 0) {
                    adapter.clear();
                }

                mAutoLoadRecycler.finishLoadingMore();

                objectList.addAll(response.getDataList());


                // rowCount must be a decimal integer string, otherwise Integer.valueOf throws
                // inside the callback.
                totalCount = Integer.valueOf(rowCount);
                pageItemCount = response.getDataList().size();

                // Only an empty first page adds the empty placeholder and hides the footer; since
                // the list was just cleared, the placeholder is the only row.
                if (pageIndex == 0 && response.getDataList().size() == 0) {
                    isEmptyResult = true;
                    objectList.add(new EmptyPage());
                    mAutoLoadRecycler.setHideFootView(true);
                } else {
                    mAutoLoadRecycler.setHideFootView(false);
                }

                if (pageItemCount < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    mAutoLoadRecycler.setLoadAll(false);
                }


                adapter.addAll(objectList);

            }
        }));

    }

    private void setupRefreshListener() {

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from page 0 and clears the empty flag so load-more
                // works again.
                pageIndex = 0;
                isEmptyResult = false;
                loadCouponList();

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

                // Nothing more to fetch after an empty or failed first page.
                if (isEmptyResult) {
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
            loadingData = getArguments().getBoolean("loaddingData");
            couponType = getArguments().getString("couponType");
        }

        // The adapter is created here; in this fragment its status is always "1".
        adapter = new CouponAdapter(itemListener, retryCallback, getActivity(), "1001");
        adapter.setStatus("1");
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
    }


    /**
     * 重试
     */
    DismissListener retryCallback = this::retryLoad;


    /**
     * 流程从头加载
     */
    public void reloadFromStart() {
        pageIndex = 0;
        isEmptyResult = false;
        loadCouponList();
    }

    /**
     * Keeps pageIndex, so a retry asks for the same page that was last requested; after a
     * first-page failure that is page 0.
     */
    public void retryLoad() {
        isEmptyResult = false;
        loadCouponList();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible with an empty list, loads again from page 0; getView() being non-null
        // means the view exists.
        if (isVisibleToUser && getView() != null) {
            if (adapter != null && adapter.size() == 0) {
                adapter.clear();
                pageIndex = 0;
                initData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a visible fragment whose list already holds rows, data or a placeholder, asks the
        // parent to reload on resume.
        if (getUserVisibleHint() && adapter != null && adapter.size() > 0) {
            BaseStateFragment currentFragment = (BaseStateFragment) getParentFragment();
            if (currentFragment instanceof CouponParentFragment) {
                ((CouponParentFragment) currentFragment).reloadData(true);
            }

        }
    }
}

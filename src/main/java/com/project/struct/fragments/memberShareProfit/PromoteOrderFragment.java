/*
 * Shows the logged-in member's promoted orders for one status filter in an auto-load-more list,
 * with an empty view inflated on demand. The reqType argument picks the filter, which is sent with
 * every request and chooses the empty text. isLoadData decides whether initData fetches at once.
 * requestOrders fetches page currentPage and appends the result. Refresh clears the adapter and
 * resets to page 0, while load-more advances the page until a short page marks the list complete.
 */
package com.project.struct.fragments.memberShareProfit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.project.struct.adapters.PromoteOrderAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetSubMemberHistoryOrderListRequest;
import com.project.struct.network.models.responses.GetSubMemberHistoryOrderListItemResponse;
import com.project.struct.network.models.responses.GetSubMemberHistoryOrderListResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

public class PromoteOrderFragment extends BaseStateFragment {
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;

    /**
     * Inflated from stubEmpty on first use and kept, so later calls only toggle its visibility; a
     * ViewStub can be inflated only once.
     */
    private View emptyView;
    /**
     * Zero-based page. Load-more raises it before a request, and a failed request lowers it again.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Rows in the last page received; fewer than pageSize means there are no more pages.
     */
    private int loadedCount = 0;
    private PromoteOrderAdapter adapter;

    // fragment 显示的时候是否需要加载任何的数据
    private boolean shouldLoadData = false;
    // fragment 是否还需要加载数据
    private boolean needsLoad = true;

    // 0 全部 1 已付款 2已收货 3 已结算 4 已失效
    private String requestType;

    GenericItemListener orderListener = new GenericItemListener<GetSubMemberHistoryOrderListItemResponse>() {
        @Override
        public void onItemSelected(GetSubMemberHistoryOrderListItemResponse item) {

        }

        @Override
        public void onItemChanged(int index, GetSubMemberHistoryOrderListItemResponse item) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promote_order;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Entry point used by initData and both list actions; it forwards to requestOrders.
     */
    public void loadOrders() {
        requestOrders();
    }

    /**
     * Fetches at once only when the isLoadData argument was true, then marks the data as loaded.
     */
    @Override
    public void initData() {
        if (shouldLoadData) {
            loadOrders();
            needsLoad = false;
        }
    }

    /**
     * Goes through initData, so it fetches only when isLoadData was true. Either way needsLoad
     * ends false, and later calls do nothing.
     */
    public void lazyLoad() {
        dismissProgressDialog();

        if (needsLoad) {
            initData();
            needsLoad = false;
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            //1已付款 2已收货 3 已结算 4 已失效
            requestType = bundle.getString("reqType");
            shouldLoadData = bundle.getBoolean("isLoadData", false);
        }
        setupAdapter();
    }

    @Override
    protected void initListener() {
        setupListeners();
    }

    /**
     * Sends the member id, page and status filter. Results are appended on every success, so a
     * caller that wants a fresh list must clear the adapter and reset currentPage first, as
     * onRefresh does.
     */
    public void requestOrders() {
        showProgressDialog();
        SessionManager sessionManager = SessionManager.getInstance();
        String memberId = sessionManager.getLoginInfo().getMemberId();

        GetSubMemberHistoryOrderListRequest request = new GetSubMemberHistoryOrderListRequest();
        request.setMemberId(memberId);
        request.setCurrentPage(currentPage + "");
        request.setType(requestType);

        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getSubMemberHistoryOrderList(request, new UploadListener<GetSubMemberHistoryOrderListResponse>() {
            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }

            @Override
            public void onUploadFailed(String s1, String s2, boolean isNet) {
                dismissProgressDialog();
                // Rolls back the load-more increment so the failed page is requested again.
                if (currentPage > 0) {
                    currentPage--;
                }
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // Shows the empty view only when nothing is on screen after the failure.
                if (adapter != null && adapter.size() == 0) {
                    showEmptyView();
                }
                mAutoLoadRecycler.finishLoadingMore();
            }

            @Override
            public void onUploadSuccess(GetSubMemberHistoryOrderListResponse data, String topCount, String code, String message) {
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();
                adapter.addAll(data.getDataList());

                pageSize = Integer.valueOf(topCount);
                loadedCount = data.getDataList().size();

                // Visibility follows the adapter's total row count, not this page alone, so an
                // empty later page keeps earlier rows visible.
                if (adapter.size() == 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }

                // For example, 3 rows against a page size of 10 stops further load-more.
                if(loadedCount < Integer.valueOf(pageSize)){
                    // 数据加载完成
                    mAutoLoadRecycler.setLoadAll(true);
                }
            }
        }));
    }

    private void setupListeners(){
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                currentPage = 0;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
                // A short last page ends paging without a request; a full one, e.g. 10 of 10, asks
                // for the next page.
                if(loadedCount < Integer.valueOf(pageSize)){
                    mAutoLoadRecycler.setLoadAll(true);
                }else{
                    currentPage++;
                    loadOrders();
                }
            }

            @Override
            public void onScrolled(float percent) {

            }
        });
    }

    private void setupAdapter(){
        adapter = new PromoteOrderAdapter(orderListener);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
    }

    /**
     * On first use, inflates the stub, sets the empty icon and picks the text from requestType "0"
     * to "4" (all, paid, received, settled, expired). Other values keep the layout's own text.
     * Later calls only make the view visible again.
     */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (stubEmpty != null) {
                emptyView = stubEmpty.inflate();
                ImageView imageView = emptyView.findViewById(R.id.imageView50);
                TextView textView = emptyView.findViewById(R.id.textView191);
                imageView.setImageResource(R.mipmap.icon_empty);

                //0-全部 1-已付款 2-已收货 3-已结算 4-已失效
                if ("0".equals(requestType)) {
                    textView.setText("您当前还没有推广订单");
                } else if ("1".equals(requestType)) {
                    textView.setText("您当前还没有已付款推广订单");
                } else if ("2".equals(requestType)) {
                    textView.setText("您当前还没有已收货推广订单");
                } else if ("3".equals(requestType)) {
                    textView.setText("您当前还没有已结算推广订单");
                } else if ("4".equals(requestType)) {
                    textView.setText("您当前还没有已失效推广订单");
                }
            }
        }
    }

    /**
     * Does nothing until the empty view has been inflated.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a pull-to-refresh, paged list of commission entries for one live scene, driven by a
 * CommissionListPresenter that arrives through attachPresenter. initView builds the adapter and
 * finds the views, initListener wires refresh, load-more and row clicks, and initData reads the
 * scene id, type and load flag from the arguments and passes them to the presenter with
 * applyCommission. The presenter answers through the CommissionListView callbacks, which append
 * rows, clear the list, toggle the empty view and close the refresh or load-more state. The
 * presenter must be attached before initData runs, since initData calls it directly.
 */
package com.project.struct.fragments.living;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.struct.activities.living.balance.BalanceLiveDetailActivity;
import com.project.struct.adapters.living.BalanceLiveAdpter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.live.contract.CommissionListPresenter;
import com.project.struct.live.contract.CommissionListView;
import com.project.struct.models.CommissionListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 直播提成列表
 */
public class BalanceLiveListFragment extends BaseFragment implements CommissionListView {
    private SmartRefreshLayout refreshLayout;
    private BalanceLiveAdpter balanceAdapter;
    private EmptyViewHold emptyView;
    private CommissionListPresenter presenter;
    /**
     * Scene id read from the arguments in initData; it goes to the presenter and, on a row click,
     * to the detail screen.
     */
    private String liveSceneId;

    /**
     * Pull-to-refresh asks the presenter to reload; this method does not end the refresh
     * animation, hideLoading4 does that when the presenter calls it.
     */
    private void refresh(RefreshLayout refreshLayout) {
        presenter.loadCommissionList();
    }

    /**
     * Load-more asks the presenter for the next page; the animation is likewise closed by
     * hideLoading4 or showLoading3.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        presenter.loadMoreCommission();
    }

    /**
     * Adapter rows are cast to CommissionListModel; a null item opens nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommissionListModel selectModel = (CommissionListModel) adapter.getItem(position);
        if (selectModel != null) {
            Intent intent = new Intent(getActivity(), BalanceLiveDetailActivity.class);
            // The detail screen receives this list's scene id and the tapped row's order detail id
            // under these extra keys.
            intent.putExtra("liveSceneId", liveSceneId);
            intent.putExtra("orderDtlId", selectModel.getOrderDtlId());
            startActivity(intent);
        }
    }


    /**
     * Loads lazily when the page becomes visible with an empty list; getView() must be non-null
     * before the adapter is touched.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            // Only an empty list triggers a reload on becoming visible; switching back to a tab
            // that already shows 12 rows does nothing.
            if (isVisibleToUser && balanceAdapter.getData().size() == 0) {
                presenter.refreshCommission();
            }
        }
    }

    @Override
    public boolean isActive() {
        // The fragment counts as active only while it is added to an activity.
        return isAdded();
    }


    @Override
    public void attachPresenter(CommissionListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showLoading() {
        dismissProgressDialog();
    }


    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public void onResult(boolean isSuccess, String code, String msg) {
        // Success flag, code and message go to the shared error handling of BaseFragment.
        handleRequestError(isSuccess, code, msg);
    }

    @Override
    public void showCommissionList(List<CommissionListModel> commissionListModels) {
        // Rows are appended rather than replaced, so a fresh first page must be preceded by
        // showEmpty or old rows stay above the new ones.
        balanceAdapter.addData(commissionListModels);
    }

    @Override
    public void showLoading3() {
        // Tells SmartRefreshLayout there are no further pages, so load-more stops triggering.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void enableLoadMore(boolean isHas) {
        emptyView.setVisibility(isHas ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // Clears the adapter's backing list in place, then redraws the whole list as empty.
        balanceAdapter.getData().clear();
        balanceAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading4() {
        // The two checks are independent and end whichever of refresh or load-more is running;
        // when the layout is idle neither call is made.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        // Without arguments there is no scene to show, so the host activity is closed instead of
        // loading.
        if (getArguments() == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        liveSceneId = getArguments().getString("liveSceneId");
        // Bundle.getInt gives 0 when the key is absent; the type is sent to the presenter as text,
        // e.g. 2 becomes "2".
        int balanceType = getArguments().getInt("balanceTYPE");
        // Only pages flagged "loaddingData" load immediately; the rest wait for setUserVisibleHint
        // visibility.
        boolean isRefreshingfirstData = getArguments().getBoolean("loaddingData");
        // applyCommission runs before any refresh so the presenter already holds scene and type
        // when the first request is made.
        presenter.applyCommission(liveSceneId, String.valueOf(balanceType));
        if (isRefreshingfirstData) {
            presenter.refreshCommission();
        }
    }

    @Override
    protected void initView(View initView) {
        // setUserVisibleHint and every view callback use this adapter, so they rely on initView
        // having run.
        balanceAdapter = new BalanceLiveAdpter();
        refreshLayout = initView.findViewById(R.id.smartrefresh);
        RecyclerView view = initView.findViewById(R.id.recyclerView);
        emptyView = initView.findViewById(R.id.mEmptyViewhold);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setAdapter(balanceAdapter);
    }

    @Override
    protected void initListener() {
        // Both lambdas just forward to the private handlers above.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> loadMore(refreshlayout));
        // Row taps go to onItemClick with the adapter, so the clicked item is read from the
        // adapter itself.
        balanceAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_balance;
    }
}

/*
 * Shows a pull-to-refresh, paged list of commission records for one live scene, driven by a
 * CommissionRecordPresenter set through attachPresenter. initView creates the adapter and finds
 * the views, initListener wires refresh and load-more, and initData passes the scene id and type
 * from the arguments to the presenter with applyRecord. The presenter reports back through the
 * CommissionRecordView callbacks, which append records, clear the list, toggle the empty view and
 * close the refresh state. Unlike the live commission list, rows here are not clickable and the
 * scene id is not kept in a field.
 */
package com.project.struct.fragments.living;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.adapters.living.BalanceSummaryAdpter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.live.contract.CommissionRecordPresenter;
import com.project.struct.live.contract.CommissionRecordView;
import com.project.struct.models.CommissionListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;

import java.util.List;

public class BalanceSummaryListFragment extends BaseFragment implements CommissionRecordView {
    private SmartRefreshLayout refreshLayout;
    private BalanceSummaryAdpter summaryAdapter;
    private EmptyViewHold emptyView;
    /**
     * Must be attached before initData, which calls it without a null check.
     */
    private CommissionRecordPresenter presenter;

    /**
     * Reload goes through the presenter; the animation is ended later by hideLoading5 or
     * showLoading4, not here.
     */
    private void refresh(RefreshLayout refreshlayout) {
        presenter.loadRecords();
    }

    /**
     * Requests the next page of records from the presenter.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        presenter.loadMoreRecords();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            // A visit reloads only when the list is empty, so a tab already holding records keeps
            // them.
            if (isVisibleToUser && summaryAdapter.getData().size() == 0) {
                presenter.refreshRecords();
            }
        }
    }

    @Override
    public boolean isActive() {
        // Active means added to an activity, as reported by isAdded.
        return isAdded();
    }

    @Override
    public void attachPresenter(CommissionRecordPresenter presenter) {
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
        // Result flag, code and message are handled by the BaseFragment error logic.
        handleRequestError(isSuccess, code, msg);
    }

    @Override
    public void showRecords(List<CommissionListModel> recordsModels) {
        // Records are appended, so showEmpty must clear the adapter first for a refresh to replace
        // old rows.
        summaryAdapter.addData(recordsModels);
    }

    @Override
    public void showLoading4() {
        // Marks paging as finished in SmartRefreshLayout so load-more no longer fires.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void enableLoadMore(boolean isHas) {
        emptyView.setVisibility(isHas ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // Empties the adapter's own list in place and redraws everything.
        summaryAdapter.getData().clear();
        summaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading5() {
        // Each state is checked separately; an idle layout gets neither call.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        // Missing arguments close the host activity and skip loading altogether.
        if (getArguments() == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        // The scene id is only passed on to the presenter, so it lives in a local.
        String liveSceneId = getArguments().getString("liveSceneId");

        int balanceType = getArguments().getInt("balanceTYPE");
        boolean isRefreshingfirstData = getArguments().getBoolean("loaddingData");
        // The type defaults to 0 when absent and is sent as text, e.g. 1 becomes "1"; applyRecord
        // precedes any refresh.
        presenter.applyRecord(liveSceneId, String.valueOf(balanceType));
        if (isRefreshingfirstData) {
            presenter.refreshRecords();
        }
    }

    @Override
    protected void initView(View initView) {
        // The adapter exists only after initView, which setUserVisibleHint and the view callbacks
        // depend on.
        summaryAdapter = new BalanceSummaryAdpter();
        refreshLayout = initView.findViewById(R.id.smartrefresh);
        RecyclerView view = initView.findViewById(R.id.recyclerView);
        emptyView = initView.findViewById(R.id.mEmptyViewhold);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setAdapter(summaryAdapter);
    }

    @Override
    protected void initListener() {
        // Both listeners forward straight to the private handlers.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> loadMore(refreshlayout));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_balance;
    }
}

/*
 * Lists the user's live scenes and links each one to its push-stream, balance and publish screens.
 * A LiveSceneListPresenter fetches the pages and answers through the LiveSceneView callbacks.
 * Those callbacks clear the rows (hideSceneLoading), append a page (showLiveScenes), empty the
 * list, end refresh or load-more, or mark paging finished after a delay. Pull-to-refresh,
 * load-more, the empty view's retry button, a HolderMarkerTwo event and resuming with rows shown
 * all go through presenter.refresh or loadMore. The push button and the actions that start
 * publishing or streaming depend on the session user's isLiveAble flag.
 */
package com.project.struct.activities.living;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.struct.activities.living.balance.LiveBalanceHomeActivity;
import com.project.struct.activities.living.player.LivePushstreanActivity;
import com.project.struct.activities.living.publish.LivingPublishActivity;
import com.project.struct.adapters.living.LivingManagerListAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.holder.HolderMarkerTwo;
import com.project.struct.live.contract.LiveSceneListPresenter;
import com.project.struct.live.contract.permission.LiveSceneView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.living.LiveSceneListBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播场景
 */
public class LivingManagerActivity extends BaseVPActivity<LiveSceneListPresenter> implements LiveSceneView {
    /**
     * Builds one copy item per row in the right-hand swipe menu, as wide as the dm_75dp resource
     * and as tall as the row; header rows get no menu.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        if (viewType == BaseQuickAdapter.HEADER_VIEW) {
            return; // 头部视图不需要菜单。
        }

        int width = getResources().getDimensionPixelSize(R.dimen.dm_75dp);

        SwipeMenuItem leftItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.color_ff5050)
                .setText("复制").setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(leftItem);
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener menuItemClickListener = bridge -> {
        // closeMenu() runs for every menu click; the publish screen opens only when getDirection()
        // is -1.
        bridge.closeMenu();
        if (bridge.getDirection() == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            int position = bridge.getAdapterPosition();
            List<LiveSceneListBean> dataList = this.listAdapter.getData();


            // Users without live permission get no response: the menu has already closed and
            // nothing starts.
            if (SessionManager.getInstance().getUserInfo().isLiveAble()) {
                Intent intent = new Intent(getActivity(), LivingPublishActivity.class);
                // The copied scene's id goes in as liveSceneId, while onPushClick opens the same
                // screen with no id.
                intent.putExtra("liveSceneId", dataList.get(position).getLiveSceneId());
                startActivity(intent);
            }


        }
    };
    /**
     * These fields are set in initView and then used by bindListeners, the presenter callbacks and
     * onResume; only showSceneError checks refreshLayout for null.
     */
    private SmartRefreshLayout refreshLayout;
    private LivingManagerListAdapter listAdapter;
    private TextView pushButton;

    /**
     * The null check matters because this runs from a delayed post in onResume.
     */
    private void refreshPage() {
        if (presenter != null) {
            presenter.refresh();

        }
    }

    /**
     * Routes child-view clicks by view id, and other ids are ignored. The background button opens
     * the push-stream screen only for live-enabled users, while the balance-detail button opens
     * the balance screen for anyone. Both pass the clicked bean's liveSceneId.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LiveSceneListBean object = (LiveSceneListBean) adapter.getData().get(position);

        if (R.id.tv_living_background == view.getId()) {
            if (SessionManager.getInstance().getUserInfo().isLiveAble()) {
                Intent intent = new Intent(getActivity(), LivePushstreanActivity.class);
                intent.putExtra("liveSceneId", object.getLiveSceneId());
                startActivity(intent);
            }

        } else if (R.id.tv_living_balance_detail == view.getId()) {
            Intent intent = new Intent(getActivity(), LiveBalanceHomeActivity.class);
            intent.putExtra("liveSceneId", object.getLiveSceneId());
            startActivity(intent);
        }
    }

    private void onPushClick(View view) {
        if (SessionManager.getInstance().getUserInfo().isLiveAble()) {
            startActivity(new Intent(getActivity(), LivingPublishActivity.class));
        }
    }

    /**
     * The empty layout is inflated with no parent, so rlRoot may have no layout params; new ones
     * are then created before the height is forced to the full screen height.
     */
    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.common_empty_layout, null);
        view.findViewById(R.id.textView191);


        View textViewSubmit = view.findViewById(R.id.tv_submit);

        // The retry button reloads from the first page through presenter.refresh.
        textViewSubmit.setOnClickListener(this::onEmptyRetryClick);
        // 设置空页面高度 遮盖下拉刷新
        RelativeLayout rlRoot = (RelativeLayout) view.findViewById(R.id.rlRoot);

        ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = CommonUtils.getScreenHeight(getActivity());
        rlRoot.setLayoutParams(layoutParams);

        return view;
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    private void onEmptyRetryClick(View view) {
        presenter.refresh();
    }

    private void stopRefreshing() {
        // SmartRefreshLayout ends the load-more and stops offering further load-more until the
        // state is reset.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showLiveScenes(List<LiveSceneListBean> bean) {
        // Appends to the existing rows. A refresh relies on hideSceneLoading clearing the list first.
        listAdapter.addData(bean);
    }

    @Override
    public void initView() {
        EaseCommonTitleBar titleBar = (EaseCommonTitleBar) findViewById(R.id.mTitleBar);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefresh);
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recyclerView);
        pushButton = (TextView) findViewById(R.id.tvPushLive);

        initTitleBar(titleBar, "直播管理", true);

        // A drag rate of 0.7 makes the pull-down header move 70% of the finger's travel.
        refreshLayout.setDragRate(0.7f);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);// 菜单点击监听。
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);

        listAdapter = new LivingManagerListAdapter();
        recyclerView.setAdapter(listAdapter);

        listAdapter.setEmptyView(createEmptyView());

        // Visibility is decided once here and is not checked again on resume.
        pushButton.setVisibility(SessionManager.getInstance().getUserInfo().isLiveAble() ? View.VISIBLE : View.GONE);


        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    @Override
    protected void loadData() {
        presenter.refresh();
    }

    @Override
    public void showSceneLoading() {
        // The presenter calls this when paging ends (a short or missing page, or a failed request):
        // 1000 ms later the list is marked as having no more data.
        refreshLayout.postDelayed(this::stopRefreshing, 1000);
    }

    @Override
    public void hideSceneLoading() {
        // Clears the adapter's backing list in place and redraws it, so the next showLiveScenes
        // appends to an empty list.
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void bindListeners() {
        /* 点击 */
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        /* 推流 */
        pushButton.setOnClickListener(this::onPushClick);

    }

    /**
     * Any posted HolderMarkerTwo event reloads the list on the main thread. This overloads
     * Activity.finish by parameter type but does not close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(HolderMarkerTwo updateDataMaker) {
        presenter.refresh();
    }

    @Override
    public void showSceneError() {
        // Guards against a failure being reported before initView has assigned refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        showProgressDialog("请稍后...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return only when rows are already shown, after 500 ms, under the loading
        // dialog (hideLoading, as a request starts). The first load comes from loadData instead.
        if (listAdapter.getData().size() > 0) {
            hideLoading();
            pushButton.postDelayed(this::refreshPage, 500);
        }
    }

    @Override
    public void onResult(boolean success, String message, String detail) {
        // Request outcomes go unchanged to the base class handler.
        handleRequestError(success, message, detail);
    }

    @Override
    public void showSceneEmpty() {
        // BaseQuickAdapter swaps a null list for an empty one, so the empty view set in initView
        // appears.
        listAdapter.setNewData(null);
    }

    @Override
    protected LiveSceneListPresenter createPresenter() {
        return new LiveSceneListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_living_manager;
    }

    /**
     * Turns on the base class's swipe-back gesture for this screen.
     */
    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

}

/*
 * Shows a vertical list of live-stream entries and lets the user open one or start a broadcast. It
 * implements LiveView: a LivePresenter handed in through attachPresenter is asked for data by
 * pull-to-refresh, by initData, and by the page becoming visible with an empty list. The presenter
 * answers through showLiveItems, showEmpty, hideEmpty and setRefreshing. Arguments read in
 * onAttach decide, through selectPosition, whether initData may load while the page is not
 * visible. The open-live button sends a logged-out user to login, a user allowed to broadcast to
 * the publish screen, and anyone else to a dialog offering the permission screen.
 */
package com.project.struct.fragments.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.openuppremission.LivingOpenUpPermissionsActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.activities.living.publish.LivingPublishActivity;
import com.project.struct.adapters.living.LivinghomeAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.contract.LivePresenter;
import com.project.struct.contract.LiveView;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.LivehomeItemModel;
import com.project.struct.network.models.responses.VideolistMenu;
import com.project.struct.presenter.living.LivingListPresenter;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;

import java.util.List;

public class LivingListFragment extends BaseFragment implements LiveView {

    private SmartRefreshLayout refreshLayout;
    private LivinghomeAdapter adapter;
    private ImageView openLiveButton;
    private EmptyViewHold emptyView;
    /**
     * Presenter received through attachPresenter; it stays null until that call arrives.
     */
    private LivePresenter loadCallback;

    private String titleName;
    /**
     * True when the arguments mark this page as the selected one; it lets initData load even while
     * getUserVisibleHint() is false.
     */
    private boolean selectPosition;
    private VideolistMenu menu;
    private LivingListPresenter presenter;
    boolean refreshing;

    @Override
    public int getLayoutId() {
        // The presenter is created while the layout id is requested, presumably before initView
        // and initListener run, so onDestroy can detach it.
        presenter = new LivingListPresenter(this);
        return R.layout.fragment_vedio_living_list;
    }

    @Override
    protected void initView(View v) {
        refreshLayout = v.findViewById(R.id.smartrefresh);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        emptyView = v.findViewById(R.id.mEmptyViewhold);
        openLiveButton = v.findViewById(R.id.iv_open_live);

        adapter = new LivinghomeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Visibility is fixed from the session's user info when the view is built, while the click
        // handler re-reads the permission on each click.
        boolean liveAble = SessionManager.getInstance().getUserInfo().isLiveAble();
        openLiveButton.setVisibility(liveAble ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // Assumes the presenter has already called setLoadCallback; these handlers and initData
        // dereference loadCallback, and only setUserVisibleHint checks it for null.
        refreshLayout.setOnRefreshListener(it -> {
                loadCallback.loadLive();
        });
        refreshLayout.setOnLoadMoreListener(it -> {
                loadCallback.stopLive();
        });
        openLiveButton.setOnClickListener(v -> {
            // A logged-out user goes to the login screen with resultLogin set, and the handler
            // ends there without opening anything else.
            if (!SessionManager.getInstance().isLoggedInValid()) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }

            if (SessionManager.getInstance().getUserInfo().isLiveAble()) {
                Intent intent = new Intent(getActivity(), LivingPublishActivity.class);
                startActivity(intent);
            } else {
                // The texts and the positive listener are set after show(), on the dialog already
                // on screen; confirming opens the permission screen and dismisses the dialog.
                MessageDialog2 dialog = new MessageDialog2(getActivity(),true);
                dialog.show();
                dialog.setTitleText("提示");
                dialog.setMessage("您还需成为主播才能发起直播！");
                dialog.setConfirmText("开通直播");
                dialog.setCancelText("关闭");
                dialog.setOnPositiveListener((View e) -> {
                    startActivity(new Intent(getActivity(), LivingOpenUpPermissionsActivity.class));
                    dialog.dismiss();
                });
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips any position without an item; the player receives the scene
                // id and the cover image as extras.
                LivehomeItemModel itemModel = (LivehomeItemModel) adapter.getItem(position);
                if (itemModel != null) {
                    Intent intent = new Intent(getActivity(), LivingPlayerActivity.class);
                    intent.putExtra("liveSceneId", itemModel.getId());
                    intent.putExtra("liveBackpicture", itemModel.getLiveSceneCover());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void initData() {

        // The refreshing field is never assigned in this class, so the guard here depends on
        // selectPosition and getUserVisibleHint() only.
        if((!selectPosition && !getUserVisibleHint())  || refreshing)
            return;

        loadCallback.loadLive();
    }

    @Override
    public void showLiveItems(List<LivehomeItemModel> itemModels) {
        // addData appends to the rows already shown, so a later page lands below the earlier ones;
        // only showEmpty removes rows.
        adapter.addData(itemModels);
    }

    @Override
    public void showLiveLoading() {
        // Ends the load-more state and marks that no more data follows, so the layout stops
        // offering further load-more.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void attachPresenter(LivePresenter loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void hideEmpty() {
        // refreshLayout is null before initView, so a callback that early does nothing; otherwise
        // both the refresh and load-more spinners are closed.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        // Clears the adapter's backing list in place and then redraws, leaving no rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isActive() {
        return isAdded();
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
    public void setRefreshing(boolean refreshing) {
        // The flag only toggles the empty placeholder: true shows it, false hides it.
        emptyView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments are read once on attach; selectPosition is false when its key is absent,
        // because getBoolean defaults to false.
        if(getArguments()!=null) {
            this.menu = getArguments().getParcelable("VideoMenu");
            this.titleName = getArguments().getString("titalName");
            this.selectPosition = getArguments().getBoolean("selectPosition");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created in getLayoutId, so it is still null here if the layout was never
        // requested.
        if(presenter!=null) {
            presenter.detachView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is built; in that case nothing loads here and the
        // first load is left to initData.
        if (isVisibleToUser && getView() != null) {

            // Loads only while the list is still empty, so returning to a page that already has
            // rows does not reload it.
            if (loadCallback!=null && adapter != null && adapter.getData().size() == 0 && !refreshing) {
                loadCallback.loadLive();
            }
        }
    }
}

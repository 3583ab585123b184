/*
 * Shows a paged list of anchor entries for one live scene, requested with type "1", and lets the
 * user create entries, enable or disable them, and delete them by swiping. initView(View)
 * registers with EventBus, reads liveSceneId from the arguments and sets up the title bar, refresh
 * layout and adapter, while initData loads page 0 through reloadData. Pull-to-refresh, load-more
 * and a matching RefreshEvent all go through loadAnchors, which shares pageIndex and a loading
 * flag so that only one list request runs at a time. Row clicks and the swipe menu store the row
 * in selectedAnchor and selectedPosition before calling toggleStatus or deleteAnchor, and those
 * methods' callbacks then update that same row.
 */
package com.project.struct.fragments.living;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.living.LiveAnchorInfoListAdapter;
import com.project.struct.adapters.living.listeners.AnchorCallback;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.GetLiveAnchorOrCardingListRequest;
import com.project.struct.network.models.requests.living.LiveCreateAnchorInfoRequest;
import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveAnchorInfoFragment extends BaseStateFragment{

    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView recyclerView;

    //查询条件
    private String liveSceneId;

    /**
     * Created in initView(). The list callbacks return early while it is still null.
     */
    private LiveAnchorInfoListAdapter anchorAdapter;
    /**
     * Set by the row-click and swipe-menu handlers just before a request. The request callbacks
     * then read it to change the local object.
     */
    private GetLiveAnchorOrCardingResponse selectedAnchor;
    /**
     * Zero-based page sent as currentPage. When it is 0, a successful load clears the adapter
     * before adding rows. When it is above 0, rows are appended.
     */
    int pageIndex = 0;
    /**
     * True while a list request is in flight. Both list callbacks reset it, so a request whose
     * callback never fires would block later loads.
     */
    private boolean loading = false;
    /**
     * Adapter position of the row being changed. It stays -1 until the first click or swipe.
     */
    private int selectedPosition = -1;

    /**
     * A row click records the anchor and its position, then sends the status toggle at once, with
     * no confirmation step. release() does nothing here.
     */
    private AnchorCallback adapterListener = new AnchorCallback() {
        @Override
        public void onAnchorClick(GetLiveAnchorOrCardingResponse anchor, int position) {
            selectedAnchor = anchor;
            selectedPosition = position;
            toggleStatus();
        }

        @Override
        public void release() {
        }
    };

    /**
     * 菜单创建，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator menuCreator = (leftMenu, rightMenu, viewType) -> createSwipeMenu(leftMenu, rightMenu, viewType);

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();

            // Only the right-side menu is handled. The size check skips positions beyond the list,
            // and the instanceof check skips the EmptyData placeholder, so deleteAnchor only ever
            // receives a real anchor.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (anchorAdapter.getItems().size() > adapterPosition) {
                    if (anchorAdapter.getItems().get(adapterPosition) instanceof GetLiveAnchorOrCardingResponse) {
                        selectedAnchor = (GetLiveAnchorOrCardingResponse) anchorAdapter.getItems().get(adapterPosition);
                        selectedPosition = adapterPosition;
                        deleteAnchor();
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_anchor_info;
    }

    @Override
    protected void initData() {
        // Always starts from page 0, so the adapter is cleared when the first page arrives.
        reloadData();
    }

    @Override
    protected void initListener() {
    }

    //创建
    private void openCreateFragment(View view) {
        if (getActivity() == null) {
            return;
        }
        // The create screen gets liveSceneId under the key "liveSceneId", the same key that
        // initView(View) reads. If there is no activity, nothing is opened.
        LiveCreateAnchorInfoFragment fragment = new LiveCreateAnchorInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveSceneId", liveSceneId);
        fragment.setArguments(bundle);
        switchFragment(getActivity(), fragment);
    }

    /**
     * Resetting to page 0 makes the next successful load replace the list. finishRefresh(5000)
     * closes the indicator after 5000 ms at the latest, and finishLoading may close it sooner when
     * a response arrives.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 0;
        loadAnchors();
        refreshlayout.finishRefresh(5000);
    }

    /**
     * The page number is raised before the request is built, so the request asks for the next
     * page. The 5000 ms delay bounds the load-more indicator in the same way.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        pageIndex++;
        loadAnchors();
        refreshlayout.finishLoadMore(5000);
    }

    /**
     * Only rows of view type 1 get a right-side delete item, whose width is the dp_75 dimension
     * converted to pixels. All other view types get an empty menu.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_75);

        if (viewType == 1) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.live_delete_selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width)
                    .setHeight(Color.WHITE);

            rightMenu.addMenuItem(deleteItem);
        }
    }

    /**
     * Back is handled by the base class through pushPageTag.
     */
    private void onBackClick(View view) {
        pushPageTag();
    }

    /**
     * Sends the delete through the same createAnchorOrCarding call used to save entries, with the
     * selected id and isDel "1". On success the row at selectedPosition is removed from the
     * adapter. On failure only the dialog is closed and the list stays unchanged. selectedAnchor
     * must already be set, or getId() throws.
     */
    public void deleteAnchor() {

        showProgressDialog();

        LiveCreateAnchorInfoRequest request = new LiveCreateAnchorInfoRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setId(selectedAnchor.getId());
        request.setIsDel("1");

        NetworkApi api = new NetworkApi();
        api.createAnchorOrCarding(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(String response, String code, String msg, String returnTitle) {
                ToastUtils.showShort("删除成功");
                anchorAdapter.remove(selectedPosition);

                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the subscription made in initView(View), so RefreshEvent no longer reaches this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the title bar, whose right-hand text opens the create screen. It wires refresh and
     * load-more to the paging handlers and attaches the swipe listener and menu creator before the
     * adapter. The adapter is created here and stored in anchorAdapter inline.
     */
    public void initView(){

        setupTitleBar(commonTitleBar, "主播信息", true);
        commonTitleBar.setRightTextContent("创建");
        commonTitleBar.setRightTextSize(15);
        commonTitleBar.setRightTextClickListener(view -> openCreateFragment(view));

        mSmartRefreshLayout.setDragRate(0.7F);
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMore(refreshlayout));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.setSwipeMenuCreator(menuCreator);
        recyclerView.setAdapter(anchorAdapter = new LiveAnchorInfoListAdapter(adapterListener));
    }

    /**
     * Returns immediately while an earlier request is still pending. Otherwise it requests the
     * page in pageIndex for liveSceneId and the logged-in member, with type "1".
     */
    public void loadAnchors() {

        if (loading) {
            return;
        }
        loading = true;

        showProgressDialog();

        GetLiveAnchorOrCardingListRequest request = new GetLiveAnchorOrCardingListRequest();
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setType("1");
        request.setCurrentPage(String.valueOf(pageIndex));

        NetworkApi api = new NetworkApi();
        api.getLiveAnchorOrCardingList(request, new UploadListener<List<GetLiveAnchorOrCardingResponse>>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {

                loading = false;
                // If page 0 fails while the adapter is empty, a single EmptyData row is shown. If
                // the adapter already holds rows, they are kept. In both cases finishLoading(true)
                // ends the indicator and marks the footer as having no more data.
                if (anchorAdapter == null) {
                    return;
                }

                if (pageIndex == 0 && anchorAdapter.getItems().size() == 0) {
                    anchorAdapter.clear();
                    List<Object> items = new ArrayList<>();
                    items.add(new EmptyData());
                    anchorAdapter.addAll(items);
                }

                finishLoading(true);
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(List<GetLiveAnchorOrCardingResponse> response, String total, String code, String msg) {

                loading = false;
                // A null response clears the loading flag, closes the dialog and ends the refresh
                // indicator.
                if (anchorAdapter == null || response == null) {
                    dismissProgressDialog();
                    if (anchorAdapter != null) {
                        finishLoading(false);
                    }
                    return;
                }

                dismissProgressDialog();

                List<Object> items = new ArrayList<>();
                // Page 0 replaces the list, and a first page with 0 rows shows one EmptyData
                // placeholder. Later pages only append, so page 2 with 0 rows adds nothing.
                if (pageIndex == 0) {
                    anchorAdapter.clear();

                    if (response.size() == 0) {
                        items.add(new EmptyData());
                    }
                }
                if (response.size() > 0) {
                    items.addAll(response);
                }
                anchorAdapter.addAll(items);

                // Worked cases: total "25" with 10 rows gives 25 > 10, so finishLoading(true).
                // Total "10" with 10 rows gives finishLoading(false). A null or "null" total with
                // 7 rows gives finishLoading(true), and with 10 rows gives finishLoading(false). A
                // non-numeric total makes Integer.valueOf throw NumberFormatException.
                if((total != null) && !"null".equals(total) && Integer.valueOf(total) > 0 && (Integer.valueOf(total).intValue() > response.size())){
                    finishLoading(true);
                }else if ((total == null || "null".equals(total)) && response.size() < 10) {
                    finishLoading(true);
                } else {
                    finishLoading(false);
                }
            }
        });
    }

    /**
     * Used by initData. It resets paging so that the adapter is rebuilt from the first page.
     */
    protected void reloadData() {
        pageIndex = 0;
        loadAnchors();
    }

    /**
     * Whichever indicator is active, refresh or load-more, is ended. When hasMore is true,
     * finishLoadMoreWithNoMoreData() is then also called.
     */
    public void finishLoading(boolean hasMore) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
        if (hasMore) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Sets the title and its colour, and shows or hides the left icon. The left-area click handler
     * is attached in both cases, so the back action works even when the icon is hidden.
     */
    public void setupTitleBar(EaseCommonTitleBar titleBar, String title, boolean backIcon) {

        titleBar.setTitle(title);
        titleBar.setTitleColor(R.color.color_333333);
        if (backIcon) {
            titleBar.setLeftImageVisable(View.VISIBLE);
        } else {
            titleBar.setLeftImageVisable(View.GONE);
        }
        titleBar.setLeftLayoutClickListener(view -> onBackClick(view));
    }

    /**
     * The request carries the opposite of the current status: "1" becomes "0", and any other
     * value, including null, becomes "1". On success the local object is flipped by the same rule
     * and the row is redrawn through updateItem. On failure only the dialog is closed.
     */
    public void toggleStatus() {

        showProgressDialog();

        LiveCreateAnchorInfoRequest request = new LiveCreateAnchorInfoRequest();
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setType("1");
        request.setId(selectedAnchor.getId());
        if ("1".equals(selectedAnchor.getStatus())) {
            request.setStatus("0");
        } else {
            request.setStatus("1");
        }

        NetworkApi api = new NetworkApi();
        api.createAnchorOrCarding(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needUpdate) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(String response, String code, String msg, String returnTitle) {

                // The local status still holds the value from before the request, so the same test
                // picks the value that was sent.
                if ("1".equals(selectedAnchor.getStatus())) {
                    selectedAnchor.setStatus("0");
                    ToastUtils.showShort("取消启用");
                } else {
                    selectedAnchor.setStatus("1");
                    ToastUtils.showShort("启用成功");
                }
                anchorAdapter.updateItem(selectedPosition, selectedAnchor);

                dismissProgressDialog();
            }
        });
    }

    /**
     * Registers for EventBus events before reading the arguments. liveSceneId stays null if the
     * fragment has no arguments, and it is then sent as null in every request.
     */
    @Override
    protected void initView(View mView) {
        // 注册事件监听
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            liveSceneId = getArguments().getString("liveSceneId");
        }

        initView();
    }

    /**
     * Runs on the main thread for each posted RefreshEvent. Only an event whose code equals "0019"
     * reloads the list from page 0, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResult(RefreshEvent event) {
        if (event.getCode().equals("0019")) {
            pageIndex = 0;
            loadAnchors();
        }
    }

}

/*
 * Shows the member's saved videos (EnumRemindType.Video) as a paged list with a single right swipe
 * item that removes a video from the saved list. Paging follows the shop list: requestData fetches
 * page pageNumber into requestCallback, the scroll listener advances the page at the bottom, and
 * setUserVisibleHint resets to page 0. Tapping a row opens VideoPlayActivity unless the video's
 * status is "0", and the adapter's item-selected callback also cancels the save. Both cancel paths
 * pass the model to cancelCollect, which on success finds the row by identity and removes it. A
 * first page that fails or comes back empty inflates a ViewStub into an empty view with optional
 * refresh text.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.videoarea.VideoPlayActivity;
import com.project.struct.adapters.RemindVideoAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AttentionMchtRequest;
import com.project.struct.network.models.requests.RemindsaleRequest;
import com.project.struct.network.models.responses.RemindSaleListR;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RemindVideoFragment extends BaseStateFragment {


    private RemindVideoAdapter adapter;
    /**
     * Inflated from stubEmpty by the first successful showEmptyView call; null before that and
     * again after onDestroyView.
     */
    private View emptyView;
    TextView emptyText;
    /**
     * Page index sent with each list request; page 0 replaces the adapter's rows and later pages
     * are appended.
     */
    private int pageNumber = 0;
    /**
     * Row captured when the swipe menu is clicked.
     */
    private int selectedPosition = 0;//选择的位置
    /**
     * True from requestData until either list callback runs, so only one list request runs at a
     * time.
     */
    private boolean loading = false;
    /**
     * Makes initRecycleView load by itself at most once, and only when the fragment is already
     * visible at that point.
     */
    private boolean firstLoad = true;
    /**
     * Assigned by RemindVideoFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mRecycleView;




    /**
     * 设置列表信息
     */
    private void initRecycleView() {

        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mRecycleView.setSwipeMenuCreator(menuCreator);
        adapter = new RemindVideoAdapter(itemListener);
        mRecycleView.setAdapter(adapter);
        // Loads at once only if the fragment is already visible on the first view creation;
        // otherwise setUserVisibleHint performs the load.
        if (getUserVisibleHint() && firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    /**
     * Any tap in the right menu cancels the save, because menuCreator adds only one item.
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。

            // -1 为右侧菜单
            if (direction == -1) {
                // The list item path into cancelCollect does not update this field; the cancel
                // callback locates the row by its model.
                selectedPosition = adapterPosition;
                RemindSaleModel yavModel = adapter.get(adapterPosition);
                cancelCollect(yavModel);
            }

        }
    };

    /***
     * 动态创建菜单，里面有一个菜单
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {


        // Every view type gets the same single cancel item with the dp_75 width, filling the row's
        // height.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);
            SwipeMenuItem collectItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red)
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(collectItem);


        }
    };

    GenericItemListener itemListener = new GenericItemListener<RemindSaleModel>() {
        @Override
        public void onItemSelected(RemindSaleModel item) {
            // Cancels the save directly, without going through the swipe menu.
            cancelCollect(item);
        }

        @Override
        public void onItemChanged(int postion, RemindSaleModel item) {
            //跳转到视频详情
            if (item != null) {
                // Status "0" shows a toast instead of opening playback; because the literal is
                // compared against the status, a null status still opens playback. A null item
                // does nothing.
                if ("0".equals(item.getStatus())) {
                    ToastUtils.showShort("该视频已下架");
                } else {
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    intent.putExtra("video_id", item.getVideoId());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * 请求回调
     */
    UploadListener<RemindSaleListR> requestCallback = new UploadListener<RemindSaleListR>() {
        @Override
        public void onUploadFailed(String code, String des, boolean b) {
            // loading is cleared first so the next bottom scroll can try again; a failed page 0
            // shows the refresh text, and a failed later page steps pageNumber back.
            loading = false;
            dismissProgressDialog();
            if (pageNumber == 0) {
                showEmptyView(true);
            } else {
                pageNumber--;
            }
        }

        @Override
        public void onUploadSuccess(RemindSaleListR remindSaleListR, String code, String des, String exchangeAddress) {
            dismissProgressDialog();
            // A null or empty page switches to the empty view only on page 0; an empty later page
            // leaves the list as it is.
            if (remindSaleListR.getArrayData() == null || remindSaleListR.getArrayData().size() == 0) {
                if (pageNumber == 0) {
                    showEmptyView(false);
                }

            } else {
                showRecycleView();
            }
            loading = false;
            // Only page 0 clears the rows, so a visibility refresh replaces the list while
            // scrolling appends to it.
            if (pageNumber == 0) {
                adapter.clear();
            }
            adapter.addAll(remindSaleListR.getArrayData());
        }

        @Override
        public void onUploadProgress(long current, long count) {
            ProgressReporter.report(this, current, count);
        }
    };

    /**
     * The null checks let this run before binding or before the empty view has ever been inflated.
     */
    private void showRecycleView() {
        if (mRecycleView != null) {
            mRecycleView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 取消收藏
     */
    private void cancelCollect(RemindSaleModel saleModel) {

        // Sends the member id and the video's id through videoCollect. On failure only the
        // progress dialog is hidden and the row stays.
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AttentionMchtRequest request = new AttentionMchtRequest();
        request.setMemberId(memberId);
        request.setType("2");
        request.setVideoId(saleModel.getVideoId());
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.videoCollect(request, new UploadListener<String>() {

            @Override
            public void onUploadFailed(String code, String des, boolean b) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(String collect, String code, String des, String exchangeAddress) {
                dismissProgressDialog();
                ToastUtils.showShort("已取消收藏");
                dismissProgressDialog();
                // Removes the row holding saleModel, so it does not rely on the list position
                // captured at the click.
                for (int i = 0; i < adapter.size(); i++) {
                    if (adapter.get(i) == saleModel) {
                        adapter.remove(i);
                        break;
                    }
                }
                // When the last row is removed the list switches to the empty view with the
                // refresh text hidden.
                if (adapter.size() == 0) {
                    showEmptyView(false);
                }
            }

            @Override
            public void onUploadProgress(long current, long count) {
                ProgressReporter.report(this, current, count);
            }
        }));
    }

    /**
     * 请求远端数据
     */
    private void requestData() {
        // Returns while a list request is running; only requestCallback clears loading.
        if (loading) {
            return;
        }
        loading = true;
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RemindsaleRequest request = new RemindsaleRequest(memberId, EnumRemindType.Video, pageNumber);
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.getRemindSaleList(request, requestCallback));
    }


    /**
     * Each bottom scroll while no request is running advances pageNumber before requesting.
     * Example: with page 0 loaded, the first bottom scroll sends page 1, and a failure sets the
     * index back to 0.
     */
    private void addLoadMoreListener() {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (CommonUtils.isScrolledToBottom(recyclerView)) {
                    if (!loading) {
                        pageNumber++;
                        requestData();
                    }
                }
            }
        });
    }

    /**
     * Click handler for the empty view's refresh text: it shows the list again, shows a refreshing
     * dialog and requests the current pageNumber.
     */
    private void onRefreshClick(View v) {
        showRecycleView();
        showProgressDialog("正在刷新...");
        requestData();
    }


    /**
     * The first call inflates the stub, sets the fixed message and wires the refresh click; later
     * calls only switch the refresh text and show the existing view.
     */
    private void showEmptyView(boolean showRefresh) {
        if (emptyView != null) {
            if (showRefresh) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (mRecycleView != null) {
                mRecycleView.setVisibility(View.INVISIBLE);
            }

            // If stubEmpty is not bound, the method returns after hiding the list and leaves
            // emptyView null, so a later call tries to inflate again.
            if (stubEmpty == null) {
                return;
            }
            // A ViewStub inflates only once, so the result is kept in emptyView for later calls.
            emptyView = stubEmpty.inflate();
            TextView tv = (TextView) emptyView.findViewById(R.id.textView191);
            tv.setText("您当前暂无收藏数据");
            emptyText = (TextView) emptyView.findViewById(R.id.txtGoshopping);
            if (showRefresh) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
            }

            emptyText.setText("点击刷新");
            emptyText.setOnClickListener(v -> onRefreshClick(v));
        }
    }

    /**
     * Drops the references to the inflated empty view so that a recreated view inflates its own
     * stub.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyView = null;
        emptyText = null;

    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Reloads from page 0 on each visibility change once the view exists, unless a request
        // is still in flight.
        if (visible && getView() != null && !loading) {
            pageNumber = 0;
            initData();
        }
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void initListener() {
    }

    /**
     * The list is set up before the scroll listener is added; both need mRecycleView to be bound.
     */
    @Override
    protected void initView(View rootView) {
        initRecycleView();
        addLoadMoreListener();
    }

    /**
     * This layout must provide the emptyView and mRecycleView ids that the ViewBinding class looks
     * up.
     */
    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_recycleview;
    }
}

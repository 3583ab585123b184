/*
 * Shows the signed-in member's paged list of EnumRemindType.GoodsSale reminders, where the right
 * swipe menu cancels one and a tap opens its product detail. Loading starts when the fragment
 * becomes visible with its view created, and each scroll to the bottom requests the next page. The
 * loading flag allows one list request at a time, and reloadPending queues a page-0 reload when
 * visibility arrives mid-request. Both list callbacks clear the flag, update the adapter or the
 * empty view, then run any queued reload. EventBus events can also remove a matching item.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.RemindSingleAdapter;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SingleGoodsFragment extends BaseStateFragment {


    @BindView(R.id.emptyView)        ViewStub stubEmpty;
    @BindView(R.id.mRecycleView)     SwipeMenuRecyclerView mRecycleView;

    TextView refreshButton;
    private RemindSingleAdapter adapter;
    /**
     * Page sent with the next list request; page 0 replaces the adapter content instead of
     * appending to it.
     */
    private int pageIndex = 0;
    /**
     * Written by the swipe listener and read by cancelRemindCallback, so it must still match the
     * row whose cancel request is in flight.
     */
    private int removePosition = 0;
    /**
     * True from the start of a list request until either of its callbacks runs.
     */
    private boolean loading = false;
    /**
     * Set when the fragment becomes visible while a request is running; consumed by
     * runPendingReload.
     */
    private boolean reloadPending = false;
    private View emptyLayout;

    private SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            // Only the right-side menu has an item, so only that direction triggers a cancel.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {

                removePosition = adapterPosition;
                RemindSaleModel model = adapter.get(adapterPosition);
                cancelRemind(model);

            }
        }
    };
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The item width comes from a dimension resource so it scales with density; its height
            // fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);

            SwipeMenuItem closeItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red)
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(closeItem);
        }
    };

    GenericItemListener itemClickListener = new GenericItemListener<RemindSaleModel>() {
        @Override
        public void onItemChanged(int i, RemindSaleModel o) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            // Ids are concatenated with an empty string so they travel as String extras.
            intent.putExtra("propValId", o.getProductId() + "");
            intent.putExtra("activityId", o.getActivityId() + "");
            intent.putExtra("activityAreaId", o.getActivityAreaId());
            intent.putExtra("from", "SingleGoodsFragment");
            getActivity().startActivity(intent);
        }

        @Override
        public void onItemSelected(RemindSaleModel o) {

        }
    };

    UploadListener<RemindSaleListR> remindListCallback = new UploadListener<RemindSaleListR>() {
        @Override
        public void onUploadSuccess(RemindSaleListR remindSaleListR, String state, String code, String msg) {
            loading = false;
            dismissProgressDialog();
            // A null or empty page clears the list and shows the no-retry empty view only on page
            // 0; on later pages the list is left as it is.
            if (remindSaleListR.getArrayData() == null ||
                    remindSaleListR.getArrayData().size() == 0) {
                if (pageIndex == 0) {
                    adapter.clear();
                    showEmptyView(false);
                }
            } else {
                showRecyclerView();
                // Page 0 replaces the content; later pages append to it.
                if (pageIndex == 0) {
                    adapter.clear();
                }
                adapter.addAll(remindSaleListR.getArrayData());
            }

            // The server's current time goes to the adapter on every successful reply.
            adapter.setLabel(remindSaleListR.getCurrentTime());
            // Runs last, after loading is cleared, so the queued reload is not blocked by the
            // guard in loadRemindList.
            runPendingReload();
        }

        @Override
        public void onUploadFailed(String state, String msg, boolean networkError) {
            loading = false;
            dismissProgressDialog();
            // Page 0 shows the retry view; later pages step the index back so the next bottom
            // scroll asks for the same page, e.g. a failed page 3 leaves pageIndex at 2 and the
            // next scroll requests 3 again.
            if (pageIndex == 0) {
                showEmptyView(true);
            } else {
                --pageIndex;
            }
            runPendingReload();
        }

        @Override
        public void onUploadProgress(long current, long total) {
            // Progress is forwarded to ProgressReporter.
            ProgressReporter.report(this, current, total);
        }
    };
    UploadListener cancelRemindCallback = new UploadListener() {
        @Override
        public void onUploadSuccess(Object result, String state, String code, String msg) {
            ToastUtils.showShort("已取消收藏");
            dismissProgressDialog();
            // Removes the row recorded in removePosition at swipe time; if the list is then empty,
            // the no-retry empty view shows.
            adapter.remove(removePosition);
            if (adapter.size() == 0) {
                showEmptyView(false);
            }
        }

        @Override
        public void onUploadFailed(String state, String msg, boolean networkError) {
            ToastUtils.showShort("取消失败");
            dismissProgressDialog();
        }

        @Override
        public void onUploadProgress(long current, long total) {
            ProgressReporter.report(this, current, total);
        }
    };

    public SingleGoodsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected void initView(View view) {
        setupRecyclerView();
        addLoadMoreListener();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    private void showRecyclerView() {
        if (mRecycleView != null) {
            mRecycleView.setVisibility(View.VISIBLE);
        }

        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void cancelRemind(RemindSaleModel model) {
        showProgressDialog();
        // Requires login info to exist, since getMemberId is called on it directly.
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        DelRemindSaleRequest request = new DelRemindSaleRequest(userId, model.getProductId() + "", "2");
        // The value returned by the request call is handed to showErrorDialog.
        showErrorDialog(new NetworkApi().deleteRemindSale(request, cancelRemindCallback));
    }

    private void loadRemindList() {
        // Ignores the call while a request runs; callers set pageIndex first, because it is read
        // here when the request is built.
        if (loading) {
            return;
        }
        loading = true;

        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RemindsaleRequest request = new RemindsaleRequest(userId, EnumRemindType.GoodsSale, pageIndex);
        showErrorDialog(new NetworkApi().getRemindSaleList(request, remindListCallback));
    }

    private void runPendingReload() {
        // Resets to page 0 so the queued reload refreshes the whole list.
        if (reloadPending) {
            reloadPending = false;
            pageIndex = 0;
            loadRemindList();
        }
    }

    private void addLoadMoreListener() {

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // onScrolled keeps firing at the bottom; the !loading check stops pageIndex from
                // advancing while loadRemindList would return without loading.
                if (CommonUtils.isScrolledToBottom(recyclerView) && !loading) {
                    ++pageIndex;
                    loadRemindList();
                }

            }
        });
    }

    private void onRetryClick(View v) {
        // Hides the empty layout before reloading; pageIndex is left as it was, which is 0 after a
        // first-page failure.
        showRecyclerView();

        showProgressDialog("正在加载...");
        loadRemindList();
    }

    private void setupRecyclerView() {
        // refresh is an EventBus subscriber; this call is paired with the one in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setSwipeMenuItemClickListener(swipeItemClickListener);
        mRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        adapter = new RemindSingleAdapter(itemClickListener);
        mRecycleView.setAdapter(adapter);

    }

    private void showEmptyView(boolean retry) {

        // The stub inflates only once, so later calls reuse emptyLayout and just toggle the
        // button.
        if (emptyLayout != null) {
            if (retry) {
                refreshButton.setVisibility(View.VISIBLE);
            } else {
                refreshButton.setVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        // The list is made invisible, not gone, while the empty layout shows.
        if (mRecycleView != null) {
            mRecycleView.setVisibility(View.INVISIBLE);
        }

        emptyLayout = stubEmpty.inflate();
        TextView textView = emptyLayout.findViewById(R.id.textView191);
        textView.setText("您当前暂无收藏数据");
        refreshButton = emptyLayout.findViewById(R.id.txtGoshopping);
        if (retry) {
            refreshButton.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.GONE);
        }
        refreshButton.setText("点击刷新");
        refreshButton.setOnClickListener(this::onRetryClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the layout together with the old view makes the next view's stub inflate afresh
        // instead of touching the detached one.
        emptyLayout = null;
    }

    @Subscribe
    public void refresh(RefreshEvent event) {
        // Only events with code "0011" and a non-empty product id remove an item; all others are
        // ignored.
        if (event != null && "0011".equals(event.getCode()) &&
                !TextUtils.isEmpty(event.getProductId())) {
            removeRemindByProductId(event.getProductId());
        }
    }

    public void removeRemindByProductId(String productId) {
        if (adapter == null) {
            return;
        }

        // -1 marks no match, and only the first matching row is removed; e.g. productId "123"
        // matches a model whose getProductId() is 123, because the id is turned into a string
        // before the compare.
        int index = -1;
        if (adapter.getItems() != null && adapter.size() > 0) {

            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) instanceof RemindSaleModel) {
                    RemindSaleModel model = adapter.getItems().get(i);
                    if (productId.equals(model.getProductId() + "")) {
                        index = i;
                        break;
                    }
                }
            }
        }

        if (index != -1) {
            adapter.remove(index);
        }

        // Runs whether or not a row was removed, so an already empty list also shows the no-retry
        // empty view.
        if (adapter.size() == 0) {
            showEmptyView(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before the view exists, so an early hint loads nothing; becoming
        // visible during a running request only queues a reload.
        if (isVisibleToUser && getView() != null) {
            if (loading) {
                reloadPending = true;
                return;
            }
            pageIndex = 0;
            loadRemindList();
        }

    }

}

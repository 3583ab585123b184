/*
 * Shows a paged list of ActivityStartSale reminders. The user can swipe a row to cancel it on the
 * server, or tap a row to open a screen chosen by the entry's source and area type. initView
 * builds the swipe recycler and adapter, initListener wires item clicks and the scroll-to-bottom
 * pager, and initData or a visible hint starts loading. Requests share pageIndex and the loading
 * flag: loadRemindList sets loading, and remindListCallback clears it, then replaces or appends
 * rows, or on failure steps pageIndex back or shows the empty view. removePosition carries the
 * swiped row from the menu click to cancelCollectCallback.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.NewUserShareActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.RemindSaleAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.RemindSaleListR;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import rx.Subscriber;

public class ActiviteFragment extends BaseStateFragment {

    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mRecycleView;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    /**
     * Inflated from stubEmpty on the first showEmptyView call and reused after that, because a
     * ViewStub can inflate only once. It is null until then and is set back to null in
     * onDestroyView.
     */
    private View emptyView;
    /**
     * Refresh button inside the empty view; it is made visible only when the empty state comes
     * from a failed first-page request.
     */
    TextView emptyButton;

    /**
     * Zero-based page to request. Page 0 replaces the adapter contents and later pages append. A
     * failed later page steps it back by one.
     */
    private int pageIndex = 0;
    /**
     * Adapter position of the row whose cancel request is in flight; it stays -1 until the first
     * swipe action.
     */
    private int removePosition = -1;
    /**
     * 加载中标志位
     */
    private boolean loading = false;
    /**
     * Created in initView, so initListeners and every callback that touches it depend on initView
     * having run first.
     */
    private RemindSaleAdapter remindAdapter;

    /**
     * Reverses the empty state. Each view is null-checked because the empty view may not be
     * inflated yet and the binding clears mRecycleView on unbind.
     */
    private void showList() {
        if (mRecycleView != null){
            mRecycleView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null){
            emptyView.setVisibility(View.GONE);
        }
    }

    private SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 先关闭菜单。
            menuBridge.closeMenu();
            // 左侧还是右侧菜单。
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getAdapterPosition();
            // Only direction -1 is handled, and swipeMenuCreator adds its item to the right menu
            // only.
            if (direction == -1) {
                // Saved before the request so that cancelCollectCallback removes the same row when
                // the server confirms.
                removePosition = menuPosition;
                RemindSaleModel model = remindAdapter.get(menuPosition);
                cancelCollect(model);
            }
        }
    };
    /**
     * Adds one full-height red item, 75dp wide, to the right menu of every row, whatever the
     * viewType.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red)
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Sends the entry's activityAreaId with the argument "1" to the delete endpoint. The progress
     * dialog shown here is dismissed in both branches of cancelCollectCallback.
     */
    private void cancelCollect(RemindSaleModel m){
        showProgressDialog();
        Subscriber call = new ResponseSubscriber<>().buildSimpleSubscriber(cancelCollectCallback);
        RequestApi.deleteRemindSale(m.getActivityAreaId()+"", "1",call);
    }

    /**
     * Requests page pageIndex of ActivityStartSale reminders. The guard drops overlapping calls
     * from scroll, visibility or refresh, and loading stays true until either branch of
     * remindListCallback runs.
     */
    private void loadRemindList() {
        if (loading) return;

        loading = true;
        Subscriber call = new ResponseSubscriber<RemindSaleListR>().buildSimpleSubscriber(remindListCallback);
        RequestApi.getRemindSaleList(EnumRemindType.ActivityStartSale, pageIndex,call);
    }

    private void initListeners() {
        remindAdapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<RemindSaleModel>() {
            @Override
            public void onItemClick(View v, RemindSaleModel value, int position) {
                Intent intent;
                // Source 1 entries open by area type: "1" and "2" open a web page, "6" and "7"
                // open their own screens, and any other type does nothing. Source 2 entries open a
                // trailer list for the activity.
                if (value.getSource() == 1){
                    if (value.getActivityAreaType().equals("1") || value.getActivityAreaType().equals("2")) {
                        String params = SessionManager.getInstance().getMemberId8();
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("activityAreaId",value.getActivityAreaId()+"");
                        intent.putExtra("show_share", "1");
                        intent.putExtra("ActionbarTitle", "");
                        // The member id is concatenated directly after the area URL; no separator
                        // is added here.
                        intent.putExtra("URL", value.getAreaUrl() + params);
                        startActivity(intent);
                    }else if ((value.getActivityAreaType().equals("6"))){//单笔爆炸
                        switchFragment(getActivity(), new SingleExplosionNewFragment());
                    }else if ((value.getActivityAreaType().equals("7"))){//新人分享
                        intent = new Intent(getActivity(),NewUserShareActivity.class);
                        startActivity(intent);
                    }
                }else if (value.getSource() == 2){
                    // The trailer screen receives the product name as activityName and the
                    // activity id as a string.
                    TrailerItemNewFragment trailerItemFragment = new TrailerItemNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName", value.getProductName());
                    bundle.putString("activityId",value.getActivityId()+"");
                    trailerItemFragment.setArguments(bundle);
                    switchFragment(getActivity(), trailerItemFragment);
                }
            }
        });

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The loading check comes before the increment. Without it, loadRemindList's own
                // guard could drop the call after pageIndex had already advanced, and that page
                // would be skipped.
                if (CommonUtils.isScrolledToBottom(recyclerView)) {
                    //加载下一页数据
                    if (loading) return;
                    pageIndex++;
                    loadRemindList();
                }
            }
        });
    }

    GenericItemListener<RemindSaleModel> adapterListener = new GenericItemListener<RemindSaleModel>() {
        @Override
        public void onItemSelected(RemindSaleModel entry) {

        }

        @Override
        public void onItemChanged(int position, RemindSaleModel newValue) {

        }
    };

    TextResultListener<RemindSaleListR> remindListCallback = new TextResultListener<RemindSaleListR>() {
        @Override
        public void onTextChanged(String requestType, String message) {
            // Failure branch. On page 0 it shows the empty view with its refresh button. On a
            // later page it undoes the increment so the next bottom scroll retries the same page:
            // for example, page 3 fails, pageIndex goes back to 2, and the next scroll asks for 3
            // again.
            dismissProgressDialog();
            loading = false;
            if (pageIndex == 0) {
                showEmptyView(true);
            } else {
                pageIndex--;
            }
        }

        @Override
        public void onResult(RemindSaleListR result) {
            dismissProgressDialog();
            loading = false;
            // An empty page 0 shows the no-data view without a refresh button. An empty later page
            // leaves the list as it is.
            if (result.getArrayData() == null || result.getArrayData().size() == 0){
                if (pageIndex == 0){
                    showEmptyView(false);
                }
            }else {
                showList();
            }

            // The server's current time goes to the adapter before any rows are added.
            remindAdapter.setQuery(result.getCurrentTime());
            // Page 0 clears the adapter so that a reload replaces the rows instead of duplicating
            // them.
            if (pageIndex == 0) {
                remindAdapter.clear();
            }

            remindAdapter.addAll(result.getArrayData());
        }
    };

    TextResultListener cancelCollectCallback = new TextResultListener() {

        @Override
        public void onResult(Object responseData) {
            // 删除Item。
            ToastUtils.showShort("已取消收藏");
            // Removes the row saved by the swipe listener. If none remain, the no-data view is
            // shown without a refresh button.
            remindAdapter.remove(removePosition);
            if (remindAdapter.size() == 0){
                showEmptyView(false);
            }
            dismissProgressDialog();
        }

        @Override
        public void onTextChanged(String requestType, String value) {
            dismissProgressDialog();
            ToastUtils.showShort("取消失败");
        }
    };

    /**
     * Reloads with the current pageIndex; a first-page failure, the only case that shows this
     * button, leaves it at 0.
     */
    private void onEmptyRefresh(View view){
        showList();
        showProgressDialog("正在加载...");
        loadRemindList();
    }

    /**
     * isFailure only decides whether the refresh button shows. The first call inflates the stub,
     * sets the no-data text and the button's click handler, and hides the list. Later calls reuse
     * the inflated view and only set visibilities.
     */
    private void showEmptyView(boolean isFailure){
        if (emptyView != null){
            if (isFailure){
                emptyButton.setVisibility(View.VISIBLE);
            }else {
                emptyButton.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if(mRecycleView !=null){
            mRecycleView.setVisibility(View.INVISIBLE);
        }
        if (stubEmpty != null){
            emptyView = stubEmpty.inflate();
            ((TextView) emptyView.findViewById(R.id.textView191)).setText("您当前暂无收藏数据");
            emptyButton = emptyView.findViewById(R.id.txtGoshopping);
            if (isFailure){
                emptyButton.setVisibility(View.VISIBLE);
            }else{
                emptyButton.setVisibility(View.GONE);
            }
            emptyButton.setText("点击刷新");
            emptyButton.setOnClickListener(this::onEmptyRefresh);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible after it has a view, the first page is reloaded,
        // unless a request is still in flight.
        if (isVisibleToUser && getView()!=null && !loading) {
            /**
             * 这里请求网络获取数据
             */
            pageIndex = 0;
            loadRemindList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached view makes the next showEmptyView inflate from the new layout's stub
        // instead of toggling a detached view.
        emptyView = null;
    }


    @Override
    protected void initData() {
        loadRemindList();
    }

    @Override
    protected void initView(View view) {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        // 设置菜单Item点击监听。
        mRecycleView.setSwipeMenuItemClickListener(swipeItemClickListener);
        // 设置菜单创建器。
        mRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        // The adapter is assigned inline here; it receives adapterListener, whose callbacks do
        // nothing in this class.
        mRecycleView.setAdapter(remindAdapter = new RemindSaleAdapter(adapterListener));
    }

    @Override
    protected void initListener() {
        initListeners();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }


}

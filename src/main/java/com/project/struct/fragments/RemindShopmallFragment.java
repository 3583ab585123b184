/*
 * Shows the logged-in member's saved shops (EnumRemindType.Shop) as a paged list in which each row
 * has a two-item right swipe menu: one item toggles shielding of that shop's dynamics and the
 * other removes the shop from the saved list. requestData fetches page pageNumber through
 * NetworkApi into the shared requestCallback. The scroll listener advances pageNumber when the
 * list reaches the bottom, and setUserVisibleHint resets it to 0 to reload. The loading flag is
 * shared by requestData, the scroll listener, setUserVisibleHint and requestCallback, and stops a
 * second list request from starting while one is running. When a first page fails or comes back
 * empty, a ViewStub is inflated once into an empty view whose optional refresh text calls
 * requestData again.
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
import com.project.struct.activities.MechatActivity;
import com.project.struct.adapters.RemindShopAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.RemindSaleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.RemindsaleRequest;
import com.project.struct.network.models.requests.UpdateMchtShieldingDynamicsRequest;
import com.project.struct.network.models.responses.RemindSaleListR;
import com.project.struct.network.models.responses.UpdateMchtShieldingDynamicsResponse;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 收藏店铺 的fragment
 */
public class RemindShopmallFragment extends BaseStateFragment {
    /**
     * Inflated from stubEmpty by the first showEmptyView call and reused after that; null before
     * that call and again after onDestroyView.
     */
    private View emptyView;
    /**
     * Refresh text inside the empty view, assigned together with emptyView; it is visible only
     * when showEmptyView is called with true.
     */
    TextView emptyText;
    private RemindShopAdapter adapter;
    /**
     * Page index sent with each list request, starting at 0; the result for page 0 replaces the
     * adapter's rows and later pages are appended.
     */
    private int pageNumber = 0;
    /**
     * Set by requestData and cleared only by requestCallback, so it is true for exactly as long as
     * a list request is running.
     */
    private boolean loading = false;
    /**
     * Ensures initRecycleView triggers the initial load at most once; later loads come through
     * setUserVisibleHint.
     */
    private boolean firstLoad = true;
    /**
     * Both view fields are assigned by RemindShopmallFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mRecycleView;

    /**
     * Acts only on taps in the right menu, and picks the action by the tapped item's index within
     * that menu.
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。

            // -1 为右侧菜单
            if (direction == -1) {
                // Item indices follow the order in which menuCreator adds the items: the shielding
                // item is added first (0) and the cancel item second (1).
                if (menuBridge.getPosition() == 0) {
                    //屏蔽
                    shieldDynamics(menuBridge.getAdapterPosition());
                } else if (menuBridge.getPosition() == 1) {
                    //取消收藏
                    cancelCollect(menuBridge.getAdapterPosition());
                }
            }

        }
    };

    /***
     * 动态创建菜单，里面有两个菜单
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {


        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Both items use the same fixed width, taken from the dp_75 dimension, and fill the
            // row's height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);
            SwipeMenuItem shieldingItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_blue)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // The first item's label depends on the row's view type from RemindShopAdapter; a view
            // type that matches neither constant leaves the item without text.
            if (viewType == RemindShopAdapter.VIEW_TYPE_ZERO) {
                shieldingItem.setText("屏蔽动态");
            } else if (viewType == RemindShopAdapter.VIEW_TYPE_ONE) {
                shieldingItem.setText("接收动态");
            }
            swipeRightMenu.addMenuItem(shieldingItem);
            // Every row gets the cancel item, whatever its view type.
            SwipeMenuItem collectItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red)
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(collectItem);

        }
    };

    GenericItemListener<RemindSaleModel> itemListener = new GenericItemListener<RemindSaleModel>() {
        @Override
        public void onItemSelected(RemindSaleModel item) {
        }

        // A non-null item opens MechatActivity with its mchtId; a null item is taken as a request
        // to open the right swipe menu of row postion.
        @Override
        public void onItemChanged(int postion, RemindSaleModel item) {
            if (item != null) {
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", item.getMchtId());
                startActivity(intent);
            } else {
                mRecycleView.smoothOpenRightMenu(postion);
            }
        }
    };

    /**
     * 请求回调
     */
    UploadListener<RemindSaleListR> requestCallback = new UploadListener<RemindSaleListR>() {
        @Override
        public void onUploadFailed(String code, String des, boolean b) {
            dismissProgressDialog();
            loading = false;
            // pageNumber was already incremented by the scroll listener, so it is stepped back and
            // the next scroll retries the failed page.
            if (pageNumber == 0) {
                // Only a failed first page shows the empty view with the refresh text visible, so
                // the user can retry from there.
                showEmptyView(true);
            } else {
                pageNumber--;
            }
        }

        @Override
        public void onUploadSuccess(RemindSaleListR remindSaleListR, String code, String des, String exchangeAddress) {
            dismissProgressDialog();
            // A null or empty page switches to the empty view only on page 0; an empty later page
            // leaves the current list on screen.
            if (remindSaleListR.getArrayData() == null || remindSaleListR.getArrayData().size() == 0) {
                if (pageNumber == 0) {
                    showEmptyView(false);
                }
            } else {
                showRecycleView();
            }
            // Cleared before the adapter update, so the next bottom scroll can request a further
            // page.
            loading = false;
            // Clearing only on page 0 lets a refresh through setUserVisibleHint replace the list
            // while later pages append.
            if (pageNumber == 0) {
                adapter.clear();
            }
            adapter.addAll(remindSaleListR.getArrayData());
        }

        @Override
        public void onUploadProgress(long current, long count) {
            // Progress is passed to ProgressReporter with this listener as the source.
            ProgressReporter.report(this, current, count);
        }
    };

    /**
     * The null checks let this run before the list is bound or before the empty view has ever been
     * inflated.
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
    private void cancelCollect(final int postion) {
        // Reads the model at postion when called, so postion must be a valid adapter index; on
        // success the same index is removed. Example: cancelling row 2 of 5 sends that shop's
        // mchtId and then removes row 2, leaving 4 rows.
        showProgressDialog();
        RemindSaleModel remindSaleModel = adapter.get(postion);
        // Needs login info from SessionManager; the member id is sent with every request this
        // fragment makes.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        DelRemindSaleRequest request = new DelRemindSaleRequest(memberId, remindSaleModel.getMchtId() + "", "3");
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.deleteRemindSale(request, new UploadListener<String>() {

            @Override
            public void onUploadFailed(String code, String des, boolean b) {
                dismissProgressDialog();
                // On failure the row stays in place and only a toast is shown.
                ToastUtils.showShort("取消失败");

            }

            @Override
            public void onUploadSuccess(String s, String code, String des, String exchangeAddress) {
                ToastUtils.showShort("已取消收藏");
                dismissProgressDialog();
                adapter.remove(postion);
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
        // Returns while a list request is running, which keeps scroll events and visibility
        // changes from starting overlapping requests.
        if (loading) {
            return;
        }
        loading = true;
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        RemindsaleRequest request = new RemindsaleRequest(memberId, EnumRemindType.Shop, pageNumber);
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.getRemindSaleList(request, requestCallback));
    }

    @Override
    protected void initListener() {
    }


    /**
     * Each scroll that reaches the bottom while no request is running advances pageNumber before
     * requesting, and requestCallback steps it back on failure. Example: with pages 0 and 1
     * loaded, reaching the bottom sends page 2; if that request fails, pageNumber returns to 1.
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
     * Click handler for the empty view's refresh text: it shows the list again, shows a loading
     * dialog and requests the current pageNumber.
     */
    private void onRefreshClick(View v) {
        showRecycleView();
        showProgressDialog("正在加载...");
        requestData();
    }

    /**
     * 设置列表信息
     */
    private void initRecycleView() {
        // Builds a new adapter each time the view is created, then registers the swipe menu
        // listener and menu creator on the list.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mRecycleView.setSwipeMenuCreator(menuCreator);
        adapter = new RemindShopAdapter(itemListener);
        mRecycleView.setAdapter(adapter);
        // Loads here only when getUserVisibleHint() holds on the first view creation; otherwise
        // setUserVisibleHint performs the load once visible.
        if (getUserVisibleHint() && firstLoad) {
            initData();
            firstLoad = false;
        }
    }


    /**
     * 屏蔽动态
     */
    private void shieldDynamics(final int postion) {
        // Sends a shielding toggle for the row's shop. On success, the shieldingDynamics value
        // from the server is written into the model and the row is redrawn. A response without
        // that value removes the row and shows a toast that the shop is not saved.
        showProgressDialog();
        final RemindSaleModel remindSaleModel = adapter.get(postion);
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMchtShieldingDynamicsRequest request = new UpdateMchtShieldingDynamicsRequest(memberId, remindSaleModel.getMchtId() + "", "3");
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.updateMchtShieldingDynamics(request, new UploadListener<UpdateMchtShieldingDynamicsResponse>() {
            @Override
            public void onUploadFailed(String code, String des, boolean b) {
                dismissProgressDialog();
                // The failure toast depends on the model's value before the request: "0" reports a
                // failed shield and "1" a failed receive; any other value shows no toast.
                if (remindSaleModel != null && !TextUtils.isEmpty(remindSaleModel.getShieldingDynamics())) {
                    if (remindSaleModel.getShieldingDynamics().equals("0")) {
                        ToastUtils.showShort("屏蔽店铺动态失败");
                    } else if (remindSaleModel.getShieldingDynamics().equals("1")) {
                        ToastUtils.showShort("接收店铺动态失败");
                    }

                }

            }

            @Override
            public void onUploadSuccess(UpdateMchtShieldingDynamicsResponse result, String code, String des, String exchangeAddress) {
                dismissProgressDialog();
                // The success toast depends on the new value: "1" reports shielded and "0" reports
                // receiving.
                if (result != null && !TextUtils.isEmpty(result.getShieldingDynamics())) {
                    if (result.getShieldingDynamics().equals("0")) {
                        ToastUtils.showShort("已接收店铺动态");
                    } else if (result.getShieldingDynamics().equals("1")) {
                        ToastUtils.showShort("已屏蔽店铺动态");
                    }
                    remindSaleModel.setShieldingDynamics(result.getShieldingDynamics());
                    adapter.notifyItemChanged(postion);

                } else {

                    ToastUtils.showShort("未收藏店铺,不能操作!");
                    // Removes the row by the position captured when the menu was tapped.
                    adapter.remove(postion);

                }
            }

            @Override
            public void onUploadProgress(long current, long count) {
                ProgressReporter.report(this, current, count);
            }
        }));
    }


    /**
     * The first call inflates the stub, sets the fixed message and wires the refresh click; later
     * calls only switch the refresh text on or off and show the existing view. The list is set
     * INVISIBLE only during the inflating call.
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
            // A ViewStub can be inflated only once, which is why the result is kept in emptyView
            // and reused.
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
     * Drops the references to the inflated empty view so that the next view creation inflates its
     * own stub.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyView = null;
        emptyText = null;

    }

    /**
     * Once the view exists, each visible hint reloads from page 0 unless a request is running;
     * before the view exists, initRecycleView handles the first load.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && getView() != null && !loading) {
            pageNumber = 0;
            initData();
        }
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * The list is set up before the scroll listener is added; both need mRecycleView to be bound
     * already.
     */
    @Override
    protected void initView(View rootView) {
        initRecycleView();
        addLoadMoreListener();
    }

    /**
     * This layout must contain the emptyView stub and mRecycleView ids that the ViewBinding class
     * looks up.
     */
    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_recycleview;
    }
}

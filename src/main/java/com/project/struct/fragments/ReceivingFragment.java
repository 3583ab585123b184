/*
 * Lists the member's "未完成" orders for the pending-receipt tab, with pull-to-refresh, paging and
 * receipt confirmation. loadOrders requests page pageNum and appends the result to the adapter.
 * Page 0 first clears the adapter and may put a picture URL string ahead of the orders, which is
 * why orders holds Object. The first load runs once, from whichever of setUserVisibleHint or
 * setupRecyclerView first finds the fragment visible, with hasLoaded as the guard. After a
 * confirmed receipt the list reloads and a dialog links to commenting or order detail for
 * selectedOrder; OptionalLabel events with enabled set also reload the list.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.AddCommentActivity;
import com.project.struct.activities.LogisticsDetailActivity;
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.adapters.OrderListAdapter;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.OrderActionListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MyOrderItem;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.MyorderRequest;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NumberSelectView;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReceivingFragment extends BasePullRecyclerFragment {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pullRecyclerView;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    //无数据时的view
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtUnpay;


    OrderListAdapter orderAdapter;
    /**
     * Passed to the adapter's constructor and also used as a per-page buffer: each success clears
     * it, fills it with that page, then hands it to addItems.
     */
    private ArrayList<Object> orders = new ArrayList<>();
    /**
     * Zero-based page index; page 0 also resets the adapter and may add the picture URL.
     */
    private int pageNum = 0;
    private boolean hasLoaded = false;
    /**
     * Read from the argument key "noNarbar", spelled exactly so.
     */
    private boolean noNavbar = false;

    private void loadOrders() {
        // Needs a login: the member id is read from the session's login info without a null check.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        MyorderRequest myorderRequest = new MyorderRequest(memberId, pageNum, "未完成");
        NetworkApi applyApi = new NetworkApi();
        applyApi.getOrder(myorderRequest, new UploadListener<MyOrderListNewModel>() {
            @Override
            public void onUploadProgress(long currentLength, long totalLength) {
                ProgressReporter.report(this, currentLength, totalLength);
            }

            @Override
            public void onUploadSuccess(MyOrderListNewModel myOrderListNewModel, String pageSize, String currPage, String totalPage) {
                dismissProgressDialog();
                orders.clear();
                // pageSize is the server's page size as a string, and a non-numeric value throws
                // NumberFormatException. With "10", a page of 7 orders turns pull-up loading off
                // and a page of 10 keeps it on.
                int len = Integer.valueOf(pageSize);
                if (myOrderListNewModel.getDataList().size() < len) {   //返回数据少于每页数量时关闭上拉加载
                    setPullEnabled(false);
                } else {
                    setPullEnabled(true);
                }
                if (pageNum == 0) {
                    orderAdapter.clearItems();
                    String url = myOrderListNewModel.getSpoofingPic();
                    // The picture URL is only added when the first page has orders, so an empty
                    // result leaves the adapter empty and brings up the empty view.
                    if (!TextUtils.isEmpty(url) && myOrderListNewModel.getDataList().size() > 0) {
                        orders.add(url);
                    }
                }
                orders.addAll(myOrderListNewModel.getDataList());
                orderAdapter.addItems( orders);
                // The null check skips the empty-state update when the bound view is gone.
                if (llEmpty != null) {
                    if (orderAdapter.getItemCount() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        // An empty list hides the retry button, while a failed request shows it.
                        tvRefBtn.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onUploadFailed(String msg, String response, boolean finalStatus) {
                dismissProgressDialog();
                // Any failure turns off pull-up and shows the empty view with retry, even when
                // earlier pages are already listed.
                setPullEnabled(false);
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvRefBtn.setVisibility(View.VISIBLE);

                }
            }
        });
    }
    /**
     * Retry starts again from page 0, which also clears the adapter on success.
     */
    private void onRetryClick(View view) {
        pageNum = 0;
        orders.clear();
        loadOrders();
    }


    /**
     * Set in onOrderConfirm before its dialog opens, and read by the buttons of the success dialog
     * in confirmCallback.
     */
    private MyorderResponse selectedOrder;
    private void confirmReceive(String orderId){

        // The result of the confirm request arrives in confirmCallback.
        RequestApi.confirmReceiptOrderById(orderId,new ResponseSubscriber<String>().buildSimpleSubscriber(confirmCallback));
    }

    TextResultListener<String> confirmCallback= new TextResultListener<String>() {
        @Override
        public void onTextChanged(String strText, String extra) {
            // This path only logs and leaves the list and UI unchanged.
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(String strText) {
            LogUtils.logDebug("success", "success");
            // A confirmed order leaves this list, so the first page is loaded again.
            orders.clear();
            pageNum = 0;
            loadOrders();
            BaseStateFragment receiveableFragment = (BaseStateFragment) getParentFragment();
            if (getActivity() instanceof MyOrderActivity) {
                MyOrderActivity activity = (MyOrderActivity) getActivity();
                // 4 is passed to updateTab only when the host is a MyOrderActivity.
                activity.updateTab(4);
            }
            MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
            dialog.show();
            dialog.setTitleText("温馨提示");
            dialog.setMessage("您已成功确认收货，前往评价可参与抽奖活动哦~");
            // The cancel button, labelled "去评价", opens AddCommentActivity through
            // setOnNesitiveListener; the confirm button, labelled "订单详情", opens the order detail.
            dialog.setCancelTextColor(R.color.colorPrimary);
            dialog.setCancelText("去评价");
            dialog.setConfirmTextColor(R.color.color_333333);
            dialog.setConfirmText("订单详情");
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedOrder != null) {
                        // The detail screen gets the first sub-order's ids, each prefixed with ""
                        // so it is sent as a String.
                        MyOrderItem item = selectedOrder.getData().get(0);
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("statu", "" + selectedOrder.getSubOrderStatus());
                        intent.putExtra("combineOrderId", "" + item.getCombineOrderId());
                        intent.putExtra("subOrderId", "" + item.getSubOrderId());
                        startActivity(intent);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setOnNesitiveListener(new NumberSelectView.AddClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment screen gets the first sub-order's id.
                    MyOrderItem item = selectedOrder.getData().get(0);
                    Intent intent = new Intent(getActivity(), AddCommentActivity.class);
                    intent.putExtra("subOrderId", item.getSubOrderId());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

        }
    };

    @Override
    protected void onLoadMore(RecyclerView v) {
        // Load-more shows the progress dialog, and both loadOrders callbacks dismiss it.
        showProgressDialog();
        // pageNum moves forward before the request, so page 0 handling is skipped on every
        // load-more.
        pageNum++;
        loadOrders();
    }

    @Override
    protected void onRefresh(RecyclerView v) {
        // Refresh resets to page 0 so the success callback clears the adapter before adding.
        pageNum = 0;
        orders.clear();
        loadOrders();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            noNavbar = getArguments().getBoolean("noNarbar");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus delivers on the posting thread by default, so refreshData runs here too while
        // still registered. getView() is already null after onDestroyView, though, so only other
        // live subscribers reload.
        EventBus.getDefault().post(new OptionalLabel(true));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasLoaded is shared with setupRecyclerView, so the first load runs once whichever path
        // sees visibility first.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            loadOrders();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initView(View containerView) {
        super.initView(containerView);
    }

    /**
     * 刷新
     */
        @Subscribe
        public void refreshData(OptionalLabel event) {

            // Events with enabled false are ignored, as is any event that arrives while the
            // fragment has no view.
            if (event.enabled && getView() != null) {
                pageNum = 0;

                orders.clear();
                loadOrders();
            }

        }


    @Override
    protected void setupRecyclerView(PullRecyclerView recyclerView) {
        txtUnpay.setText("您当前还没有待收货订单");
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        // The initial load can start from here when the fragment is already visible as its list is
        // set up.
        if (!hasLoaded && getUserVisibleHint()) {
            hasLoaded = true;
            loadOrders();
        }
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        // The "noNarbar" argument hides the nav bar, for example when this list sits inside
        // another screen.
        if (noNavbar) {
            mNavbar.setVisibility(View.GONE);
        } else {
            mNavbar.setVisibility(View.VISIBLE);
        }
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(getString(R.string.tab_ming_to_be_received));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                pushPageTag();
            }
        });
        tvRefBtn.setOnClickListener(this::onRetryClick);
        // Only confirm, item click and rate have behaviour; the other actions do nothing in this
        // list.
        orderAdapter = new OrderListAdapter(getActivity(), orders, new OrderActionListener() {
            @Override
            public void onOrderStatusChanged(int status, String logisticsId, String skuId, String subOrderId) {

            }

            @Override
            public void onOrderCancel(String subOrderId, String combineId, String deleteOrderId) {

            }

            @Override
            public void onOrderPay(String subOrderId, String combineOrderId, MyorderResponse item) {

            }

            @Override
            public void onOrderRefresh() {

            }

            @Override
            public void onOrderRemind(int oid, MyorderResponse item) {

            }

            @Override
            public void onOrderDelete(int oid, MyorderResponse item) {

            }

            @Override
            public void onOrderConfirm(String oid, MyorderResponse item) {
                // Remembers the order so the success dialog can open its detail or comment screen.
                selectedOrder = item;
                MessageDialog2 dialog = new MessageDialog2(getActivity(),true);
                dialog.show();
                dialog.setTitleText("确认收货");
                dialog.setMessage("您确认您已收到您购买的物品？");
                dialog.setConfirmText("确认收货");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes at once, and the outcome is handled later in
                        // confirmCallback.
                        confirmReceive(oid);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onOrderShip(int oid, MyorderResponse item) {

            }

            @Override
            public void onOrderViewClick(View v, int position, MyorderResponse item) {

                // An order with no sub-orders opens nothing.
                if( item.getData().size()==0)
                    return;
                MyOrderItem subOrder = item.getData().get(0);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("statu", "" + item.getSubOrderStatus());
                intent.putExtra("combineOrderId", "" + subOrder.getCombineOrderId());
                intent.putExtra("subOrderId", "" + subOrder.getSubOrderId());
                startActivity(intent);
            }

            @Override
            public void onOrderRate(String skuId, String goodsImgUrl, String expressName, String expressId) {
                // The arguments go under different extra names: skuId as "subOrderId", goodsImgUrl
                // as "expressId", expressName as "expressNo" and expressId as "logoImg".
                Intent intent1 = new Intent(getActivity(), LogisticsDetailActivity.class);
                intent1.putExtra("subOrderId", skuId);
                intent1.putExtra("expressId", goodsImgUrl);
                intent1.putExtra("expressNo", expressName);
                intent1.putExtra("logoImg", expressId);
                startActivity(intent1);
            }
        });
        // The layout manager and adapter are attached last, after the adapter is built around the
        // shared orders list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}

/*
 * Lists the member's orders under the status filter "待发货" (awaiting shipment) in a paged
 * pull-to-refresh recycler provided by the base class. The first load happens once, through
 * hasLoaded, from whichever of setUserVisibleHint or setupRecyclerView sees the fragment visible
 * first. Pull-to-refresh, the retry button and an ORDERLISTREFRESH event restart at page 0, and
 * load-more advances pageIndex. Each response replaces orderList with that page and passes it to
 * the adapter; the adapter's own items are cleared only on page 0. A row can open the order detail
 * or, after a confirmation dialog, ask the seller to ship.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.adapters.OrderListAdapter;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.OrderActionListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MyOrderItem;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MyorderRequest;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class WaitingDeliveryFragment extends BasePullRecyclerFragment {


    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.textView191)
    TextView txtUnpay;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;

    OrderListAdapter orderAdapter;
    ArrayList<Object> orderList = new ArrayList<>();
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pullRecyclerView;

    /**
     * Zero-based page sent in MyorderRequest; reset to 0 by every refresh path.
     */
    private int pageIndex = 0;
    /**
     * Guards the single first load shared by setUserVisibleHint and setupRecyclerView.
     */
    private boolean hasLoaded = false;
    private boolean hideNavBar = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // A missing "noNarbar" key reads as false, so the nav bar is shown by default.
            hideNavBar = getArguments().getBoolean("noNarbar");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the first page the first time the fragment becomes visible; later visibility
        // changes do nothing.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            loadOrders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts OptionalLabel(true) on the default EventBus every time the fragment is destroyed.
        EventBus.getDefault().post(new OptionalLabel(true));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void initData() {
    }

    @Subscribe
    public void refreshData(OptionalLabel object) {
        OptionalLabel label = object;
        // Events with an empty label are ignored.
        if (TextUtils.isEmpty(label.label)) {
            return;
        }
        // Only the ORDERLISTREFRESH label with enabled set reloads, starting again from page 0.
        if (label.label.equals("ORDERLISTREFRESH") && label.enabled) {
            pageIndex = 0;
            orderList.clear();
            loadOrders();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView pullRecyclerView) {
        txtUnpay.setText("您当前还没有待发货订单");
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        // Covers the case where the fragment was already visible before its views existed, so
        // setUserVisibleHint could not have loaded yet.
        if (!hasLoaded && getUserVisibleHint()) {
            hasLoaded = true;
            loadOrders();
        }
        pullRecyclerView.setRefreshEnabled(true);
        pullRecyclerView.setLoadMoreEnabled(true);
        if (hideNavBar) {
            mNavbar.setVisibility(View.GONE);
        } else {
            mNavbar.setVisibility(View.VISIBLE);
        }
        NavBar2 navBar = mNavbar;
        navBar.setLeftMenuIcon(R.drawable.back_icon);
        navBar.setMiddleTitle(getString(R.string.tab_ming_to_be_delivered));
        navBar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                // The back menu also calls pushPageTag after the default menu handling.
                super.onMenuClick(view);
                pushPageTag();
            }
        });
        tvRefBtn.setOnClickListener(this::onRefreshClick);
        orderAdapter = new OrderListAdapter(getActivity(), orderList, new OrderActionListener() {
            @Override
            public void onOrderViewClick(View view, int position, MyorderResponse orderData) {
                // Orders with no items are ignored. Otherwise the detail screen gets the first
                // item's combined and sub-order ids and the order status, each as a string.
                if (orderData.getData().size() == 0) {
                    return;
                }
                MyOrderItem myOrderItem = orderData.getData().get(0);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("combineOrderId", "" + myOrderItem.getCombineOrderId());
                intent.putExtra("subOrderId", "" + myOrderItem.getSubOrderId());
                intent.putExtra("statu", "" + orderData.getSubOrderStatus());
                startActivity(intent);
            }

            @Override
            public void onOrderShip(int index, MyorderResponse orderData) {
                // The dialog is shown before its title, message and listener are set. Confirming
                // reminds the seller about this order's sub-order id and then closes the dialog.
                MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
                dialog.show();
                dialog.setTitleText("提醒");
                dialog.setMessage("每隔一分钟可提醒商家发货，是否提醒商家发货？");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindSeller(orderData.getSubOrderId());
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onOrderRefresh() {
            }

            @Override
            public void onOrderConfirm(String orderId, MyorderResponse orderData) {
            }

            @Override
            public void onOrderDelete(int index, MyorderResponse orderData) {
            }

            @Override
            public void onOrderCancel(String orderId, String combineOrderId, String subOrderId) {
            }

            @Override
            public void onOrderPay(String orderId, String combineOrderId, MyorderResponse orderData) {
            }

            @Override
            public void onOrderRemind(int index, MyorderResponse orderData) {
            }

            @Override
            public void onOrderRate(String productImgUrl, String produceId, String orderId, String propValId) {
            }

            @Override
            public void onOrderStatusChanged(int orderStatus, String combineOrderId, String subOrderId, String orderId) {
            }
        });
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pullRecyclerView.setAdapter(orderAdapter);
    }

    private void loadOrders() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The request combines the member id, the current page and the fixed status filter.
        MyorderRequest request = new MyorderRequest(memberId, pageIndex, "待发货");
        new NetworkApi().getOrder(request, new UploadListener<MyOrderListNewModel>() {
            @Override
            public void onUploadSuccess(MyOrderListNewModel responce, String totalCount, String totalNumber, String totalAmount) {
                dismissProgressDialog();
                // orderList carries only this page into addItems; the rows already on screen are
                // kept by the adapter.
                orderList.clear();
                // totalCount is the page size the server returns (its returnSize, "10" when missing).
                int count = Integer.valueOf(totalCount);
                // Pull is disabled when this page has fewer rows than a page, e.g. 8 rows with a
                // page size of 10 turns pull off (the last page), and 10 rows with 10 keeps it on.
                if (responce.getDataList().size() < count) {
                    setPullEnabled(false);
                } else {
                    setPullEnabled(true);
                }
                // On page 0 the adapter starts empty. The spoofing picture string is put first
                // only when it is present and the page has orders.
                if (pageIndex == 0) {
                    orderAdapter.clearItems();
                    String spoofingPic = responce.getSpoofingPic();
                    if (!TextUtils.isEmpty(spoofingPic) && responce.getDataList().size() > 0) {
                        orderList.add(spoofingPic);
                    }
                }
                orderList.addAll(responce.getDataList());
                orderAdapter.addItems(orderList);
                // llEmpty is null once the views are unbound, and then the empty-state update is
                // skipped.
                if (llEmpty != null) {
                    if (orderAdapter.getItemCount() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        // A truly empty list shows the empty panel without the retry button.
                        tvRefBtn.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onUploadFailed(String resultcode, String resultmsg, boolean fromServer) {
                // Any failure turns pull off and shows the empty panel with the retry button
                // visible.
                setPullEnabled(false);
                dismissProgressDialog();
                if (llEmpty == null) {
                    return;
                }
                llEmpty.setVisibility(View.VISIBLE);
                tvRefBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

        });
    }

    /**
     * 手动刷新
     */
    private void onRefreshClick(View view) {
        // The retry button restarts from page 0, the same way pull-to-refresh does.
        pageIndex = 0;
        orderList.clear();
        loadOrders();
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        pageIndex = 0;
        orderList.clear();
        loadOrders();
    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        // Only load-more shows the progress dialog; both response branches dismiss it.
        showProgressDialog();
        pageIndex++;
        loadOrders();
    }

    private void remindSeller(String orderId) {
        showProgressDialog();
        // The toast appears whenever onSubmit is called, whatever the Boolean result is; a cancel
        // only closes the dialog.
        RequestApi.addRemindDelivery(orderId, new SubmitListener<Boolean>() {
            @Override
            public void onSubmit(Boolean result, String resultcode, String resultmsg, String alertmsg) {
                dismissProgressDialog();
                ToastUtils.showShort("已提醒商家发货");
            }

            @Override
            public void onCancelled(String resultcode, String resultmsg) {
                dismissProgressDialog();
            }
        });
    }
}

/*
 * Shows the signed-in member's orders that are waiting for a review, as a pull-to-refresh list
 * loaded one page at a time. Every reload path (first visibility, pull refresh, the retry button,
 * EventBus refresh events and load more) sets pageNum and calls loadOrders. The response callback
 * of loadOrders fills dataList, then replaces the adapter's rows on page 0 or appends to them on
 * later pages. The first load runs once, from whichever of setUserVisibleHint or setupRecyclerView
 * sees the fragment visible first, guarded by the shared dataLoaded flag. Adapter callbacks open
 * order detail, logistics and comment screens using the sub-order id.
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
import com.project.struct.activities.MyCommentActivity;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.adapters.OrderListAdapter;
import com.project.struct.callbacks.ExpandedFlag;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.OrderActionListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MyOrderItem;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MyorderRequest;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentFragment extends BasePullRecyclerFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;
    /**
     * Holds only the rows of the latest response, plus the banner URL string ahead of them on page
     * 0; the success callback clears it first, and the adapter keeps the rows built up so far.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    OrderListAdapter adapter;
    /**
     * Zero-based page index sent with every request; each refresh path resets it to 0, and only
     * onLoadMore advances it.
     */
    private int pageNum = 0;
    /**
     * Set by whichever first-load path runs first, so the initial request is sent only once per
     * fragment instance.
     */
    private boolean dataLoaded = false;
    private boolean noNavbar = false;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtUnpay;

    @Override
    protected void initView(View v) {
        super.initView(v);
    }

    @Override
    protected void onLoadMore(RecyclerView dslv) {
        // Either branch of the loadOrders callback dismisses this dialog.
        showProgressDialog();
        pageNum++;
        loadOrders();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // A true value under the argument key "noNarbar" hides the navigation bar in
            // setupRecyclerView; without arguments the bar stays visible.
            noNavbar = getArguments().getBoolean("noNarbar");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so events are only received between those
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Posted before unregistering, so every OptionalLabel subscriber, this fragment included,
        // still receives it; this fragment's refreshData reloads only while getView() is non-null.
        EventBus.getDefault().post(new OptionalLabel(true));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading needs both conditions, visible and not yet loaded, because setupRecyclerView can
        // also start the first load.
        if (isVisibleToUser) {
            if (!dataLoaded) {
                dataLoaded = true;
                loadOrders();
            }
        }
    }

    @Subscribe
    public void AddCommentRefreshListener(ExpandedFlag flag) {
        // Any ExpandedFlag with expanded true restarts from page 0; the adapter's old rows are
        // removed only when the page-0 response arrives.
        if (flag.expanded) {
            pageNum = 0;
            dataList.clear();
            loadOrders();
        }
    }

    @Subscribe
    public void refreshData(OptionalLabel e) {
        if (e.enabled) {
            // Without a view, no reload is sent, so the response callback never runs against
            // widgets that are gone.
            if (getView() != null) {
                pageNum = 0;
                dataList.clear();
                loadOrders();
            }
        }
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView pullRecyclerView) {
        txtUnpay.setText("您当前还没有待评价订单");
        imgEmpty.setImageResource(R.mipmap.icon_empty);

        // Starts the first load when the fragment is already visible but setUserVisibleHint(true)
        // has not triggered it, for instance when that method is never called.
        if (!dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            loadOrders();
        }
        pullRecyclerView.setRefreshEnabled(true);
        pullRecyclerView.setLoadMoreEnabled(true);
        if (noNavbar) {
            mNavbar.setVisibility(View.GONE);
        } else {
            mNavbar.setVisibility(View.VISIBLE);
        }
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(getString(R.string.tab_ming_to_be_comment));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                pushPageTag();
            }
        });
        tvRefBtn.setOnClickListener(v -> {
            // The retry button restarts from page 0, the same as pull refresh.
            onRetryClick(v);
        });
        adapter = new OrderListAdapter(getActivity(), dataList, new OrderActionListener() {

            @Override
            public void onOrderViewClick(View view, int pos, MyorderResponse orderItem) {
                // An order with no items has no ids to open, so the click is ignored. Otherwise
                // the first item's combined and sub-order ids are sent, each made a string by
                // concatenation, so a null value becomes "null".
                if (orderItem.getData().size() == 0) {
                    return;
                }
                MyOrderItem myOrderItem = orderItem.getData().get(0);
                Intent it = new Intent(getActivity(), OrderDetailActivity.class);
                it.putExtra("statu", "" + orderItem.getSubOrderStatus());
                it.putExtra("combineOrderId", "" + myOrderItem.getCombineOrderId());//总订单ID
                it.putExtra("subOrderId", "" + myOrderItem.getSubOrderId());//子订单ID
                startActivity(it);
            }

            @Override
            public void onOrderRate(String orderId, String expressId, String expressNo, String logoImg) {
                // Opens the logistics screen, passing the four callback values through unchanged
                // as extras.
                Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
                intent.putExtra("subOrderId", orderId);
                intent.putExtra("expressId", expressId);
                intent.putExtra("expressNo", expressNo);
                intent.putExtra("logoImg", logoImg);
                startActivity(intent);
            }

            // Status changes, payment, cancel, ship, confirm and refresh actions do nothing in
            // this list.
            @Override
            public void onOrderStatusChanged(int what, String orderId, String status, String payType) {

            }

            @Override
            public void onOrderPay(String orderId, String combineOrderId, MyorderResponse order) {

            }

            @Override
            public void onOrderCancel(String combineOrderId, String subOrderId, String type) {

            }

            @Override
            public void onOrderShip(int pos, MyorderResponse order) {

            }

            @Override
            public void onOrderRemind(int pos, MyorderResponse order) {
                // In this list the remind action opens the add-comment screen for the order's
                // sub-order id.
                Intent it = new Intent(getActivity(), AddCommentActivity.class);
                it.putExtra("subOrderId", order.getSubOrderId());
                startActivity(it);
            }

            @Override
            public void onOrderDelete(int pos, MyorderResponse order) {
                // In this list the delete action opens the comment screen for the sub-order
                // instead of deleting anything.
                Intent it = new Intent(getActivity(), MyCommentActivity.class);
                it.putExtra("subOrderId", order.getSubOrderId());//子订单ID
                startActivity(it);
            }

            @Override
            public void onOrderConfirm(String orderId, MyorderResponse order) {

            }

            @Override
            public void onOrderRefresh() {

            }

        });
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pullRecyclerView.setAdapter(adapter);
    }

    private void onRetryClick(View v) {
        // Same reset as onRefresh: page 0 and an emptied dataList before reloading.
        pageNum = 0;
        dataList.clear();
        loadOrders();
    }

    private void loadOrders() {
        // The member id comes from the current login session; the request filters by a fixed
        // status string and the current pageNum.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        MyorderRequest orderRequest = new MyorderRequest(memberId, pageNum, "待评价");
        NetworkApi api = new NetworkApi();
        api.getOrder(orderRequest, new UploadListener<MyOrderListNewModel>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean isMiss) {
                // On failure, paging is switched off and the empty panel is shown with its retry
                // button. Rows already in the adapter stay. The null check covers a response that
                // arrives after the views are unbound.
                dismissProgressDialog();
                setPullEnabled(false);
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvRefBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUploadSuccess(MyOrderListNewModel result, String deliveryTime, String msg, String page) {
                dismissProgressDialog();
                // Cleared so that dataList holds only this response; rows from earlier pages are
                // already in the adapter.
                dataList.clear();
                // The server's page size (returnSize, "10" by default) arrives in the deliveryTime
                // parameter as a numeric string; a non-numeric value throws NumberFormatException.
                int total = Integer.valueOf(deliveryTime);
                // As in the other order lists, a page with fewer rows than the page size is the
                // last one and turns paging off; a full page keeps it on.
                if (result.getDataList().size() < total) {
                    setPullEnabled(false);
                } else {
                    setPullEnabled(true);
                }
                if (pageNum == 0) {
                    // Page 0 replaces everything. The adapter is emptied, and the banner URL goes
                    // before the rows only when the page has at least one row, so an empty result
                    // stays empty.
                    adapter.clearItems();
                    String url = result.getSpoofingPic();
                    if (!TextUtils.isEmpty(url) && result.getDataList().size() > 0) {
                        dataList.add(url);
                    }
                }
                dataList.addAll(result.getDataList());
                // On page 0 this adds the URL plus the rows; on a later page, such as page 2, it
                // appends only that page's rows after those already shown.
                adapter.addItems(dataList);
                if (llEmpty != null) {
                    // An empty list after a successful load shows the empty panel without the
                    // retry button, since there is nothing to retry.
                    if (adapter.getItemCount() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        tvRefBtn.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * A result reloads from page 0; a failure report is only logged.
     */
    TextResultListener addCommentCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String msg) {
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(String entity) {
            LogUtils.logDebug("success", "success");
            dataList.clear();
            pageNum = 0;
            loadOrders();
        }
    };

    @Override
    protected void onRefresh(RecyclerView dslv) {
        // Pull refresh restarts from page 0; loadOrders then turns paging on or off from the
        // response size.
        pageNum = 0;
        dataList.clear();
        loadOrders();
    }
}

/*
 * Shows a paged, pull-to-refresh list of after-sales and refund orders and opens a detail screen
 * when a row is tapped. onRefresh, onResume, the SelectedFlag event handler and the retry button
 * call loadData, and all but the retry button first reset pageIndex to 0. onLoadMore increments
 * pageIndex before loading. Each request reports back through resultCallback, which replaces the
 * adapter's rows on page 0 and appends them on later pages. resultCallback uses serviceAdapter,
 * which is only created in setupRecyclerView.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.adapters.OrderRefundAdapter;
import com.project.struct.callbacks.SelectedFlag;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.CustomServer;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.FirstChild;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;

public class RefundFragment extends BasePullRecyclerFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtUnpay;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;

    OrderRefundAdapter serviceAdapter;
    /**
     * Zero-based page sent with each request. Refresh, load-more and resultCallback share it, and
     * resultCallback compares it with totalPage.
     */
    private int pageIndex = 0;
    /**
     * Set from the "noNarbar" argument in onAttach and read in setupRecyclerView to hide or show
     * the navbar.
     */
    private boolean hideNavbar = false;

    /**
     * Receives both the error and success outcome of every loadData request.
     */
    TextResultListener<List<FirstChild<CustomServer>>> resultCallback = new TextResultListener<List<FirstChild<CustomServer>>>() {
        @Override
        public void onTextChanged(String errorCode, String errorMsg) {
            dismissProgressDialog();
            // The view binding nulls llEmpty on unbind, so a result that arrives after the view is
            // gone only dismisses the dialog.
            if (null == llEmpty) {
                return;
            }
            llEmpty.setVisibility(View.VISIBLE);
            // On error the empty panel is shown together with the retry button.
            tvRefBtn.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResult(List<FirstChild<CustomServer>> result) {
            dismissProgressDialog();
            if (null == llEmpty) {
                return;
            }
            // Only the first element is read. It carries the page count and the rows for this
            // page.
            if (result.size() > 0) {
                FirstChild<CustomServer> firstChild = result.get(0);
                // Pull stays enabled until the last page is loaded. With totalPage 3, pageIndex 1
                // gives 3 <= 2, false, so it stays on, and pageIndex 2 gives 3 <= 3, true, so it
                // switches off.
                if (firstChild.totalPage <= pageIndex + 1) {
                    setPullEnabled(false);
                } else {
                    setPullEnabled(true);
                }
                // The first page replaces the adapter contents, and any later page is appended.
                if (pageIndex == 0) {
                    serviceAdapter.setServers(firstChild.dataMapList);
                    if (firstChild.dataMapList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        // An empty first page shows the empty panel but hides the retry button,
                        // unlike the error path.
                        tvRefBtn.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                } else {
                    serviceAdapter.addServers(firstChild.dataMapList);
                }
            } else {
                // An empty result list hides the empty panel and leaves the adapter unchanged.
                llEmpty.setVisibility(View.GONE);
            }

        }
    };

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The page advances before the request, so resultCallback sees the new value when deciding
        // to append.
        pageIndex++;
        loadData();
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        pageIndex = 0;
        loadData();
    }

    private void loadData() {
        Subscriber requestCall;
        // A new subscriber is built per request and forwards its outcome to resultCallback.
        requestCall = new ResponseSubscriber<List<FirstChild<CustomServer>>>().buildSimpleSubscriber(resultCallback);
        RequestApi.getCustomServerList(pageIndex, requestCall);
    }

    /**
     * Retry keeps the current pageIndex rather than resetting it.
     */
    private void onRetryClick(View v) {
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            hideNavbar = getArguments().getBoolean("noNarbar");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets finishFragment receive SelectedFlag events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, replacing whatever rows were shown.
        pageIndex = 0;
        loadData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reloads the list from the first page only when the event's selected flag is set.
     */
    @Subscribe
    public void finishFragment(SelectedFlag flagEvent) {
        if (flagEvent.selected) {
            pageIndex = 0;
            loadData();
        }
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

    }

    @Override
    protected void setupRecyclerView(PullRecyclerView recyclerView) {
        txtUnpay.setText("您当前还没有退款/售后订单");
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        // hideNavbar comes from the fragment arguments read in onAttach.
        if (hideNavbar) {
            mNavbar.setVisibility(View.GONE);
        } else {
            mNavbar.setVisibility(View.VISIBLE);
        }
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(getString(R.string.tab_ming_refunds));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                pushPageTag();
            }
        });
        tvRefBtn.setOnClickListener(this::onRetryClick);
        serviceAdapter = new OrderRefundAdapter(getActivity(), new OrderRefundAdapter.ServerClickListener() {
            @Override
            public void onServerClick(CustomServer server, int position) {
                // A status containing "D" opens StatuDetailFragment, and any other status opens
                // OrderHandleFragment.
                if (server.getStatus().contains("D")) {
                    StatuDetailFragment statuDetailFragment = new StatuDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("erviceOrderId", server.getCustomerServiceOrderId());
                    bundle.putString("actionbarTitle", "商家直赔详情");
                    statuDetailFragment.setArguments(bundle);
                    switchFragment(getActivity(), statuDetailFragment);
                } else {
                    OrderHandleFragment orderHandleFragment = new OrderHandleFragment();
                    Bundle bundle = new Bundle();
                    // depositStatus is "1" only when the amount parses to a positive number. For
                    // example, "12.5" gives "1", while empty or "0" gives "0". A non-numeric
                    // amount makes parseDouble throw NumberFormatException.
                    if (TextUtils.isEmpty(server.getDepositAmount())) {
                        bundle.putString("depositStatus", "0");
                    } else {
                        if (Double.parseDouble(server.getDepositAmount()) > 0) {
                            bundle.putString("depositStatus", "1");
                        } else {
                            bundle.putString("depositStatus", "0");
                        }
                    }
                    bundle.putString("serviceOrderId", server.getCustomerServiceOrderId());
                    bundle.putString("subOrderCode", server.getSubOrderCode());
                    bundle.putString("skuPic", server.getPic());
                    orderHandleFragment.setArguments(bundle);
                    switchFragment(getActivity(), orderHandleFragment);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(serviceAdapter);
    }


}

/*
 * Shows a paged list of SingleNewExplosionResponse items for the category id passed in the
 * arguments, fetched through RequestApi.getSingleNewExplosion. setUserVisibleHint reads the
 * arguments and triggers the first load when the page becomes visible, while initView builds the
 * recycler and refresh callbacks and loads at once only if loadFirst is already set.
 * Pull-to-refresh resets pageIndex to 0 and load-more increments it. The response callback either
 * replaces or appends to both the adapter and the parallel responses list, which
 * refreshCurrentTimes later advances and pushes back to the adapter. Item clicks open product
 * detail, or the login or super-VIP screens, and an empty or failed result inflates a
 * tap-to-reload view from a ViewStub.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.adapters.SingleExplosionAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.SingleNewExplosionResponse;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class SingleExplosionListFragment extends BaseStatisticsFragment {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;

    private SingleExplosionAdapter adapter;
    /**
     * Replaced by the "adCataId" argument in setUserVisibleHint, which may be null if the key is
     * absent. TextUtils.isEmpty treats null and "" alike.
     */
    private String categoryId = "";
    /**
     * Set from each response: pageSize is the size of the last page and totalCount is the parsed
     * server total. onLoadMore compares them, marking the list fully loaded when pageSize is below
     * totalCount and otherwise fetching the next page.
     */
    private int pageSize = 10;
    private int totalCount = 10;
    private View emptyLayout;
    /**
     * When true, initView loads at once; otherwise the first load waits for setUserVisibleHint with
     * a refresh.
     */
    private boolean loadFirst = false;

    TextView emptyTextView;
    /**
     * Zero-based page to request. A response that arrives while it is 0 replaces the list instead
     * of appending to it.
     */
    private int pageIndex = 0;
    /**
     * Mirrors the adapter contents so refreshCurrentTimes can update the items and resync them.
     */
    private List<SingleNewExplosionResponse> responses = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_autorefresh;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView(View parentView) {
        // The adapter must exist before any load, because the response callback calls
        // adapter.clear and adapter.addAll without a null check.
        setupRecycler();
        setupRefresh();
        // loadFirst is assigned only in setUserVisibleHint, so this immediate load happens only if
        // that method already ran with "loadDataFirst" set to true.
        if (loadFirst)
            initData();
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected String getTargetId() {
        return "6";
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        // A page type is reported only when a non-empty category argument exists; otherwise the
        // statistics base receives null.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("adCataId"))) {
            return "5";
        }
        return null;
    }

    @Override
    protected String getPageName() {
        if (getArguments() != null)
            return getArguments().getString("adCataId");
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forgetting the inflated empty layout makes a recreated view inflate its own stub again,
        // instead of toggling a layout from the destroyed view.
        emptyLayout = null;
    }

    @Override
    public void setUserVisibleHint(boolean isRefresh) {
        super.setUserVisibleHint(isRefresh);
        if (getArguments() != null) {
            categoryId = getArguments().getString("adCataId");
            loadFirst = getArguments().getBoolean("loadDataFirst");
        }
        if (isRefresh && !TextUtils.isEmpty(categoryId) && pageIndex == 0)
            initData();
    }

    /**
     * Each call adds 1000 ms to every held item's current time and then resyncs the adapter. For
     * example, two calls move a value of 5000 to 7000. With no adapter yet, only the items change.
     */
    public void refreshCurrentTimes() {

        for (SingleNewExplosionResponse singleNewExplosionResponse : responses) {
            singleNewExplosionResponse.setCurrentTime(singleNewExplosionResponse.getCurrentTime() + 1000L);
        }
        if (adapter != null) {
            adapter.syncItems(responses);
        }
    }

    GenericItemListener itemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int code, Object o) {
            // Clicks on non-response objects are ignored. The product type is passed as a string,
            // so the detail screen gets "2" rather than 2.
            if (o instanceof SingleNewExplosionResponse) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                SingleNewExplosionResponse explosionResponse = (SingleNewExplosionResponse) o;
                intent.putExtra("propValId", explosionResponse.getProductId());
                intent.putExtra("productType", String.valueOf(explosionResponse.getType()));
                getActivity().startActivity(intent);
            }
        }

        @Override
        public void onItemSelected(Object o) {
            if (o instanceof String && o.equals("SVIPINTENT")) {
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String memberData = SessionManager.getInstance().getLoginInfo().getType();

                // An empty member id or login type "4" both lead to the login screen; any other
                // logged-in member goes to the super-VIP page.
                if (TextUtils.isEmpty(memberId) || "4".equals(memberData)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        }
    };


    private void setupRecycler() {
        adapter = new SingleExplosionAdapter(itemListener);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);//禁用item的改变动画
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0L); //指定item的动画时间
    }

    private void setupRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 first makes the response callback clear the old items rather than
                // append to them.
                pageIndex = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The recycler is null once the views are unbound, so a late load-more does
                // nothing.
                if (mAutoLoadRecycler == null) return;
                if (pageSize < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    // Incremented before the request; onCancelled steps it back so a retry asks
                    // for the same page.
                    ++pageIndex;
                    loadData();
                }
            }

            @Override
            public void onScrolled(float v) {

            }
        });
    }

    private void loadData() {
        // Both callbacks read pageIndex when the response arrives, not when the request was sent.
        // A refresh that lands while a load-more is pending therefore changes whether that
        // response clears or appends, and whether a failure rolls back.
        RequestApi.getSingleNewExplosion(categoryId, pageIndex, new SubmitListener<List<SingleNewExplosionResponse>>() {
            @Override
            public void onSubmit(List<SingleNewExplosionResponse> singleExplosionResponses, String totalCount1, String totalPage, String page) {
                // The progress dialog is dismissed even when the view is gone, so one started by
                // onEmptyViewClick never stays up.
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }
                pageSize = singleExplosionResponses.size();
                // totalCount1 must be a decimal integer string; Integer.valueOf throws on null or
                // other text.
                totalCount = Integer.valueOf(totalCount1);
                // The adapter and responses are cleared and filled together so the two lists keep
                // the same items.
                if (pageIndex == 0) {
                    adapter.clear();
                    responses.clear();
                }
                adapter.addAll(singleExplosionResponses);
                responses.addAll(singleExplosionResponses);
                if (adapter.getItemCount() == 0) {
                    // Passing false hides the tap-to-reload text, because an empty success has
                    // nothing to retry.
                    showEmptyView(false);
                } else {

                    // This checks the total shown, not the last page: a first page of 7 items
                    // marks everything as loaded, while a second page of 3 after 10 items does
                    // not.
                    if (adapter.getItemCount() < 10) {
                        mAutoLoadRecycler.setLoadAll(true);  //已全部加载
                    }
                    showList();
                }
                mAutoLoadRecycler.finishLoadingMore();  //刷新完成
            }

            @Override
            public void onCancelled(String errCode, String errMsg) {
                dismissProgressDialog();
                // Undoes onLoadMore's increment so the failed page is requested again; page 0
                // stays 0.
                if (pageIndex > 0) {
                    --pageIndex;
                }
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // After a failure, items already loaded stay visible; the empty view with its
                // reload text appears only when nothing has been loaded.
                if (adapter != null && adapter.getItemCount() == 0) {
                    showEmptyView(true);
                }
                mAutoLoadRecycler.finishLoadingMore();  //刷新完成
            }
        });
    }

    private void showList() {
        if (mAutoLoadRecycler != null)
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The flag shows or hides the reload text. The stub is inflated only on the first call, and
     * later calls just toggle the cached layout.
     */
    private void showEmptyView(boolean isToday) {
        if (emptyLayout != null) {
            if (isToday) {
                emptyTextView.setVisibility(View.VISIBLE);
            } else {
                emptyTextView.setVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (mAutoLoadRecycler != null)
            mAutoLoadRecycler.setVisibility(View.INVISIBLE);
        // A ViewStub can be inflated only once, which is why the result is kept in emptyLayout and
        // reused.
        emptyLayout = emptyViewStub.inflate();
        emptyTextView = emptyLayout.findViewById(R.id.txtGoshopping);
        if (isToday) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        // The text and click handler are set only at inflation and persist across later toggles.
        emptyTextView.setText("点击刷新");

        emptyTextView.setOnClickListener(v -> onEmptyViewClick(v));
    }

    private void onEmptyViewClick(View view) {
        // Reloads the current pageIndex. The dialog shown here is closed by whichever load
        // callback runs.
        showProgressDialog("正在加载...");
        loadData();
    }
}

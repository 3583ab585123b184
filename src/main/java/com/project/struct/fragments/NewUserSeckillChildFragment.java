/*
 * Shows a paged list of new-user flash-sale items in a RecyclerView with pull-to-refresh, fetching
 * pages through RequestApi and appending them to a HomeBundleAdapter. Paging state (pageNum,
 * pageSize, lastLoadCount, canLoadMore, noMoreData) is shared by loadData, its network callbacks,
 * the scroll listener and reloadData. The first page loads either in initView when the
 * "isLoadData" argument is true or on the first lazyLoad call. A Handler reposts a ticker every
 * second to refresh countdowns, and EventBus events mark items sold out.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeBundleAdapter;
import com.project.struct.callbacks.BundlePictureListener;
import com.project.struct.callbacks.KeyValuePair;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyActivityListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/***
 *新人秒杀
 */
public class NewUserSeckillChildFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler)
    RecyclerView mAutoLoadRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout rerefreshLayout;
    @BindView(R.id.myheader)
    ClassicsHeader myheader;

    private HomeBundleAdapter adapter;
    /**
     * Zero-based page index; a response while it is 0 clears the list before adding items.
     */
    private int pageNum = 0;
    /**
     * Kept as a string and parsed with Integer.valueOf wherever it is compared; each successful
     * response replaces it.
     */
    private String pageSize = "10";
    /**
     * Size of the most recent page, used by the scroll listener to stop paging.
     */
    private int lastLoadCount = 0;
    /**
     * Passed as the first argument of every adapter.addItems call and stays false in this class.
     */
    private boolean listFlag = false;
    private int totalScrollY = 0;
    /**
     * Cleared while a request is in flight and set back on success or cancel, so scrolling cannot
     * start overlapping requests.
     */
    private boolean canLoadMore = true;
    private String reqType = "";
    /**
     * Set once a page shorter than pageSize arrives; only reloadData clears it.
     */
    private boolean noMoreData = false;
    private boolean loadDataOnStart = false;
    /**
     * Ensures lazyLoad fetches only once, and not at all if initView already loaded.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newuser_seckill_child;
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets refreshEmptyStockListener receive KeyValuePair events; it must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.setLastTick(-1);
        }
        // refreshTicker reposts itself every second, so without this removal it would keep running
        // after the fragment is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    /**
     * The view may already be unbound when a network callback arrives, hence the null check.
     */
    public void finishRefresh() {
        if (rerefreshLayout == null) {
            return;
        }
        rerefreshLayout.finishRefresh();
    }

    public void lazyLoad() {
        dismissProgressDialog();
        if (firstLoad) {
            loadData(false);
            firstLoad = false;
        }
    }

    /**
     * Clearing both gates and resetting to page 0 lets loadData run even after the end of the list
     * was reached.
     */
    public void reloadData() {
        noMoreData = false;
        canLoadMore = true;
        pageNum = 0;
        loadData(false);
    }

    /**
     * With more data, pull-to-refresh is re-enabled; otherwise any running refresh is ended and
     * pull-to-refresh is turned off.
     */
    public void finishLoadMore(boolean hasMoreData) {
        if (rerefreshLayout == null) {
            return;
        }
        if (hasMoreData)
            rerefreshLayout.setEnableRefresh(true);
        else {
            rerefreshLayout.finishRefresh();
            rerefreshLayout.setEnableRefresh(false);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    BundlePictureListener itemListener = new BundlePictureListener() {
        //刷新无货列表
        @Override
        public void onEmpty() {
            // When the adapter reports an empty list, the parent NewUserSeckillFragment is asked
            // to load its ads, then the list reloads from page 0.
            if (getParentFragment() != null && getParentFragment() instanceof NewUserSeckillFragment) {
                NewUserSeckillFragment newUserFragment = (NewUserSeckillFragment) getParentFragment();
                newUserFragment.loadAdsIfNotLoaded();
            }
            reloadData();
        }

        @Override
        public void onBundleLoaded(BundlePictureResponse entity) {
            // bundle image clicked to jump
            new JumpHandler().jumpByType((BaseActivity) getActivity(), entity.getLinkType(), entity.getLinkValue());
        }

        @Override
        public void onEnjoyListLoaded(SingleNewEnjoyActivityListResponse entity) {


            //点击跳转新人秒杀商品详情
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            // The product id goes in as "propValId", with an empty activity area and the numeric
            // type converted to a string.
            intent.putExtra("propValId", entity.getProductId());
            intent.putExtra("activityAreaId", "");
            intent.putExtra("productType", String.valueOf(entity.getType()));
            startActivity(intent);
        }
    };

    @Override
    protected void initView(View view) {
        // reqType must be read before initRecycler, because the adapter is constructed with it.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            reqType = bundle.getString("reqType");
            loadDataOnStart = bundle.getBoolean("isLoadData", false);
        }
        initRecycler();
        initRefreshAndScroll();

        // Starts the one-second countdown ticker.
        handler.postDelayed(refreshTicker, 1000);


        if (loadDataOnStart) {
            loadData(false);
            firstLoad = false;
        }
    }

    private void initRecycler() {
        ((SimpleItemAnimator) mAutoLoadRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getItemAnimator().setChangeDuration(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        adapter = new HomeBundleAdapter(itemListener, reqType);
        mAutoLoadRecycler.setAdapter(adapter);
    }

    /**
     * With isMore, pageNum is advanced before the request; for example, after page 0 was shown,
     * scrolling calls loadData(true) and page 1 is requested.
     */
    private synchronized void loadData(boolean isMore) {
        if (!canLoadMore || noMoreData) {
            finishRefresh();
            return;
        }
        if (isMore) {
            pageNum++;
        }
        // Closes the gate until the success or cancel callback reopens it.
        canLoadMore = false;

        showProgressDialog();
        RequestApi.getSingleNewEnjoyActivityList(pageSize, pageNum, reqType, new SubmitListener<List<SingleNewEnjoyActivityListResponse>>() {
            @Override
            public void onSubmit(List<SingleNewEnjoyActivityListResponse> responseModel, String totalCount, String isEnable, String isEnableActivity) {
                dismissProgressDialog();
                finishRefresh();
                // Stops here if the view was destroyed while the request was pending.
                if (mAutoLoadRecycler == null) {
                    return;
                }
                canLoadMore = true;

                // A fresh first page replaces the old items and hands the adapter the current
                // elapsedRealtime.
                if (pageNum == 0) {
                    if (adapter != null)
                        adapter.clearItems();

                    if (adapter != null)
                        adapter.setLastTick(android.os.SystemClock.elapsedRealtime());

                }


                // Takes the page size the server returns (its returnSize, "10" when missing) as the
                // page size of the next requests.
                pageSize = totalCount;
                lastLoadCount = responseModel.size();
                List<Object> itemListNew = new ArrayList();
                itemListNew.addAll(responseModel);

                // A page shorter than the page size ends paging; an empty first page shows the
                // empty placeholder instead of the no-more footer.
                if (responseModel.size() < Integer.valueOf(pageSize)) {
                    if (pageNum == 0 && itemListNew.size() == 0)
                        itemListNew.add(EmptyPage.getEmptyInstance());
                    else if (responseModel.size() < 10)
                        itemListNew.add(new NomoreData());
                    noMoreData = true;
                }

                if (adapter != null)
                    adapter.addItems(listFlag, itemListNew);
                dismissProgressDialog();
            }

            @Override
            public void onCancelled(String title, String message) {
                finishRefresh();
                dismissProgressDialog();
                canLoadMore = true;
                // An error placeholder is shown only when the first page fails and the list is
                // empty; failures on later pages leave the existing items in place.
                if (mAutoLoadRecycler != null && adapter != null && pageNum == 0 && adapter.getItems2().size() == 0) {
                    adapter.clearItems();
                    List<Object> items = new ArrayList();
                    items.add(EmptyPage.getEroorInstance());
                    adapter.addItems(listFlag, items);
                }
            }
        });
    }

    private void initRefreshAndScroll() {
        myheader.setTextSizeTitle(14);
        // The library's own load-more is disabled; paging is driven by the scroll listener below.
        rerefreshLayout.setEnableLoadMore(false);
        rerefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Caps the header animation at five seconds; the finishRefresh call in loadData's
                // callbacks ends it sooner.
                refreshLayout.finishRefresh(5000);
                reloadData();
            }
        });
        mAutoLoadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy;
                int maxTop = CommonUtils.getScreenHeight(getActivity());
                LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int index = manager.findLastVisibleItemPosition();
                // A load triggers only when scrolling down and either the last visible item is
                // within five of the end or the list cannot scroll further down. For example, with
                // 20 items, a last visible position of 15 triggers it, since 15 >= 20 - 5.
                if (index > 0) {
                    if (index >= adapter.getItems2().size() - 5 ||
                            (!recyclerView.canScrollVertically(1) && !noMoreData && canLoadMore)) {
                        if (dy > 0) {
                            if (mAutoLoadRecycler == null)
                                return;
                            // A last page shorter than pageSize marks the end instead of
                            // requesting another page.
                            if(lastLoadCount < Integer.valueOf(pageSize))
                                noMoreData = true;
                            else if (canLoadMore && !noMoreData) {
                                loadData(true);
                            }
                        }
                    }
                }
            }
        });
    }

    Handler handler = new Handler();
    Runnable refreshTicker = new Runnable() {
        @Override
        public void run() {

            if (adapter != null) {
                adapter.refreshCountdown();

            }

            // Reposting itself here keeps the ticker running until onDestroy removes it.
            if (handler != null)
                handler.postDelayed(refreshTicker, 1000);
        }
    };

    @Subscribe
    public void refreshEmptyStockListener(KeyValuePair keyValuePair) {
        // Only events keyed "ProductdetailsFragment" matter; their value is passed to markSoldOut.
        if (keyValuePair.key.equals("ProductdetailsFragment")) {
            if (adapter != null)
                adapter.markSoldOut(keyValuePair.value);
        }
    }
}

/*
 * Shows a paged list of seckill products and brand groups for the time tab chosen in a parent
 * SeckillFragmentNew, and loads more pages as the user scrolls down. loadSeckillList reads the
 * tab, begin time and isSpop value from that parent and sends the page request. Its callbacks
 * build the page in items, tag each product with the parent's current type and add the rows to
 * SeckillAdapter. The scroll listener, the reload entry points and those callbacks all share the
 * loading, canLoadMore, pageIndex, pageSize and lastLoadedCount fields. The first page is started
 * by initView or by setUserVisibleHint, whichever first sees the fragment visible with a view, and
 * an EventBus event can mark a shown product as out of stock.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.SeckillAdapter;
import com.project.struct.callbacks.KeyValuePair;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.SeckillListMode;
import com.project.struct.models.SeckillTimeTab;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.SeckillTimeListRequest;
import com.project.struct.network.models.responses.SeckillListNewMode;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeckillListFragment extends BaseStateFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    //数据列表
    private List<Object> items = new ArrayList<>();
    private SeckillAdapter adapter;
    /**
     * Zero-based page number sent with the next request; it goes up only after a successful
     * response.
     */
    private int pageIndex = 0;

    /**
     * Item count of the last response, kept as a string; it starts at "4", equal to the initial
     * pageSize, so the first loadMore passes its gate.
     */
    private String lastLoadedCount = "4";
    /**
     * Page size sent in the request; the server's loadSize overwrites it after every successful
     * response.
     */
    private int pageSize = 4;

    /**
     * Set once setUserVisibleHint has started the first load, so initView does not start it a
     * second time.
     */
    private boolean initialLoaded = false;
    /**
     * True while a request is outstanding; refreshIfIdle skips its reload while it is set.
     */
    private boolean loading = false;
    /**
     * Cleared by loadMore before it sends a request and set again by both response callbacks, so
     * scrolling sends only one page request at a time.
     */
    private boolean canLoadMore = true;
    SeckillTimeTab timeTab;
    private long beginTime;

    //跳转选项监听
    SeckillListener listener = new SeckillListener() {
        @Override
        public void onSeckillItemClick(SeckillListMode item) {
            // Opens the product detail screen with the product id, an empty activity area id and
            // the item's type as a string.
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", item.getProductId());
            intent.putExtra("activityAreaId", "");
            intent.putExtra("productType", String.valueOf(item.getType()));
            getActivity().startActivity(intent);
        }

        @Override
        public void onSeckillTab(String brandGroupId) {
            // Switches to a BrandGroupFragment that receives the brand group id under the key
            // BRANDGROUPID.
            BrandGroupFragment fregment = new BrandGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putString("BRANDGROUPID", brandGroupId);
            fregment.setArguments(bundle);
            switchFragment(getActivity(), fregment);
        }

        @Override
        public void onSeckillEmpty() {
            // Restarts from page 0 behind a progress dialog and discards rows built so far.
            items.clear();
            pageIndex = 0;
            showProgressDialog("正在加载...");
            loadSeckillList();
        }


        @Override
        public void onBannerClick(AdBrandListModel banner) {
        }
    };


    //加载数据
    private void loadSeckillList() {
        loading = true;
        // Resetting beginTime means that without a SeckillFragmentNew parent the request carries a
        // begin time of 0 and no isSpop value.
        beginTime = 0;
        String isSpop = "";
        BaseStateFragment fragment = (BaseStateFragment) getParentFragment();
        if (fragment instanceof SeckillFragmentNew) {
            SeckillFragmentNew f = (SeckillFragmentNew) fragment;
            timeTab = f.getCurrentTab();
            isSpop = f.getIsSpop();
            // With no current tab, no request is sent.
            if (timeTab == null)
                return;
            beginTime = timeTab.getBeginTime();
            fragment.showProgressDialog("");
        }
        SeckillTimeListRequest request = new SeckillTimeListRequest(String.valueOf(pageIndex), String.valueOf(pageSize), beginTime);
        // isSpop goes on the request only when the parent supplied a non-empty value.
        if (!TextUtils.isEmpty(isSpop))
            request.isSpop = isSpop;
        showErrorDialog(new NetworkApi().getNewSeckillTimeList(request, new UploadListener<List<SeckillListNewMode>>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean isReLoad) {
                dismissProgressDialog();
                // Before initRecyclerView has run there is no adapter, so the callback stops here.
                if (adapter == null) {
                    return;
                }
                loading = false;
                canLoadMore = true;

                // The error page replaces the list only when the first page failed and nothing is
                // shown yet; a failed later page keeps the rows already on screen.
                if (pageIndex == 0 && adapter.getDataCount() == 0) {
                    EmptyPage emptyPage = EmptyPage.getEroorInstance();
                    items.clear();
                    items.add(emptyPage);
                    adapter.addItems(items);
                }
                refreshParentFragment();
                BaseStateFragment fregment = (BaseStateFragment) getParentFragment();
                if (fregment instanceof SeckillFragmentNew) {
                    ((SeckillFragmentNew) fregment).reload();
                }
            }

            @Override
            public void onUploadSuccess(List<SeckillListNewMode> data, String loadSize, String totalSize, String count) {
                dismissProgressDialog();
                loading = false;
                canLoadMore = true;
                refreshParentFragment();
                // A first page always starts with the time tab as its header row; for example, a
                // reply with 3 groups, each with 2 products and 1 brand group, gives 1 + 9 = 10
                // rows.
                if (pageIndex == 0) {
                    items.clear();
                    items.add(timeTab);
                }
                // lastLoadedCount counts groups in the response, not product rows; loadSize
                // arrives as a string and must parse as an integer.
                lastLoadedCount = String.valueOf(data.size());
                pageSize = Integer.valueOf(loadSize);
                for (SeckillListNewMode seckillModel : data) {
                    for (SeckillListMode model : seckillModel.getProductInfoList()) {
                        model.setActivityStatu(getActivityStatus());
                        // Types 1 and 3 mark a product as started, 2 and 4 as neither started nor
                        // finished, and 5 as finished; any other value, including -1 when there is
                        // no SeckillFragmentNew parent, leaves both flags untouched.
                        if (getActivityStatus() == 1 || getActivityStatus() == 3) {
                            model.setStarting(true);
                            model.setFinish(false);
                        } else if (getActivityStatus() == 2 || getActivityStatus() == 4) {
                            model.setStarting(false);
                            model.setFinish(false);
                        }
                        if (getActivityStatus() == 5) {
                            model.setStarting(false);
                            model.setFinish(true);
                        }
                    }
                    items.addAll(seckillModel.getProductInfoList());
                    items.addAll(seckillModel.getBrandGroupList());
                }
                if (adapter == null) {
                    return;
                } else {
                    // A short page adds the no-more footer; for example, 2 groups against a page
                    // size of 4. On page 0 the footer is added only when rows beyond the tab
                    // header were built.
                    if (Integer.valueOf(lastLoadedCount) < pageSize) {
                        if (pageIndex == 0) {
                            if (items.size() > 1)
                                adapter.setFooterView(R.layout.view_no_more);
                        } else {
                            adapter.setFooterView(R.layout.view_no_more);
                        }
                    }
                }
                BaseStateFragment fregment = (BaseStateFragment) getParentFragment();
                // Page 0 replaces everything the adapter shows, and if only the tab header was
                // built, an empty page is shown instead.
                if (pageIndex == 0) {
                    if (adapter != null) {
                        adapter.clearItems();
                        adapter.removeFooterView();
                    }
                    if (items.size() == 1) {
                        items.clear();
                        EmptyPage empty = EmptyPage.getEmptyInstance();
                        items.add(empty);
                    }
                }

                if (adapter != null) {
                    adapter.addItems(items);
                }


                if (fregment instanceof SeckillFragmentNew) {
                    ((SeckillFragmentNew) fregment).reload();
                }
                // The index goes up only on success, so a failed page is requested again with the
                // same index.
                pageIndex++;
            }


            @Override
            public void onUploadProgress(long byteCount, long totalSize) {
                ProgressReporter.report(this, byteCount, totalSize);
            }
        }));
    }

    private void initRecyclerView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SeckillAdapter(getActivity(), listener);
        mRecycleView.setAdapter(adapter);

        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.getItemAnimator().setChangeDuration(0);

        //滚动监听
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls that reach the last item ask for more; loadMore then
                // decides whether another page is requested.
                if (dy > 0 && isAtBottom(recyclerView)) {
                    //监听是否拉向底部 并更多数据
                    loadMore();
                }
            }
        });
    }

    /**
     * 回调父级Fragment刷新
     */
    private void refreshParentFragment() {
        // The parent must be absent or a SeckillFragmentNew, because the cast runs before the null
        // check.
        SeckillFragmentNew fragment = (SeckillFragmentNew) getParentFragment();
        if (fragment != null)
            fragment.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is matched by unregistration in onDestroy, so events reach this
        // fragment only while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the parent SeckillFragmentNew's current type, or -1 when the parent is of another
     * type or absent.
     */
    int getActivityStatus() {
        BaseStateFragment fragment = (BaseStateFragment) getParentFragment();
        if (fragment instanceof SeckillFragmentNew) {
            SeckillFragmentNew frag = (SeckillFragmentNew) fragment;
            return frag.getCurrentType();
        }
        return -1;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seckill_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    //判断列表是否滑动到底部
    public boolean isAtBottom(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Counts as the bottom when the final index is visible; for example, with 10 items, a
        // visible position 9 returns true.
        int lastItemPosition = manager.findLastVisibleItemPosition();
        return lastItemPosition >= manager.getItemCount() - 1;
    }

    //加载更多
    public void loadMore() {
        // Another page is requested only when the last response was full and no load-more request
        // is in flight; for example, 4 groups for a page size of 4. items is cleared so the
        // callback builds only the new page.
        if (Integer.valueOf(lastLoadedCount) >= pageSize) {
            if (canLoadMore) {
                canLoadMore = false;
                items.clear();
                loadSeckillList();
            }
        }
    }

    /**
     * Restarts from page 0 even if a request is already running; refreshIfIdle is the guarded
     * variant.
     */
    public void reload() {
        items.clear();
        pageIndex = 0;
        loadSeckillList();
    }

    /**
     * Only passes the tab to the adapter and does not reload the list.
     */
    public void setTimeTab(SeckillTimeTab tab) {
        if (adapter != null && tab != null) {
            adapter.updateTab(tab);
        }
    }

    public void refreshIfIdle() {
        if (!loading) {
            reload();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() must not be null so the fragment's view exists before loading; only the first
        // page is fetched here.
        if (isVisibleToUser && getView() != null) {
            if (pageIndex == 0) {
                loadSeckillList();
                initialLoaded = true;
            }
        }
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        // Starts the first load here when the fragment is already visible and setUserVisibleHint
        // has not done so.
        if (!initialLoaded) {
            if (getUserVisibleHint()) {
                loadSeckillList();

            }
        }


    }

    @Subscribe
    public void setEmptyStock(KeyValuePair pair) {
        // Handles events whose key is "ProductdetailsFragment" and whose value is a product id:
        // the first shown product with that id gets stock "0" and the whole list is redrawn. Other
        // keys are ignored.
        if (pair.key.equals("ProductdetailsFragment")) {
            List<Object> items = adapter.getItems();
            for (Object item : items) {
                if (item instanceof SeckillListMode) {
                    if (((SeckillListMode) item).getProductId().equals(pair.value)) {
                        ((SeckillListMode) item).setStock("0");
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
}

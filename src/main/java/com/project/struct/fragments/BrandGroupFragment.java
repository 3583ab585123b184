/*
 * Shows one brand group's products in a paged list, with an optional poster row and a countdown
 * row at the top. initView wires the recycler and adapter and starts countdownTask on handler,
 * which then runs once per second. initData triggers the first loadData, and refresh or load-more
 * change pageIndex before calling loadData again. Each response sets the products' starting or
 * finished flags from the response's type. On page 0 it also keeps the response in
 * productResponse, sets the title, builds the header rows and chooses between the empty view and
 * the list. countdownTask and buildCountdownText both read productResponse, so the countdown has
 * nothing to show until the first page arrives, and onDestroy removes the task.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.adapters.HomeFeedAdapter;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.SeckillListMode;
import com.project.struct.network.models.responses.BrandGroupProductListResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class BrandGroupFragment extends BaseStatisticsFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.includeRefresh)
    View includeRefresh;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.noMoreItem)
    TextView noMoreItem;

    /**
     * Holds the stub's inflated view after the first showEmptyView call; a ViewStub can be
     * inflated only once, so later calls reuse this reference.
     */
    private View inflatedEmptyView;
    /**
     * Set from the BRANDGROUPID argument in initView; Bundle.getString returns null when the key
     * is absent, and that null replaces this empty default.
     */
    private String brandGroupId = "";

    /**
     * Zero-based page number that loadData requests; only page 0 builds the header rows and stores
     * productResponse.
     */
    private int pageIndex = 0;
    /**
     * Item count of the last page received; onLoadMore compares it with totalCount to decide
     * whether to fetch another page, and the starting pair of 10 and 10 lets a load-more before
     * any response advance the page.
     */
    private int currentPageSize = 10;
    private int totalCount = 10;
    private HomeFeedAdapter adapter;
    /**
     * 倒计时标记
     */
    private boolean hasCountdown = false;
    /**
     * Seconds left, taken from the response's lastTime recLen in milliseconds (for example 90000
     * becomes 90); each buildCountdownText call rewrites it.
     */
    private long timeDifference = 0;

    /**
     * Scratch list for one response: it is cleared in every callback, then filled with the header
     * rows (page 0 only) and that page's products before being appended to the adapter.
     */
    private List<Object> listItems = new ArrayList<>();
    /**
     * 品牌管productResponse
     */
    private BrandGroupProductListResponse productResponse;

    /**
     * Number of header rows before the first product: 0 with no poster and no countdown, 1 with
     * only a poster, and 2 whenever there is countdown text.
     */
    private int headerCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brandgroup;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            brandGroupId = getArguments().getString("BRANDGROUPID");
        }
        includeRefresh.setBackground(getResources().getDrawable(R.drawable.shape_secondkill_background));
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mAutoLoadRecycler.setBackgroundResouce(R.drawable.shape_secondkill_background);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeFeedAdapter(itemListener);
        mAutoLoadRecycler.setAdapter(adapter);
        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);

        // Starts the countdown loop; the task reschedules itself but does nothing until the first
        // page sets productResponse.
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void initListener() {
        initListeners();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void clearAdapter() {
        adapter.clear();
    }

    private void initListeners(){
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                pushPageTag();
            }
        });

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh empties the adapter and goes back to page 0, so the header rows are
                // rebuilt from the new response.
                clearAdapter();
                pageIndex = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) {
                    return;
                }
                // A new page is fetched only when the last page held at least totalCount items;
                // otherwise the list is marked as fully loaded and the no-more footer is shown.
                if (currentPageSize < Integer.valueOf(totalCount)) {
                    noMoreItem.setVisibility(View.VISIBLE);
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadData();
                    noMoreItem.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(float fraction) {
            }
        });
    }

    /**
     * Reloads the current pageIndex; the empty view's button calls this.
     */
    private void retryLoad(View v) {
        loadData();
    }
    /**
     * Requests page pageIndex of brandGroupId. The callback updates the paging counters first,
     * returns early if the views are gone, and otherwise builds this page's rows and appends them
     * to the adapter.
     */
    private void loadData() {
        RequestApi.getBrandGroupProductList(pageIndex, brandGroupId, new SubmitListener<BrandGroupProductListResponse>() {
            @Override
            public void onSubmit(BrandGroupProductListResponse response, String totalSize, String startTime, String endTime) {
                // Integer.valueOf throws NumberFormatException when totalSize is not a decimal
                // number, and in that case nothing below runs.
                totalCount = Integer.valueOf(totalSize);
                currentPageSize = response.getProductInfoList().size();
                listItems.clear();
                // After the views are unbound the recycler field is null; the counters above are
                // already updated, but no rows are added.
                if (mAutoLoadRecycler == null) {
                    return;
                }
                //是否显示没有更多
                if (response.getProductInfoList().size() >= Integer.valueOf(totalSize)) {
                    // Example: a totalSize of 25 with a page of 10 items shows the footer, while a
                    // page of 25 or more items hides it.
                    noMoreItem.setVisibility(View.GONE);
                } else {
                    noMoreItem.setVisibility(View.VISIBLE);
                }

                String title = "";
                // The page status comes from lastTime.getType(): the values 1, 0 and 2 choose the
                // three titles below, and any other value leaves the title empty.
                int status = response.getLastTime().getType();
                switch (status) {
                    case 1:
                        title = "已开抢";
                        break;
                    case 0:
                        title = "即将开抢";
                        break;
                    case 2:
                        title = "已结束";
                        break;
                    default:
                        break;
                }

                // Each product's flags follow the same status: 1 sets starting, 0 clears both
                // flags and 2 sets finished; any other value leaves the products unchanged.
                for (int i = 0; i < response.getProductInfoList().size(); i++) {
                    SeckillListMode mode = response.getProductInfoList().get(i);
                    switch (status) {
                        case 1:
                            mode.setStarting(true);
                            mode.setFinish(false);
                            break;
                        case 0:
                            mode.setStarting(false);
                            mode.setFinish(false);
                            break;
                        case 2:
                            mode.setStarting(false);
                            mode.setFinish(true);
                            break;

                    }
                }

                // Only the first page sets productResponse and the header rows, so the countdown
                // keeps following the page-0 response until a refresh.
                if (pageIndex == 0) {
                    productResponse = response;

                    //标题设置
                    mNavbar.setMiddleTitle(response.getBrandGroupName());

                    // 倒计时转化成字符
                    String time = buildCountdownText();

                    //置顶设置
                    if (!TextUtils.isEmpty(response.getPsoterPic())) {
                        // listItems is empty here because it was cleared above, so inserting at 0
                        // places the poster ahead of the countdown row.
                        listItems.add(0, response.getPsoterPic());
                        headerCount = 1;
                    }

                    //添加倒计时
                    if (!TextUtils.isEmpty(time)) {
                        // HomeFeedAdapter draws position 0 as the poster and position 1 as the
                        // countdown row, so an empty poster holds position 0 when there is none.
                        if (listItems.isEmpty()) {
                            listItems.add("");
                        }
                        // Example: with a poster the rows become poster, time, then products;
                        // without one they become an empty string, time, then products, and
                        // headerCount is 2 in both cases.
                        listItems.add(1, time);
                        hasCountdown = true;
                        headerCount = 2;
                    }

                    //显示空白界面
                    if (currentPageSize == 0) {
                        // An empty first page replaces the list with the empty view; a non-empty
                        // first page shows the list and hides any empty view already inflated.
                        showEmptyView();
                    } else {
                        showList();
                    }


                }

                // Products follow the headers. On later pages listItems holds only products, so
                // addAll adds them after the rows already shown.
                listItems.addAll(response.getProductInfoList());
                adapter.addAll(listItems);
                // Passes the number of header rows, 0, 1 or 2, to the adapter.
                adapter.setSelectedIndex(headerCount);
                adapter.setGroupTitle(title);
                mAutoLoadRecycler.finishLoadingMore();
            }

            @Override
            public void onCancelled(String errorCode, String errorInfo) {
                // A failed request only ends the loading state; the list stays unchanged and
                // pageIndex keeps any increment made in onLoadMore.
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }
            }

        });
    }

    /**
     * The first call hides the recycler, inflates the stub and makes its go-shopping text call
     * retryLoad; later calls only make the stored view visible again.
     */
    private void showEmptyView() {
        if (inflatedEmptyView != null) {
            inflatedEmptyView.setVisibility(View.VISIBLE);
        } else {
            if (mAutoLoadRecycler != null) {
                mAutoLoadRecycler.setVisibility(View.INVISIBLE);
            }
            inflatedEmptyView = emptyViewStub.inflate();
            TextView txtGoShopping = inflatedEmptyView.findViewById(R.id.txtGoshopping);
            txtGoShopping.setVisibility(View.VISIBLE);
            txtGoShopping.setOnClickListener(v -> retryLoad(v));

        }
    }

    private void showList() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        }
        if (inflatedEmptyView != null) {
            inflatedEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter callbacks: only an item click does anything here, opening ProductDetailActivity with
     * that product's id and type as string extras.
     */
    SeckillListener itemListener = new SeckillListener() {
        @Override
        public void onSeckillTab(String title) {

        }

        @Override
        public void onBannerClick(AdBrandListModel item) {

        }

        @Override
        public void onSeckillItemClick(SeckillListMode item) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", item.getProductId());
            intent.putExtra("activityAreaId", "");         //没传
            intent.putExtra("productType", String.valueOf(item.getType()));
            getActivity().startActivity(intent);
        }

        @Override
        public void onSeckillEmpty() {

        }
    };


    /**
     * Runs countdownTask; posting and removing the callback use the same Runnable instance, which
     * removeCallbacks needs in order to match it.
     */
    Handler handler = new Handler();
    // 每秒推进当前时间并刷新倒计时
    Runnable countdownTask = new Runnable() {
        public void run() {
            if (productResponse == null){
                handler.postDelayed(this, 1000);
                return;
            }

            // currentTime is stored as a string, so each tick parses it, adds 1000 ms and stores
            // the result back.
            long time = Long.valueOf(productResponse.getCurrentTime()) + 1000;
            productResponse.setCurrentTime(String.valueOf(time));
            String showText = buildCountdownText();
            // Position 1 holds the countdown row only when page 0 set hasCountdown, so replaceAt
            // is skipped otherwise.
            if (hasCountdown && adapter.getItemCount() > 0) {
                adapter.replaceAt(showText, 1);
            }
            // Reschedules itself every second until onDestroy removes the callback.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 倒计时显示，倒计时结束时更新列表状态
     *
     * @return 返回倒计时显示文字
     */
    String buildCountdownText() {
        // Returns empty text before any page has loaded, for example on the first ticks of
        // countdownTask.
        if (productResponse == null){
            return "";
        }
        String showText = "";

        // recLen is divided by 1000 before the int cast, so 3661000 gives 3661 seconds for
        // formatDurationZeroHms.
        timeDifference = productResponse.getLastTime().getRecLen()/1000;
        int status = productResponse.getLastTime().getType();
        switch (status) {
            case 1:
                showText = "—离本场结束仅剩：" + CommonUtils2.formatDurationZeroHms((int)timeDifference) + "—";
                break;
            case 0:
                showText = "—离本场开始仅剩：" + CommonUtils2.formatDurationZeroHms((int)timeDifference) + "—";
                if (timeDifference == 0) {
                    // When an upcoming round reaches zero seconds the listed products switch to
                    // starting; this check runs on every call while the value stays 0.
                    markAllStarting();
                }
                break;
            case 2:
                showText = "—本场已结束—";
                if (timeDifference == 0) {
                    // A finished round shows fixed text, and at zero seconds it also marks the
                    // listed products as finished.
                    markAllFinished();
                }
                break;
        }
        return showText;
    }

    public void markAllStarting() {
        // Walks every adapter position and updates only SeckillListMode rows, which skips the
        // poster and countdown strings, then redraws the whole list.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object data = adapter.get(i);
            if (data instanceof SeckillListMode) {
                ((SeckillListMode) data).setStarting(true);
                ((SeckillListMode) data).setFinish(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void markAllFinished() {
        // Same walk as markAllStarting, with the two flags reversed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object data = adapter.get(i);
            if (data instanceof SeckillListMode) {
                ((SeckillListMode) data).setStarting(false);
                ((SeckillListMode) data).setFinish(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getPageName() {
        if (getArguments() != null) {
            // Reports the same BRANDGROUPID argument that initView reads, or an empty string when
            // there are no arguments.
            return getArguments().getString("BRANDGROUPID");
        } else {
            return "";
        }
    }

    @Override
    protected String getTargetId() {
        return null;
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
        return "2";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback ends the self-rescheduling countdown once the fragment is
        // destroyed.
        handler.removeCallbacks(countdownTask);
    }
}

/*
 * Shows a two-column grid of videos for one menu category, loaded page by page from the network
 * and reported to a statistics SDK. The menu, title and selected flag come from the arguments in
 * onAttach. initData builds a request from the menu and the current page index, and its callbacks
 * replace or extend the adapter, toggle the empty view and close the loading states.
 * Pull-to-refresh, a retry click, becoming visible with an empty list and a matching EventBus
 * RefreshEvent restart at page 0, while load-more advances the page. The loading flag,
 * currentPage, totalCount and loadedCount are shared across these paths.
 */
package com.project.struct.fragments.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.videoarea.VideoPlayActivity;
import com.project.struct.adapters.VideoListAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.VideoPlayListRequest;
import com.project.struct.network.models.responses.VideoPlayListResponse;
import com.project.struct.network.models.responses.VideolistMenu;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoListFragment extends BaseStatisticsFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.imageView50)
    ImageView ivEmpty;
    @BindView(R.id.textView191)
    TextView tvEmpty;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    private VideoListAdapter adapter;
    private boolean loading;
    private String titleName;
    private boolean selectPosition;
    private VideolistMenu menu;
    /**
     * Action records for the items on screen, in display order; they are cleared when page 0
     * arrives and are passed along with the clicked item to trackPageViewDetailClick.
     */
    private List<ActionRecord> statisticsItems=new ArrayList<>();

    /**
     * Zero-based page index sent with each request; it is stepped back by one when a later page
     * fails.
     */
    private int currentPage = 0;

    /**
     * Both start at 10, so the first onLoadMore check sees equal counts and lets a load through;
     * each success then overwrites them with the page size the server reports (returnSize) and
     * the number of items on that page.
     */
    private int totalCount = 10;
    private int loadedCount = 10;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
            if(getArguments()!=null) {
                this.menu = getArguments().getParcelable("VideoMenu");
                this.titleName = getArguments().getString("titalName");
                this.selectPosition = getArguments().getBoolean("selectPosition");
            }
    }


    @Override
    protected String getPageType() {
        // The page type follows the menu's type: "1" gives "95", "2" gives "96", and anything
        // else, including a missing menu or a null type, keeps "97".
        String type = "97";
        if(getArguments()!=null) {
            VideolistMenu menu = getArguments().getParcelable("VideoMenu");
            if (menu != null) {
                String productType = menu.getType();

                if (productType != null) {
                    if (productType.equals("1"))
                        type = "95";
                    else if(productType.equals("2"))
                        type = "96";
                }
            }
        }

        return  type;
    }

    @Override
    protected String getPageName() {
        // Without arguments the name is the empty string; otherwise it is the menu's product type
        // id.
        String name = "";
        if(getArguments()!=null) {
            name  =  ((VideolistMenu) getArguments().getParcelable("VideoMenu")).getProductType1Id();
        }

        return  name;
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getTargetName() {
        return  null;
    }

    @Override
    protected String getTargetId() {
        return "30";
    }

    private void hideEmptyView() {
        frameLayout.setVisibility(View.GONE);
    }

    private void initListeners() {


        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<VideoPlayListResponse>() {
            @Override
            public void onItemClick(View view, VideoPlayListResponse item, int position) {

                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                intent.putExtra("video_id", item.getId());
                startActivity(intent);

                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(statisticsItems,item);

            }
        });

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is running, so the page index is not reset underneath a
                // load in flight.
                if (loading) return;
                currentPage = 0;
                initData();
            }


            @Override
            public void onLoadMore() {
                // Paging stops once a page came back shorter than the page size, for example 4
                // items against a page size of 10; nothing is requested while a load is in flight.
                if (loading || totalCount > loadedCount) return;
                currentPage = currentPage + 1;
                initData();
            }

            @Override
            public void onScrolled(float percent) {
            }
        });


    }

    /**
     * A retry restarts from page 0; initData still returns early if a load is already running.
     */
    private void onRetryClick(View v) {
        currentPage = 0;
        initData();
    }

    /**
     * Returns early when getView() is null, so a response that arrives after the view is gone does
     * not touch views. Only a retry shows the refresh button; its text and click handler are set on
     * every call.
     */
    private void showEmptyView(boolean isRetry) {
        if (getView() == null) return;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂无数据");
            ivEmpty.setImageResource(R.mipmap.icon_empty);
            if (isRetry && txtGoshopping != null) {
                txtGoshopping.setVisibility(View.VISIBLE);
            } else {
                txtGoshopping.setVisibility(View.GONE);
            }
            txtGoshopping.setText("点击刷新");
            txtGoshopping.setOnClickListener(v -> onRetryClick(v));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so setRefreshData can fire while there is no
        // view; that handler checks getView() before loading.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getView() != null) {

            // Loads only when still on page 0 with nothing shown and no request running, so a page
            // that already has videos is not reloaded.
            if (currentPage == 0 && adapter.size() == 0 && !loading) {
                initData();
            }
        }
    }

    @Override
    public void initData() {
        // Runs only when the page is the selected one or getUserVisibleHint() allows it, a menu
        // exists and nothing is loading. The loading flag is the only guard against overlapping
        // requests and must be cleared in both callbacks.
        if ((!selectPosition && !getUserVisibleHint()) || menu == null || loading)
            return;
        loading = true;

        showProgressDialog("正在加载...");

        VideoPlayListRequest request = new VideoPlayListRequest();
        // The page index is sent as a string, and the member id comes from the current login info.
        request.setCurrentPage(String.valueOf(currentPage));
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setProductType1Id(menu.getProductType1Id());
        request.setType(menu.getType());
        addSubscription(new NetworkApi().getVideoList(request, new UploadListener<List<VideoPlayListResponse>>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean needReLogin) {
                dismissProgressDialog();
                loading = false;
                // Only a failed first page shows the retry view and marks the list fully loaded; a
                // failed later page steps the page index back and ends the load-more spinner.
                if (currentPage == 0) {
                    showEmptyView(true);
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    currentPage = currentPage - 1;
                }
                mAutoLoadRecycler.finishLoadingMore();

            }

            @Override
            public void onUploadSuccess(List<VideoPlayListResponse> data, String total, String pageSize, String nextSearchID) {
                totalCount = Integer.valueOf(total);
                loadedCount = data.size();

                mAutoLoadRecycler.finishLoadingMore();
                // A first page replaces the existing rows; later pages are appended to them.
                if (currentPage == 0) {
                    adapter.clear();
                }
                // An empty first page shows the empty view without the refresh button and stops
                // further loading.
                if (currentPage == 0 && data.size() == 0) {
                    showEmptyView(false);
                    mAutoLoadRecycler.setLoadAll(true);

                } else {
                    // Marks the list as fully loaded when the page came back short, for example 7
                    // items against a page size of 10, using the same comparison as onLoadMore.
                    mAutoLoadRecycler.setLoadAll(totalCount > loadedCount);
                    adapter.addAll(data);
                    hideEmptyView();
                }

                dismissProgressDialog();
                loading = false;

                // Statistics restart with page 0, so statisticsItems follows the same
                // replace-or-append rule as the adapter.
                if (currentPage == 0)
                    statisticsItems.clear();

                // Records are built only when the SDK holds a page-visit record keyed by this
                // fragment's hashCode. Each item gets its index within this page, so the indexes
                // start again at 0 on every page.
                PageVisitRecord pageVisitRecord = StatisticsSdk.getAnyInstance().getPageViewData(VideoListFragment.this.hashCode());
                if (pageVisitRecord != null){
                    for (int i =0; i<data.size(); i++) {
                        VideoPlayListResponse item = data.get(i);
                        ActionRecord actionRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),pageVisitRecord.getRecordId(),"7",item.getId()
                                ,String.valueOf(i),SessionManager.getInstance().getRegistrationId(),item);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        statisticsItems.add(actionRecord);
                    }
                }

            }

            @Override
            public void onUploadProgress(long currentLength, long totalLength) {
                // Upload progress is forwarded unchanged to ProgressReporter.
                ProgressReporter.report(this, currentLength, totalLength);
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void initView(View v) {
        mNavbar.setVisibility(View.GONE);
        // Two columns; SpacingDecoration relies on this count when it treats even and odd
        // positions as the left and right column.
        mAutoLoadRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAutoLoadRecycler.getRecycleView().addItemDecoration(new SpacingDecoration());
        adapter = new VideoListAdapter();
        mAutoLoadRecycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        initListeners();
    }

    @Subscribe
    public void setRefreshData(RefreshEvent event) {
        // Only a page whose title contains "关注" reacts. The event must also carry code "0004" and
        // action "VIDEOREFRESH", and the view must exist; then the list reloads from page 0.
        if (titleName.contains("关注")) {
            if (event != null && event.code.equals("0004") && event.action.equals("VIDEOREFRESH") && getView() != null) {
                currentPage = 0;
                initData();
            }
        }

    }

    /**
     * Reads a dimension resource in its constructor, so it must be created while the fragment is
     * attached.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration() {
            spacing = getResources().getDimensionPixelSize(R.dimen.dp_5);
        }

        // Two columns: the outer edges get the full spacing, the gap between them is split in half.
        @Override
        public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(v);
            // If dp_5 resolves to 10 px, even positions get left 10 and right 5, and odd positions
            // get left 5 and right 10, so the gap between the columns totals 10.
            if (position % 2 == 0) {
                outRect.left = spacing;
                outRect.right = outRect.left / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
            // Every cell gets top spacing, so the first row also sits one spacing below the top
            // edge.
            outRect.top = spacing;
        }
    }
}

/*
 * Shows a paged list of hot-selling products for one product type, optionally topped by an ad
 * banner, and records impression and click statistics for both. A full load starts with the ad
 * request, and either outcome of it then leads to the product request for currentPage. The product
 * reply hands the batch in loadedItems to the adapter and updates the footer, the empty view and
 * the product impressions. The requesting flag is set on the ad step and cleared by either product
 * callback, which keeps overlapping full loads out. Loading is started by initData, by
 * setUserVisibleHint once the view exists, or by initView after setPendingLoad; the first two act
 * only while loadedItems is empty.
 */
package com.project.struct.fragments.hotSellingList;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HotSellingMultiAdapter;
import com.project.struct.callbacks.HotProductListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.FindHotRecommendProductRequest;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.responses.FindHotRecommendProductItemResponse;
import com.project.struct.network.models.responses.FindHotRecommendProductResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotSellingListFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    @BindView(R.id.noMoreItem)
    TextView noMoreItem;

    HotSellingMultiAdapter adapter;
    private View emptyView;
    private View headerView;
    private String productTypeId;

    /**
     * Lets a caller ask for a load before the view is built; initView consumes the flag and starts
     * the load once.
     */
    public void setPendingLoad() {
        pendingLoad = true;
    }

    private boolean pendingLoad;
    /**
     * Impression records for the banner ads, kept so a banner click can be reported with them;
     * rebuilt on each ad reply that comes with a page visit record.
     */
    private List<ActionRecord> adTrackingItems = new ArrayList<>();
    /**
     * Impression records for every product tracked since the last page-0 reply; page 0 clears it
     * and later pages append.
     */
    private List<ActionRecord> productTrackingItems = new ArrayList<>();
    private int currentPage = 0;// 当前页
    /**
     * Item count of the last product reply; onLoadMore compares it with totalCount to decide
     * whether another page may exist.
     */
    private int pageItemCount = 0;// 当前页实际item数量
    /**
     * Parsed from the product reply's t string; a page with at least this many items counts as
     * full.
     */
    private int totalCount = 0;
    /**
     * Holds only the batch waiting for the adapter: on a full load the ad response, if any, then
     * page 0's products; on load-more only that page's products, because onLoadMore clears it
     * first. Being empty is read as nothing loaded yet.
     */
    private List<Object> loadedItems = new ArrayList<>();// 广告和产品

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_selling_list;
    }

    @Override
    protected void initData() {
        // Starts the first load only if the fragment is visible, has a type id and nothing is
        // loaded yet.
        if (getUserVisibleHint() && !TextUtils.isEmpty(productTypeId) && loadedItems.size() == 0) {
            loadAdsThenProducts();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (getArguments() != null) {
            // Reading the id here too means the check below has it even when initView has not run
            // yet.
            productTypeId = getArguments().getString("sourceProductTypeId");
        }
        // getView() must be non-null, so a load starts only once the view exists; otherwise
        // setPendingLoad or initView covers it.
        if (visible && getView() != null && !TextUtils.isEmpty(productTypeId) && loadedItems.size() == 0) {
            loadAdsThenProducts();
        }
    }

    @Override
    protected void initListener() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float fraction) {
                // findFirstVisibleItemPosition gives -1 while nothing is laid out; any valid
                // position hides the header view, if one was set.
                int firstPostion = ((LinearLayoutManager) mAutoLoadRecycler.getLayoutManager())
                        .findFirstVisibleItemPosition();
                if (firstPostion < 0) {
                    return;
                }
                hideHeaderView();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 with an emptied adapter and its first
                // product position reset to -1, then reloads ads and products.
                currentPage = 0;
                loadedItems.clear();
                adapter.clear();
                adapter.setFirstProductPosition(-1);
                loadAdsThenProducts();
            }

            @Override
            public void onLoadMore() {
                // A full page suggests more data, so the next page is fetched with loadedItems
                // cleared so only its items are appended. With totalCount 10, a 10-item page leads
                // to page 1, while a 7-item page marks the list fully loaded.
                if (pageItemCount >= totalCount) {
                    currentPage++;
                    loadedItems.clear();
                    requestHotProducts();
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            productTypeId = getArguments().getString("sourceProductTypeId");
        }
        mNavbar.setVisibility(View.GONE);
        // The footer starts hidden; requestHotProducts decides later whether to show it.
        mAutoLoadRecycler.setHideFootView(true);
        mAutoLoadRecycler.setNomoreText(getString(R.string.hot_selling_bottom_no_more));
        mAutoLoadRecycler.setBackgroundResource(R.drawable.bg_hot_selling_list);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The three listeners are field initialisers, so they already exist when the adapter is
        // built here.
        adapter = new HotSellingMultiAdapter(moduleClickListener, adBannerListener, productClickListener);
        mAutoLoadRecycler.setAdapter(adapter);
        // A load requested through setPendingLoad before the view existed is started now, once,
        // and the flag is cleared.
        if (pendingLoad) {
            pendingLoad = false;
            loadAdsThenProducts();
        }
    }

    ModuleListListener moduleClickListener = new ModuleListListener() {
        @Override
        public void onModuleClick(ModuleMapListModel model) {
        }

        @Override
        public void onModuleDecorated(ModuleMapListModel map, DecorateModuleListModel list) {
            String linkType = map.getLinkType();
            String linkValue = map.getLinkValue();
            String linkUrl = map.getLinkUrl();
            // An empty linkType does nothing; otherwise it must be a decimal string, as
            // Integer.valueOf throws NumberFormatException on anything else, and the host activity
            // must be a BaseActivity for the cast.
            if (TextUtils.isEmpty(linkType)) {
                return;
            }
            new JumpHandler().jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, map);
        }

        @Override
        public void onModuleEmpty() {
            currentPage = 0;
            loadedItems.clear();
            adapter.clear();
            adapter.setFirstProductPosition(-1);
            loadAdsThenProducts();
        }
    };

    OnBannerListener adBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int pos) {
            // The banner is looked for at adapter position 0, where a full load puts the ad
            // response when ads came back; if position 0 is a product the click is ignored. pos
            // indexes the ad list, matching the impression record built at the same index.
            Object ads = adapter.get(0);
            if (ads instanceof GetProductCategoryAdManageResponse) {
                AdBrandListModel item = ((GetProductCategoryAdManageResponse) ads).getAdList().get(pos);
                if (!TextUtils.isEmpty(item.getLinkType())) {
                    new JumpHandler().jumpByType((BaseActivity) getActivity(), Integer.valueOf(item.getLinkType()), item.getLinkValue());
                }
                // The click is reported even when the ad has no link type.
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(adTrackingItems, item);
            }
        }
    };

    HotProductListener productClickListener = new HotProductListener() {
        @Override
        public void onHotProductLoaded(FindHotRecommendProductItemResponse item) {
            // Opens the product detail page with the product id as propValId and an empty activity
            // area id, then reports the click against the product impressions.
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(item.getProductId()));
            intent.putExtra("activityAreaId", "");
            intent.putExtra("sourceNicheId", item.getSourceNicheId());
            startActivity(intent);

            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(productTrackingItems, item);
        }
    };

    private void loadAdsThenProducts() {
        // Only one full load runs at a time, so a refresh tap during a load is dropped; onLoadMore
        // calls requestHotProducts directly and bypasses this guard.
        if (requesting) {
            return;
        }
        requesting = true;
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCategoryAdManageRequest request = new GetProductCategoryAdManageRequest(productTypeId, "12", memberId);
        addSubscription(new NetworkApi().getProductCategoryAdManage(request, new UploadListener<GetProductCategoryAdManageResponse>() {
            @Override
            public void onUploadSuccess(GetProductCategoryAdManageResponse response, String message, String returnResult,
                                        String returnValue) {
                // Guards against a load started before initView has built the adapter.
                if (adapter != null) {
                    adapter.setBannerPending(true);
                }
                // An empty ad list adds nothing, so position 0 will hold a product and banner
                // clicks then do nothing.
                if (response.getAdList().size() > 0) {
                    loadedItems.add(response);
                    // Ad impressions are keyed to this fragment's hash code; without a page visit
                    // record none are logged and adTrackingItems keeps its previous contents.
                    PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(HotSellingListFragment.this.hashCode());
                    List<AdBrandListModel> adLists = response.getAdList();
                    if (record != null) {
                        adTrackingItems.clear();
                        for (int i = 0; i < adLists.size(); i++) {
                            AdBrandListModel model = adLists.get(i);
                            // Each ad's impression position is its index i in the ad list.
                            ActionRecord actionRecord = ActionRecord.create(
                                    SessionManager.getInstance().getLoginInfo().getMemberId(), record.getRecordId(),
                                    "4", model.getId(), String.valueOf(i), SessionManager.getInstance().getRegistrationId(), model);
                            StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                            adTrackingItems.add(actionRecord);
                        }
                    }
                }
                requestHotProducts();
            }

            @Override
            public void onUploadFailed(String rt, String msg, boolean requestTimeout) {
                // A failed ad request still goes on to load products, so the list can appear
                // without a banner.
                requestHotProducts();
            }
        }));
    }

    private boolean requesting;

    /**
     * Fetches currentPage of products for productTypeId; reached after the ad step of a full load
     * and directly from onLoadMore.
     */
    private void requestHotProducts() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        FindHotRecommendProductRequest request = new FindHotRecommendProductRequest();
        request.setSourceProductTypeId(productTypeId);
        request.setCurrentPage(String.valueOf(currentPage));
        request.setMemberId(memberId);
        addSubscription(new NetworkApi()
                .findHotRecommendProduct(request, new UploadListener<FindHotRecommendProductResponse>() {
                    @Override
                    public void onUploadSuccess(FindHotRecommendProductResponse response, String t, String code,
                                                String message) {
                        // unbind in the view binding nulls mAutoLoadRecycler, so a reply arriving
                        // after the view is gone only clears the flag and returns.
                        if (mAutoLoadRecycler == null) {
                            requesting = false;
                            return;
                        }
                        // Titles are taken from page 0 only and passed up when the parent is a
                        // HotSellingListParentFragment.
                        if (currentPage == 0) {
                            if (getParentFragment() instanceof HotSellingListParentFragment) {
                                HotSellingListParentFragment p = (HotSellingListParentFragment) getParentFragment();
                                p.setTitles(response.getTitle(), response.getSubTitle());
                            }
                        }
                        pageItemCount = response.getDataList().size();
                        // t must hold a decimal integer; Integer.valueOf throws
                        // NumberFormatException otherwise.
                        totalCount = Integer.valueOf(t);
                        //设置下拉刷新状态
                        dismissProgressDialog();
                        //设置相关的状态
                        mAutoLoadRecycler.finishLoadingMore();
                        loadedItems.addAll(response.getDataList());
                        // A short page marks the end at once; with totalCount 10, a 7-item page
                        // sets load-all so no further load-more follows.
                        if (pageItemCount < totalCount) {
                            mAutoLoadRecycler.setLoadAll(true);
                        }
                        // After a refresh the adapter was cleared first, so page 0's batch starts
                        // with the ad response when there is one.
                        adapter.appendAll(loadedItems);
                        // The empty view appears only when page 0 brought neither ads nor
                        // products; an empty later page leaves the list as it is.
                        if (currentPage == 0 && loadedItems.size() == 0) {
                            showEmptyView(false);
                        } else {
                            hideEmptyView();
                        }
                        requesting = false;
                        // On page 0 the footer is hidden, then after 500 ms it is shown only if
                        // the inner RecyclerView is at least as tall as its container; an 800 px
                        // list in a 1200 px container keeps it hidden.
                        if (currentPage == 0) {
                            mAutoLoadRecycler.setHideFootView(true);
                            mAutoLoadRecycler.getRecycleView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delayed check can run after unbind, so it returns when
                                    // the view is gone.
                                    if (mAutoLoadRecycler == null) {
                                        return;
                                    }
                                    if (mAutoLoadRecycler.getRecycleView().getHeight() < mAutoLoadRecycler.getHeight()) {
                                        mAutoLoadRecycler.setHideFootView(true);
                                    } else {
                                        mAutoLoadRecycler.setHideFootView(false);
                                    }
                                }
                            }, 500);
                        } else {
                            // Every page after 0 shows the footer.
                            mAutoLoadRecycler.setHideFootView(false);
                        }

                        // Product impressions are keyed to the parent fragment's hash code;
                        // getParentFragment() is assumed non-null here.
                        PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(getParentFragment().hashCode());
                        List<FindHotRecommendProductItemResponse> itemResponses = response.getDataList();
                        // Page 0 restarts impression indexing.
                        if (currentPage == 0) {
                            productTrackingItems.clear();
                        }
                        // Later pages continue from the tracked count: with 10 products tracked,
                        // the next page's items get positions 10, 11 and so on.
                        int currentIndex = productTrackingItems.size();
                        // Without a page visit record nothing is tracked, and the next page's
                        // positions then start from the smaller count.
                        if (record != null) {
                            for (int i = 0; i < itemResponses.size(); i++) {
                                FindHotRecommendProductItemResponse observItem = itemResponses.get(i);
                                ActionRecord actionRecord = ActionRecord.create(
                                        SessionManager.getInstance().getLoginInfo().getMemberId(),
                                        record.getRecordId(), "4", observItem.getProductId(),
                                        String.valueOf(currentIndex + i), SessionManager.getInstance().getRegistrationId(),
                                        observItem);
                                StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                                productTrackingItems.add(actionRecord);
                            }
                        }
                    }

                    @Override
                    public void onUploadFailed(String rt, String msg, boolean requestTimeout) {
                        requesting = false;
                        if (mAutoLoadRecycler == null) {
                            return;
                        }
                        dismissProgressDialog();
                        //设置相关的状态
                        mAutoLoadRecycler.finishLoadingMore();
                        // The batch gathered so far is still shown, so after a failed product
                        // request in a full load the ad banner alone can appear.
                        adapter.appendAll(loadedItems);
                        if (currentPage == 0 && loadedItems.size() == 0) {
                            showEmptyView(false);
                        } else {
                            hideEmptyView();
                        }
                        // The failed page is requested again on the next load-more.
                        if (currentPage > 0) {
                            currentPage--;
                        }
                    }
                }));
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    private void hideHeaderView() {
        if (headerView != null) {
            this.headerView.setVisibility(View.GONE);
        }
    }

    /**
     * The stub is inflated only on first use; later calls just make the existing view visible, so
     * hideAddButton matters only on that first call.
     */
    private void showEmptyView(boolean hideAddButton) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = emptyViewStub.inflate();

            ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.imageView50);
            TextView txtGoshopping = (TextView) emptyView.findViewById(R.id.txtGoshopping);
            txtGoshopping.setVisibility(View.VISIBLE);

            // Both callers pass false, so the refresh button ends up hidden.
            if (hideAddButton) {
                txtGoshopping.setVisibility(View.VISIBLE);
            } else {
                txtGoshopping.setVisibility(View.GONE);
            }
            txtGoshopping.setText("点击刷新");
            emptyImage.setImageResource(R.mipmap.icon_empty);

            txtGoshopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The refresh button reruns the full load, subject to the requesting guard.
                    loadAdsThenProducts();
                }
            });
        }
    }
}

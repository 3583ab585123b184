/*
 * Builds a scrolling storefront list from three chained network calls and keeps it refreshed.
 * loadBundles fetches banner pictures and then calls loadDecorateInfo, which adds the supported
 * decoration modules and finds the next flash-sale start; that in turn calls loadSelfProducts,
 * which adds one page of activity cards. Each step calls the next on both success and failure, so
 * one trigger runs the whole chain, while load-more calls only the last step with the next page.
 * The steps share the items list, the page counter and the loading flag, and push their results
 * into a HomeAdapter4. Listener objects handed to the adapter turn taps into activity launches or
 * follow-up requests, and a separate seckill request appends flash-sale products in pages of ten.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SeckillActivity;
import com.project.struct.activities.ShopMallListActivity;
import com.project.struct.activities.SingleExplosionNewActivity;
import com.project.struct.activities.TrailerItemActivity;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeAdapter4;
import com.project.struct.callbacks.ActivityCustomListener;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdTwoMapModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleNavigationModel;
import com.project.struct.models.DecorateModuleSeckillProductInfoModel;
import com.project.struct.models.DecorateModuleSeckillTimeModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.HomeBundleList;
import com.project.struct.models.HomeSeeMoreView;
import com.project.struct.models.HomeXsqgAdModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.BundlePictureResquest;
import com.project.struct.network.models.requests.CustomAdPageDecorateInfoRequest;
import com.project.struct.network.models.requests.FindHotBrandResquest;
import com.project.struct.network.models.requests.GetTopSecKillProductListRequest;
import com.project.struct.network.models.requests.XgselfproductAdinfoRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.GetTopSecKillProductListResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.HomeDecorateInfoResponse;
import com.project.struct.network.models.responses.XgselfproductAdinfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.smartRefreshLayout.WrapContentLinearLayoutManager;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wangyi.jufeng.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Pull-to-refresh, the retry button, becoming visible without data and the end of a sale countdown
 * all restart the chain through refreshData; onCountdownTick lowers a seconds counter by one on
 * each call.
 */
public class HomeSelfProductFragment extends BaseFragment {

    // 数据
    private List<Object> items = new ArrayList<>();
    /**
     * Null until initView runs; most callbacks below check it before use.
     */
    private HomeAdapter4 adapter;
    /**
     * Seconds until the next flash-sale slot starts, as set by loadDecorateInfo; -1 means no
     * countdown is running. onCountdownTick lowers it by one per call and reloads the first page
     * when it reaches 0.
     */
    private int countdownSeconds = -1;
    /**
     * Zero-based page index for loadSelfProducts; 0 means a first page, which clears items and
     * resets the adapter, and onLoadMore raises it by one.
     */
    private int page = 0;
    /**
     * Expected page length as a decimal string; it starts at "10" and each successful product
     * reply overwrites it with the reply's code argument, which is then read with
     * Integer.parseInt, so a non-numeric code throws NumberFormatException.
     */
    private String pageSize = String.valueOf(10);
    /**
     * Monitor held while a product reply updates items, the adapter and the paging flags.
     */
    private Object lock = new Object();
    /**
     * Number of activity cards in the latest product reply; below pageSize the list counts as
     * finished, e.g. 7 cards against a page size of 10 shows no-more-data.
     */
    private int loadedCount = 0;
    /**
     * True while a refresh chain or a load-more request is in flight; refreshData and onLoadMore
     * do nothing while it is set. Both product callbacks and showEmptyView clear it.
     */
    private boolean loading = false;
    /**
     * Running sum of vertical scroll deltas in pixels, used to show the go-to-top button after one
     * screen height and to decide whether to jump back to the recommend menu after a page loads;
     * scrollToTop sets it back to 0.
     */
    private int scrollOffset = 0;
    /**
     * Set by refreshData so that the product reply ending a refresh skips the jump to the
     * recommend menu; that reply then clears it.
     */
    private boolean resetPending = false;
    /**
     * Whether the last product reply left any items; while false, making the fragment visible
     * again calls refreshData.
     */
    private boolean hasData = false;
    /**
     * Gate for onSeckillTimeReset: false while a seckill request runs or after a short page, true
     * again after a full page of 10, a failed request or pull-to-refresh.
     */
    private boolean seckillEnabled = true;
    /**
     * One-based page number for hot-brand requests, advanced after each successful load and reset
     * to 1 by refreshData.
     */
    public int currentPage = 1;
    // 秒杀商品请求，用于取消上一次请求
    private Subscription requestSubscription;
    /**
     * Shared with the adapter; onDestroy removes all of its pending callbacks and messages.
     */
    private Handler handler = new Handler();
    /**
     * Page index sent with each seckill request: 0 starts a new list and clears the adapter's
     * products first, onSeckillTimeReset raises it to fetch the next page, and pull-to-refresh
     * sets it to 1. Example: a time change sends "0", then two resets send "1" and "2".
     */
    private long seckillVersion = 1;

    // 视图
    private RecyclerView recyclerView;
    private RelativeLayout gotoTopLayout;
    private ViewStub emptyViewStub;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private EaseCommonTitleBar titleBar;

    // 布局管理器
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * The layout must contain the mAutoLoadRecycler, gototop, emptyView, refreshLayout and
     * mTitleBar ids that initView looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_xgselfproduct;
    }

    /**
     * Binds the views and builds the adapter; initListener and the network callbacks use the
     * fields set here, so it has to run before them.
     */
    @Override
    protected void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.mAutoLoadRecycler);
        gotoTopLayout = rootView.findViewById(R.id.gototop);
        emptyViewStub = rootView.findViewById(R.id.emptyView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        titleBar = rootView.findViewById(R.id.mTitleBar);
        // The go-to-top button starts hidden until the scroll listener finds the list moved past
        // one screen height.
        gotoTopLayout.setVisibility(View.GONE);
        setupTitleBar(titleBar, "优品自营", false);

        // 获取屏幕宽度
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        // Screen width in pixels, handed to the adapter's constructor.
        int mWidth = defaultDisplay.getWidth();

        // 设置布局管理器
        layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 设置Adapter
        adapter = new HomeAdapter4((BaseActivity) getActivity(), items, mWidth, homeModuleListener, activityListener, handler, bannerListener);
        recyclerView.setAdapter(adapter);

        // 关闭动画
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations makes item-changed updates redraw rows in place without
        // the default cross-fade; the zero change duration below applies to any animator type.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator)
                    .setSupportsChangeAnimations(false);
        }
        recyclerView.getItemAnimator().setChangeDuration(0);

        // 设置RecycledPool流畅滚动
        recyclerView.setNestedScrollingEnabled(true);
        // Keeps up to 30 rows that scrolled off screen ready for reuse without rebinding when the
        // user scrolls back.
        recyclerView.setItemViewCacheSize(30);
        RecyclerView.RecycledViewPool viewpool = new RecyclerView.RecycledViewPool();
        // A private pool allows one spare view each for view types 1 to 7 and up to 30 for type 8,
        // so rows of type 8 are recycled rather than inflated again.
        viewpool.setMaxRecycledViews(1, 1);
        viewpool.setMaxRecycledViews(2, 1);
        viewpool.setMaxRecycledViews(3, 1);
        viewpool.setMaxRecycledViews(4, 1);
        viewpool.setMaxRecycledViews(5, 1);
        viewpool.setMaxRecycledViews(6, 1);
        viewpool.setMaxRecycledViews(7, 1);
        viewpool.setMaxRecycledViews(8, 30);
        recyclerView.setRecycledViewPool(viewpool);
    }

    /**
     * Starts the chain without setting loading, so a refresh requested during this first load is
     * not blocked by the guard in refreshData.
     */
    @Override
    protected void initData() {
        loadBundles();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh resets paging and seckill state and restarts the chain;
        // finishRefresh(5000) closes the header after five seconds even if no reply arrives, and
        // setRefreshState closes it sooner when the product reply lands.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                page = 0;
                loadedCount = 0;
                // refreshData runs only when no load is in flight, but the page, count and seckill
                // resets around it apply either way.
                refreshData();
                seckillVersion = 1;
                seckillEnabled = true;
            }
        });

        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adding each dy gives the distance scrolled from the top; for example after
                // moving 2400 px on a 2000 px tall screen the button shows, and scrolling back
                // under 2000 px hides it.
                scrollOffset += dy;
                if (scrollOffset > CommonUtils.getScreenHeight(getActivity())) {
                    gotoTopLayout.setVisibility(View.VISIBLE);
                } else {
                    gotoTopLayout.setVisibility(View.GONE);
                }
            }
        });

        gotoTopLayout.setOnClickListener(this::scrollToTop);
    }

    /**
     * Handed to the adapter so module rows can report taps, seckill time changes and hot-brand tab
     * switches; methods with empty bodies ignore those events.
     */
    DecorateModuleListener homeModuleListener = new DecorateModuleListener() {

        @Override
        public void onXsqgAdClick(HomeXsqgAdModel adModel) {
            Intent intent = new Intent(getActivity(), SingleExplosionNewActivity.class);
            startActivity(intent);
        }

        // Opens the flash-sale screen, passing the isSpop string through as an extra.
        @Override
        public void onTitleChanged(String isSpop) {
            Intent intent = new Intent(getActivity(), SeckillActivity.class);
            intent.putExtra("isSpop", isSpop);
            getActivity().startActivity(intent);
        }

        // A newly picked sale time restarts the product list at version 0, so loadSeckillProducts
        // clears the old products before requesting.
        @Override
        public void onSeckillTimeSelected(DecorateModuleSeckillTimeModel seckillTime, String productIds) {
            seckillVersion = 0;
            loadSeckillProducts(seckillTime, productIds);
        }

        @Override
        public void onXsqgAdRemoved(HomeXsqgAdModel adModel) {
            Intent intent = new Intent(getActivity(), SeckillActivity.class);
            startActivity(intent);
        }


        @Override
        public void onObjectChanged(Object item, int pos, boolean v) {

        }

        @Override
        public void onObjectLoaded(Object urlLink) {
            // Only BrandView objects are handled; their keyword opens the shop search, and any
            // other object is ignored.
            if (urlLink instanceof DecorateModuleListModel.BrandView) {
                String keyword = ((DecorateModuleListModel.BrandView) urlLink).getKeyword();
                openShopSearch(keyword);
            }
        }

        // Requests the current hot-brand page and fills the tab at this position when it arrives.
        @Override
        public void onTabChanged(int position) {
            loadHotBrands(position);
        }

        @Override
        public void onModuleMapSelected(ModuleMapListModel item) {
            String linkType = item.getLinkType();
            String linkValue = item.getLinkValue();
            String linkUrl = item.getLinkUrl();
            // An empty link type means there is nothing to open; otherwise the type string is
            // parsed with Integer.valueOf, so a non-numeric type throws NumberFormatException.
            if (TextUtils.isEmpty(linkType)) {
                return;
            }

            JumpHandler jumpHandler = new JumpHandler();
            jumpHandler.jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, item);
        }

        @Override
        public void onDecorateModuleLoaded(ModuleMapListModel left, DecorateModuleListModel item) {

        }

        @Override
        public void onItemSelected(Object data, int position) {

        }

        // Asks for the next page of the current sale time; it is ignored for a null model and
        // while seckillEnabled is false, that is during a request or after a short page.
        @Override
        public void onSeckillTimeReset(DecorateModuleSeckillTimeModel model, String isSpop) {
            if (!seckillEnabled || model == null) {
                return;
            }
            seckillVersion += 1;
            loadSeckillProducts(model, isSpop);
        }

        @Override
        public void onSeckillProductClick(DecorateModuleSeckillProductInfoModel item) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", item.getProductId());
            startActivity(intent);
        }

        @Override
        public void onDecorateRefresh() {

        }

        // Acts only on ExpressNewsView items: a bare module carrying the row's msgType and recType
        // lets JumpHandler, tagged with the from_home_express_news source, route the jump.
        @Override
        public void onItemRemoved(Object itemData, int position) {

            if (itemData instanceof DecorateModuleListModel.ExpressNewsView) {

                DecorateModuleListModel.ExpressNewsView item = (DecorateModuleListModel.ExpressNewsView) itemData;
                ModuleMapListModel module = new ModuleMapListModel();
                module.setMsgType(item.getMsgType());
                module.setRecType(item.getRecType());

                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.setFromSource("from_home_express_news");
                jumpHandler.jumpByModel((BaseActivity) getActivity(), item.getLinkType(), item.getLinkValue(), item.getLinkUrl(), module);

            }
        }

        // A null model is ignored; the module passed along carries only msgType "-999".
        @Override
        public void onNavigationClick(DecorateModuleNavigationModel model) {
            if (model != null) {
                ModuleMapListModel module = new ModuleMapListModel();
                module.setMsgType(-999 + "");
                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.jumpByModel((BaseActivity) getActivity(), model.getLinkType(), model.getLinkValue(), model.getLinkUrl(), module);
            }
        }

        // Jumps using the link type and value of the ad's clearance map.
        @Override
        public void onXsqgAdLoaded(HomeXsqgAdModel adModel) {
            AdTwoMapModel adIntegralMallList = adModel.getAdClearanceMap();
            JumpHandler jumpHandler = new JumpHandler();
            jumpHandler.jumpByType((BaseActivity) getActivity(), adIntegralMallList.getLinkType(), adIntegralMallList.getLinkvalue());
        }

        // Uses the integral-mall entry instead and does nothing when the ad has none.
        @Override
        public void onXsqgAdShow(HomeXsqgAdModel adModel) {
            AdTwoMapModel adIntegralMallList = adModel.getAdIntegralMallList();
            if (adIntegralMallList == null) {
                return;
            }
            JumpHandler jumpHandler = new JumpHandler();
            jumpHandler.jumpByType((BaseActivity) getActivity(), adIntegralMallList.getLinkType(), adIntegralMallList.getLinkvalue());
        }

        // Source "1" opens a WebActivity whose URL is the area URL with the member id appended as
        // text, source "2" opens the trailer list for the activity, and any other source does
        // nothing.
        @Override
        public void onCustomListLoaded(int viewType, CustomListResponse position) {

            String memberId = SessionManager.getInstance().getLoginInfo()
                    .getMemberId();

            if (position.getSource().equals("1")) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("activityAreaId", position.getActivityAreaId() + "");
                intent.putExtra("show_share", "1");
                intent.putExtra("ActionbarTitle", "");
                intent.putExtra("URL", position.getAreaUrl() + memberId);
                startActivity(intent);
            } else if (position.getSource().equals("2")) {
                Intent intent = new Intent(getActivity(), TrailerItemActivity.class);
                intent.putExtra("activityName", position.getName());
                intent.putExtra("activityId", position.getActivityId());
                startActivity(intent);
            }
        }

        // Restarts the list at version 0 for the new time, like onSeckillTimeSelected.
        @Override
        public void onSeckillTimeChanged(DecorateModuleSeckillTimeModel model, String isSpop) {
            seckillVersion = 0;
            seckillEnabled = true;
            loadSeckillProducts(model, isSpop);
        }

        // A null picture is ignored; otherwise its link type and value drive JumpHandler.
        @Override
        public void onBundlePictureLoaded(BundlePictureResponse bundlePictureResponse) {
            if (bundlePictureResponse == null) {
                return;
            }
            int linkType = bundlePictureResponse.getLinkType();
            String linkValue = bundlePictureResponse.getLinkValue();
            JumpHandler jumpHandler = new JumpHandler();
            jumpHandler.jumpByType((BaseActivity) getActivity(), linkType, linkValue);
        }
    };

    /**
     * Banner index i is matched against the bundle header's picture list; a missing header or an
     * index at or past the list size is ignored.
     */
    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int i) {
            HomeBundleList bundleList = adapter.getBundleHeader();
            if (bundleList != null) {
                List<BundlePictureResponse> bundlePictureResponses = bundleList.getMlistBundle();
                if (bundlePictureResponses.size() > i) {
                    BundlePictureResponse bundlePictureResponse = bundlePictureResponses.get(i);
                    JumpHandler jumpHandler = new JumpHandler();
                    jumpHandler.jumpByType((BaseActivity) getActivity(), bundlePictureResponse.getLinkType(), bundlePictureResponse.getLinkValue());
                }
            }
        }
    };

    /**
     * Activity card clicks open TrailerItemNewActivity with the card's name and id; show events
     * are ignored.
     */
    ActivityCustomListener activityListener = new ActivityCustomListener() {


        @Override
        public void onActivityShow(XgselfproductAdinfoResponse.ActivityCustomListDTO activityCustomList, int position) {

        }

        @Override
        public void onActivityClick(XgselfproductAdinfoResponse.ActivityCustomListDTO item) {

            Intent intent = new Intent(getActivity(), TrailerItemNewActivity.class);
            intent.putExtra("activityName", item.getName());
            intent.putExtra("activityId", item.getActivityId());
            startActivity(intent);

        }


    };

    /**
     * Opens the shop list with the keyword passed as the searchKey extra.
     */
    void openShopSearch(String keyWord) {

        Intent intent = new Intent(getActivity(), ShopMallListActivity.class);
        intent.putExtra("searchKey", keyWord);
        startActivity(intent);
    }

    /**
     * Shows a progress dialog and requests hot brands for currentPage; on success the list goes to
     * the adapter for the tab at position unless position is -1, and either outcome dismisses the
     * dialog.
     */
    private void loadHotBrands(int position) {

        showProgressDialog();

        FindHotBrandResquest resquest = new FindHotBrandResquest();
        resquest.setCurrentPage(String.valueOf(currentPage));

        NetworkApi networkApi = new NetworkApi();

        showErrorDialog(
                networkApi.findHotBrand(resquest, new UploadListener<List<DecorateModuleListModel.BrandView>>() {

                    @Override
                    public void onUploadSuccess(List<DecorateModuleListModel.BrandView> data, String code, String message, String ext) {

                        if (adapter != null && position != -1) {
                            adapter.setPopularBrands(position, data);
                        }

                        dismissProgressDialog();
                        // Advancing only on success means a failed page is asked for again on the
                        // next tab change.
                        currentPage++;
                    }

                    @Override
                    public void onUploadFailed(String code, String message, boolean isNetworkError) {
                        dismissProgressDialog();
                    }
                })
        );
    }

    /**
     * First step of the chain: on success it clears items and adds one HomeBundleList if any
     * pictures came back, and on success or failure it continues with loadDecorateInfo. A failure
     * leaves items as they were.
     */
    private void loadBundles() {

        String memberId = SessionManager.getInstance().getLoginInfo()
                .getMemberId();

        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo()
                    .getMemberId();
        }

        // Fixed request values select which picture set the server returns.
        BundlePictureResquest request = new BundlePictureResquest();
        request.setMemberId(memberId);
        request.setType("1");
        request.setCatalog("33");
        request.setPosition("1");

        NetworkApi networkApi = new NetworkApi();

        networkApi.bundlePicture(request, new UploadListener<List<BundlePictureResponse>>() {

            @Override
            public void onUploadSuccess(List<BundlePictureResponse> data, String code, String message, String ext) {

                items.clear();

                HomeBundleList bundlePictureResponses = new HomeBundleList(data);
                if (bundlePictureResponses.getMlistBundle().size() > 0) {
                    items.add(bundlePictureResponses);
                }

                loadDecorateInfo();
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isNetworkError) {
                LogUtils.logDebug("getFlashAdinfo", "fialed");
                loadDecorateInfo();
            }
        });
    }

    /**
     * Second step: appends the supported modules of the page decoration to items, sets the sale
     * countdown, stores session values from the reply, resets the adapter on a first page and
     * appends items to it, then continues with loadSelfProducts on success or failure.
     */
    private void loadDecorateInfo() {

        String memberId = SessionManager.getInstance().getLoginInfo()
                .getMemberId();
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo()
                    .getMemberId();
        }

        CustomAdPageDecorateInfoRequest request = new CustomAdPageDecorateInfoRequest();
        request.setMemberId(memberId);
        request.setPageType("28");

        NetworkApi networkApi = new NetworkApi();

        networkApi.getCustomAdPageDecorateInfo(request, new UploadListener<HomeDataResponse>() {

            @Override
            public void onUploadSuccess(HomeDataResponse responseData, String code, String message, String ext) {

                if (responseData != null) {
                    HomeDecorateInfoResponse decorateInfoResponse = responseData.getDecorateInfo();
                    if (decorateInfoResponse != null) {
                        List<DecorateAreaListModel> decorateAreaList
                                = decorateInfoResponse.getDecorateAreaList();
                        // Only the first decoration area is read; any later areas are skipped.
                        if (decorateAreaList != null && decorateAreaList.size() > 0) {
                            DecorateAreaListModel decorateAreaListModel = decorateAreaList.get(0);
                            if (decorateAreaListModel != null) {
                                List<DecorateModuleListModel> decorateModuleList
                                        = decorateAreaListModel.getDecorateModuleList();
                                int size = decorateModuleList.size();
                                for (int i = 0; i < size; i++) {
                                    DecorateModuleListModel itemData = decorateModuleList.get(i);
                                    // Only modules of these six types are added to items; every
                                    // other module type is left off the page.
                                    if (itemData != null &&
                                            (DecorateModuleListModel.MODULETYPE_IMAGE.equals(itemData.getModuleType()) ||
                                                    DecorateModuleListModel.MODULETYPE_SECKILL.equals(itemData.getModuleType()) ||
                                                    DecorateModuleListModel.MODULETYPE_NAVIGATION.equals(itemData.getModuleType()) || DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(itemData.getModuleType())
                                            || DecorateModuleListModel.MODULETYPE_BULLETIN.equals(itemData.getModuleType())
                                            || DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(itemData.getModuleType()))

                                    ) {
                                        items.add(itemData);

                                        //取秒杀时间
                                        if (itemData.getModuleType() != null && itemData.getModuleType().equals(DecorateModuleListModel.MODULETYPE_SECKILL)) {
                                            if (itemData.getSecKillMap() != null) {

                                                List<DecorateModuleSeckillTimeModel> listSeckill = itemData.getSecKillMap().getSeckillList();
                                                for (int j = 0; j < listSeckill.size(); j++) {
                                                    DecorateModuleSeckillTimeModel timeModel = listSeckill.get(j);
                                                    if (timeModel != null) {
                                                        // The first slot whose start is still ahead of the
                                                        // server's current time sets countdownSeconds, e.g.
                                                        // begin 1,000,000 and current 940,000 give 60,000 /
                                                        // 1000 = 60 seconds; started slots are skipped and a
                                                        // later seckill module with a future slot overwrites
                                                        // the value.
                                                        if (timeModel.getCurrentTime() < timeModel.getBeginTime()) {
                                                            long timeDiffSill = (timeModel.getBeginTime() - timeModel.getCurrentTime()) / 1000;
                                                            countdownSeconds = (int) timeDiffSill;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //倒计时更新列表
                    adapter.setLastCountDownTick(SystemClock.elapsedRealtime());
                    // A non-empty sign-in URL is stored as the session's watch token, and when the
                    // red-dot flag is off the reply's current date is stored as the last play
                    // time.
                    if (!TextUtils.isEmpty(responseData.getSignInUrl()))
                        SessionManager.getInstance().setWatchToken(responseData.getSignInUrl());
                    if (!responseData.isRedDot()) {
                        SessionManager.getInstance().setLastPlayTime(responseData.getCurrentDate());
                    }
                }
                // On a first page the adapter is emptied and its layout flags reset before the
                // collected banner and modules are appended, so a refresh does not stack onto old
                // rows.
                if (page == 0 && adapter != null) {
                    adapter.setRefreshFlag(true);
                    adapter.clearAll();
                    adapter.setRecommendMenuPosition(-1);
                    adapter.setFirstLayout(true);
                    adapter.setShowCardTitle(true);
                }
                if (adapter != null) {
                    adapter.appendItems(items);
                }

                // Continues to products whether or not the reply had a body.
                loadSelfProducts();
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isNetworkError) {
                LogUtils.logDebug("getFlashAdinfo", "fialed");
                loadSelfProducts();
            }
        });
    }

    /**
     * Last step: requests one page of activity cards for the current page index. On page 0 items
     * is cleared first, so it no longer holds the banner and modules already appended to the
     * adapter; the reply's cards, plus any marker rows, then go to adapter.replaceItems.
     */
    private void loadSelfProducts() {

        if (page == 0) {
            items.clear();
        }

        String memberId = SessionManager.getInstance().getLoginInfo()
                .getMemberId();

        XgselfproductAdinfoRequest request = new XgselfproductAdinfoRequest();
        request.setAdCatalog("33");
        request.setCurrentPage(page);
        request.setMemberId(memberId);

        NetworkApi networkApi = new NetworkApi();

        networkApi.getAdInfoActivityList(request, new UploadListener<XgselfproductAdinfoResponse>() {
            @Override
            public void onUploadSuccess(XgselfproductAdinfoResponse responseData, String code, String message, String ext) {

                synchronized (lock) {
                    loading = false;
                    // pageSize takes the code string of this reply and is parsed as an int below.
                    pageSize = code;

                    // With no bound recyclerView the reply is dropped after loading is cleared.
                    if (recyclerView == null) {
                        return;
                    }

                    dismissProgressDialog();
                    {
                        if (responseData != null) {
                            // Drives both the no-more-data decision and the see-more footer below.
                            loadedCount = responseData.getActivityCustomList().size();
                            if (page == 0) {
                                if (adapter != null) {
                                    adapter.setShowCardTitle(true);
                                    if (!TextUtils.isEmpty(responseData.getAspectRatio())) {
                                        adapter.setImageRatio(responseData.getAspectRatio());
                                    }
                                    // On the first page an empty card list adds an EmptyPage row,
                                    // and the empty view is shown only when the adapter holds no
                                    // rows, so the banner and modules stay visible.
                                    if (responseData.getActivityCustomList().size() > 0) {
                                        showContent();
                                    } else {
                                        items.add(new EmptyPage());
                                        if (adapter.getItemCount() <= 0) {
                                            showEmptyView();
                                        } else {
                                            showContent();
                                        }
                                    }
                                }
                            }

                            items.addAll(responseData.getActivityCustomList());
                            if (page == 0) {
                                if (adapter != null) {
                                    adapter.replaceItems(items, true);
                                }
                            } else {
                                // Later pages add a HomeSeeMoreView footer when the page came back
                                // short, e.g. 4 cards against pageSize "10".
                                if (loadedCount < Integer.parseInt(pageSize)) {
                                    items.add(new HomeSeeMoreView());
                                }
                                if (adapter != null) {
                                    adapter.replaceItems(items, false);
                                }
                            }

                            // A short page marks load-more as finished via
                            // finishLoadMoreWithNoMoreData; a full page only closes the spinners
                            // so more pages can load.
                            if (loadedCount < Integer.parseInt(pageSize)) {
                                if (recyclerView != null) {
                                    setRefreshState(true);
                                }
                            } else {
                                if (recyclerView != null) {
                                    setRefreshState(false);
                                }
                            }

                            // Items holds the cards of this page plus any marker rows, so any
                            // returned card or an EmptyPage row makes this true.
                            hasData = items.size() > 0;
                        }
                    }
                }
                // After a load-more, if the recommend menu exists and the user had scrolled past
                // one screen height, the list jumps so the menu sits at the top; the reply that
                // ends a refresh skips the jump and clears resetPending.
                if (!resetPending) {
                    if (adapter.findRecommendMenuIndex() != -1) {
                        if (scrollOffset > CommonUtils.getScreenHeight(getActivity())) {
                            layoutManager.scrollToPositionWithOffset(adapter.findRecommendMenuIndex(), 0);
                        }
                    }
                }
                if (resetPending) {
                    resetPending = false;
                }
            }

            // Once views are bound, a failed first page sets hasData false and shows the empty
            // view only when the adapter has no rows; loading is cleared and load-more is marked
            // finished for any page.
            @Override
            public void onUploadFailed(String code, String message, boolean isNetworkError) {
                if (recyclerView == null) {
                    return;
                }
                dismissProgressDialog();
                if (page == 0) {
                    hasData = false;
                    if (adapter.getItemCount() <= 0) {
                        showEmptyView();
                    } else {
                        showContent();
                    }
                } else {
                    showContent();
                }
                loading = false;
                setRefreshState(true);
            }
        });
    }

    /**
     * Retry button on the empty view: shows a progress dialog and restarts the chain, subject to
     * the loading guard in refreshData.
     */
    private void onRetryClick(View v) {
        showProgressDialog("正在加载...");
        refreshData();
    }

    /**
     * Restarts the full chain from loadBundles only when nothing is loading; it resets the card
     * count and hot-brand page and sets resetPending so the reply skips the menu jump.
     */
    private void refreshData() {
        if (!loading) {
            loading = true;
            loadedCount = 0;
            resetPending = true;
            currentPage = 1;
            loadBundles();
        }
    }

    /**
     * Items is emptied so it holds only the new page's cards before replaceItems(items, false);
     * while a load is running the request is skipped.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (!loading) {
            items.clear();
            page = page + 1;
            loading = true;
            loadSelfProducts();
        }
        // Runs even when the request was skipped, so the load-more footer closes within five
        // seconds either way.
        refreshLayout.finishLoadMore(5000);
    }

    /**
     * stopScroll after the jump halts any fling still running, which would otherwise move the list
     * away from the top again.
     */
    private void scrollToTop(View v) {
        scrollOffset = 0;
        recyclerView.scrollToPosition(0);
        recyclerView.stopScroll();
    }

    /**
     * Advances the adapter's countdowns and the sale countdown; e.g. with countdownSeconds 3, the
     * third call reaches 0 and reloads, the fourth sets it to -1 so the reload fires once.
     */
    public void onCountdownTick() {
        if (adapter != null) {
            adapter.tickCountDown();
        }

        if (countdownSeconds > -1) {
            countdownSeconds -= 1;
        }

        // If a load is in flight when the count reaches 0, refreshData skips it and this countdown
        // does not reload again.
        if (countdownSeconds == 0) {
            page = 0;
            refreshData();
        }
    }

    /**
     * Shows the empty view only when the adapter has no rows, otherwise shows the list; it also
     * clears loading.
     */
    private void showEmptyView() {
        loading = false;
        if (adapter.getItemCount() > 0) {
            showContent();
            return;
        }
        if (null != emptyView) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (emptyViewStub == null)
                return;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.INVISIBLE);
            }
            // The stub inflates once; later calls only make the inflated view visible again.
            emptyView = emptyViewStub.inflate();
            ImageView imageEmpty = (ImageView) emptyView.findViewById(R.id.imageView50);
            TextView tvGo = (TextView) emptyView.findViewById(R.id.txtGoshopping);
            tvGo.setVisibility(View.VISIBLE);
            tvGo.setText("点击刷新");
            imageEmpty.setImageResource(R.mipmap.icon_empty);
            tvGo.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Clears the shared handler so none of its posted work runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * When the fragment becomes visible with a view and the last product reply left no data, it
     * reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            if (!hasData && isVisibleToUser) {
                refreshData();
            }
        }
    }

    /**
     * Shows the list and hides the empty view when it has been inflated.
     */
    private void showContent() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes whichever of refresh or load-more is running; passing true also marks load-more as
     * having no more data.
     */
    public void setRefreshState(boolean isLoadComplete) {
        if (refreshLayout == null)
            return;
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        if (isLoadComplete) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Requests one page of flash-sale products for a slot and appends them to the adapter;
     * seckillEnabled stays false until the reply arrives.
     */
    private void loadSeckillProducts(DecorateModuleSeckillTimeModel model, String isSpop) {

        if (model == null) {
            return;
        }
        // Unsubscribing the previous request drops its callback, so a slow earlier reply cannot
        // append products after a newer time was chosen.
        if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
            requestSubscription.unsubscribe();
        }
        seckillEnabled = false;
        GetTopSecKillProductListRequest request;
        // The request carries the slot's begin time and seckillVersion as strings.
        request = new GetTopSecKillProductListRequest(String.valueOf(model.getBeginTime()), String.valueOf(seckillVersion));
        // Version 0 is a new list, so the old products are cleared before the request goes out.
        if (adapter != null && seckillVersion == 0) {
            adapter.clearProducts();
        }
        request.isSpop = isSpop;
        NetworkApi networkApi = new NetworkApi();

        showErrorDialog(
                requestSubscription = networkApi.getTopSecKillProductList(request, new UploadListener<GetTopSecKillProductListResponse>() {

                    @Override
                    public void onUploadSuccess(GetTopSecKillProductListResponse result, String pageSize, String message, String ext) {
                        List<DecorateModuleSeckillProductInfoModel> list = result.getProductInfoList();
                        if (adapter != null) {
                            adapter.addProducts(list);
                        }
                        // Exactly 10 products means another page may exist; any other count stops
                        // further onSeckillTimeReset loads, e.g. 7 products sets it false.
                        seckillEnabled = list.size() == 10;
                    }

                    @Override
                    public void onUploadFailed(String code, String message, boolean isNetworkError) {
                        // A failure re-enables the gate so the next reset retries.
                        seckillEnabled = true;
                    }
                })
        );
    }
}

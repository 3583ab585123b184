/*
 * Builds a scrolling page that fetches category ads and decoration modules first, then pages
 * through a daily goods list below them, all in one HomeModuleAdapter. Each category response,
 * whether it succeeds or fails, leads into the goods request through refreshData, so goods are
 * added after the header items. categoryItems and goodsItems hold what the latest responses
 * delivered, and pageIndex counts the goods pages received. The activity also answers the
 * statistics SDK's MemberProvider queries, records ad impressions so clicks can be matched to
 * them, and runs a one-second tick that refreshes countdowns in the adapter.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeModuleAdapter;
import com.project.struct.callbacks.AdBrandListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetGoodEveryDayShopList;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBarDaily;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntrepreneurshipOfCollegeStudentsActivity extends BaseActivity implements MemberProvider {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mNavbar)
    NavBarDaily mNavbar;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;

    /**
     * Badge images decoded once in initViews, handed to the adapter as its top and bottom bitmaps
     * on each category response, and recycled in onDestroy.
     */
    private Bitmap recycledBitmap;
    private Bitmap noStockBitmap;
    private View emptyView;
    /**
     * Created in initViews before any request is sent, so the category success callback can use it
     * without a null check.
     */
    HomeModuleAdapter adapter;
    //统计
    private List<ActionRecord> adBrandList = new ArrayList<>();

    private int pageSize = 275;
    /**
     * Index of the next goods page to request. It is reset to 0 on pull-to-refresh and advanced
     * only after a goods reply arrives, so after a failure the same index is requested next time.
     */
    private int pageIndex = 0;

    /**
     * Header entries from the last category response: the response itself when it has ads, then
     * every decoration module in area order. Its size marks where goods start in the adapter.
     */
    private List<Object> categoryItems = new ArrayList<>();
    /**
     * Holds only the most recent goods page. It is cleared before each load-more and each refresh,
     * so adapter.addAll appends just the new page.
     */
    private List<Object> goodsItems = new ArrayList<>();
    /**
     * Ensures the first category request is sent only once during onCreateContent.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_entrepreneurship_college_students;
    }

    @Override
    protected void onCreateContent() {
        super.onCreateContent();

        // 处理状态栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Clearing the translucent flag and requesting a fullscreen layout lets content draw
            // under the status bar, which is then made transparent on Lollipop and later.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);//需要在这里设置状态栏颜色为透明色
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(false, this, false);

        // Views and the adapter must exist before any request goes out, because the response
        // callbacks write into the adapter.
        initViews();
        setUpListeners();

        // Both lists are empty at creation, so loadDataIfNeeded sends the category request and
        // clears firstLoad, and the check below does not send it a second time.
        loadDataIfNeeded();
        if (firstLoad) {
            firstLoad = false;
            loadCategoryAds();
        }
    }

    /**
     * Answers the statistics SDK with the session's registration id as app key, the logged-in
     * member id, and fixed page and module ids for this screen. Title, name, source, URL and extra
     * are left null.
     */
    @Override
    public String getAppKey() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getCurrentMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getPageId() {
        return "25";
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getModuleId() {
        return "88";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public String getPageUrl() {
        return null;
    }

    @Override
    public JSONObject getExtra() throws JSONException {
        return null;
    }

    /**
     * Requests category ads and decorations, rebuilds the header items, then starts the goods
     * request. The dialog shown here stays open on success, because the page-0 goods request shows
     * no dialog of its own and dismisses this one when it finishes.
     */
    private void loadCategoryAds() {
        showProgressDialog("正在加载...");
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCategoryAdManageRequest param = new GetProductCategoryAdManageRequest(
                null,
                "10",
                memberId
        );
        addSubscription(new NetworkApi().getProductCategoryAdManage(param,
                new UploadListener<GetProductCategoryAdManageResponse>() {
                    @Override
                    public void onUploadFailed(String code, String msg, boolean isShowErrorMsg) {
                        dismissProgressDialog();

                        // A failed header load still moves on to goods, so products can appear
                        // without any ads.
                        refreshData();
                    }

                    @Override
                    public void onUploadSuccess(GetProductCategoryAdManageResponse response, String code, String sourceData, String msg) {
                        // Header items are rebuilt from scratch on each response, and a null
                        // response leaves them empty.
                        categoryItems.clear();
                        if (response != null) {
                            // Only a first-page load (at start or on pull-to-refresh) clears the
                            // adapter, and the header items are then added back ahead of the
                            // goods.
                            if (pageIndex == 0) {
                                if (adapter != null) {
                                    adapter.clear();
                                }
                            }
                            if (response.getAdList() != null && response.getAdList().size() > 0) {
                                // The whole response goes in as a single adapter item when it
                                // carries at least one ad.
                                categoryItems.add(response);
                            }
                            if (response.getDecorateInfoMap() != null) {
                                // Flattens areas into their modules in order. For example, two
                                // areas holding 2 and 3 modules add 5 items.
                                for (DecorateAreaListModel decorateAreaListModel : response.getDecorateInfoMap().getDecorateAreaList()) {
                                    for (DecorateModuleListModel decorateModuleListModel : decorateAreaListModel.getDecorateModuleList()) {
                                        categoryItems.add(decorateModuleListModel);
                                    }
                                }
                            }
                        }

                        if (recycledBitmap != null) {
                            adapter.setTopBitmap(recycledBitmap);
                        }
                        if (noStockBitmap != null) {
                            adapter.setBottomBitmap(noStockBitmap);
                        }
                        // Passes the current boot-relative time, which wall-clock changes do not
                        // affect, to the adapter as its last tick time.
                        adapter.setLastTickTime(SystemClock.elapsedRealtime());

                        adapter.addAll(categoryItems);

                        // Called after the header items are in the adapter, so the goods land
                        // below them.
                        refreshData();

                        //统计
                        PageVisitRecord pageRecord = StatisticsSdk.getAnyInstance().getPageViewData(getActivity().hashCode());
                        List<AdBrandListModel> busList = response != null ? response.getAdList() : null;
                        if (pageRecord != null && busList != null) {
                            // Cleared first so the list matches only the latest ads. Each record
                            // carries the ad id and its position as text, so the third ad gets
                            // "2". The list is passed back to the SDK when an ad is clicked.
                            adBrandList.clear();
                            for (int i = 0; i < busList.size(); i++) {
                                AdBrandListModel model = busList.get(i);
                                ActionRecord insertRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),
                                        pageRecord.getRecordId(), "4", model.getId(), String.valueOf(i),
                                        SessionManager.getInstance().getRegistrationId(), model);
                                StatisticsSdk.getAnyInstance().trackPageViewDetail(insertRecord);
                                adBrandList.add(insertRecord);
                            }
                        }
                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));
    }

    /**
     * Requests goods page pageIndex and appends the result below the header items. A reply of
     * exactly 10 items counts as a full page.
     */
    private void loadEveryDayShopList() {
        // Page 0 reuses the dialog left open by loadCategoryAds.
        if (pageIndex != 0) {
            showProgressDialog();
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayShopList param = new GetGoodEveryDayShopList(
                null,
                String.valueOf(pageIndex),
                memberId,
                "10"
        );
        addSubscription(new NetworkApi().getGoodEveryDayShopList(param,
                new UploadListener<GetGoodEveryDayShopListResponse>() {
                    @Override
                    public void onUploadFailed(String code, String msg, boolean isShowErrorMsg) {
                        dismissProgressDialog();

                        // On failure, loading more is turned off so further scrolling does not
                        // keep re-requesting. pageIndex stays unchanged.
                        if (mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.finishLoadingMore();
                            mAutoLoadRecycler.setLoadAll(true);
                        }
                        //返回没有数据时
                        if (pageIndex == 0) {
                            if (goodsItems.size() == 0 && categoryItems.size() == 0) {
                                showEmptyView(true);
                            }
                        }
                    }

                    @Override
                    public void onUploadSuccess(GetGoodEveryDayShopListResponse response, String code, String sourceData, String msg) {
                        dismissProgressDialog();
                        if (mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.finishLoadingMore();
                            // Reverses what showEmptyView did, in case an earlier load had emptied
                            // the page.
                            mAutoLoadRecycler.setEnabled(true);
                            mAutoLoadRecycler.setVisibility(View.VISIBLE);
                        }
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        List<GetGoodEveryDayShopListDataBean> listModel = response.getDataList();
                        if (listModel != null && listModel.size() > 0) {
                            goodsItems.addAll(listModel);
                        }
                        // On page 0 the adapter is trimmed to the header count before the new
                        // goods are added, so the goods follow the header items.
                        if(pageIndex == 0){
                            adapter.truncate(categoryItems.size());
                        }
                        adapter.addAll(goodsItems);

                        //返回分页条数低于请求时，停止加载更多
                        if (listModel != null && listModel.size() == 10) {
                            if (mAutoLoadRecycler != null) {
                                mAutoLoadRecycler.setLoadAll(false);
                            }
                        } else if (mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.setLoadAll(true);
                        }

                        //返回没有数据时
                        if (pageIndex == 0) {
                            if (goodsItems.size() == 0 && categoryItems.size() == 0) {
                                showEmptyView(false);
                            }
                        }
                        // Advanced on every successful reply, including an empty one.
                        pageIndex++;
                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));
    }

    /**
     * Sends the category request only when nothing has loaded and firstLoad is still set. The
     * category response then pulls in the goods.
     */
    private void loadDataIfNeeded() {
        if (goodsItems.size() == 0) {
            if (categoryItems.size() == 0) {
                if (firstLoad) {
                    firstLoad = false;
                    loadCategoryAds();
                }
            }
        }
    }

    /**
     * Click handler for the empty view's refresh text. It reloads the header items, which in turn
     * reload the goods.
     */
    private void onRefreshClick(View v) {
        loadCategoryAds();
    }

    /**
     * Single entry point for goods loading, used after category responses and on load-more.
     */
    private void refreshData() {
        loadEveryDayShopList();
    }

    protected void initViews() {
        mNavbar.setBackgroundResource(R.drawable.ico_college_top_bg);
        mNavbar.setLeftImageView(R.drawable.back_icon);
        mNavbar.setMiddleImageView(R.drawable.ico_entrepreneurship_collegestudents_white);
        recycledBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_already_receive);
        noStockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_no_stock);

        // Turns taps into navigation. Ads and module maps go through JumpHandler with their link
        // type parsed as an integer, and goods open the product detail screen.
        adapter = new HomeModuleAdapter(new AdBrandListener() {
            @Override
            public void onAdBrandLoaded(AdBrandListModel model) {
                // Ads without a link type are not opened, but the click is still reported to the
                // SDK.
                if (!TextUtils.isEmpty(model.getLinkType())) {
                    new JumpHandler().jumpByType(getActivity(), Integer.valueOf(model.getLinkType()), model.getLinkValue());
                }
                //广告统计
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(adBrandList, model);
            }

            @Override
            public void onModuleMapLoaded(ModuleMapListModel model) {
                String linkType = model.getLinkType();
                String linkValue = model.getLinkValue();
                String linkUrl = model.getLinkUrl();
                // Module maps without a link type are ignored.
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                new JumpHandler().jumpByModel(getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, model);
            }

            @Override
            public void onGoodsProductLoaded(GoodsProductModel model) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // The product id is passed as text under the "propValId" extra.
                intent.putExtra("propValId", String.valueOf(model.getProductId()));
                getActivity().startActivity(intent);

            }
        });

        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);

        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        // Removing the animator has to come after the two calls above, which reach it through
        // getItemAnimator and would get null afterwards.
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
        // tickHandler is a field initialized when the activity is constructed, so it already
        // exists here. This schedules the first tick one second later.
        if (null != tickHandler) {
            tickHandler.postDelayed(tickRunnable, 1000);
        }
    }

    private void setUpListeners() {
        mNavbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 0 with no goods and load-more re-enabled.
                // The category request that follows clears the adapter because pageIndex is 0.
                pageIndex = 0;
                goodsItems.clear();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadCategoryAds();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps pageIndex and holds only the new page's goods, which the success
                // handler appends.
                goodsItems.clear();
                refreshData();
            }

            @Override
            public void onScrolled(float lastItemAlpha) {
            }
        });
    }

    /**
     * Hides the list and shows the empty layout. The stub inflates only once, so the first call
     * decides whether the refresh text is visible, and later calls only make the view visible
     * again.
     */
    private void showEmptyView(boolean hasHomeFragment) {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setEnabled(false);
            mAutoLoadRecycler.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = emptyViewStub.inflate();
            TextView mtv = (TextView) emptyView.findViewById(R.id.txtGoshopping);
            mtv.setVisibility(hasHomeFragment ? View.VISIBLE : View.GONE);
            mtv.setText("点击刷新");
            mtv.setOnClickListener(v -> onRefreshClick(v));
        }
    }

    /**
     * Created with no looper argument, so it is bound to the thread that constructs the activity,
     * and tickRunnable runs there.
     */
    Handler tickHandler = new Handler();
    /**
     * Calls tickAdapter about once a second until onDestroy removes it.
     */
    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tickAdapter();
            // Posts itself again every 1000 ms. The callbacks are removed in onDestroy.
            if (null != tickHandler) {
                int tickPeriod = 1000;
                tickHandler.postDelayed(tickRunnable, tickPeriod);
            }
        }
    };

    /**
     * Recycles both badge bitmaps and nulls the fields, so a second call does nothing. Any
     * exception is swallowed.
     */
    public void releaseBitmaps() {
        try {
            if (recycledBitmap != null) {
                recycledBitmap.recycle();
                recycledBitmap = null;
            }
            if (noStockBitmap != null) {
                noStockBitmap.recycle();
                noStockBitmap = null;
            }
        } catch (Exception e) {
        }
    }

    public void tickAdapter() {
        if (adapter != null) {
            adapter.refreshCountDown();
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before the bitmaps are recycled, so no tick runs against a page
        // that is being torn down.
        if (tickHandler != null) {
            tickHandler.removeCallbacks(tickRunnable);
        }
        releaseBitmaps();
        super.onDestroy();
    }
}

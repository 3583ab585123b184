/*
 * Shows a category ad page: the first request loads banners and decorated modules as header rows,
 * and each time it ends it starts a paged product request whose rows are appended below.
 * pageIndex, headerItems and contentItems are shared by both request callbacks and the refresh,
 * load-more and empty-page handlers, so a refresh resets pageIndex to 0 before reloading the
 * headers. The activity also acts as the statistics SDK's member provider, records an exposure for
 * each banner once headers load, and runs a one-second tick that refreshes adapter countdowns
 * until the activity is destroyed.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeAdapter2;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyLinePage;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**专区商品跳转activity
 *
 */
public class CategoryAdManageParentActivity extends BaseActivity implements MemberProvider {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;

    private String categoryType;
    private String sourceProductTypeId;

    private HomeAdapter2 adapter;

    /**
     * Exposure records for the banners currently shown, rebuilt on each successful header load and
     * handed to click tracking in onAdBrandClick.
     */
    private List<ActionRecord> adExposureList = new ArrayList<>();
    /**
     * Zero-based page number of the next product request; it is incremented only after a
     * successful product load.
     */
    private int pageIndex = 0;


    /**
     * Both bitmaps are decoded once in setUpViews, passed to the adapter when headers load, and
     * recycled in onDestroy.
     */
    private Bitmap alreadyReceiveBitmap;
    private Bitmap noStockBitmap;

    private View gotoTopView;

    /**
     * Rows from the header request (the whole response when it has banners, then every decorate
     * module), added to the adapter before any products.
     */
    private List<Object> headerItems = new ArrayList<>();
    /**
     * Rows waiting to be appended by the next adapter.addAll, not every row on screen; load-more
     * clears it first so earlier pages are not added twice.
     */
    private List<Object> contentItems = new ArrayList<>();

    HomeModuleListener moduleListener = new HomeModuleListener() {

        @Override
        public void onAdBrandClick(AdBrandListModel model) {
            // An empty link type means the banner does nothing on tap, but the click is still
            // tracked against the current exposure list.
            if (!TextUtils.isEmpty(model.getLinkType())) {
                new JumpHandler().jumpByType(getActivity(), Integer.valueOf(model.getLinkType()), model.getLinkValue());
            }
            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(CategoryAdManageParentActivity.this.adExposureList, model);
        }

        @Override
        public void onModuleClick(ModuleMapListModel model) {

            String linkType = model.getLinkType();
            String linkValue = model.getLinkValue();
            String linkUrl = model.getLinkUrl();

            // Modules without a link type are ignored, which keeps Integer.valueOf from being
            // handed an empty string.
            if (TextUtils.isEmpty(linkType)) {
                return;
            }
            new JumpHandler().jumpByModel(getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, model);

        }

        @Override
        public void onEmpty() {
            // Restarts from the first page: clearing pending rows and re-enabling load-more before
            // reloading headers mirrors the pull-to-refresh path.
            CategoryAdManageParentActivity.this.pageIndex = 0;
            CategoryAdManageParentActivity.this.contentItems.clear();
            if (mAutoLoadRecycler != null) {
                mAutoLoadRecycler.setLoadAll(false);
            }
            CategoryAdManageParentActivity.this.loadCategoryAds();
        }

        @Override
        public void onGoodsClick(GoodsProductModel model) {
            Intent intent = new Intent(CategoryAdManageParentActivity.this, ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(model.getProductId()));
            startActivity(intent);
        }

        @Override
        public void onGoodsLoaded(GetGoodEveryDayProductListDataBean bean) {

            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String type = SessionManager.getInstance().getLoginInfo().getType();
            // A missing member id or the type "4" sends the user to login with resultLogin set
            // instead of opening the VIP page.
            if (TextUtils.isEmpty(memberId) || "4".equals(type)) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
            getActivity().startActivity(intent);
        }

        @Override
        public void onGoodsAdd(GetGoodEveryDayProductListDataBean bean) {
            Intent intent = new Intent(CategoryAdManageParentActivity.this, ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(bean.getProductId()));
            intent.putExtra("activityAreaId", "");
            startActivity(intent);

        }

        @Override
        public void onGoodsShown(GetGoodEveryDayProductListDataBean bean, int position) {


        }
    };

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public String getPageType() {
        // Maps the five known category types to page type codes for statistics; any other value,
        // or a missing extra, yields null.
        String type = getIntent().getStringExtra("category_manager_type");
        if ("4".equals(type)) {
            return "20";
        } else if ("5".equals(type)) {
            return "21";
        } else if ("7".equals(type)) {
            return "22";
        } else if ("8".equals(type)) {
            return "23";
        } else if ("9".equals(type)) {
            return "24";
        }
        return null;
    }

    @Override
    public String getPageTag() {
        return null;
    }

    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getPageId() {
        // Same five category types as getPageType, mapped to page id codes; unknown types return
        // null.
        String type = getIntent().getStringExtra("category_manager_type");
        if ("4".equals(type)) {
            return "83";
        } else if ("5".equals(type)) {
            return "84";
        } else if ("7".equals(type)) {
            return "85";
        } else if ("8".equals(type)) {
            return "86";
        } else if ("9".equals(type)) {
            return "87";
        }
        return null;
    }

    @Override
    public String getPageParam() {
        return null;
    }

    @Override
    public JSONObject getExtraProperties() throws JSONException {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perlitygoods_seondclass;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Above KitKat the window draws under a transparent status bar; the transparent color
        // itself needs Lollipop, so it sits behind a second check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);//设置状态栏透明
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);//设置状态栏字体深色

        // Both extras must be read before requestData, because the header and product requests are
        // built from them.
        categoryType = getIntent().getStringExtra("category_manager_type");
        sourceProductTypeId = getIntent().getStringExtra("category_manager_sourceProductTypeId");

        // Views and the adapter must exist before requestData, since the request callbacks write
        // into the adapter.
        setUpViews();
        requestData();
        setListeners();
    }


    private void loadProducts() {

        // The blocking dialog is shown only for the first page; later pages rely on the list's
        // load-more footer.
        if (pageIndex == 0) {
            showProgressDialog();
        }

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayProductList goodEveryDayProductList = new GetGoodEveryDayProductList(sourceProductTypeId, String.valueOf(pageIndex), memberId, categoryType);

        addSubscription(new NetworkApi().getGoodEveryDayProductList(goodEveryDayProductList, new UploadListener<GetGoodEveryDayProductListResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean canceled) {
                dismissProgressDialog();

                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }

                // The error placeholder is shown only when nothing else is on screen: first page,
                // no pending rows and no headers. Later pages just stop loading more.
                if (CategoryAdManageParentActivity.this.pageIndex == 0
                        && contentItems.size() == 0 && headerItems.size() == 0) {
                    contentItems.add(EmptyPage.getEroorInstance());
                    CategoryAdManageParentActivity.this.adapter.addAll(contentItems);

                    // Hiding the footer keeps a load-more indicator from appearing under the error
                    // placeholder.
                    mAutoLoadRecycler.setHideFootView(true);
                }
            }


            @Override
            public void onUploadSuccess(GetGoodEveryDayProductListResponse response, String code, String message, String extra) {
                dismissProgressDialog();
                mNavbar.setMiddleTitle(response.getTitle());

                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }


                List<GetGoodEveryDayProductListDataBean> productList = response.getDataList();


                if (productList != null && productList.size() > 0) {

                    // On the first page a spacer row is placed between the header modules and the
                    // products.
                    if (CategoryAdManageParentActivity.this.pageIndex == 0) {
                        contentItems.add(new EmptyLinePage());
                    }
                    contentItems.addAll(productList);
                }

                // The empty placeholder is used only when the first page is blank and there are no
                // headers; with headers present an empty product list simply adds nothing.
                if (CategoryAdManageParentActivity.this.pageIndex == 0
                        && contentItems.size() == 0 && headerItems.size() == 0) {
                    contentItems.add(EmptyPage.getEmptyInstance());
                    mAutoLoadRecycler.setHideFootView(true);
                } else {
                    mAutoLoadRecycler.setHideFootView(false);
                }

                // Appends only the rows gathered for this page, because contentItems was cleared
                // before the request.
                CategoryAdManageParentActivity.this.adapter.addAll(contentItems);

                // a full page of 10 means more may follow
                if (productList != null && productList.size() == 10 && mAutoLoadRecycler != null) {
                    // For example, a first page of 10 products keeps load-more on and pageIndex
                    // goes from 0 to 1, while a page of 7 marks everything loaded.
                    mAutoLoadRecycler.setLoadAll(false);
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // Moving to the next page only here means a failed page is requested again with
                // the same index.
                CategoryAdManageParentActivity.this.pageIndex++;
            }

            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }
        }));

    }


    /**
     * 加载
     */
    private void loadCategoryAds() {

        // The dialog shown here stays up through the product request that reload starts, and that
        // request dismisses it.
        showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        GetProductCategoryAdManageRequest param = new GetProductCategoryAdManageRequest(sourceProductTypeId, categoryType, memberId);

        addSubscription(new NetworkApi().getProductCategoryAdManage(param, new UploadListener<GetProductCategoryAdManageResponse>() {
            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }

            @Override
            public void onUploadSuccess(GetProductCategoryAdManageResponse response, String code, String message, String extra) {

                // 模块数据
                headerItems.clear();
                // A null response leaves the header list empty, but the product request below
                // still runs.
                if (response != null) {
                    // Only a first-page load wipes the adapter and pending rows, so the new
                    // headers do not stack on rows from an earlier load.
                    if (pageIndex == 0) {
                        CategoryAdManageParentActivity.this.adapter.clear();
                        contentItems.clear();
                    }

                    // banner数据
                    if (response.getAdList() != null && response.getAdList().size() > 0) {
                        headerItems.add(response);
                    }

                    if (response.getDecorateInfoMap() != null) {
                        // Every module of every decorate area becomes its own header row, in area
                        // order.
                        for (DecorateAreaListModel decorateAreaListModel : response.getDecorateInfoMap().getDecorateAreaList()) {
                            for (DecorateModuleListModel decorateModuleListModel : decorateAreaListModel.getDecorateModuleList()) {
                                headerItems.add(decorateModuleListModel);
                            }
                        }
                    }
                }
                if (CategoryAdManageParentActivity.this.alreadyReceiveBitmap != null) {
                    CategoryAdManageParentActivity.this.adapter.setHeaderBitmap(alreadyReceiveBitmap);
                }
                if (CategoryAdManageParentActivity.this.noStockBitmap != null) {
                    CategoryAdManageParentActivity.this.adapter.setFooterBitmap(noStockBitmap);
                }
                // Gives the adapter the time headers were loaded, which its countdowns can measure
                // against on each tick.
                CategoryAdManageParentActivity.this.adapter.setLastTickTime(SystemClock.elapsedRealtime());
                CategoryAdManageParentActivity.this.adapter.addAll(headerItems);

                // Products are requested only after the header request ends, so header rows always
                // sit above product rows.
                reload();


                // The statistics page record is looked up by this activity's hash code; without
                // one, no exposures are recorded and the old list is kept.
                PageVisitRecord currentPage = StatisticsSdk.getAnyInstance().getPageViewData(CategoryAdManageParentActivity.this.getActivity().hashCode());
                List<AdBrandListModel> bannerModelList = response != null ? response.getAdList() : null;

                if (currentPage != null) {
                    adExposureList.clear();

                    // Each banner's index in the ad list is recorded as its position, for example
                    // the third banner gets "2".
                    for (int i = 0; bannerModelList != null && i < bannerModelList.size(); i++) {
                        AdBrandListModel bannerModel = bannerModelList.get(i);
                        ActionRecord actionRecord =
                                ActionRecord.create(SessionManager
                                                .getInstance()
                                                .getLoginInfo()
                                                .getMemberId(),
                                        currentPage.getRecordId(),
                                        "4",
                                        bannerModel.getId(),
                                        String.valueOf(i),
                                        SessionManager
                                                .getInstance()
                                                .getRegistrationId(), bannerModel
                                );
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        adExposureList.add(actionRecord);
                    }
                }

            }


            @Override
            public void onUploadFailed(String code, String message, boolean canceled) {
                headerItems.clear();
                // On failure the header rows are dropped, but products are still requested so the
                // page can still show goods or a placeholder.
                if (pageIndex == 0) {
                    CategoryAdManageParentActivity.this.adapter.clear();
                    contentItems.clear();
                }
                dismissProgressDialog();
                reload();
            }
        }));
    }

    private void hideGotoTop() {
        if (gotoTopView != null) {
            gotoTopView.setVisibility(View.GONE);
        }
    }

    private void requestData() {
        loadCategoryAds();
    }

    private void setListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });

        // One listener handles scroll, pull-to-refresh and load-more for the list.
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float dy) {
                // The go-to-top button appears once dy reaches one screen height, for example dy
                // 2000 on a 1920-pixel screen, and hides again below that.
                if (dy >= CommonUtils.getScreenHeight(getActivity())) {
                    showGotoTop();
                } else {
                    hideGotoTop();
                }
            }

            @Override
            public void onRefresh() {
                // Resetting to page 0 makes the header request clear the adapter and makes the
                // next product request start from the first page.
                CategoryAdManageParentActivity.this.pageIndex = 0;

                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadCategoryAds();
            }

            @Override
            public void onLoadMore() {
                // Pending rows are cleared so the next addAll appends only the new page.
                CategoryAdManageParentActivity.this.contentItems.clear();
                loadProducts();
            }
        });
    }

    private void setUpViews() {
        // Decoded here rather than per row, so every row can share the same two bitmaps.
        alreadyReceiveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_already_receive);
        noStockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_no_stock);

        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));

        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new HomeAdapter2(moduleListener);
        mAutoLoadRecycler.setAdapter(adapter);
        // Starts the countdown tick loop one second after the views are ready.
        if (this.handler != null) {
            this.handler.postDelayed(this.tickTask, 1000);
        }
    }

    Handler handler = new Handler();
    Runnable tickTask = new Runnable() {
        // Refreshes countdowns and reschedules itself every 1000 ms; the loop stops only when
        // onDestroy clears the handler's callbacks.
        public void run() {
            if (CategoryAdManageParentActivity.this.adapter != null) {
                CategoryAdManageParentActivity.this.adapter.refreshCountDown();
            }
            if (CategoryAdManageParentActivity.this.handler != null) {
                CategoryAdManageParentActivity.this.handler.postDelayed(CategoryAdManageParentActivity.this.tickTask, 1000);
            }
        }
    };

    private void scrollToTop(View view) {
        mAutoLoadRecycler.scrollToTop();
    }

    private void reload() {
        loadProducts();
    }

    /**
     * The ViewStub is inflated on first use only, because a stub can be inflated just once; after
     * that the cached view is toggled.
     */
    private void showGotoTop() {
        if (gotoTopView != null) {
            gotoTopView.setVisibility(View.VISIBLE);
        } else {
            gotoTopView = viewstub_gotop.inflate();
            gotoTopView.findViewById(R.id.gototop).setOnClickListener(view -> scrollToTop(view));
        }
    }

    @Override
    protected void onDestroy() {
        // Recycling the bitmaps and stopping the tick before super.onDestroy keeps the tick from
        // touching the adapter after teardown.
        recycleBitmaps();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Clears each field after recycling, so a second call does nothing and the header load skips
     * setting recycled bitmaps.
     */
    public void recycleBitmaps() {
        try {
            if (alreadyReceiveBitmap != null) {
                alreadyReceiveBitmap.recycle();
                alreadyReceiveBitmap = null;
            }
            if (noStockBitmap != null) {
                noStockBitmap.recycle();
                noStockBitmap = null;
            }
        } catch (Exception e) {
        }
    }
}

/*
 * Builds a recommendation feed with a fixed chain of requests. An ad banner from
 * RequestApi.getAdInfos comes first, then the decorate modules from getProductCategoryAdManage,
 * and, only when dailyType is 3, pages of daily products. Each step starts the next whether it
 * succeeded or failed. All rows go into one HomeModuleAdapter3: adItems holds the banner and
 * module rows, and productItems holds the latest product page appended after them. The chain
 * starts once, from initData when loadFromParent is set or from setUserVisibleHint when the
 * fragment becomes visible; refresh and the adapter's onEmpty callback restart it. Ad exposures
 * are recorded through StatisticsSdk and reused for click tracking.
 */
package com.project.struct.fragments.memberShareProfit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeModuleAdapter3;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class GoodRecommendationFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler) AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView) ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop) ViewStub viewstub_gotop;

    /**
     * Rows are laid out with adItems first and products after them.
     */
    HomeModuleAdapter3 adapter;

    private View emptyView;
    /**
     * Decoded in initView and handed to the adapter after each decorate load. recycleBitmaps frees
     * them and sets them to null, so later loads skip them.
     */
    private Bitmap receivedBitmap;
    private Bitmap noStockBitmap;
    private int pageIndex = 0;
    /**
     * True when this fragment loads as soon as initData runs; otherwise loading waits until it
     * becomes visible in setUserVisibleHint.
     */
    boolean loadFromParent;
    /**
     * Sent with both requests and given to the adapter. Only the value 3 makes loadProductsIfDaily
     * fetch products.
     */
    private int dailyType;
    private String productTypeId;
    /**
     * Cleared by whichever automatic trigger fires first, so initData and setUserVisibleHint
     * together start at most one automatic load. Refresh and onEmpty ignore it.
     */
    private boolean needsLoad = true;
    /**
     * Created lazily on the first decorate success and then reused for every exposure record.
     */
    private PageVisitRecord statisticsHelper;
    /**
     * Exposure records from the latest decorate load, rebuilt each time; onAdBrandClick passes
     * them to trackPageViewDetailClick.
     */
    private List<ActionRecord> exposureItems = new ArrayList<>();
    /**
     * Mixed list: at most one element that is itself the banner's List of AdBrandListModel,
     * followed by DecorateModuleListModel entries.
     */
    private List<Object> adItems = new ArrayList<>();
    /**
     * Holds only the products fetched by the current request, because refresh and load-more both
     * clear it first.
     */
    private List<Object> productItems = new ArrayList<>();

    /**
     * Without arguments, dailyType stays 0 and productTypeId stays null. The visibility trigger
     * then never fires, and products are never requested.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            loadFromParent = getArguments().getBoolean("loadFromParent");
            dailyType = bundle.getInt("daily_type");
            productTypeId = bundle.getString("sourceProductTypeId");
        }
    }

    @Override
    public void onDestroy() {
        recycleBitmaps();
        super.onDestroy();
    }

    public void recycleBitmaps() {
        // Recycling errors are ignored so that teardown always reaches super.onDestroy().
        try {
            if (receivedBitmap != null) {
                receivedBitmap.recycle();
                receivedBitmap = null;
            }
            if (noStockBitmap != null) {
                noStockBitmap.recycle();
                noStockBitmap = null;
            }
        } catch (Exception e) {
            //keep silent
        }
    }

    /**
     * Updates the adapter's countdowns only while an adapter exists and the fragment is marked
     * visible to the user.
     */
    public void refreshAdapter() {
        if (adapter != null && getUserVisibleHint()) {
            adapter.updateCountDowns();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The load starts only if the view exists, a product type is known, nothing has loaded yet
        // and no automatic load has run before.
        if (isVisibleToUser && getView() != null && !TextUtils.isEmpty(productTypeId)) {
            if (productItems.size() == 0 && adItems.size() == 0) {
                if (needsLoad) {
                    needsLoad = false;
                    loadAdInfos();
                }
            }
        }
    }

    /**
     * Shows the progress dialog, which stays up until loadDecorateInfo or loadDailyProducts
     * dismisses it.
     */
    private void loadAdInfos() {
        showProgressDialog();
        RequestApi.getAdInfos("34", "1", new SubmitListener<AdInfosResponse>() {
            @Override
            public void onCancelled(String errorCode, String errorInfo) {
                // On cancel the banner is dropped and the chain still goes on to the decorate
                // modules.
                adItems.clear();
                loadDecorateInfo();
            }

            @Override
            public void onSubmit(AdInfosResponse response, String errorCode, String errorInfo, String flag) {
                adItems.clear();
                List<AdBrandListModel> modules = new ArrayList<>();
                // response.getData() must be non-null here. Each picture is copied into an
                // AdBrandListModel, with the link type turned into text.
                for (BundlePictureResponse picture : response.getData()) {
                    AdBrandListModel ad = new AdBrandListModel();
                    ad.setId(picture.getId());
                    ad.setLinkType(String.valueOf(picture.getLinkType()));
                    ad.setLinkValue(picture.getLinkValue());
                    ad.setLinkUrl(picture.getLinkUrl());
                    ad.setPic(picture.getPic());
                    ad.setLinkId(picture.getLinkId());
                    ad.setActivityAreaName(picture.getActivityAreaName());
                    ad.setActivityAreaType(picture.getActivityAreaType());
                    ad.setAreaUrl(picture.getAreaUrl());
                    modules.add(ad);
                }
                if (modules.size() > 0) {
                    // The whole banner is added as one element, so it becomes a single adapter
                    // row; an empty response adds no row at all.
                    adItems.add(modules);
                }
                loadDecorateInfo();
            }
        });
    }

    /**
     * Fetches the page in pageIndex and appends it after the ad rows. The progress dialog is shown
     * only for page 0, so load-more pages load without it.
     */
    private void loadDailyProducts() {
        if (pageIndex == 0) {
            showProgressDialog();
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayProductList req = new GetGoodEveryDayProductList(productTypeId, String.valueOf(pageIndex), memberId, String.valueOf(dailyType));
        showErrorDialog(new NetworkApi().getGoodEveryDayProductList(req, new UploadListener<GetGoodEveryDayProductListResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorInfo, boolean isServerError) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    // A failed page also marks everything loaded, so load-more stops; only a
                    // refresh or onEmpty resets that.
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // The empty view is considered only for a first page, and only when there are no
                // products and no ad rows either.
                if (pageIndex == 0) {
                    if (productItems.size() == 0) {
                        if (adItems.size() == 0) {
                            showEmptyView();
                        }
                    }
                }
            }

            @Override
            public void onUploadSuccess(GetGoodEveryDayProductListResponse response, String customCode, String dataCount, String pageCount) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }
                List<GetGoodEveryDayProductListDataBean> products = response.getDataList();
                if (products != null && products.size() > 0) { productItems.addAll(products); }
                // On the first page, adItems.size() is passed so the adapter is cut back to the ad
                // and module rows before products are added.
                if (pageIndex == 0) { adapter.truncate(adItems.size()); }
                // Because productItems was cleared before this request, only the new page is
                // appended, not earlier pages again.
                adapter.addAll(productItems);
                // Exactly 10 items means more pages may follow, so that is taken as this
                // endpoint's page size. A null list counts as the last page.
                if (products != null && products.size() == 10) {
                    if (mAutoLoadRecycler != null) { mAutoLoadRecycler.setLoadAll(false); }
                } else if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                if (pageIndex == 0) {
                    if (productItems.size() == 0) {
                        if (adItems.size() == 0) {
                            showEmptyView();
                        }
                    }
                }
                // Raised only on success, so after a failure a later load asks for the same page.
                pageIndex++;
            }
        }));
    }

    /**
     * Adds the decorate modules to adItems and rebuilds the adapter from adItems. It records
     * exposures for the response's ad list, then continues to products for dailyType 3.
     */
    private void loadDecorateInfo() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCategoryAdManageRequest req = new GetProductCategoryAdManageRequest(productTypeId, String.valueOf(dailyType), memberId);
        showErrorDialog(new NetworkApi().getProductCategoryAdManage(req, new UploadListener<GetProductCategoryAdManageResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorInfo, boolean isServerError) {
                // On failure the adapter keeps whatever rows it had, and the chain still moves on
                // to products.
                dismissProgressDialog();
                loadProductsIfDaily();
            }

            @Override
            public void onUploadSuccess(GetProductCategoryAdManageResponse data, String customCode, String dataCount, String pageCount) {
                if (data != null && data.getDecorateInfoMap() != null) {
                    List<DecorateAreaListModel> areas = data.getDecorateInfoMap().getDecorateAreaList();
                    // getDecorateAreaList and each area's getDecorateModuleList must be non-null
                    // once the map exists.
                    for (DecorateAreaListModel area : areas) {
                        List<DecorateModuleListModel> modules = area.getDecorateModuleList();
                        for (DecorateModuleListModel module : modules) {
                            adItems.add(module);
                        }
                    }
                }
                // The bitmaps are null after recycleBitmaps, and in that case the adapter is left
                // without them.
                if (receivedBitmap != null) {
                    adapter.setBannerBitmap(receivedBitmap);
                }
                if (noStockBitmap != null) {
                    adapter.setIconBitmap(noStockBitmap);
                }
                // Gives the adapter the current monotonic clock reading from
                // SystemClock.elapsedRealtime.
                adapter.setLastTickTime(SystemClock.elapsedRealtime());

                // The adapter is rebuilt from adItems alone, so products are added again by
                // loadDailyProducts after truncating to these rows.
                adapter.clear();
                adapter.addAll(adItems);

                // The page-view record is keyed by the host activity's hashCode, so getActivity()
                // must be non-null when this runs.
                if (statisticsHelper == null) {
                    statisticsHelper = StatisticsSdk.getAnyInstance().getPageViewData(getActivity().hashCode());
                }

                // A null response or ad list records no exposures.
                List<AdBrandListModel> ads = data != null ? data.getAdList() : null;
                if (statisticsHelper != null && ads != null) {
                    exposureItems.clear();
                    // The loop index i is sent as the ad's position, so the first ad is reported
                    // as "0".
                    for (int i = 0; i < ads.size(); i++) {
                        AdBrandListModel model = ads.get(i);
                        // 广告
                        ActionRecord actionRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),
                                statisticsHelper.getRecordId(),
                                "4", model.getId(), String.valueOf(i),
                                SessionManager.getInstance().getRegistrationId(),
                                model);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        exposureItems.add(actionRecord);
                    }
                }
                // Reached only when this request succeeds or fails. The progress dialog opened in
                // loadAdInfos is dismissed here; dailyType 3 shows it again for the products.
                dismissProgressDialog();
                loadProductsIfDaily();
            }
        }));
    }

    private void setupRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Same reset as onEmpty: it returns to the first page, allows load-more again and
                // restarts the whole chain from the banner.
                pageIndex = 0;
                productItems.clear();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadAdInfos();
            }

            @Override
            public void onLoadMore() {
                // Clearing before the request keeps productItems to the new page only. When
                // dailyType is not 3, no request is made.
                productItems.clear();
                loadProductsIfDaily();
            }

            @Override
            public void onScrolled(float percent) {

            }
        });
    }

    /**
     * For other types the feed ends after the ad and module rows.
     */
    private void loadProductsIfDaily() {
        if (dailyType == 3) {
            loadDailyProducts();
        }
    }

    private void showEmptyView() {
        if (mAutoLoadRecycler != null) {
            // The list is disabled and hidden, and the stub is inflated only the first time; after
            // that the stored view is shown.
            mAutoLoadRecycler.setEnabled(false);
            mAutoLoadRecycler.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView = emptyViewStub.inflate();
        }
    }

    @Override
    protected void initData() {
        // When loadFromParent is false, this does nothing and the load waits for
        // setUserVisibleHint.
        if (needsLoad) {
            if (loadFromParent) {
                needsLoad = false;
                loadAdInfos();
            }
        }
    }

    @Override
    protected void initView(View parent) {
        // Decoded on each initView and freed in onDestroy through recycleBitmaps.
        receivedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_already_receive);
        noStockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_no_stock);
        adapter = new HomeModuleAdapter3(dailyType, new HomeModuleListener() {
            @Override
            public void onEmpty() {
                // Called by the adapter; it resets paging and reloads everything, the same as a
                // pull-to-refresh.
                pageIndex = 0;
                productItems.clear();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadAdInfos();
            }

            @Override
            public void onAdBrandClick(AdBrandListModel adapter) {
                JumpHandler handler = new JumpHandler();
                // linkType must be decimal text, because Integer.valueOf throws otherwise. The
                // host activity must be a BaseActivity for the cast.
                if (!TextUtils.isEmpty(adapter.getLinkType())) {
                    handler.jumpByType((BaseActivity) getActivity(), Integer.valueOf(adapter.getLinkType()), adapter.getLinkValue());
                }
                // The click is tracked against the stored exposures even when there is no link to
                // jump to.
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(exposureItems, adapter);
            } // ad
            @Override
            public void onGoodsClick(GoodsProductModel model) {}

            @Override
            public void onModuleClick(ModuleMapListModel adapter) {
                String linkType = adapter.getLinkType();
                String linkValue = adapter.getLinkValue();
                String linkUrl = adapter.getLinkUrl();
                // Modules without a link type are ignored, with no jump and no tracking.
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                JumpHandler handler = new JumpHandler();
                handler.jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, adapter);
            } // module

            @Override
            public void onGoodsLoaded(GetGoodEveryDayProductListDataBean product) {
            }

            @Override
            public void onGoodsShown(GetGoodEveryDayProductListDataBean product, int count) {
            }

            @Override
            public void onGoodsAdd(GetGoodEveryDayProductListDataBean product) {
                Intent i = new Intent(getActivity(), ProductDetailActivity.class);
                // The product id is sent as text under the "propValId" key, with an empty activity
                // area id.
                i.putExtra("propValId", String.valueOf(product.getProductId()));
                i.putExtra("activityAreaId", "");
                getActivity().startActivity(i);
            }
        });
        ((androidx.recyclerview.widget.SimpleItemAnimator)mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        // The cast just above requires the default animator to be a SimpleItemAnimator. These
        // settings stop item changes from animating, for example when countdown rows update.
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0L);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        // After the settings above, the animator is removed entirely, so no item animations run at
        // all.
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
    }

    @Override
    protected void initListener() {
        setupRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_child;
    }
}

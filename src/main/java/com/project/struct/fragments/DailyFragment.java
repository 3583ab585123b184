/*
 * Shows a paged daily list of either products or shops for one source category, headed by category
 * ads and decorate modules. A load first fetches the ads and modules into dataItems, then
 * loadDataByType fetches page pageIndex of products or shops into productList. The adapter keeps
 * the header items first and the paged items after them. Pull-to-refresh and load-more go through
 * the LoadMoreListener. An empty or failed first page swaps the list for a lazily inflated empty
 * view. Ad exposures are recorded for statistics and passed along again when an ad is clicked.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeMultiTypeAdapter;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.requests.GetGoodEveryDayShopList;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.requests.UpdateSourceNicheSupportQuantity;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class DailyFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    /**
     * When the arguments set this, initView starts the first load itself instead of waiting for
     * setUserVisibleHint.
     */
    boolean loadFromParent;
    HomeMultiTypeAdapter adapter;
    /**
     * Selects what loadDataByType fetches: 1 for products, 2 for shops; any other value loads only
     * the header items. It is also passed to the adapter and to the product and ad requests.
     */
    private int dailyType;
    private String sourceProductTypeId;
    private View emptyView;
    /**
     * Exposure records for the current ad list, rebuilt on each ad load and passed with the
     * clicked ad when an ad is tapped.
     */
    private List<ActionRecord> adExposureList = new ArrayList<>();
    /**
     * Next page to request; 0 means the next paged load replaces the paged items. It only advances
     * after a successful page.
     */
    private int pageIndex = 0;
    /**
     * Header items: the ad list as a single element, then each decorate module. Its size is the
     * adapter index where the paged items begin.
     */
    private List<Object> dataItems = new ArrayList<>();
    /**
     * Paged items of the current load only; it is cleared before a first page and before each
     * load-more, so it never holds older pages when appended.
     */
    private List<Object> productList = new ArrayList<>();
    private TextView refreshHintView;
    /**
     * Makes initView and setUserVisibleHint together start the automatic first load at most once.
     */
    private boolean firstLoadPending = true;
    /**
     * Coupon icons decoded in initRecyclerView, handed to the adapter, and recycled in onDestroy.
     */
    private Bitmap alreadyReceivedCouponIcon;
    private Bitmap noStockCouponIcon;

    /**
     * Reads the mode values from the arguments. Without arguments, dailyType stays 0 and
     * sourceProductTypeId stays null, so neither initView nor visibility starts a load.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            loadFromParent = getArguments().getBoolean("loadFromParent");
            dailyType = bundle.getInt("daily_type");
            sourceProductTypeId = bundle.getString("sourceProductTypeId");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the decoded icon bitmaps before the fragment is torn down.
        recycleBitmaps();
        super.onDestroy();
    }

    /**
     * Starts the first load lazily when the page becomes visible. It needs the view to exist, a
     * category id, no loaded header or paged items, and no load already started by initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null && !TextUtils.isEmpty(sourceProductTypeId) && productList.size() == 0 && dataItems.size() == 0 && firstLoadPending) {
            firstLoadPending = false;
            loadCategoryAds();
        }
    }

    /**
     * Recycles each icon and nulls it, so a second call does nothing; any exception is swallowed.
     */
    public void recycleBitmaps() {
        try {
            if (alreadyReceivedCouponIcon != null) {
                alreadyReceivedCouponIcon.recycle();
                alreadyReceivedCouponIcon = null;
            }
            if (noStockCouponIcon != null) {
                noStockCouponIcon.recycle();
                noStockCouponIcon = null;
            }
        } catch (Exception e) {
            //Nothing to do
        }
    }

    /**
     * Does nothing until initRecyclerView has created the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            // Countdowns are refreshed only when getUserVisibleHint() holds, so hidden or detached
            // instances do no work.
            if (getUserVisibleHint()) {
                adapter.refreshCountdowns();
            }
        }
    }

    /**
     * Decodes the coupon icons, builds the adapter with click and reload callbacks, and configures
     * the list. It must run before any load, because the network callbacks use adapter without a
     * null check.
     */
    protected void initRecyclerView() {
        alreadyReceivedCouponIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_already_receive);
        noStockCouponIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_no_stock);
        adapter = new HomeMultiTypeAdapter(dailyType, new HomeModuleListener() {
            @Override
            public void onAdBrandClick(AdBrandListModel adBrandListModel) {
                JumpHandler jumpHandler = new JumpHandler();
                // The link type is a numeric string parsed as an int; an empty one skips
                // navigation, but the click is still tracked with the current exposure records.
                if (!TextUtils.isEmpty(adBrandListModel.getLinkType())) {
                    jumpHandler.jumpByType((BaseActivity) getActivity(), Integer.valueOf(adBrandListModel.getLinkType()), adBrandListModel.getLinkValue());
                }

                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(adExposureList, adBrandListModel);
            }

            @Override
            public void onModuleClick(ModuleMapListModel moduleMapListModel) {
                String linkType = moduleMapListModel.getLinkType();
                String linkValue = moduleMapListModel.getLinkValue();
                String linkValueUrl = moduleMapListModel.getLinkUrl();
                // Modules without a link type do not navigate.
                if (TextUtils.isEmpty(linkType)) return;

                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkValueUrl, moduleMapListModel);
            }

            @Override
            public void onGoodsClick(GoodsProductModel goodsProductModel) {

            }

            @Override
            public void onGoodsAdd(GetGoodEveryDayProductListDataBean getGoodEveryDayProductListDataBean) {
                // Opens the product detail keyed by the product id, with an empty activity area.
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", String.valueOf(getGoodEveryDayProductListDataBean.getProductId()));
                intent.putExtra("activityAreaId", "");
                getActivity().startActivity(intent);
            }

            @Override
            public void onGoodsShown(GetGoodEveryDayProductListDataBean getGoodEveryDayProductListDataBean, int position) {
                // Counting a support needs a signed-in member; otherwise the login screen opens
                // and nothing is sent.
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                if (!TextUtils.isEmpty(memberId)) {
                    updateSupportQuantity(getGoodEveryDayProductListDataBean, memberId, position);
                } else {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onGoodsLoaded(GetGoodEveryDayProductListDataBean modelData) {

            }

            @Override
            public void onEmpty() {
                // Resets paging as a refresh does. Header items are fetched again only if none are
                // held; otherwise only the first page of products or shops reloads.
                pageIndex = 0;
                productList.clear();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                if (dataItems.size() == 0) {
                    loadCategoryAds();
                } else {
                    loadDataByType();
                }
            }
        });

        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and take zero time, so item updates do not animate; the
        // animator is then removed entirely.
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
        // With nested scrolling off, the list does not pass its scrolling to a nested-scrolling
        // parent.
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
    }

    /**
     * Requests page pageIndex of products for the category and member. Only the first page shows
     * the progress dialog; later pages rely on the list's load-more indicator.
     */
    private void loadProductList() {
        if (pageIndex == 0) {
            showProgressDialog();
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayProductList mGetGoodEveryDayProductList = new GetGoodEveryDayProductList(sourceProductTypeId, String.valueOf(pageIndex), memberId, String.valueOf(dailyType));
        showErrorDialog(new NetworkApi().getGoodEveryDayProductList(mGetGoodEveryDayProductList, new UploadListener<GetGoodEveryDayProductListResponse>() {

            @Override
            public void onUploadProgress(final long current, final long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(GetGoodEveryDayProductListResponse response, String status, String sign, String tid) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    // Ends the load-more indicator whether or not this page has items.
                    mAutoLoadRecycler.finishLoadingMore();
                }
                // A first page replaces the paged items. Truncating the adapter to
                // dataItems.size() keeps the header items and drops everything after them; for
                // example, 3 header items plus 25 products leaves 3.
                if (pageIndex == 0) {
                    productList.clear();
                    adapter.truncate(dataItems.size());
                }

                List<GetGoodEveryDayProductListDataBean> auctionDataList = response.getDataList();
                if ((auctionDataList != null) && (auctionDataList.size() > 0)) {
                    productList.addAll(auctionDataList);
                }

                // Appends only this page, since productList was cleared either just above or by
                // onLoadMore.
                adapter.addAll(productList);
                // a full page of 10 means more pages may follow
                if (auctionDataList != null && auctionDataList.size() == 10) {
                    if (mAutoLoadRecycler != null) {
                        mAutoLoadRecycler.setLoadAll(false);
                    }
                } else if (mAutoLoadRecycler != null) {
                    // Fewer than 10 items, or no list, ends paging; for example, a page of 7 stops
                    // further load-more calls.
                    mAutoLoadRecycler.setLoadAll(true);
                }

                // The empty view appears only when the first page and the header both came back
                // empty; it has no retry hint, because the request succeeded.
                if (pageIndex == 0 && productList.size() == 0 && dataItems.size() == 0) {
                    showEmptyState(false);
                } else {
                    showContent();
                }

                // Advances only on success, so a failed page leaves pageIndex unchanged.
                pageIndex++;
            }

            @Override
            public void onUploadFailed(String code, String message, boolean showDialog) {
                // Failure stops load-more. If nothing at all is shown, it shows the empty view
                // with the retry hint.
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }
                if (pageIndex == 0 && productList.size() == 0 && dataItems.size() == 0) {
                    showEmptyState(true);
                }
            }
        }));
    }

    /**
     * Same flow as loadProductList, but for shops. The request carries no type, and a page of 10
     * again decides whether more pages follow.
     */
    private void loadShopList() {
        if (pageIndex == 0) {
            showProgressDialog();
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayShopList mGetGoodEveryDayShopList = new GetGoodEveryDayShopList(sourceProductTypeId, String.valueOf(pageIndex), memberId);
        showErrorDialog(new NetworkApi().getGoodEveryDayShopList(mGetGoodEveryDayShopList, new UploadListener<GetGoodEveryDayShopListResponse>() {
            @Override
            public void onUploadProgress(final long current, final long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadFailed(String code, String message, boolean showDialog) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }
                if (pageIndex == 0 && productList.size() == 0 && dataItems.size() == 0) {
                    showEmptyState(true);
                }
            }

            @Override
            public void onUploadSuccess(GetGoodEveryDayShopListResponse response, String status, String sign, String tid) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }

                if (pageIndex == 0) {
                    productList.clear();
                    adapter.truncate(dataItems.size());
                }

                List<GetGoodEveryDayShopListDataBean> auctionDataList = response.getDataList();
                if ((auctionDataList != null) && (auctionDataList.size() > 0)) {
                    productList.addAll(auctionDataList);
                }
                adapter.addAll(productList);

                // a full page of 10 means more pages may follow
                if (auctionDataList != null && auctionDataList.size() == 10) {
                    if (mAutoLoadRecycler != null) {
                        mAutoLoadRecycler.setLoadAll(false);
                    }
                } else if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(true);
                }

                if (pageIndex == 0 && productList.size() == 0 && dataItems.size() == 0) {
                    showEmptyState(false);
                } else {
                    showContent();
                }

                pageIndex++;
            }
        }));
    }

    /**
     * Fetches the header items for the category, rebuilds dataItems and the adapter's header part,
     * and records ad exposures. It then continues to loadDataByType on both success and failure,
     * so the paged list loads even without ads.
     */
    private void loadCategoryAds() {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCategoryAdManageRequest getAdListRequest = new GetProductCategoryAdManageRequest(sourceProductTypeId, String.valueOf(dailyType), memberId);
        showErrorDialog(new NetworkApi().getProductCategoryAdManage(getAdListRequest, new UploadListener<GetProductCategoryAdManageResponse>() {
            @Override
            public void onUploadProgress(final long current, final long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(GetProductCategoryAdManageResponse response, String status, String sign, String tid) {
                dataItems.clear();

                if (response != null) {
                    // On a first-page load the adapter is cleared as well, so header and paged
                    // items are rebuilt from nothing.
                    if (pageIndex == 0) {
                        dataItems.clear();
                        adapter.clear();
                    }

					if (response.getAdList() != null) {
                    	if (response.getAdList().size() > 0) {
                        	// The whole ad list goes in as one item, so it counts once in
                        	// dataItems however many ads it holds.
                        	dataItems.add(response.getAdList());
                    	}
					}

                    if (response.getDecorateInfoMap() != null) {
                        // Modules are flattened area by area, in response order.
                        for (DecorateAreaListModel decorateAreaListModel : response.getDecorateInfoMap().getDecorateAreaList()) {
                            for (DecorateModuleListModel decorateModuleListModel : decorateAreaListModel.getDecorateModuleList()) {
                                dataItems.add(decorateModuleListModel);
                            }
                        }

                    }
                    // Icons are handed over only while they have not been recycled.
                    if (alreadyReceivedCouponIcon != null) {
                        adapter.setIconBitmap(alreadyReceivedCouponIcon);
                    }
                    if (noStockCouponIcon != null) {
                        adapter.setBannerBitmap(noStockCouponIcon);
                    }
                    // Gives the adapter a timestamp in milliseconds since boot, which wall-clock
                    // changes do not affect.
                    adapter.setLastRefreshTime(SystemClock.elapsedRealtime());
                    adapter.addAll(dataItems);

                    // The page-view record is looked up by the host activity's hash code. Without
                    // a record, or without ads, no exposures are recorded and the previous
                    // exposure list is kept.
                    PageVisitRecord pr = StatisticsSdk.getAnyInstance().getPageViewData(getActivity().hashCode());
                    List<AdBrandListModel> adList = response.getAdList();
                    if (pr != null && adList != null) {
                        adExposureList.clear();
                        for (int i = 0; i < adList.size(); i++) {
                            AdBrandListModel model = adList.get(i);
                            // Each ad gets one record with its zero-based position as a string;
                            // for example, the third ad gets "2". The record is tracked now and
                            // kept for click tracking.
                            ActionRecord actionRecord = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),
                                    pr.getRecordId(), "4", model.getId(), String.valueOf(i).toString(), SessionManager.getInstance().getRegistrationId(), model);
                            StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                            adExposureList.add(actionRecord);
                        }
                    }
                }
                // Runs even when response is null, so the paged list is still requested.
                loadDataByType();
            }

            @Override
            public void onUploadFailed(String code, String message, boolean showDialog) {
                // A failed header load still goes on to the paged list.
                dismissProgressDialog();
                loadDataByType();
            }
        }));
    }

    /**
     * Re-enables and shows the list, and hides the empty view if it has been inflated.
     */
    private void showContent() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setEnabled(true);
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the list, then starts the first load at once when loadFromParent is set; otherwise
     * setUserVisibleHint starts it.
     */
    @Override
    protected void initView(View view) {
        initRecyclerView();
        if (firstLoadPending && loadFromParent) {
            firstLoadPending = false;
            loadCategoryAds();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setupRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_child;
    }

    private void setupRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and re-enables load-more. Header items are fetched
                // again only if none are held.
                pageIndex = 0;
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                if (dataItems.size() == 0) {
                    loadCategoryAds();
                } else {
                    loadDataByType();
                }
            }

            @Override
            public void onLoadMore() {
                // Clearing first leaves only the next page in productList, so adapter.addAll
                // appends it without repeating earlier pages.
                productList.clear();
                loadDataByType();
            }

            @Override
            public void onScrolled(float progress) {
            }
        });
    }

    /**
     * Retrying from the empty view reloads starting with the header items.
     */
    private void reloadOnRetry(View view) {
        loadCategoryAds();
    }

    private void loadDataByType() {
        // 1: product list, 2: shop list
        switch (dailyType) {
            // Any value other than 1 or 2 requests nothing.
            case 1:
                loadProductList();
                break;
            case 2:
                loadShopList();
                break;
        }
    }

    /**
     * Hides the list and shows the empty view, inflating the stub on first use. showRefresh
     * controls the tap-to-retry hint, which appears only after a failed request.
     */
    private void showEmptyState(boolean showRefresh) {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setEnabled(false);
            mAutoLoadRecycler.setVisibility(View.GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            if (refreshHintView != null) {
                if (showRefresh) {
                    refreshHintView.setVisibility(View.VISIBLE);
                } else {
                    refreshHintView.setVisibility(View.GONE);
                }
            }
        } else {
            // A ViewStub can be inflated only once, so the result is kept in emptyView and later
            // calls only toggle visibility.
            emptyView = emptyViewStub.inflate();
            refreshHintView = emptyView.findViewById(R.id.txtGoshopping);
            if (refreshHintView != null) {
                if (showRefresh) {
                    refreshHintView.setVisibility(View.VISIBLE);
                } else {
                    refreshHintView.setVisibility(View.GONE);
                }
            }
            // The hint's text and retry click are set only here, at inflation.
            refreshHintView.setText("点击刷新");
            refreshHintView.setOnClickListener(v -> reloadOnRetry(v));
        }
    }

    /**
     * Sends one support for the item's source niche. On success the local count rises by one, for
     * example from 41 to 42, and the item is removed and reinserted at position so the adapter
     * redraws it. On failure the server message is toasted and the count stays unchanged.
     */
    private void updateSupportQuantity(GetGoodEveryDayProductListDataBean modelData, String memberId, int position) {
        showProgressDialog();
        UpdateSourceNicheSupportQuantity updateSourceNicheSupportQuantity = new UpdateSourceNicheSupportQuantity(modelData.getSourceNicheId(), memberId);
        showErrorDialog(new NetworkApi().updateSourceNicheSupportQuantity(updateSourceNicheSupportQuantity, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(String data, String status, String sign, String tid) {
                dismissProgressDialog();
                int supportQuantity = modelData.getSupportQuantity();
                modelData.setSupportQuantity(supportQuantity + 1);

                adapter.remove(position);
                adapter.add(position, modelData);
            }

            @Override
            public void onUploadFailed(String code, String message, boolean showDialog) {
                ToastUtils.showShort(message);
                dismissProgressDialog();
            }
        }));
    }
}

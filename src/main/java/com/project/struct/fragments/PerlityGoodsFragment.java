/*
 * Shows one category's paged list inside a host screen. When the fragment is first visible, or at
 * once if the parent asks, loadCategoryAds fetches the category's ads and decoration modules into
 * dataItems and adds them to the adapter as header items. It then calls loadByType, which fetches
 * pages of products or shops into pageItems and appends them after the headers. pageIndex counts
 * pages fetched: refresh resets it to 0 and restarts from the ads request, while load-more keeps
 * it. Adapter callbacks open detail, login or VIP screens, and the ads result and scroll offset
 * drive the host's status bar style and top view.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsAgent;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.PerlityGoodsActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeModuleAdapter2;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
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
import com.project.struct.network.models.requests.GetGoodEveryDayShopList;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.requests.UpdateSourceNicheSupportQuantity;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class PerlityGoodsFragment extends BaseStateFragment {

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;

    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;

    HomeModuleAdapter2 adapter;



    /**
     * Exposure records for the ads from the last ads load, rebuilt on each load and passed to
     * trackClick along with the clicked ad.
     */
    private List<ActionRecord> exposureList = new ArrayList<>();
    /**
     * In dp; onScrolled converts it to pixels and subtracts the host's header height to get the
     * scroll threshold.
     */
    private int bannerHeight = 275;
    /**
     * Number of the next page to request. Page 0 shows the progress dialog and truncates the
     * adapter back to the header items. It goes up by one after every successful page load, even
     * an empty one.
     */
    private int pageIndex = 0;
    /**
     * Header items at the top of the adapter: the ads response (only when it has ads) followed by
     * every decoration module. Its size is the adapter index where page items begin.
     */
    private List<Object> dataItems = new ArrayList<>();
    /**
     * Items of the page being loaded; cleared before load-more so adapter.addAll appends only the
     * new page.
     */
    private List<Object> pageItems = new ArrayList<>();
    /**
     * Ensures the first ads load runs once, whichever of initView or setUserVisibleHint reaches it
     * first.
     */
    private boolean firstLoad = true;



    /**
     * True when the last ads response had a non-empty ad list; without ads stickyTabs is always
     * false.
     */
    private boolean hasAds = false;
    /**
     * Passed to the host's applyStatusBarStyle by updateHeaderState.
     */
    boolean stickyTabs = false;
    private String sourceProductTypeId;
    boolean loadFromParent;
    private int dailyType;
    /**
     * Reads the arguments before the view exists. A missing daily_type gives 0, which loadByType
     * ignores, so only the ads load would run; a missing loadFromParent gives false.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getArguments()!=null) {
            Bundle bundle = getArguments();
            dailyType = bundle.getInt("daily_type");
            sourceProductTypeId = bundle.getString("sourceProductTypeId");
            loadFromParent = getArguments().getBoolean("loadFromParent");
        }
    }

    @Override
    public void onDestroy() {
        // Bitmaps are recycled before the superclass teardown, and releaseBitmaps nulls them.
        releaseBitmaps();
        super.onDestroy();
    }


    /**
     * The first load happens only if the view exists, a category id is set, nothing has been
     * loaded yet and firstLoad is still set. On any later visibility this fragment's header and
     * top-view state is reapplied to the host.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null && !TextUtils.isEmpty(sourceProductTypeId)&& pageItems.size()==0&&dataItems.size()==0&&firstLoad) {
            firstLoad = false;
            loadCategoryAds();
        }else if (isVisibleToUser && getView() != null ) {
            updateActivityBar();
            updateHeaderState();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_child;
    }
    private Bitmap alreadyReceiveBitmap;
    private Bitmap noStockBitmap;
    /**
     * Each bitmap is nulled after recycling, so repeated calls do nothing; any exception from
     * recycle is swallowed.
     */
    public void releaseBitmaps() {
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
            // Ignore recycle exceptions
        }
    }

    /**
     * Countdown updates are pushed only while this fragment is visible.
     */
    public void notifyAdapterChanged() {
        if (adapter != null && getUserVisibleHint()) {
            adapter.updateCountdown();
        }
    }


    @Override
    protected void initView(View view) {
        initRecycler();
        setupRefresh();

        // When the parent asks for an immediate load, it happens here instead of waiting for a
        // visibility change; clearing firstLoad stops setUserVisibleHint from loading a second
        // time.
        if (firstLoad && loadFromParent) {
            firstLoad = false;
            loadCategoryAds();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }



    /**
     * Decodes the two coupon bitmaps that loadCategoryAds later hands to the adapter, builds the
     * adapter with dailyType and the click callbacks, and sets up the list. The item animator ends
     * up null, so change animations are off either way.
     */
    protected void initRecycler() {
        alreadyReceiveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_already_receive);
        noStockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_no_stock);
        adapter = new HomeModuleAdapter2(dailyType,new HomeModuleListener() {
            @Override
            public void onAdBrandClick(AdBrandListModel modelData) {
                if (!TextUtils.isEmpty(modelData.getLinkType())) {
                    new JumpHandler().jumpByType((BaseActivity)getActivity(), Integer.valueOf(modelData.getLinkType()), modelData.getLinkValue());
                }
                // The click is tracked even when the ad has no link type and no jump happens.
                StatisticsAgent.getInstance().trackClick(exposureList, modelData);
            }

            @Override
            public void onModuleClick(ModuleMapListModel decorateItemMap) {
                String linkType = decorateItemMap.getLinkType();
                String linkValue = decorateItemMap.getLinkValue();
                String linkUrl = decorateItemMap.getLinkUrl();
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                new JumpHandler().jumpByModel((BaseActivity)getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, decorateItemMap);
            }

            // Restarts loading as a refresh does, but also clears pageItems before loadCategoryAds
            // runs.
            @Override
            public void onEmpty() {
                 pageIndex = 0;
                pageItems.clear();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }

                loadCategoryAds();
            }

            @Override
            public void onGoodsClick(GoodsProductModel productItem) {


                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", String.valueOf(productItem.getProductId()));
                getActivity().startActivity(intent);

            }

            @Override
            public void onGoodsLoaded(GetGoodEveryDayProductListDataBean dataBean) {
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String memberType  = SessionManager.getInstance().getLoginInfo().getType();
                if(TextUtils.isEmpty(memberId)||"4".equals(memberType)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void onGoodsShown(GetGoodEveryDayProductListDataBean dataBean, int postION) {
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                if(TextUtils.isEmpty(memberId)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                    return;
                }
                updateSupportQuantity(dataBean, memberId, postION);
            }

            @Override
            public void onGoodsAdd(GetGoodEveryDayProductListDataBean productItem) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", String.valueOf(productItem.getProductId()));
                 intent.putExtra("activityAreaId",  "");
                getActivity().startActivity(intent);

            }
        });
        ((androidx.recyclerview.widget.SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(adapter);
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
    }



    private void setupRefresh() {
        // All three callbacks share pageIndex and pageItems with the load methods, so the order of
        // resets here decides which page gets requested.
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrollY) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (!(baseActivity instanceof PerlityGoodsActivity)) {
                    return;
                }
                int tablayoutHeight = CommonUtils2.dpToPx(getActivity(), bannerHeight);
                int showTabHeight = tablayoutHeight - ((PerlityGoodsActivity) baseActivity).getHeaderHeight();
                LogUtils.logDebug("tablayoutHeight", ((PerlityGoodsActivity) baseActivity).getHeaderHeight());
                LogUtils.logDebug("bannerHeight", bannerHeight);
                LogUtils.logDebug("showTabHeight", showTabHeight);
                if (scrollY >= showTabHeight && hasAds) {
                    stickyTabs = false;
                    updateHeaderState();
                } else if (hasAds) {
                    stickyTabs = true;
                    updateHeaderState();
                } else {
                    //没有广告类目不吸顶
                    stickyTabs = false;
                    updateHeaderState();
                }
            }

            @Override
            public void onRefresh() {
                 pageIndex = 0;
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }

                loadCategoryAds();

            }

            @Override
            public void onLoadMore() {
                pageItems.clear();
                loadByType();



            }

        });

    }

    /**
     * dailyType 1 loads products and 2 loads shops; any other value loads nothing.
     */
    private void loadByType() {
        if (dailyType == 1) {
            loadProductList();
        } else if (dailyType == 2) {
            loadShopList();
        }
    }



    /**
     * The request carries the category id, the page number as a string, the member id and
     * dailyType.
     */
    private void loadProductList() {
        if (pageIndex==0)
            showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayProductList Request = new GetGoodEveryDayProductList(
                sourceProductTypeId,
                String.valueOf(pageIndex),
                memberId,
                String.valueOf(dailyType));


        showErrorDialog(new NetworkApi().getGoodEveryDayProductList(Request, new UploadListener<GetGoodEveryDayProductListResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean pageAuthSettingDialog) {

                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }

                if (pageIndex == 0 && pageItems.size() == 0&&dataItems.size()==0) {


                    pageItems.add(EmptyPage.getEroorInstance());
                    adapter.addAll(pageItems);
                    mAutoLoadRecycler.setPtrHandlerMode(false);

                }

            }

            @Override
            public void onUploadSuccess(GetGoodEveryDayProductListResponse result, String code, String msg, String paramHttpRequest) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }

                List<GetGoodEveryDayProductListDataBean> dataList = result.getDataList();
                // On the first page everything after the header items is removed. For example,
                // with 3 header items, truncate(3) keeps adapter items 0 to 2.
                if (pageIndex == 0) {
                    adapter.truncate(dataItems.size());
                    pageItems.clear();
                }

                if (dataList != null && dataList.size() > 0) {

                    // A first page with data is led by an EmptyLinePage item.
                    if(pageIndex == 0){
                        EmptyLinePage emptyLinePage = new EmptyLinePage();
                        pageItems.add(emptyLinePage);
                    }
                    pageItems.addAll(dataList);


                }

                // The empty placeholder is added only when the first page, the header items and
                // this page are all empty; otherwise setPtrHandlerMode is turned back on.
                if (pageIndex == 0 && pageItems.size() == 0&&dataItems.size()==0) {

                    pageItems.add(EmptyPage.getEmptyInstance());
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                }else {
                    mAutoLoadRecycler.setPtrHandlerMode(true);
                }

                adapter.addAll(pageItems);

                // A full page of 10 items means more may follow
                if (dataList != null && dataList.size() == 10 && mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                } else {
                    // A null list or fewer than 10 items marks everything loaded; for example, a
                    // page of 7 items stops load-more.
                    mAutoLoadRecycler.setLoadAll(true);
                }

                pageIndex++;
            }
        }));

    }


    /**
     * Works like loadProductList, except it adds no leading EmptyLinePage and no empty
     * placeholder, and it does not clear pageItems on page 0.
     */
    private void loadShopList() {
        if (pageIndex==0)
            showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayShopList  Request = new GetGoodEveryDayShopList(
                sourceProductTypeId,
                String.valueOf(pageIndex),
                memberId);

        showErrorDialog(new NetworkApi().getGoodEveryDayShopList(Request, new UploadListener<GetGoodEveryDayShopListResponse>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean pageAuthSettingDialog) {

                // A failure only stops load-more; the empty-state branches below add nothing.
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }

                if (pageIndex == 0 && pageItems.size() == 0) {
                    if (dataItems.size() == 0) {


                    }

                }

            }

            @Override
            public void onUploadSuccess(GetGoodEveryDayShopListResponse result, String code, String msg, String paramHttpRequest) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                }

                List<GetGoodEveryDayShopListDataBean> dataList = result.getDataList();


                if (dataList != null && dataList.size() > 0) {
                    pageItems.addAll(dataList);

                }

                // The first page truncates the adapter back to the header items before the new
                // shop items are appended.
                if (pageIndex == 0) {
                    adapter.truncate(dataItems.size());
                }

                adapter.addAll(pageItems);

                // A full page of 10 items means more may follow
                if (dataList != null && dataList.size() == 10 && mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                if (pageIndex == 0 && pageItems.size() == 0) {
                    if (dataItems.size() == 0) {


                    }

                }

                pageIndex++;
            }
        }));

    }


    /**
     * Both success and failure end in loadByType, so the page list loads even when the ads request
     * fails.
     */
    private void loadCategoryAds() {
        showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCategoryAdManageRequest categoryAdmanageRequest = new GetProductCategoryAdManageRequest(sourceProductTypeId, String.valueOf(dailyType), memberId);
        showErrorDialog(new NetworkApi().getProductCategoryAdManage(categoryAdmanageRequest, new UploadListener<GetProductCategoryAdManageResponse>() {
            @Override
            public void onUploadSuccess(GetProductCategoryAdManageResponse dataBean, String code, String msg, String paramHttpRequest) {
                // dataItems is emptied even for a null response, so stale headers are never added
                // again.
                dataItems.clear();
                if (dataBean != null) {
                    // Only when paging has been reset are the adapter and pageItems cleared, so
                    // the headers are rebuilt from scratch.
                    if (pageIndex == 0) {
                        if (adapter != null)
                            adapter.clear();
                        pageItems.clear();
                    }
                    if (dataBean.getAdList() != null && dataBean.getAdList().size() > 0) {
                        hasAds = true;
                        stickyTabs = true;
                        // The whole response is added as one header item; updateActivityBar looks
                        // for it to decide whether to show the host's top view.
                        dataItems.add(dataBean);
                        updateHeaderState();
                        updateActivityBar();
                    } else {
                        hasAds = false;
                        stickyTabs = false;
                        updateHeaderState();
                        updateActivityBar();
                    }

                    if (dataBean.getDecorateInfoMap() != null) {

                        List<DecorateAreaListModel> decorateAreaList = dataBean.getDecorateInfoMap().getDecorateAreaList();
                        // Modules from all areas are flattened in order into the header items.
                        for (DecorateAreaListModel areaListModel : decorateAreaList) {
                            for (DecorateModuleListModel moduleListModel : areaListModel.getDecorateModuleList()) {
                                dataItems.add(moduleListModel);
                            }
                        }
                    }
                }

                if(alreadyReceiveBitmap !=null)
                    adapter.setBackgroundBitmap(alreadyReceiveBitmap);
                if(noStockBitmap !=null)
                    adapter.setOverlayBitmap(noStockBitmap);
                // Uses the monotonic elapsedRealtime clock, which is unaffected by changes to the
                // wall-clock time.
                adapter.setLastRefreshTime(SystemClock.elapsedRealtime());
                adapter.addAll(dataItems);

                loadByType();
                // Report an exposure record for every ad shown on this page
                PageVisitRecord pageVisitRecord = StatisticsAgent.getInstance().getPageVisitRecord(getActivity().hashCode());
                List<AdBrandListModel> adList = dataBean != null ? dataBean.getAdList() : null;
                // Exposures are recorded only when a page visit record exists for the host
                // activity's hashCode. Each ad carries its list index as a string position.
                if (pageVisitRecord != null && adList != null) {
                    exposureList.clear();
                    for (int i = 0; i < adList.size(); i++) {
                        AdBrandListModel adBrandListModel = adList.get(i);
                        ActionRecord record = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(), pageVisitRecord.getRecordId(), "4",
                                adBrandListModel.getId(), String.valueOf(i), SessionManager.getInstance().getRegistrationId(), adBrandListModel);
                        StatisticsAgent.getInstance().trackExposure(record);
                        exposureList.add(record);
                    }
                }
            }



            @Override
            public void onUploadFailed(String code, String msg, boolean pageAuthSettingDialog) {
                dismissProgressDialog();
                updateHeaderState();
                updateActivityBar();
                loadByType();
            }
        }));

    }

    /**
     * On success the local support count goes up by one, and the item at postION is replaced by
     * removing it and adding the same bean back.
     */
    private void updateSupportQuantity(GetGoodEveryDayProductListDataBean dataBean, String memberId,int postION) {
        showProgressDialog();
        UpdateSourceNicheSupportQuantity updateSourceNicheSupportQuantity = new UpdateSourceNicheSupportQuantity(
                dataBean.getSourceNicheId(),
                memberId);

        showErrorDialog(new NetworkApi().updateSourceNicheSupportQuantity(updateSourceNicheSupportQuantity, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean pageAuthSettingDialog) {
                ToastUtils.showShort(msg);
                dismissProgressDialog();

            }

            @Override
            public void onUploadSuccess(String result, String code, String msg, String paramHttpRequest) {
                dismissProgressDialog();
                int supporNumer = dataBean.getSupportQuantity();
                dataBean.setSupportQuantity(supporNumer + 1);
                adapter.remove(postION);
                adapter.add(postION,dataBean);
            }
        }));

    }


    /**
     * Does nothing while hidden; otherwise it casts the host to PerlityGoodsActivity and applies
     * stickyTabs to its status bar style.
     */
    public void updateHeaderState() {
        if (!getUserVisibleHint()) {
            return;
        }

        if (stickyTabs) {
            ((PerlityGoodsActivity) getActivity()).applyStatusBarStyle(true);
        } else {
            ((PerlityGoodsActivity) getActivity()).applyStatusBarStyle(false);
        }
    }
    /**
     * Hides the host's top view when dataItems holds the ads response and shows it otherwise. It
     * does nothing while hidden or when the host is another activity.
     */
    public void updateActivityBar() {
        if (!getUserVisibleHint()) {
            return;
        }

        boolean hs = false;
        for(int i=0;i<dataItems.size();i++){
            if(dataItems.get(i) instanceof GetProductCategoryAdManageResponse) {
                hs = true;
                break;
            }
        }
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (!(baseActivity instanceof PerlityGoodsActivity)) {
            return;
        }
        if (hs) {
            ((PerlityGoodsActivity) baseActivity).setViewTopVisible(false);
        } else {
            ((PerlityGoodsActivity) baseActivity).setViewTopVisible(true);
        }
    }
}

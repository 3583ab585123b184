/*
 * Drives a product feed screen that stacks optional header rows above a paged product list. When a
 * page id was supplied, loadAdInfo first fetches ad pictures and a decorate URL, appends them and
 * a separator row to the shared items list, then hands off to loadProducts. loadProducts requests
 * one page and pushes rows to the GoodsView. The fields currentPage, pageSize, totalCount,
 * refreshing and loading carry paging state between calls and their callbacks. parseArguments must
 * run before any load because it creates requestParams.
 */
package com.project.struct.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.GoodsPresenter;
import com.project.struct.contract.GoodsView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.HomeBundleList;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.GetWeiTaoAdInfoRequest;
import com.project.struct.network.models.requests.NoDataResquest;
import com.project.struct.network.models.requests.WeiTaoBaoProductListRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.GetWeiTaoAdInfoResponse;
import com.project.struct.network.models.responses.WeiTaoBaoProductListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class WeiTaoHomePresenter extends BasePresenter<GoodsView> implements GoodsPresenter {
    /**
     * Rows for the view. After a reload it holds the header rows, the separator and the first
     * page; after loadMore clears it, it holds only the newest page.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Set by onAttachView; every callback reports through this reference.
     */
    GoodsView view;
    private String memberId;
    /**
     * Zero-based page index written into the request; it is stepped back when a later page fails.
     */
    private int currentPage = 0;
    /**
     * Count of header sections, passed to view.setTabIndex. It is 0, 1 or 2 depending on whether
     * ad pictures and a decorate URL arrived.
     */
    private int pageNo = 0;
    /**
     * Kept as text and parsed with Integer.valueOf. Each successful product response replaces it
     * with its status argument, so that argument must be a decimal number.
     */
    private String pageSize = String.valueOf(10);
    /**
     * Row count of the last product page received; a value below pageSize marks the final page.
     */
    private int totalCount = 0;
    /**
     * Set by reloadProducts so the product callbacks show the whole items list instead of only the
     * new page; each callback clears it.
     */
    public boolean refreshing = false;
    /**
     * Passed by loadAdInfo as the visible flag of the product load it starts.
     */
    public boolean showEmptyState = false;
    private WeiTaoBaoProductListRequest requestParams;
    /**
     * Blocks overlapping reloads: reloadProducts sets it, and both product callbacks clear it.
     */
    private boolean loading = false;
    private String position = "";
    private String productType1Id = "";
    private String wetaoPageId = "";
    private String decorateInfoId = "";

    public WeiTaoHomePresenter(GoodsView view) {
        super(view);
    }

    @Override
    public void onAttachView(GoodsView view) {
        this.view = view;
    }

    @Override
    public void loadAdInfo() {
        if(!isViewAttached())return;
        // Without a page id there is no header request, so products load directly.
        if(TextUtils.isEmpty(wetaoPageId)){
            loadProducts(showEmptyState);
            return;
        }
        // The ad request is keyed by the page id and a member id from the session.
        String id= SessionManager.getInstance().getMemberId8();
        GetWeiTaoAdInfoRequest request=new GetWeiTaoAdInfoRequest(wetaoPageId, id);
        NetworkApi networkApi = new NetworkApi();
        Subscription call = networkApi.getWeiTaoAdInfo(request, new UploadListener<GetWeiTaoAdInfoResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                // 上传进度报告
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean isTokenError) {
                // A failed header request still adds the separator row and continues to the
                // product list, so products appear without a banner.
                if (!isViewAttached()) return;
                items.add(new EmptyResquest());
                loadProducts(showEmptyState);
            }


            @Override
            public void onUploadSuccess(GetWeiTaoAdInfoResponse result, String status, String message, String encryptKey) {
                if (!isViewAttached()) return;
                // Each ad entry becomes a BundlePictureResponse. Link value and picture are built
                // by string concatenation, which turns a null into the text null.
                List<BundlePictureResponse> bundlePictureResponses=new ArrayList<>();
                if(result.getDataList() != null) {
                    for (int i = 0; i < result.getDataList().size(); i++) {
                        BundlePictureResponse bundlePictureResponse = new BundlePictureResponse();
                        bundlePictureResponse.setLinkType(Integer.valueOf(result.getDataList().get(i).getLinkType()));
                        bundlePictureResponse.setLinkValue("" + result.getDataList().get(i).getLingValue());
                        bundlePictureResponse.setPic("" + result.getDataList().get(i).getPic());
                        bundlePictureResponse.setId(result.getDataList().get(i).getId());
                        bundlePictureResponses.add(bundlePictureResponse);
                    }
                }
                // Example: when pictures and a decorate URL both arrive, pageNo goes to 1 and then
                // 2, and setTabIndex is called with each value.
                if(bundlePictureResponses.size()>0) {
                    HomeBundleList homeBundleList =new HomeBundleList(bundlePictureResponses);
                    items.add(homeBundleList);
                    pageNo++;
                    view.setTabIndex(pageNo);
                }
                if(!TextUtils.isEmpty(result.getWetaoDecorateUrl())){
                    items.add(result.getWetaoDecorateUrl());
                    pageNo++;
                    view.setTabIndex(pageNo);
                }

                // On success the separator row is placed after any headers and before every
                // product row.
                items.add(new EmptyResquest());

                // Products are requested before statistics are recorded; the statistics step only
                // reads the local picture list.
                loadProducts(showEmptyState);
                // The page visit record is looked up by the fragment's hash code. Without a record
                // no action is tracked, and an empty list reaches showStatistics.
                PageVisitRecord pageVisitRecord=StatisticsSdk.getAnyInstance().getPageViewData(view.getFragment().hashCode());
                List<ActionRecord> actionRecords=new ArrayList<>();
                if(pageVisitRecord!=null){
                    for(int i=0;i<bundlePictureResponses.size();i++){
                        BundlePictureResponse data=bundlePictureResponses.get(i);
                        // Each picture is tracked with its index as the position string, so the
                        // third picture gets "2", together with the member id, record id and
                        // registration id.
                        ActionRecord actionRecord=ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),pageVisitRecord.getRecordId(),"6",data.getId(),String.valueOf(i),SessionManager.getInstance().getRegistrationId(),data);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        actionRecords.add(actionRecord);
                    }
                }

                view.showStatistics(actionRecords);
            }
        });
        // The subscription of the request just started is handed to the view.
        view.showErrorDialog(call);
    }

    /**
     * Sends the page held in currentPage, using a new request filled from requestParams, then
     * shows the result. The visible flag reaches showItems only for the first page or a failed
     * refresh.
     */
    @Override
    public void loadProducts(boolean visible) {
        if (!isViewAttached()) return;
        // requestParams stays null until parseArguments runs, so that call must come first.
        requestParams.setCurrentPage(currentPage + "");
        WeiTaoBaoProductListRequest request = new WeiTaoBaoProductListRequest();
        request.setWeiTaoBaoProductListRequestFrom(requestParams);
        NetworkApi networkApi = new NetworkApi();
        Subscription call = networkApi.getTaoBaoProductList(request, new UploadListener<WeiTaoBaoProductListResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                // 上传进度报告
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean isTokenError) {
                // loading is cleared before the attachment check, so a later reload is not blocked
                // even if the view has gone.
                loading=false;
                view.showLoading();
                if (!isViewAttached()) return;
                view.showEmpty();
                List<Object> items5=new ArrayList<>();
                // A failed refresh still shows the header rows already in items. A failed later
                // page shows nothing and steps currentPage back: if page 3 fails it returns to 2,
                // so the next loadMore asks for 3 again.
                if (refreshing) {
                    refreshing = false;
                    view.showItems(items, true, visible, true);
                } else {
                    if(currentPage==0){
                        if(visible) {
                            view.showItems(items5, false, true, true);
                        }else{
                            view.showItems(items5, false, false, true);
                        }

                    }else{
                        view.showItems(items5, false, false, true);
                        currentPage--;

                    }
                }
            }


            @Override
            public void onUploadSuccess(WeiTaoBaoProductListResponse result, String status, String message, String encryptKey) {
                loading=false;
                view.showLoading();
                if (!isViewAttached()) return;
                List<Object> items2 = new ArrayList<>();
                // The status argument becomes the page size used by the end-of-list test below and
                // in loadMore.
                pageSize = status;
                // A null data list counts as an empty page.
                totalCount = result.getDataList() == null ? 0 : result.getDataList().size();
                view.showEmpty();
                // Example: with pageSize 10, receiving 7 rows means this was the last page, so
                // setLoading(true) is called.
                if (totalCount < Integer.valueOf(pageSize)) {
                    view.setLoading(true);
                }
                if (result.getDataList() != null && result.getDataList().size() > 0) {
                    // items keeps everything for a refresh display, while items2 holds only this
                    // page for appending.
                    items.addAll(result.getDataList());
                    items2.addAll(result.getDataList());
                }
                // An empty first page gets a no-data marker row so the list is not blank.
                if ((currentPage == 0) && (result.getDataList() == null || result.getDataList().size() == 0)) {
                    items.add(NoDataResquest.getEmptyInstance());
                    items2.add(NoDataResquest.getEmptyInstance());
                }
                // During a refresh the full items list is shown with the second flag true;
                // otherwise only this page's rows are shown.
                if (refreshing) {
                    refreshing = false;
                    view.showItems(items, true, false, false);
                } else {
                    if(currentPage==0){
                        if(visible) {
                            view.showItems(items2, false, true, false);
                        }else{
                            view.showItems(items2, false, false, false);
                        }
                    }else{
                        view.showItems(items2, false, false, false);

                    }

                }
            }
        });
        view.showErrorDialog(call);
    }

    /**
     * Returns to the first page and drops all rows, headers included.
     */
    @Override
    public void resetPaging() {
        currentPage = 0;
        items.clear();
    }
    /**
     * Full reload from the headers down, ignored while a load is running. Otherwise it marks
     * refreshing, resets the header count and paging, and starts loadAdInfo, which ends in
     * loadProducts whose callback clears loading.
     */
    @Override
    public void reloadProducts() {
        if(!isViewAttached())return;
        if(loading)return;
        loading=true;
        items.clear();
        refreshing = true;
        pageNo=0;
        view.setTabIndex(pageNo);
        resetPaging();
        loadAdInfo();
    }

    /**
     * Stops when the last page was shorter than pageSize. Otherwise it clears items so the
     * callback shows only the new page, then requests the next page; for example, 10 rows out of
     * 10 moves page 0 to 1.
     */
    @Override
    public void loadMore() {
        if (!isViewAttached()) return;
        if (totalCount < Integer.valueOf(pageSize)) {
            view.setLoading(true);
        } else {
            items.clear();
            currentPage++;
            loadProducts(false);
        }
    }

    /**
     * Resets paging, then runs the guarded reloadProducts, which resets again.
     */
    @Override
    public void refresh() {
        resetPaging();
        reloadProducts();
    }

    @Override
    public WeiTaoBaoProductListRequest getRequest() {
        return requestParams;
    }

    /**
     * Reads page parameters from the bundle, where a missing key yields null and a null bundle
     * leaves the empty defaults. It then builds requestParams with sort type "1", an empty search
     * name, the logged-in member id, and the category id or an empty string.
     */
    @Override
    public void parseArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.getString("pageName");
            position = bundle.getString("position");
            productType1Id = bundle.getString("productType1Id");
            wetaoPageId=bundle.getString("wetaoPageId");
            decorateInfoId=bundle.getString("decorateInfoId");
        }
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        requestParams = new WeiTaoBaoProductListRequest();
        if (!TextUtils.isEmpty(productType1Id)) {
            requestParams.setProductType1Id(productType1Id);
        } else {
            requestParams.setProductType1Id("");
        }
        requestParams.setSortType("1");
        requestParams.setSerachName("");
        requestParams.setMemberId(memberId);
    }

    /**
     * Returns the position argument. It is null if the bundle lacked that key, and empty if no
     * bundle was passed.
     */
    public String getPosition() {
        return position;
    }

}

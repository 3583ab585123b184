/*
 * Pages a product list for search or channel browsing and pushes rows to a ProductListView.
 * restoreState builds requestParams from the bundle arguments. loadMore starts a full refresh and
 * onRetry advances to the next page; both end in setRefreshing, which sends the request through
 * one of two endpoints chosen by type. The two callback builders share items, the page counters
 * and the refreshing and loading flags, and decide per response whether to show all accumulated
 * rows or only the new page.
 */
package com.project.struct.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.ProductListPresenter;
import com.project.struct.contract.ProductListView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.NoDataResquest;
import com.project.struct.network.models.requests.WeiTaoBaoProductListRequest;
import com.project.struct.network.models.responses.WeiTaoBaoProductListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * WeiTao product list presenter
 */
public class WeiTaoProductListPresenter extends BasePresenter<ProductListView> implements ProductListPresenter {
    /**
     * Rows shown on a refresh: the leading separator row followed by the first page. It is cleared
     * before each next page.
     */
    List<Object> items = new ArrayList<>();
    ProductListView view;
    private String memberId;
    /**
     * currentPage counts from 0 and pageNo from 1. Both are written into the request and every
     * change moves them together, so either one can test for the first page.
     */
    private int currentPage = 0;
    private int pageNo = 1;
    /**
     * Returned by getPageIndex; only loadMore writes it, setting it to 0.
     */
    private int offset = 0;
    /**
     * Kept as text and replaced by the status of each successful response; Integer.valueOf parses
     * it for the end-of-list test.
     */
    private String pageSize = String.valueOf(10);
    private int totalCount = 0;
    public boolean refreshing = false;
    public boolean firstLoad = false;
    private WeiTaoBaoProductListRequest requestParams;
    private boolean loading = false;
    private String searchName="";
    /**
     * "1" selects the product list endpoint with a channel id; any other value uses the search
     * endpoint.
     */
    private String type="0";
    private String channelId="";

    public WeiTaoProductListPresenter(ProductListView view) {
        super(view);
    }

    @Override
    public void onAttachView(ProductListView view) {
        this.view = view;
    }

    @Override
    public int getPageIndex() {
        return offset;
    }



    /**
     * Only resets paging to the first page and clears the rows; it sends no request.
     */
    @Override
    public void loadProducts() {
        currentPage=0;
        pageNo=1;
        items.clear();
    }

    /**
     * Advances to the next page unless the last page came back short, in which case
     * view.setRefreshing(true) is called and nothing is sent. Example: 10 rows with pageSize 10
     * moves currentPage 0 to 1 and pageNo 1 to 2, then requests with visible false.
     */
    @Override
    public void onRetry() {
        if (!isViewAttached()) return;
        if (totalCount < Integer.valueOf(pageSize)) {
            view.setRefreshing(true);
        } else {
            items.clear();
            currentPage++;
            pageNo++;
            setRefreshing(false);
        }
    }

    /**
     * Resets paging, then starts the guarded full load in loadMore.
     */
    @Override
    public void refresh() {
        loadProducts();
        loadMore();
    }

    @Override
    public WeiTaoBaoProductListRequest buildRequest() {
        return requestParams;
    }

    /**
     * Must run before any request because it creates requestParams. Missing bundle keys fall back
     * to empty strings and type "0". The channel id is set only for type "1", while the search
     * name goes through view.showError in both branches, empty or not.
     */
    @Override
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            searchName = bundle.getString("searchName","");
            channelId = bundle.getString("channelId", "");
            type = bundle.getString("type", "0");

        }
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        requestParams = new WeiTaoBaoProductListRequest();
        if ("1".equals(type)) {
            if (isViewAttached()) {
                view.onLoadComplete();
            }
            if (!TextUtils.isEmpty(channelId)) {
                requestParams.setChannelId(channelId);
            } else {
                requestParams.setChannelId("");
            }
        }
        requestParams.setProductType1Id("");

        requestParams.setSortType("1");
        if (!TextUtils.isEmpty(searchName)) {
            if (isViewAttached()) {
                view.showError(searchName);
            }
            requestParams.setSerachName(searchName);
        } else {
            requestParams.setSerachName("");
            if (isViewAttached()) {
                view.showError(searchName);
            }
        }
        requestParams.setMemberId(memberId);
    }

    /**
     * Full reload guarded by loading, which only the callbacks clear. loadProducts empties items,
     * so the separator row must be added after it. refreshing then makes the callback show that
     * row plus the first page.
     */
    @Override
    public void loadMore() {
        if(!isViewAttached())return;
        if(loading)return;
        loading=true;
        items.clear();
        offset = 0;
        firstLoad = true;
        refreshing = true;
        loadProducts();
        items.add(new EmptyResquest());
        setRefreshing(true);
    }




    /**
     * Product list call used when type is "1"
     */
    private Subscription createProductListCall(WeiTaoBaoProductListRequest request, boolean visible) {
        // Requests through getTaoBaoProductList; the visible flag only changes first-page displays
        // in the callbacks.
        NetworkApi networkApi = new NetworkApi();
        return networkApi.getTaoBaoProductList(request, new UploadListener<WeiTaoBaoProductListResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                // 上传进度报告
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean isTokenError) {
                // loading is cleared first so later loads can start even if the view has detached.
                loading=false;
                view.showLoading();
                if (!isViewAttached()) return;

                List<Object> items2 = new ArrayList<>();
                // A failed refresh shows the separator row already in items, and a failed first
                // page shows an empty list. A failed later page rolls back both counters so the
                // next onRetry asks for the same page.
                if (refreshing) {
                    refreshing = false;

                    view.showItems(items, true, visible, true);
                }else {
                    if(pageNo==1||currentPage==0){
                        view.showItems(items2, false, true, true);
                    }else{
                        view.showItems(items2, false, false, true);
                        currentPage--;
                        pageNo--;
                    }

                }
                view.hideLoading();
            }


            @Override
            public void onUploadSuccess(WeiTaoBaoProductListResponse result, String status, String message, String encryptKey) {
                loading=false;
                view.showLoading();
                if (!isViewAttached()) return;
                List<Object> items2 = new ArrayList<>();
                // status becomes the page size for the end-of-list test here and in onRetry, so it
                // must be a decimal number.
                pageSize = status;
                // A null data list counts as an empty page.
                totalCount = result.getDataList() == null ? 0 : result.getDataList().size();
                view.hideLoading();
                // Example: 4 rows against a page size of 10 marks the last page.
                if (totalCount < Integer.valueOf(pageSize)) {
                    view.setRefreshing(true);
                }
                if (result.getDataList() != null && result.getDataList().size() > 0) {
                    items.addAll(result.getDataList());
                    items2.addAll(result.getDataList());
                }
                if(("1").equals(type)) {
                    // On the first page, the channel name of the first row, when not empty, is
                    // shown as a toast.
                    if ((currentPage == 0 || pageNo==1) && result.getDataList() != null && result.getDataList().size() > 0 && !TextUtils.isEmpty(result.getDataList().get(0).getChannelName())) {
                        view.showProductToast(result.getDataList().get(0).getChannelName());
                    }
                }
                // An empty first page gets a no-data row so the list is not blank.
                if ((pageNo==1||currentPage == 0) && (result.getDataList() == null || result.getDataList().size() == 0)) {
                    items.add(new NoDataResquest());
                    items2.add(new NoDataResquest());
                }

                // A refresh shows all accumulated rows; otherwise only this page's rows are shown.
                if (refreshing) {
                    refreshing = false;
                    view.showItems(items, true, false, false);
                } else {
                    if(pageNo==1|| currentPage==0){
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
    }

    /**
     * Product list call used for any other type (e.g. type="0")
     */
    private Subscription createFallbackProductListCall(WeiTaoBaoProductListRequest request, boolean visible) {
        // Same flow as createProductListCall but against the search endpoint. It shows no channel
        // toast and adds an error marker row on a failed refresh.
        NetworkApi networkApi = new NetworkApi();
        return networkApi.getTaoBaoProductSearchList(request, new UploadListener<WeiTaoBaoProductListResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean isTokenError) {
                loading=false;
                view.showLoading();
                if (!isViewAttached()) return;

                List<Object> items2 = new ArrayList<>();
                if (refreshing) {
                    // The error marker row is appended after the separator row before the full
                    // list is shown.
                    items.add(NoDataResquest.getEroorInstance());
                    refreshing = false;

                    view.showItems(items, true, visible, true);
                } else {
                    if(pageNo==1||currentPage==0){
                        view.showItems(items2, false, true, true);
                    }else{
                        view.showItems(items2, false, false, true);
                        currentPage--;
                        pageNo--;
                    }

                }
                view.hideLoading();
            }


            @Override
            public void onUploadSuccess(WeiTaoBaoProductListResponse result, String status, String message, String encryptKey) {
                loading=false;
                view.showLoading();
                if (!isViewAttached()) return;
                List<Object> items2 = new ArrayList<>();
                pageSize = status;
                totalCount = result.getDataList() == null ? 0 : result.getDataList().size();
                view.hideLoading();
                if (totalCount < Integer.valueOf(pageSize)) {
                    view.setRefreshing(true);
                }
                if (result.getDataList() != null && result.getDataList().size() > 0) {
                    items.addAll(result.getDataList());
                    items2.addAll(result.getDataList());
                }
                // An empty first page gets the shared marker from NoDataResquest.getEmptyInstance.
                if ((pageNo==1||currentPage == 0) && (result.getDataList() == null || result.getDataList().size() == 0)) {
                    items.add(NoDataResquest.getEmptyInstance());
                    items2.add(NoDataResquest.getEmptyInstance());
                }

                if (refreshing) {
                    refreshing = false;
                    view.showItems(items, true, false, false);
                } else {
                    if(pageNo==1|| currentPage==0){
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
    }

    /**
     * Sends the page held by the counters. Both counters are written into requestParams, a new
     * request is filled from it, and the endpoint is chosen by type; visible is passed on to the
     * chosen callback.
     */
    @Override
    public void setRefreshing(boolean visible) {
        if (!isViewAttached()) return;
        requestParams.setCurrentPage(currentPage + "");
        requestParams.setPageNo(pageNo + "");
        WeiTaoBaoProductListRequest request = new WeiTaoBaoProductListRequest();
        request.setWeiTaoBaoProductListRequestFrom(requestParams);
        Subscription call;
        if ("1".equals(type)) {
            call = createProductListCall(request, visible);
        } else {
            call = createFallbackProductListCall(request, visible);
        }
        // A non-null subscription is handed to the view.
        if(call!=null) {
            view.showErrorDialog(call);
        }
    }
}

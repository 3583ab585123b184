/*
 * Loads a shop's product list page by page, with optional brand, class, product-type and
 * search-name filters. loadHome sends the request for the current page, and bindList turns the
 * response into the items shown, adding an EmptyPage or NomoreData marker when the list ends.
 * submitOrder sets the filters and restarts from page 0 through refreshData, loadBanner requests
 * the next page, and clearCache repeats the current page. The loading, noMore and emptyShown flags
 * keep loadBanner from overlapping requests and stop paging at the end or after an error page.
 */
package com.project.struct.presenter;

import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.HomePresenter;
import com.project.struct.contract.HomeView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.ShopProductRequest;
import com.project.struct.network.models.responses.ShopProductResponse;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ShopProductListPresenter extends BasePresenter<HomeView> implements HomePresenter {
    HomeView view;
    /**
     * Filter values copied into every request. They are set only through submitOrder.
     */
    private String brandId;
    private String classId;
    private String productTypeId;
    private String searchName;
    private int page = 0;
    private boolean loading = false;//加载状态

    private String type = "2";

    private String shopId;
    private List<Object> items = new ArrayList<>();
    /**
     * Parsed from the code of each successful response. A page with fewer rows than this value is
     * treated as the last.
     */
    private int pageSize = 0;

    private boolean noMore = false;
    private boolean emptyShown = false;
    private String status;
    private String errorMessage;

    public ShopProductListPresenter(HomeView homeView) {
        super(homeView);
    }

    @Override
    public void loadBanner() {
        // Example: on page 1 with no request running, this asks for page 2. A failure brings page
        // back to 1.
        if (!loading && !noMore && !emptyShown) {
            page++;
            loadHome();
        }
    }

    @Override
    public void login(String s, String s1) {
        status = s;
        errorMessage = s1;
        // s must be non-null. A status of "2" shows the error page now and blocks every later
        // loadHome.
        if (s.equals("2")) {
            showErrorPage();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return loading;
    }

    @Override
    public void loadHome() {
        if (!TextUtils.isEmpty(status) && status.equals("2")) {
            showErrorPage();
            return;
        }
        // Unlike the next-page guard, only noMore is checked here, so reloading after the end
        // needs refreshData or clearCache to clear it first.
        if (noMore) {
            return;
        }
        loading = true;
        String memberId = SessionManager.getInstance().getMemberId8();
        ShopProductRequest shopProductReq = new ShopProductRequest();
        shopProductReq.setMchtId(shopId);
        shopProductReq.setMemberId(memberId);
        shopProductReq.setCurrentPage(String.valueOf(page));
        shopProductReq.setType(type);

        shopProductReq.setBrandId(brandId);
        shopProductReq.setClassId(classId);
        shopProductReq.setProductTypeId(productTypeId);
        shopProductReq.setSearchName(searchName);

        NetworkApi networkApi = new NetworkApi();
        Subscription requestHandle = networkApi.getShopProductList(shopProductReq, new UploadListener<ShopProductResponse>() {
            @Override
            public void onUploadFailed(String statusCode, String message, boolean isDisplay) {
                // 请求错误
                if (view.isActive()) {
                    view.showEmpty();
                    if (!TextUtils.isEmpty(status) && status.equals("2")) {
                        showErrorPage();
                    } else {
                        // Only a failed first page replaces the list with the error item. For
                        // later pages the shown rows stay, and page is rolled back below.
                        if (page == 0) {
                            emptyShown = true;
                            items.clear();
                            view.hideHomeLoading();
                            items.add(EmptyPage.getEroorInstance());
                            view.showItems(items);
                        }
                    }
                }
                loading = false;
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onUploadSuccess(ShopProductResponse response, String statusCode, String message, String parm) {
                // 请求成功
                view.showEmpty();
                if (!TextUtils.isEmpty(status) && status.equals("2")) {
                    showErrorPage();
                    return;
                }
                // statusCode must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException.
                pageSize = Integer.valueOf(statusCode);
                bindList(response);
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                // 执行进度
                ProgressReporter.report(this, progress, total);
            }
        });
        view.showErrorDialog(requestHandle);
    }

    private void bindList(ShopProductResponse response) {
        // items is rebuilt for each response, so for later pages it holds only the new rows.
        items.clear();
        if (page == 0) {
            view.hideHomeLoading();
        }

        items.addAll(response.getDataList());

        // Example with pageSize 20 on page 0: 6 rows give 6 rows plus a NomoreData footer, and 0
        // rows give a single EmptyPage. 12 rows on a later page get no footer, since 12 is not
        // below 10. In every short case noMore becomes true.
        if (response.getDataList().size() < pageSize && !noMore) {
            if (page == 0 && items.size() == 0) {
                emptyShown = true;
                items.add(new EmptyPage());
            } else {
                if (items.size() < 10) {
                    items.add(new NomoreData());
                }
            }
            noMore = true;
        }
        view.showItems(items);
        loading = false;
        // showBanner is called only after the first page has been bound.
        if (this.page == 0) {
            view.showBanner();
        }
    }

    @Override
    public void clearCache() {
        // Clears the flags but keeps page, so this repeats the page last requested.
        loading = false;
        noMore = false;
        emptyShown = false;
        loadHome();
    }

    @Override
    public void refreshData() {
        loading = false;
        noMore = false;
        emptyShown = false;
        page = 0;
        //刷新
        loadHome();
    }

    @Override
    public void openUrl(String s) {
        shopId = s;
    }

    @Override
    public void onAttachView(HomeView baseView) {
        view = baseView;
    }

    @Override
    public void submitOrder(String bid,String cid,String pid,String sName) {
        brandId=bid;
        classId=cid;
        productTypeId=pid;
        searchName=sName;
        // New filters always restart at page 0.
        refreshData();
    }

    /**
     * Unlike bindList, this leaves loading unchanged.
     */
    private void showErrorPage() {
        items.clear();
        view.hideHomeLoading();
        emptyShown = true;
        EmptyPage page = new EmptyPage();
        page.setRepMsg(errorMessage);
        items.add(page);
        view.showItems(items);
    }
}

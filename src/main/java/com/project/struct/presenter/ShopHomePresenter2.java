/*
 * Drives a shop home page that shows coupons, decoration modules and a paged product list in one
 * item list, and also lets the member claim coupons. openContact fetches a product page. On
 * success it either fetches the shop decoration first through fetchDecorateInfo or reuses a cached
 * one, and both paths end in bindList, which builds items and pushes them to the view. openLogin
 * restarts from page 0 and forces a decoration refetch, openHelp loads the next page, and
 * openAbout repeats the current page. The loading, noMore and emptyShown flags keep openHelp from
 * starting overlapping requests or paging past the end. A status of "2" set through login replaces
 * everything with an error page.
 */
package com.project.struct.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.CouponPresenter;
import com.project.struct.contract.CouponView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.models.MechtShopCouponModel;
import com.project.struct.models.NomoreData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponByIdRequest;
import com.project.struct.network.models.requests.ShopDecorateInfoRequest;
import com.project.struct.network.models.requests.ShopProductRequest;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;
import com.project.struct.network.models.responses.ShopProductResponse;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ShopHomePresenter2 extends BasePresenter<CouponView> implements CouponPresenter {
    /**
     * Zero-based page index sent with each request. It is incremented before a next-page load and
     * decremented again if that load fails.
     */
    private int page = 0;

    /**
     * Set once any decoration request finishes, whether it succeeds or fails, so a shop with no
     * decoration is not refetched for every page.
     */
    private boolean decorateLoaded = false;

    private ShopDecorateInfoResponse decorateInfo;

    /**
     * True while a product or decoration request is in flight. isLoggedIn returns this value.
     */
    private boolean loading = false;

    private String type = "1";

    /**
     * When true, the next successful product load fetches decoration before binding, even if a
     * decoration is already cached.
     */
    private boolean needReload = false;

    private String shopId;

    private List<Object> items = new ArrayList<>();

    /**
     * Parsed from the code argument of each successful product response and compared with the
     * returned row count to detect the last page.
     */
    private int pageSize = 0;
    private boolean noMore = false;
    private boolean emptyShown = false;
    private String status;
    private String errorMessage;

    CouponView view;

    public ShopHomePresenter2(CouponView ShopHomeView) {
        super(ShopHomeView);
    }

    @Override
    public void receiveCoupon(final MechtShopCouponListModel coupon) {
        // getLoginInfo() is dereferenced directly, so a login must exist before a coupon is
        // claimed.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponByIdRequest request = new CouponByIdRequest();
        request.setType("0");
        request.setCouponId(coupon.getCouponId());
        request.setMemberId(memberId);
        request.setReceiveType("1");
        NetworkApi networkApi = new NetworkApi();

        networkApi.receiveCouponByIdToMember(request, new UploadListener<ReceiveCouponResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean isDisplay) {
                // 请求错误
                if (view.isActive()) {
                    // A failure whose message equals the duplicate-request text is silent. Any
                    // other failure shows the generic failure toast, but only while the view is
                    // active.
                    if (!message.equals("重复请求")) {
                        view.showToast("优惠券领取失败");
                    }
                }
            }

            @Override
            public void onUploadSuccess(ReceiveCouponResponse response, String code, String message, String parm) {
                // 请求成功
                view.onCouponReceived(response, coupon);
                if (response.isMark() && response.isCanReceive()) {
                    view.showToast("优惠券领取成功");
                } else {
                    view.showToast(response.getContent());
                }
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                // 执行进度
                ProgressReporter.report(this, progress, total);
            }
        });
    }

    @Override
    public void login(String s, String s1) {
        // status and errorMessage are kept so that later loads and responses can recheck status
        // and show the same error page. s must be non-null.
        status = s;
        errorMessage = s1;
        if (s.equals("2")) {
            showErrorPage();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return loading;
    }

    @Override
    public void openLogin(Context context) {
        // Full refresh: clears the paging flags, restarts at page 0 and sets needReload so
        // decoration is fetched again before the first page is bound.
        loading = false;
        noMore = false;
        emptyShown = false;
        page = 0;
        needReload = true;
        openContact(context);

    }


    @Override
    public void showToast(String s) {
        // Stores the merchant id sent with both product and decoration requests. It must be set
        // before openContact runs.
        shopId = s;
    }


    @Override
    public void openHelp(Context context) {
        // Skips the request while one is in flight, after the last page, or once an empty or error
        // page is shown. Example: from page 2 this requests page 3, and a failure restores page to
        // 2.
        if (!loading && !noMore && !emptyShown) {
            page++;
            openContact(context);
        }
    }

    @Override
    public void openAbout(Context context) {
        // Retry path: clears the flags but keeps the current page. Decoration is refetched only
        // when retrying page 0.
        loading = false;
        noMore = false;
        emptyShown = false;
        if (this.page == 0) {
            needReload = true;
        }
        openContact(context);
    }

    @Override
    public void openContact(final Context context) {
        // Checked before any request is built, so no request is sent while status is "2".
        if (!TextUtils.isEmpty(status) && status.equals("2")) {
            showErrorPage();
            return;
        }
        loading = true;
        String memberId = SessionManager.getInstance().getMemberId8();
        ShopProductRequest shopProductReq = new ShopProductRequest();
        shopProductReq.setMchtId(shopId);
        shopProductReq.setMemberId(memberId);
        shopProductReq.setCurrentPage(String.valueOf(page));
        shopProductReq.setType(type);
        NetworkApi networkApi = new NetworkApi();

        Subscription requestHandle = networkApi.getShopProductList(shopProductReq, new UploadListener<ShopProductResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean isDisplay) {
                // 请求错误
                if (view.isActive()) {
                    view.showEmpty();
                    // On a failed first page the list is replaced with the error item, and
                    // emptyShown blocks further paging. A failed later page leaves the shown items
                    // untouched.
                    if (!TextUtils.isEmpty(status) && status.equals("2")) {
                        showErrorPage();
                    } else {
                        if (page == 0) {
                            items.clear();
                            view.hideCouponLoading();
                            emptyShown = true;
                            items.add(EmptyPage.getEroorInstance());
                            view.showItems(items);
                        }
                    }
                }
                // Runs even when the view is inactive, so a failed next-page attempt can be
                // retried with the same page number.
                loading = false;
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onUploadSuccess(ShopProductResponse response, String code, String message, String parm) {
                // 请求成功
                view.showEmpty();
                if (!TextUtils.isEmpty(status) && status.equals("2")) {
                    showErrorPage();
                    return;
                }

                // The code argument must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException.
                pageSize = Integer.valueOf(code);
                // Decision order: a forced reload always fetches decoration. Otherwise a cached
                // decorateInfo is used, and failing that the view's copy is tried. A fetch happens
                // only when neither exists and no decoration request has finished yet.
                if (needReload) {
                    needReload = false;
                    fetchDecorateInfo(response);
                } else if (decorateInfo != null) {
                    bindList(response);
                } else {
                    decorateInfo = view.getDecorateInfo();
                    if (decorateInfo == null) {
                        if (!decorateLoaded) {
                            fetchDecorateInfo(response);
                        } else {
                            bindList(response);
                        }
                    } else {
                        bindList(response);
                    }
                }
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                // 执行进度
                ProgressReporter.report(this, progress, total);
            }
        });
        view.showErrorDialog(requestHandle);
    }

    @Override
    public void applyDecorate(ShopDecorateInfoResponse shopDecorate) {
        decorateInfo = shopDecorate;
    }


    @Override
    public void onAttachView(CouponView baseView) {
        view = baseView;
    }

    /**
     * Chains a decoration request after a product response and binds that held response once it
     * finishes. loading stays true across both requests until bindList resets it.
     */
    private void fetchDecorateInfo(final ShopProductResponse shopProductResp) {
        loading = true;
        ShopDecorateInfoRequest shopDecorateReq = new ShopDecorateInfoRequest();
        shopDecorateReq.setMchtId(shopId);
        NetworkApi networkApi = new NetworkApi();
        Subscription requestHandle2 = networkApi.getShopDecorateInfo(shopDecorateReq, new UploadListener<ShopDecorateInfoResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean isDisplay) {
                // 请求错误
                decorateLoaded = true;
                // Binds even on failure, so products still appear without decoration modules, but
                // only while the view is active. The success path binds unconditionally.
                if (view.isActive()) {
                    bindList(shopProductResp);
                }
            }

            @Override
            public void onUploadSuccess(ShopDecorateInfoResponse decorateResp, String code, String message, String parm) {
                // 请求成功
                decorateLoaded = true;
                decorateInfo = decorateResp;
                bindList(shopProductResp);
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                // 执行进度
                ProgressReporter.report(this, progress, total);
            }
        });
        view.showErrorDialog(requestHandle2);
    }

    private void bindList(final ShopProductResponse shopProductResp) {
        // items holds only what this call adds, so for pages after the first it contains just the
        // new rows.
        items.clear();
        // Page 0 is built in this order: the coupon block, then every module of every decoration
        // area, then the products.
        if (page == 0) {
            view.hideCouponLoading();
            List<MechtShopCouponListModel> couponLists = view.getCoupons();
            if (couponLists != null && couponLists.size() > 0) {
                // 添加优惠券模块
                MechtShopCouponModel mos = new MechtShopCouponModel();
                mos.setShopCouponList(couponLists);
                items.add(mos);
            }
            if (decorateInfo != null) {
                List<DecorateAreaListModel> decorateAreaModelList = decorateInfo.getDecorateAreaList();
                for (DecorateAreaListModel decorateAreaList : decorateAreaModelList) {
                    List<DecorateModuleListModel> decorateModules = decorateAreaList.getDecorateModuleList();
                    for (DecorateModuleListModel decorateModule : decorateModules) {
                        items.add(decorateModule);
                    }
                }
                items.addAll(shopProductResp.getDataList());
            } else {
                items.addAll(shopProductResp.getDataList());
            }

        } else {
            items.addAll(shopProductResp.getDataList());
        }

        // A short page marks the end once. Example: with pageSize 20, 7 rows on page 1 set noMore
        // and add a NomoreData footer. With 15 rows noMore is still set, but no footer is added
        // because items has 10 or more entries. On page 0 with no coupons, modules or rows, an
        // EmptyPage is added instead.
        if (shopProductResp.getDataList().size() < pageSize && !noMore) {
            noMore = true;
            if (page == 0 && items.size() == 0) {
                emptyShown = true;
                items.add(new EmptyPage());
            } else {
                if (items.size() < 10) {
                    items.add(new NomoreData());
                }
            }
        }
        view.showItems(items);
        loading = false;

    }

    /**
     * Replaces the list with one EmptyPage carrying errorMessage and sets emptyShown so openHelp
     * stops paging. loading is not changed here.
     */
    private void showErrorPage() {
        items.clear();
        view.hideCouponLoading();
        emptyShown = true;
        EmptyPage page = new EmptyPage();
        page.setRepMsg(errorMessage);
        items.add(page);
        view.showItems(items);
    }

}

/*
 * Pages through one shop's product list. openAbout requests the current page using the mchtId from
 * requestCode, the session member id and a fixed type, and showProducts turns each response into
 * the list. openLogin reloads from page 0, openHelp reloads the same page, and openRegister
 * advances a page when allowed. A stored status of "2", from login, replaces the list with a
 * message placeholder.
 */
package com.project.struct.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.AccountPresenter;
import com.project.struct.contract.AccountView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.ShopProductRequest;
import com.project.struct.network.models.responses.ShopProductResponse;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ShopProductPresenter extends BasePresenter<AccountView> implements AccountPresenter {
    AccountView view;
    private String mchtId;
    /**
     * Sent as the request type on every page and never reassigned.
     */
    private String type = "3";
    private int page = 0;
    private int total = 0;
    private boolean emptyShown = false;
    private boolean noMore = false;
    private boolean loading = false;
    private String repStatus;
    private String repMsg;
    /**
     * Reused for every result and cleared first, so the view gets only the latest page's rows.
     */
    private List<Object> items = new ArrayList<Object>();

    public ShopProductPresenter(AccountView view) {
        super(view);
    }

    private void showProducts(ShopProductResponse response) {
        items.clear();
        if (page == 0) {
            view.hideAccountLoading();
        }
        items.addAll(response.getDataList());
        // Example: total 5 with page 0 returning 0 rows adds an EmptyPage, and 4 rows adds a
        // NomoreData row. Either way noMore is set, so openAbout sends no further request.
        if (response.getDataList().size() < total && !noMore) {
            if (page == 0 && items.size() == 0) {
                emptyShown = true;
                items.add(new EmptyPage());
            } else if (items.size() < 10) {
                items.add(new NomoreData());
            }
            noMore = true;
        }
        view.showItems(items);
        loading = false;
    }

    private void showError() {
        items.clear();
        view.hideAccountLoading();
        emptyShown = true;
        EmptyPage ebp = new EmptyPage();
        ebp.setRepMsg(repMsg);
        items.add(ebp);
        view.showItems(items);
    }

    @Override
    public void login(String repStatus, String repMsg) {
        this.repStatus = repStatus;
        this.repMsg = repMsg;
        // repStatus must be non-null here or equals throws.
        if (repStatus.equals("2")) {
            showError();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return loading;
    }

    @Override
    public void openLogin(final Context context) {
        // A null context returns before any flag is reset, so nothing is reloaded.
        if (context == null) {
            return;
        }
        loading = false;
        noMore = false;
        emptyShown = false;
        page = 0;
        openAbout(context);
    }

    @Override
    public void requestCode(String mchtId) {
        this.mchtId = mchtId;
    }

    @Override
    public void openRegister(Context context) {
        // Paging is refused while a request runs, after the end, or while a placeholder is shown.
        if (loading) {
            return;
        }
        if (noMore) {
            return;
        }
        if (emptyShown) {
            return;
        }
        page++;
        openAbout(context);
    }

    @Override
    public void openHelp(final Context context) {
        if (context == null) {
            return;
        }
        // Keeps page, so the same page is requested again.
        loading = false;
        noMore = false;
        emptyShown = false;
        openAbout(context);
    }


    @Override
    public void openAbout(Context context) {
        // Status "2" shows the stored message without sending a request.
        if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
            showError();
            return;
        }
        if (noMore) {
            return;
        }
        loading = true;
        String memberId = SessionManager.getInstance().getMemberId8();
        ShopProductRequest request = new ShopProductRequest();
        request.setMchtId(mchtId);
        request.setMemberId(memberId);
        request.setCurrentPage(String.valueOf(page));
        request.setType(type);
        Subscription requestHandle = new NetworkApi().getShopProductList(request, new UploadListener<ShopProductResponse>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(ShopProductResponse response, String s, String s1, String s2) {
                view.showEmpty();
                // Checked again because login may have stored status "2" while the request was in
                // flight.
                if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
                    showError();
                    return;
                }
                // Unlike page-0-only parsing, total is refreshed from every page; s must be a
                // decimal integer string.
                total = Integer.valueOf(s);
                showProducts(response);

            }

            @Override
            public void onUploadFailed(String code, String message, boolean toast) {
                if (view.isActive()) {
                    view.showEmpty();
                    if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
                        showError();
                    } else if (page == 0) {
                        emptyShown = true;
                        items.clear();
                        view.hideAccountLoading();
                        items.add(EmptyPage.getEroorInstance());
                        view.showItems(items);
                    }
                }
                // Runs even when the view is inactive; the page rollback lets the next
                // openRegister retry the failed page.
                loading = false;
                if (page > 0) {
                    page--;
                }
            }
        });
        view.showErrorDialog(requestHandle);

    }

    @Override
    public void onAttachView(AccountView view) {
        this.view = view;
    }

}

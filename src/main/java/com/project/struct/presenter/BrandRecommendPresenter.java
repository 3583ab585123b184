/*
 * Pages through one merchant's activity list for a list view. clearCache sends the request for the
 * current page. openLogin resets to page 0 and reloads, openHelp clears the flags and reloads the
 * same page, and openRegister moves to the next page only when no request is running and the list
 * is not finished. login stores a status and message, and status "2" replaces the list with an
 * EmptyPage carrying that message. That status is checked before sending and again when a response
 * arrives. verifyCode must supply mchtId, and onAttachView must supply the view, before the first
 * load.
 */
package com.project.struct.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.LoginPresenter;
import com.project.struct.contract.LoginView;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.NomoreData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetPlaceRequestModel;
import com.project.struct.network.models.requests.MechatActiviteRequest;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.MechatActiviteResponse;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class BrandRecommendPresenter extends BasePresenter<LoginView> implements LoginPresenter{
    /**
     * Assigned only in onAttachView, not by the constructor, and dereferenced by every callback
     * below.
     */
    LoginView view;

    /**
     * Zero-based page number sent as currentPage: openRegister increments it, openLogin resets it
     * and a failed later page decrements it.
     */
    private int page = 0;
    /**
     * Parsed from the first string argument of a page-0 success and compared against the size of
     * each returned page.
     */
    private int total = 0;
    /**
     * Once true, clearCache returns without a request until openLogin or openHelp clears it.
     */
    private boolean noMore = false;
    /**
     * Set whenever a placeholder replaces the list, and it stops openRegister from paging further.
     */
    private boolean emptyShown = false;

    private String mchtId;
    private String repStatus;
    private String repMsg;
    /**
     * True while a request is outstanding; isLoggedIn exposes it and openRegister refuses to page
     * while it is set.
     */
    private boolean loading = false;
    /**
     * Reused for every result and cleared first, so the view receives only the rows of the latest
     * response.
     */
    private List<Object> items = new ArrayList<Object>();

    public BrandRecommendPresenter(LoginView view) {
        super(view);
    }

    /**
     * Sets emptyShown so that later openRegister calls stop paging behind the message.
     */
    private void showError() {
        items.clear();
        view.hideLoginLoading();
        emptyShown = true;
        EmptyPage ebp = new EmptyPage();
        ebp.setRepMsg(repMsg);
        items.add(ebp);
        view.showItems(items);
    }

    @Override
    public void requestCode(final String mAreaId) {
        GetPlaceRequestModel getPlaceRequestModel = new GetPlaceRequestModel();
        getPlaceRequestModel.setActivityAreaId(mAreaId);
        Subscription requestHandle = new NetworkApi().getPlace(getPlaceRequestModel, new UploadListener<GetPlaceResponseModel>() {
            @Override
            public void onUploadSuccess(GetPlaceResponseModel getPlaceResponseModel, String totalPage, String errorDesc, String message) {
                // A null or empty area URL produces a toast; otherwise the view gets the URL
                // together with the area id it asked for.
                if(getPlaceResponseModel.getAreaUrl() == null || getPlaceResponseModel.getAreaUrl().isEmpty())
                {
                    view.showToast("哎呀服务器出错了，稍后再试试...");
                }
                else
                    view.showResult(getPlaceResponseModel.getAreaUrl(), mAreaId);
            }

            @Override
            public void onUploadFailed(String code, String message, boolean toast) {

            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }
        });
        view.showErrorDialog(requestHandle);
    }

    @Override
    public void verifyCode(String mchtId) {
        this.mchtId = mchtId;
    }

    @Override
    public void clearCache() {
        // Status "2" returns before any request, so every reload keeps showing the stored message.
        if(!TextUtils.isEmpty(repStatus) && repStatus.equals("2")){
            showError();
            return;
        }
        if (noMore) {
            return;
        }
        loading = true;
        MechatActiviteRequest mechatActiviteRequest = new MechatActiviteRequest();
        mechatActiviteRequest.setCurrentPage(String.valueOf(page));
        mechatActiviteRequest.setMchtId(mchtId);
        Subscription requestHandle = new NetworkApi().getShopActivityList(mechatActiviteRequest, new UploadListener<MechatActiviteResponse>() {
            @Override
            public void onUploadProgress(long l, long l1) {
                ProgressReporter.report(this, l, l1);
            }

            @Override
            public void onUploadSuccess(MechatActiviteResponse mechatActiviteResponse, String s, String s1, String s2) {
                view.showEmpty();
                // Checked again because login can store status "2" while this request is in
                // flight.
                if(!TextUtils.isEmpty(repStatus) && repStatus.equals("2")){
                    showError();
                    return;
                }
                loading = false;
                items.clear();
                if(page == 0)
                {
                    // Only page 0 sets total, and s must be a decimal integer string for
                    // Integer.valueOf to parse it.
                    total = Integer.valueOf(s);
                    view.hideLoginLoading();
                }
                items.addAll(mechatActiviteResponse.getBrandRecommendMapList());
                // Example: total 5 and page 0 returns 0 rows, giving an EmptyPage; 4 rows on any
                // page gives a NomoreData row. In both cases noMore becomes true, while a page of
                // at least total rows leaves it false.
                if (mechatActiviteResponse.getBrandRecommendMapList().size() < total && !noMore) {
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
                view.showEmpty();
            }

            @Override
            public void onUploadFailed(String s, String s1, boolean b) {
                loading = false;
                if (view.isActive()) {
                    view.showEmpty();
                    if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
                        showError();
                    } else if (page == 0) {
                        emptyShown = true;
                        items.clear();
                        view.hideLoginLoading();
                        items.add(EmptyPage.getEroorInstance());
                        view.showItems(items);
                    }
                }
                // Runs whether or not the view is active, so page 3 failing returns page to 2 and
                // the next openRegister retries 3.
                if (page > 0) {
                    page--;
                }
            }
        });
        view.showErrorDialog(requestHandle);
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
        loading = false;
        noMore = false;
        emptyShown = false;
        page = 0;
        clearCache();
    }

    @Override
    public void openRegister(final Context context) {
        // Each guard blocks paging: a request in flight, the end reached, or a placeholder shown.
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
        clearCache();
    }

    @Override
    public void openHelp(final Context context) {
        // Clears the flags but keeps page, so the current page is requested again.
        loading = false;
        noMore = false;
        emptyShown = false;
        clearCache();
    }

    @Override
    public void onAttachView(LoginView view) {
        this.view = view;
    }
}

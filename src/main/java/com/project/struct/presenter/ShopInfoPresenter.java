/*
 * Loads a merchant's shop page and toggles whether the member follows it. openShop records a
 * footprint when a member id is in session, then fetches shop info. A successful response replaces
 * the ids and stores the share fields, status, follow flag and response, and status "1" chains
 * loadDecorateInfo. A failed fetch chains loadDecorateInfo too, while the view is active. loadShop
 * sends an add or a delete request chosen by collected, and collectCallback flips that flag on
 * success. updateShopInfo must supply the ids before openShop.
 */
package com.project.struct.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.ShopPresenter;
import com.project.struct.contract.ShopView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.MchtShopInfoRequest;
import com.project.struct.network.models.requests.MemberAndIdRequest;
import com.project.struct.network.models.requests.ShopDecorateInfoRequest;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;
import com.project.struct.utils.LogUtils;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoPresenter extends BasePresenter<ShopView> implements ShopPresenter{
    ShopView view;

    /**
     * Null until openShop succeeds; until then getCoupons returns an empty list and
     * collectCallback skips updating it.
     */
    private MchtShopInfoResponse shopInfo;
    private ShopDecorateInfoResponse decorateInfo;

    private String mchtId;
    private String mchtCode;
    private String customerServiceSoftType;
    private String shareLogo;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    /**
     * Taken from the shop response and returned by getShopName; null before the first success.
     */
    private String repStatus;

    /**
     * Both decorate outcomes set this; after a failure decorateInfo keeps its previous value, null
     * if it never loaded.
     */
    private boolean decorateLoaded = false;
    /**
     * Seeded from the shop response, overridden by setFollowed, and flipped by each successful
     * follow request.
     */
    private boolean collected = false;
    public ShopInfoPresenter(ShopView view) {
        super(view);

    }

    @Override
    public void onAttachView(ShopView view) {
        this.view = view;
    }

    private void setShareInfo(String shareLogo, String shareContent, String shareTitle, String shareUrl) {
        this.shareLogo = shareLogo;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
    }

    @Override
    public void updateShopInfo(String mchtId, String mchtCode) {
        this.mchtId = mchtId;
        this.mchtCode = mchtCode;
    }

    @Override
    public String getShopName() {
        return repStatus;
    }

    @Override
    public MchtShopInfoResponse getShopInfo() {
        return shopInfo;
    }

    @Override
    public List<MechtShopCouponListModel> getCoupons() {
        return shopInfo == null ? new ArrayList<MechtShopCouponListModel>() : shopInfo.getShopCouponList();
    }

    @Override
    public void loadShop() {
        // No member id, or user type "4" or "3", means no request is sent and the view gets
        // showEmpty.
        if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())||
                "4".equals(SessionManager.getInstance().getUserType())||
                "3".equals(SessionManager.getInstance().getUserType())) {
            view.showEmpty();
            return;
        }
        // The current collected value picks the delete or the add request. Both use type "3" with
        // the shop id as remindId, and both report to collectCallback.
        if (collected) {
            DelRemindSaleRequest request = new DelRemindSaleRequest();
            request.memberId = SessionManager.getInstance().getMemberId8();
            request.remindId = mchtId;
            request.type = "3";
            Subscription requestHandle = new NetworkApi().deleteRemindSale(request, collectCallback);
            view.showErrorDialog(requestHandle);
        } else {
            AddRemindSaleRes res = new AddRemindSaleRes();
            res.memberId = SessionManager.getInstance().getMemberId8();
            res.remindId = mchtId;
            res.remindType = "3";
            Subscription requestHandle = new NetworkApi().addRemindSale(res, collectCallback);
            view.showErrorDialog(requestHandle);
        }


    }

    @Override
    public ShopDecorateInfoResponse getDecorateInfo() {
        // Null until a decorate request has finished, whatever decorateInfo holds.
        return !decorateLoaded ? null : decorateInfo;
    }

    @Override
    public void setFollowed(boolean followed) {
        // Overrides the flag, so the next loadShop sends a delete when true and an add when false.
        collected = followed;
    }

    @Override
    public String getShopId() {
        return mchtId;
    }

    /**
     * Shared by both the add and delete requests. It updates shopInfo only once openShop has
     * loaded it.
     */
    UploadListener collectCallback = new UploadListener<String>() {
        @Override
        public void onUploadProgress(long current, long total) {
            ProgressReporter.report(this, current, total);
        }

        @Override
        public void onUploadSuccess(String response, String s, String s1, String s2) {
            // Toggles rather than sets: starting false, an add succeeds and collected becomes
            // true. The toast text and the setRefreshing argument then both follow the new value.
            collected = !collected;
            if (shopInfo != null) {
                shopInfo.setCollectuonShop(collected);
            }
            view.showToast(collected ? "收藏成功~" : "取消收藏~");
            view.setRefreshing(collected);
        }

        @Override
        public void onUploadFailed(String code, String message, boolean toast) {
            // The message reaches the user only when the failure says to toast it.
            if (toast) {
                view.showToast(message);
            }
        }
    };

    /**
     * Records a footprint of type "2" using the current mchtCode and mchtId; both outcomes only
     * write a debug log.
     */
    private void loadMemberInfo(String memberId) {
        MemberAndIdRequest request = new MemberAndIdRequest();
        request.setMemberId(memberId);
        request.setCode(mchtCode);
        request.setProductId(mchtId);
        request.setType("2");
        Subscription requestHandle = new NetworkApi().addMemberFootprint(request, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(String response, String s, String s1, String s2) {
                LogUtils.logDebug("", "");
            }

            @Override
            public void onUploadFailed(String code, String message, boolean toast) {
                LogUtils.logDebug("", "");
            }
        });
        view.showErrorDialog(requestHandle);
    }

    @Override
    public void openShop(final Context context) {
        view.hideLoading();
        String memberId = SessionManager.getInstance().getMemberId8();
        // The footprint needs a member id, but the shop request below is sent either way, with the
        // id possibly empty.
        if (!TextUtils.isEmpty(memberId)) {
            loadMemberInfo(memberId);
        }
        MchtShopInfoRequest request = new MchtShopInfoRequest();
        request.setMchtCode(mchtCode);
        request.setMchtId(mchtId);
        request.setMemberId(memberId);
        Subscription requestHandle = new NetworkApi().getMchtShopInfo(request, new UploadListener<MchtShopInfoResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean toast) {
                // While the view is active, a failed fetch still loads decoration using the mchtId
                // already held.
                if (view.isActive()) {
                    view.showShopToast("");
                    view.showLoading();
                    if (toast) {
                        view.showToast(message);
                    }

                    loadDecorateInfo(context);
                }
            }

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(MchtShopInfoResponse response, String s, String s1, String s2) {
                // Server ids replace those from updateShopInfo, so later decorate, follow and
                // footprint requests use them.
                mchtId = response.getMchtId();
                mchtCode = response.getMchtCode();
                repStatus = response.getRepStatus();
                setShareInfo(response.getShopShareLogo(), response.getShopShareContent(),
                        response.getShopShareTitle(), response.getShopShareUrl());
                view.showShopToast(response.getHasShopStory());
                shopInfo = response;
                collected = shopInfo.isCollectuonShop();
                customerServiceSoftType = response.getCustomerServiceSoftType();
                view.showLoading();
                view.showShop(response);
                // Any non-empty message is passed to the view with its status, before the status
                // branch below.
                if (!TextUtils.isEmpty(response.getRepMsg())) {
                    view.showShopInfo(response.getRepStatus(), response.getRepMsg());
                }
                // Status "1" loads decoration and "0" shows the message; the status must be
                // non-null, or equals throws.
                if (response.getRepStatus().equals("1")) {
                    loadDecorateInfo(context);
                } else if (response.getRepStatus().equals("0")) {
                    view.showMessage(response.getRepMsg());
                } else if (response.getRepStatus().equals("2")) {
                }

            }
        });
        view.showErrorDialog(requestHandle);
    }

    /**
     * Public and callable directly; it uses whatever mchtId is current when called.
     */
    public void loadDecorateInfo(final Context context) {
        ShopDecorateInfoRequest request = new ShopDecorateInfoRequest();
        request.setMchtId(mchtId);
        Subscription requestHandle = new NetworkApi().getShopDecorateInfo(request, new UploadListener<ShopDecorateInfoResponse>() {

            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(ShopDecorateInfoResponse response, String s, String s1, String s2) {
                decorateLoaded = true;
                decorateInfo = response;
                view.showError(response.getDecorateInfoBanner());
                view.showDecorate(true, response);
            }

            @Override
            public void onUploadFailed(String code, String message, boolean toast) {
                decorateLoaded = true;
                // Decoration is marked loaded even on failure, and the view is told to show it
                // with a null response.
                view.showDecorate(true, null);
            }
        });
        view.showErrorDialog(requestHandle);
    }


}

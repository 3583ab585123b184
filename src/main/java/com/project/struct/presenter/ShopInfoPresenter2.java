/*
 * Loads a shop's details, toggles whether the member follows the shop, and opens a
 * customer-service chat with it. loadMore fetches the shop info and records the collected flag and
 * shop name that loadShop and loadData later rely on. loadShop and loadData both require a
 * logged-in member whose user type is neither "3" nor "4"; otherwise they ask the view to
 * showEmpty. The shop id must be set through showToast before any of these calls.
 */
package com.project.struct.presenter;

import android.text.TextUtils;

import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.ShopDetailPresenter;
import com.project.struct.contract.ShopDetailView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.MchtShopInfoRequest;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.callbacks.ProgressReporter;
import rx.Subscription;

public class ShopInfoPresenter2 extends BasePresenter<ShopDetailView> implements ShopDetailPresenter {
    ShopDetailView view;
    /**
     * Local copy of the follow state. It chooses between the delete and add requests in loadShop
     * and is flipped on each successful toggle.
     */
    private boolean collected = false;
    private String shopId;
    private String shopName;
    private String customerServiceType;
    /**
     * Shared by the add and delete requests. On success it inverts collected instead of reading a
     * server value, so collected must match the server's state before the call.
     */
    UploadListener<String> collectCallback = new UploadListener<String>() {
        @Override
        public void onUploadFailed(String code, String message, boolean isDisplay) {
            // 请求错误
            if (isDisplay) {
                // A failure leaves collected unchanged. The message is shown only when the
                // callback asks for it to be displayed.
                view.showToast(message);
            }
        }

        @Override
        public void onUploadSuccess(String result, String code, String message, String parm) {
            // 请求成功
            collected = !collected;
            view.showToast(collected ? "收藏成功" : "已取消收藏");
            view.setRefreshing(collected);
        }

        @Override
        public void onUploadProgress(long progress, long total) {
            // 执行进度
            ProgressReporter.report(this, progress, total);
        }
    };

    public ShopInfoPresenter2(ShopDetailView ShopInfoView) {
        super(ShopInfoView);
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) && !TextUtils.equals("4", SessionManager.getInstance().getUserType()) && !TextUtils.equals("3", SessionManager.getInstance().getUserType()) ) {
            // shopName is filled by a successful loadMore. Until then the chat is opened with the
            // merchant id only.
            if (TextUtils.isEmpty(shopName)) {
                ChatListActivity.startWithMechatId(shopId);
            } else {
                ChatListActivity.startWithTitle(shopId, shopName);
            }
        } else {
            view.showEmpty();
        }
    }

    @Override
    public boolean isFavorite() {
        return collected;
    }

    @Override
    public void showToast(String s) {
        shopId = s;
    }

    @Override
    public void loadMore() {
        // 正在加载状态
        view.hideLoading();
        String memberId = SessionManager.getInstance().getMemberId8();
        MchtShopInfoRequest req = new MchtShopInfoRequest();
        req.setMchtId(shopId);
        req.setMemberId(memberId);
        NetworkApi networkApi = new NetworkApi();
        // The view's hideLoading runs before this request, and showLoading runs when either
        // outcome callback fires.
        Subscription requestHandle = networkApi.getMchtShopInfo(req, new UploadListener<MchtShopInfoResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean isDisplay) {
                // 请求错误
                view.showLoading();
                if (isDisplay) {
                    view.showToast(message);
                }
            }

            @Override
            public void onUploadSuccess(MchtShopInfoResponse response, String code, String message, String parm) {
                // 请求成功
                customerServiceType = response.getCustomerServiceSoftType();
                // Overwrites any value set earlier through setFollowed.
                collected = response.isCollectuonShop();
                shopName = response.getShopName();
                view.showLoading();
                view.showShop(response);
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
    public void loadShop() {
        if (!TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) && !TextUtils.equals("4", SessionManager.getInstance().getUserType()) && !TextUtils.equals("3", SessionManager.getInstance().getUserType()) ) {
            // Both requests send "3", in fields named type and remindType, together with the
            // member id and the shop id as remindId.
            if (collected) {
                DelRemindSaleRequest delRemindReq = new DelRemindSaleRequest();
                delRemindReq.memberId = SessionManager.getInstance().getMemberId8();
                delRemindReq.remindId = shopId;
                delRemindReq.type = "3";
                NetworkApi networkApi = new NetworkApi();
                // The subscription is handed to the view just as in loadMore. The result arrives
                // later through collectCallback.
                Subscription requestHandle2 = networkApi.deleteRemindSale(delRemindReq, collectCallback);
                view.showErrorDialog(requestHandle2);
            } else {
                AddRemindSaleRes reqBody = new AddRemindSaleRes();
                reqBody.memberId = SessionManager.getInstance().getMemberId8();
                reqBody.remindId = shopId;
                reqBody.remindType = "3";
                NetworkApi networkApi2 = new NetworkApi();
                Subscription requestHandle = networkApi2.addRemindSale(reqBody, collectCallback);
                view.showErrorDialog(requestHandle);
            }
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void follow(String s) {
        customerServiceType = s;
    }

    @Override
    public void onAttachView(ShopDetailView baseView) {
        view = baseView;
    }

    @Override
    public void setFollowed(boolean b) {
        // Replaces collected directly. The next loadShop then chooses its request based on this
        // value.
        collected = b;
    }

}

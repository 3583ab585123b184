/*
 * Loads a shop's story, made of an optional introduction plus a list of detail entries, in a
 * single request without paging. openMap sends the request and bindStory builds the items shown;
 * openSettings simply repeats the request. A status of "2" given to login replaces the content
 * with an error page carrying the stored message.
 */
package com.project.struct.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.MapPresenter;
import com.project.struct.contract.MapView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MechatStoryMode;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.ShopStoryRequest;
import com.project.struct.network.models.responses.ShopStoryResponse;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ShopStoryPresenter extends BasePresenter<MapView> implements MapPresenter {
    private boolean loading = false;
    private String shopId;
    private List<Object> items = new ArrayList<>();
    /**
     * Parsed from the code of a successful response. bindStory uses it to decide whether to show
     * the empty page.
     */
    private int pageSize = 0;
    private String status;
    private String errorMessage;
    MapView view;

    public ShopStoryPresenter(MapView shopStoryView) {
        super(shopStoryView);
    }


    @Override
    public void login(String s, String s1) {
        // s must be non-null. The stored status is rechecked before each request and in both
        // callbacks.
        status = s;
        errorMessage = s1;
        if (s.equals("2")) {
            showErrorPage();
        }
    }

    @Override
    public void openMap(Context context) {
        // Checked before sending, so no request is made while the error status is set.
        if (!TextUtils.isEmpty(status) && status.equals("2")) {
            showErrorPage();
            return;
        }
        loading = true;
        String memberId = SessionManager.getInstance().getMemberId8();
        ShopStoryRequest storyReq = new ShopStoryRequest();
        storyReq.setMchtId(shopId);
        storyReq.setMemberId(memberId);
        NetworkApi networkApi = new NetworkApi();
        Subscription requestHandle = networkApi.getShopStoryDetail(storyReq, new UploadListener<ShopStoryResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean isDisplay) {
                // 请求错误
                if (view.isActive()) {
                    view.showEmpty();
                    if (!TextUtils.isEmpty(status) && status.equals("2")) {
                        showErrorPage();
                    } else {
                        // Any failure replaces the list with the error item, since there is only
                        // one page.
                        items.clear();
                        view.hideMapLoading();
                        items.add(EmptyPage.getEroorInstance());
                        view.showItems(items);
                    }
                }
                loading = false;
            }

            @Override
            public void onUploadSuccess(ShopStoryResponse storyResp, String code, String message, String parm) {
                // 请求成功
                view.showEmpty();
                if (!TextUtils.isEmpty(status) && status.equals("2")) {
                    showErrorPage();
                    return;
                }
                // code must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException.
                pageSize = Integer.valueOf(code);
                bindStory(storyResp);
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                // 执行进度
                ProgressReporter.report(this, progress, total);
            }
        });
        view.showErrorDialog(requestHandle);
    }

    private void bindStory(ShopStoryResponse storyResp) {
        loading = false;
        // A null response leaves the previous items and loading indicator as they were.
        if (storyResp == null) {
            return;
        }
        items.clear();
        view.hideMapLoading();
        List<MechatStoryMode> modes = storyResp.getDetailList();
        // The introduction is added only when there are detail entries. It is inserted at index 0
        // of the response's own list so it is shown first.
        if (modes.size() > 0) {
            if (!TextUtils.isEmpty(storyResp.getStoryIntroduction())) {
                MechatStoryMode mode = new MechatStoryMode();
                mode.setContent(storyResp.getStoryIntroduction());
                modes.add(0, mode);
            }
            items.addAll(modes);
        }

        // Example: pageSize 10 with no entries shows one EmptyPage. With pageSize 0 and no
        // entries, 0 < 0 is false, so an empty list is shown.
        if (modes.size() < pageSize && items.size() == 0) {
            items.add(new EmptyPage());
        }
        view.showItems(items);
    }

    /**
     * Shows a single EmptyPage carrying errorMessage. Unlike bindStory, it does not reset loading.
     */
    private void showErrorPage() {
        items.clear();
        view.hideMapLoading();
        EmptyPage page = new EmptyPage();
        page.setRepMsg(errorMessage);
        items.add(page);
        view.showItems(items);
    }

    @Override
    public void openSettings(Context context) {
        // Clears loading before repeating the same request.
        loading = false;
        openMap(context);
    }

    @Override
    public void openUrl(String s) {
        // Stores the merchant id used by openMap. It must be set before openMap runs.
        shopId = s;
    }

    @Override
    public void onAttachView(MapView baseView) {
        view = baseView;
    }


}

/*
 * Drives a ChatUserInfoView from three network calls: a paged chat list between the logged-in
 * member and a merchant, the chat user info, and a picture upload. The two chat requests read the
 * member id from SessionManager, build a request object and post it through ApiRequests. Each
 * method calls the view's hideLoading before its request and showLoading in each callback. Every
 * callback checks isViewAttached first, so a response that arrives after the view has gone is
 * dropped.
 */
package com.project.struct.contract.chat;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.chat.view.ChatUserInfoView;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ChatListEntity;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.api.ApiCallback;
import com.project.struct.network.api.ApiRequests;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.requests.ChatListRequest;
import com.project.struct.network.models.requests.ChatUserInfoRequest;
import com.project.struct.network.models.responses.ChatUserInfoResponse;

import java.util.Collections;
import java.util.List;

public class ChatPresenter extends BaseCommonPresenter<ChatUserInfoView> {

    /**
     * Page size placed in every chat-list request.
     */
    int pageSize = 10;

    public ChatPresenter(ChatUserInfoView view) {
        super(view);
    }

    /**
     * The first page starts from lastId "0".
     */
    public void loadFirstChatPage(String url, String userid) {
        loadChatList(url, userid, "0");
    }

    /**
     * lastId is sent as the request's cursor and handed back to showChatList together with the
     * page it produced.
     */
    public void loadChatList(String url, String userid, String lastId) {
        getView().hideLoading();
        // getMemberId is called directly on getLoginInfo(), so a session with login info must
        // exist before this runs.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        ChatListRequest chatListRequest = new ChatListRequest();
        chatListRequest.mchtId = userid;
        chatListRequest.memberId = memberId;
        chatListRequest.lastId = lastId;
        chatListRequest.pageSize = pageSize;
        ApiRequests.postChatDtlList(url, chatListRequest, new ApiCallback<List<ChatListEntity>>() {
            @Override
            public void onResult(boolean result, String errorCode, String message, ResponseParent<List<ChatListEntity>> parent) {
                // The request may finish after the view is detached; returning here keeps the
                // callback from touching a missing view.
                if (!isViewAttached())
                    return;
                getView().showLoading();
                // On this path the result flag, error code and message go straight to the view.
                getView().onResult(result, errorCode, message);
            }

            @Override
            public void onSuccess(List<ChatListEntity> data, String code, String message, String extra) {
                if (!isViewAttached())
                    return;
                getView().showLoading();
                // Reverses the received list in place before display, so [m3, m2, m1] becomes [m1,
                // m2, m3]. The view gets that same mutated list, and a null list would throw here.
                Collections.reverse(data);
                getView().showChatList(data, lastId);
            }
        });
    }

    public void loadChatUserInfo(String url, String userid) {
        getView().hideLoading();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        ChatUserInfoRequest chatListRequest = new ChatUserInfoRequest();
        chatListRequest.mchtId = userid;
        chatListRequest.memberId = memberId;
        // Uses the same attach check and loading calls as loadChatList, but success delivers a
        // single ChatUserInfoResponse.
        ApiRequests.postChatInfo(url, chatListRequest, new ApiCallback<ChatUserInfoResponse>() {

            @Override
            public void onResult(boolean result, String errorCode, String message, ResponseParent<ChatUserInfoResponse> parent) {
                if (!isViewAttached())
                    return;
                getView().showLoading();
                getView().onResult(result, errorCode, message);
            }

            @Override
            public void onSuccess(ChatUserInfoResponse data, String code, String message, String extra) {
                if (!isViewAttached())
                    return;
                getView().showLoading();
                getView().showChatUserInfo(data);
            }
        });
    }

    /**
     * Uploads the file at filepath together with number through RequestApi.uploadPicture, which
     * uses a simple subscriber built from the listener below.
     */
    public void bindMerchant(String number, String filepath) {
        getView().hideLoading();

        RequestApi.uploadPicture(number, filepath, new ResponseSubscriber<String>().buildSimpleSubscriber(new TextResultListener<String>() {
            @Override
            public void onResult(String data) {
                if (!isViewAttached())
                    return;
                getView().showLoading();
                // The string returned by the upload is shown through showToast3.
                getView().showToast3(data);

            }

            @Override
            public void onTextChanged(String code, String message) {
                if (!isViewAttached())
                    return;
                getView().showLoading();
                // This callback receives a code and a message, but neither is used; it switches
                // the view to its empty state.
                getView().showEmpty();
            }
        }));
    }
}

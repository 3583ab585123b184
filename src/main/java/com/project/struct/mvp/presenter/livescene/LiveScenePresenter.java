/*
 * Presenter for a live room. loadCardProducts sends the scene id and the stored member id, then,
 * on success, keeps the response and passes its parts to the view's show methods. bindCard sends a
 * follow request and reports its message. Every callback first checks isViewAttached, because
 * answers can arrive after the view is gone. getSelectedCardId reads from the last response kept.
 */
package com.project.struct.mvp.presenter.livescene;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.CardProductPresenter;
import com.project.struct.live.contract.CardProductView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivingAnchorIdAttationRequest;
import com.project.struct.network.models.requests.living.PageInfoRequest;
import com.project.struct.network.models.responses.living.PageInfoResponse;

/**
 * Presenter of the audience's live room: loads the room info (stream, anchors, product cards)
 * and follows the anchor.
 */
public class LiveScenePresenter extends BasePresenter<CardProductView> implements CardProductPresenter {
    /**
     * Set only in onAttachView; loadCardProducts calls it before any check, so onAttachView must
     * run first.
     */
    private CardProductView view;
    /**
     * The last room info the server returned; null until a load succeeds.
     */
    private PageInfoResponse pageInfo;

    public LiveScenePresenter(CardProductView view) {
        super(view);
    }

    @Override
    public void onAttachView(CardProductView view) {
        this.view = view;
    }

    @Override
    public void loadCardProducts(String liveSceneId) {
        // The spinner shown here is hidden in both callbacks, but only while the view is still
        // attached.
        view.showLoading();
        PageInfoRequest request = new PageInfoRequest();
        request.setLiveSceneId(liveSceneId);
        // The stored login must exist, because getLoginInfo is dereferenced directly.
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());

        NetworkApi networkApi = new NetworkApi();
        networkApi.liveScenePlayInfo(request, new UploadListener<PageInfoResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                // Leaves a detached view alone; the spinner is not hidden in that case.
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
                view.onResult(result, dataCode, msg);
            }

            @Override
            public void onUploadSuccess(PageInfoResponse data, String dataCode, String msg, String uploadRecordId) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
                // With null data the spinner is hidden, nothing is shown and the earlier pageInfo
                // is kept.
                if (data == null) {
                    return;
                }
                // Stored before the view is updated, so getSelectedCardId already sees it during
                // the show calls.
                pageInfo = data;
                view.showPageInfo(data);
                // Each list reaches the view only when it is present; a missing list leaves the
                // earlier one on screen.
                if (data.getCardProductList() != null) {
                    view.showCardProducts(data.getCardProductList());
                }
                if (data.getAnchorInfoList() != null) {
                    view.showAnchors(data.getAnchorInfoList());
                }
                view.showAnchorCount(data.getProductCount());
                // Refresh is on exactly when isSpeakAble is false.
                view.enableRefresh(!data.isSpeakAble());
                view.showCardCount(data.getReminderSeconds());
            }

            @Override
            public void onUploadProgress(long count, long current) {
                // Progress events go straight to ProgressReporter along with this listener.
                ProgressReporter.report(this, count, current);
            }
        });
    }

    /**
     * Follows the anchor of the room; type "1" is a follow from the room itself.
     */
    @Override
    public void bindCard(String liveBroadcastId, String type) {
        LivingAnchorIdAttationRequest request = new LivingAnchorIdAttationRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        // The id passed as liveBroadcastId is sent as the anchor id.
        request.setAnchorId(liveBroadcastId);
        request.setType(type);

        NetworkApi networkApi = new NetworkApi();
        networkApi.liveSceneAttation(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                // Only the message reaches the user; dataCode and result are dropped.
                view.showErrorMessage(msg);
            }

            @Override
            public void onUploadSuccess(String data, String dataCode, String msg, String uploadRecordId) {
                if (!isViewAttached()) {
                    return;
                }
                // On success, load-more is switched on and the returned string is shown as the
                // message.
                view.enableLoadMore(true);
                view.showSuccessMessage(data);
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this, count, current);
            }
        });
    }

    /**
     * The notice of the loaded room (the player's notice page shows it), or null before the room
     * info arrives.
     */
    @Override
    public String getSelectedCardId() {
        // null until the first successful load; after that, the notice of the latest response.
        return pageInfo == null ? null : pageInfo.getNotice();
    }
}

/*
 * Drives a live-scene page view through two requests. loadScenePage sends a CloseLivingRequest
 * with live status "3" and the member id to NetworkApi.closeOrSuspendLive. followScene fetches
 * LiveScenePageInfoResponse for the scene. In both paths hideLoading() runs before the call, and
 * each callback first checks view.isActive(). All view access goes through the field set in
 * onAttachView, so that must be called before either request.
 */
package com.project.struct.live.presenter.livescene;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.LiveScenePagePresenter;
import com.project.struct.live.contract.LiveScenePageView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.CloseLivingRequest;
import com.project.struct.network.models.requests.living.LiveStreamModeRequest;
import com.project.struct.network.models.responses.LiveScenePageInfoResponse;

/**
 * 关闭直播页面
 */
public class LiveClosePresenter extends BasePresenter<LiveScenePageView> implements LiveScenePagePresenter {
    /**
     * Assigned only in onAttachView; the superclass constructor gets the view, but this field
     * stays null until then.
     */
    private LiveScenePageView view;

    public LiveClosePresenter(LiveScenePageView liveScenePageView) {
        super(liveScenePageView);
    }

    @Override
    public void loadScenePage(String liveSceneId) {
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        final CloseLivingRequest request = new CloseLivingRequest();
        request.setLiveSceneId(liveSceneId);
        // The status is sent as the fixed string "3"; the scene id comes from the caller and the
        // member id from the current session.
        request.setLiveStatus("3");
        request.setMemberId(memberId);

        NetworkApi networkApi = new NetworkApi();
        networkApi.closeOrSuspendLive(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                // Callbacks returning after the view reports inactive stop here, so no showLoading
                // or onResult reaches it.
                if (!view.isActive())
                    return;

                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(String data, String dataCode, String msg, String uploadRecordId) {
                if (!view.isActive())
                    return;

                view.showLoading();
                // A successful close yields only a String payload, which is ignored; the view is
                // told via showLoading() followed by showEmpty().
                view.showEmpty();

            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void followScene(String liveSceneId) {
        // Despite the method name, this fetches the scene's page info through getLiveScenePageInfo
        // using a LiveStreamModeRequest with only scene and member ids set.
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        final LiveStreamModeRequest streamModeRequest = new LiveStreamModeRequest();
        streamModeRequest.setLiveSceneId(liveSceneId);
        streamModeRequest.setMemberId(memberId);


        NetworkApi networkApi = new NetworkApi();
        networkApi.getLiveScenePageInfo(streamModeRequest, new UploadListener<LiveScenePageInfoResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                if (!view.isActive())
                    return;

                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(LiveScenePageInfoResponse data, String dataCode, String msg, String uploadRecordId) {
                if (!view.isActive())
                    return;

                view.showLoading();
                view.showScenePageInfo(data);
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void onAttachView(LiveScenePageView view) {
        this.view = view;
    }
}

/*
 * Presenter for the live-broadcast page, with four independent requests that all follow one
 * pattern. Each calls view.hideLoading(), reads the member id from SessionManager, builds a
 * request keyed by the live scene id, and calls a NetworkApi method. loadPageDetail fetches page
 * info, loadPageList saves a streaming mode, sharePage calls giveupLiving, and followPage fetches
 * a pusher code. None of the callbacks checks whether the view is still active, and onAttachView
 * must run before any request because every callback uses the view field.
 */
package com.project.struct.live.presenter.livescene;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.LivePageView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivePageInfoRequest;
import com.project.struct.network.models.requests.living.LiveStreamModeRequest;
import com.project.struct.network.models.requests.living.PushcodeRequest;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.living.PushcodeResponse;

public class LivePagePresenter extends BasePresenter<LivePageView> implements com.project.struct.live.contract.LivePagePresenter{
    private LivePageView view;
    /**
     * Holds the most recent successful page-info response from loadPageDetail; it stays null until
     * one arrives.
     */
    private LivePageInfoResponse pageInfo;

    public LivePagePresenter(LivePageView view) {
        super(view);
    }

    @Override
    public void loadPageDetail(String liveId) {
        // hideLoading() runs before the request and showLoading() in each callback; every method
        // in this class keeps that pairing.
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        LivePageInfoRequest request = new LivePageInfoRequest();
        request.setLiveSceneId(liveId);
        request.setMemberId(memberId);

        NetworkApi networkApi = new NetworkApi();
        networkApi.getLiveInitLivePageInfo(request, new UploadListener<LivePageInfoResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(LivePageInfoResponse data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();
                // The response is stored before the view gets it, so pageInfo matches what
                // showPageInfo last received.
                pageInfo = data;
                view.showPageInfo(data);
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void loadPageList(String liveid,final int type) {
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        LiveStreamModeRequest request = new LiveStreamModeRequest();
        request.setLiveSceneId(liveid);
        request.setMemberId(memberId);
        // The caller's int type is sent as the streaming way, for example loadPageList(id, 1)
        // saves streamingWay 1 for that scene.
        request.setStreamingWay(type);

        NetworkApi networkApi = new NetworkApi();
        networkApi.saveLiveStreamMode(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                // Here onResult is called before showLoading(), the reverse of the failure order
                // in the other three requests.
                view.onResult(result,dataCode,msg);
                view.showLoading();
            }

            @Override
            public void onUploadSuccess(String data, String dataCode, String msg, String uploadRecordId) {


                // The String payload is ignored; success is signalled by showEmpty() followed by
                // showLoading().
                view.showEmpty();
                view.showLoading();
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void sharePage(String liveid) {
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        LiveStreamModeRequest request = new LiveStreamModeRequest();
        request.setLiveSceneId(liveid);
        request.setMemberId(memberId);

        NetworkApi networkApi = new NetworkApi();
        // Although named sharePage, this posts the scene and member ids to giveupLiving; on
        // success the view gets showLoading() and then hideLoading3().
        networkApi.giveupLiving(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(String data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();
                view.hideLoading3();
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void onAttachView(LivePageView view) {
        this.view = view;
    }

    @Override
    public void followPage(String liveidId) {
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        PushcodeRequest request = new PushcodeRequest();
        request.setLiveSceneId(liveidId);
        request.setMemberId(memberId);

        NetworkApi networkApi = new NetworkApi();
        // The pusher code response is passed whole to showPushCode without inspecting its fields.
        networkApi.getPusherCode(request, new UploadListener<PushcodeResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(PushcodeResponse data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();
                view.showPushCode(data);
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }
}

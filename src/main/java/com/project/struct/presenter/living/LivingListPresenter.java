package com.project.struct.presenter.living;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.LivePresenter;
import com.project.struct.contract.LiveView;
import com.project.struct.models.LivehomeItemModel;
import com.project.struct.models.PagesizeModel;
import com.project.struct.network.NetworkApi;

import java.util.List;

/**
 * Pages through the live-room list. loadLive reloads from the first page; stopLive appends the
 * next one.
 */
public class LivingListPresenter extends BasePresenter<LiveView> implements LivePresenter {
    private LiveView view;
    private int currentPage;

    public LivingListPresenter(LiveView view) {
        super(view);
    }

    @Override
    public void onAttachView(LiveView view) {
        this.view = view;
    }

    @Override
    public void loadLive() {
        load(0);
    }

    @Override
    public void stopLive() {
        load(currentPage + 1);
    }

    private void load(final int page) {
        view.hideLoading();
        PagesizeModel request = new PagesizeModel();
        request.setCurrentPage(page);

        NetworkApi networkApi = new NetworkApi();
        networkApi.getLiveHomeList(request, new UploadListener<List<LivehomeItemModel>>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                view.showLoading();
                view.hideEmpty();
                view.onResult(result, dataCode, msg);
            }

            @Override
            public void onUploadSuccess(List<LivehomeItemModel> data, String dataCode, String msg, String uploadRecordId) {
                if (!isViewAttached()) {
                    return;
                }
                view.showLoading();
                view.hideEmpty();
                currentPage = page;
                // The first page replaces the list; later pages are appended.
                if (page == 0) {
                    view.showEmpty();
                }
                if (data != null && !data.isEmpty()) {
                    view.showLiveItems(data);
                }
                view.setRefreshing(page == 0 && (data == null || data.isEmpty()));
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this, count, current);
            }
        });
    }
}

/*
 * Pages through the commission list of a live scene for a CommissionListView. applyCommission
 * fixes the scene id and type, loadCommissionList restarts at page 0, and loadMoreCommission
 * advances the page. Both funnel into refreshCommission, which sends the current page, scene,
 * member id and type to NetworkApi.getLiveCommissionList. currentPage is shared state between the
 * load methods and the async callbacks, which adjust it and the view's load-more/empty state by
 * page.
 */
package com.project.struct.live.presenter.commission;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.CommissionListView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.CommissionListRequest;
import com.project.struct.network.models.responses.living.CommissionListResponse;

public class CommissionListPresenter extends BasePresenter<CommissionListView> implements com.project.struct.live.contract.CommissionListPresenter {
    private String liveSceneId;

    private CommissionListView view;

    /**
     * Zero-based page index; 0 marks the first page, and the callbacks branch on it.
     */
    private int currentPage = 0;

    private String type;

    public CommissionListPresenter(CommissionListView view) {
        super(view);
    }

    @Override
    public void loadCommissionList() {
        // The reset must come before refreshCommission because the request reads currentPage when
        // it is built.
        currentPage = 0;
        view.showEmpty();

        refreshCommission();
    }

    @Override
    public void applyCommission(String liveSceneId, String type) {
        this.liveSceneId = liveSceneId;
        this.type = type;
    }

    @Override
    public void loadMoreCommission() {
        // Advances the page before fetching; a failed load-more steps currentPage back, so
        // the next attempt asks for the same page again.
        ++currentPage;
        refreshCommission();
    }

    @Override
    public void refreshCommission() {
        // refreshCommission sends whatever currentPage holds, so calling it directly re-fetches
        // the current page rather than page 0.
        view.hideLoading();

        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CommissionListRequest request = new CommissionListRequest();
        request.setCurrentPage(currentPage);
        request.setLiveSceneId(liveSceneId);
        request.setMemberId(memberId);
        request.setType(type);

        NetworkApi networkApi = new NetworkApi();
        networkApi.getLiveCommissionList(request, new UploadListener<CommissionListResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                view.showLoading();
                view.hideLoading4();

                // On a first-page failure the view gets enableLoadMore(true); a later page instead
                // undoes the increment made by loadMoreCommission.
                if (currentPage == 0) {
                    view.enableLoadMore(true);
                } else {
                    --currentPage;
                }

                view.onResult(result,dataCode,msg);


            }

            @Override
            public void onUploadSuccess(CommissionListResponse data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();
                view.hideLoading4();
                view.showCommissionList(data.getCommissionList());

                // dataCode is parsed as an integer and compared with the size of the returned
                // list. For example, 5 items with dataCode "10" triggers showLoading3(), while 10
                // items does not; a non-numeric dataCode makes Integer.valueOf throw a
                // NumberFormatException.
                if (data.getCommissionList().size() < Integer.valueOf(dataCode)) {
                    view.showLoading3();
                }

                if (currentPage == 0) {
                    // On the first page the view's empty holder is shown exactly when the list
                    // came back empty.
                    view.enableLoadMore(data.getCommissionList().size() == 0);
                }
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void onAttachView(CommissionListView view) {
        this.view = view;
    }
}

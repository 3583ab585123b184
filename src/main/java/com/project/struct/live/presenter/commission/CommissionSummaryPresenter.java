/*
 * Requests the commission list endpoint for a live scene, but shows only fixed summary rows built
 * from the response totals on a CommissionRecordView. applyRecord stores the scene id and type.
 * loadRecords resets to page 0, loadMoreRecords increments the page, and both call refreshRecords,
 * which sends page, scene, member id and type to NetworkApi.getLiveCommissionList. onAttachView
 * must run first, since every view call goes through the private view field.
 */
package com.project.struct.live.presenter.commission;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.CommissionRecordPresenter;
import com.project.struct.live.contract.CommissionRecordView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CommissionListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.CommissionListRequest;
import com.project.struct.network.models.responses.living.CommissionListResponse;

import java.util.ArrayList;
import java.util.List;

public class CommissionSummaryPresenter extends BasePresenter<CommissionRecordView> implements CommissionRecordPresenter {

    private String liveSceneId;

    private CommissionRecordView view;

    /**
     * Zero-based page sent with each request; the callbacks check for 0 to decide whether to call
     * enableLoadMore.
     */
    private int currentPage = 0;

    private String type;

    public CommissionSummaryPresenter(CommissionRecordView commissionRecordView) {
        super(commissionRecordView);
    }

    @Override
    public void loadRecords() {
        currentPage = 0;
        // showEmpty() is called before refreshRecords so that the request is built with
        // currentPage already reset to 0.
        view.showEmpty();

       refreshRecords();
    }

    @Override
    public void applyRecord(String liveSceneId, String type) {
        this.liveSceneId = liveSceneId;
        this.type = type;

    }

    @Override
    public void loadMoreRecords() {
        ++currentPage;
        refreshRecords();
    }

    @Override
    public void refreshRecords() {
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
                view.hideLoading5();

                // A failure calls enableLoadMore(true) only on page 0; later pages only forward
                // the result to onResult.
                if (currentPage == 0) {
                    view.enableLoadMore(true);
                }

                view.onResult(result,dataCode,msg);

            }

            @Override
            public void onUploadSuccess(CommissionListResponse data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();
                view.hideLoading5();

                // The rows are built from the response totals, not from its item list. Five
                // CommissionListModel rows, each with a fixed Chinese label as product name, carry
                // the total, unsettled, settled, written-off and not-yet-written-off amounts in
                // that order.
                List<CommissionListModel> list = new ArrayList<>();
                CommissionListModel totalModel = new CommissionListModel();
                totalModel.setProductName("预计总收益");
                totalModel.setCommissionAmount(data.getTotalCommissionAmount());
                list.add(totalModel);

                CommissionListModel unSettleModel = new CommissionListModel();
                unSettleModel.setProductName("待结算");
                unSettleModel.setCommissionAmount(data.getUnSettleAmount());
                list.add(unSettleModel);

                CommissionListModel settledModel = new CommissionListModel();
                settledModel.setProductName("可结算");
                settledModel.setCommissionAmount(data.getSettledAmount());
                list.add(settledModel);

                CommissionListModel writeOffModel = new CommissionListModel();
                writeOffModel.setProductName("已核销");
                writeOffModel.setCommissionAmount(data.getHadWriteOffAmount());
                list.add(writeOffModel);

                CommissionListModel unWriteOffModel = new CommissionListModel();
                unWriteOffModel.setProductName("待核销");
                unWriteOffModel.setCommissionAmount(data.getUnWriteOffAmount());
                list.add(unWriteOffModel);

                view.showRecords(list);
                view.showLoading4();

                if (currentPage == 0) {
                    // The list always holds exactly five rows at this point, so on page 0
                    // enableLoadMore always receives false.
                    view.enableLoadMore(list.size() == 0);
                }
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void onAttachView(CommissionRecordView view) {
        this.view = view;
    }
}

/*
 * Loads commission details for one live scene and order line and shows them on a
 * CommissionInfoView. submitCommissionInfo stores the scene and order-detail ids.
 * loadCommissionInfo then reads them, adds the logged-in member id from SessionManager and calls
 * NetworkApi.getLiveCommissionInfo. The required order is onAttachView, then submitCommissionInfo,
 * then loadCommissionInfo, because every callback uses the private view field.
 */
package com.project.struct.live.presenter.commission;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.CommissionInfoView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.CommissionInfoRequest;
import com.project.struct.network.models.responses.living.CommissionInfoResponse;

public class CommissionInfoPresenter extends BasePresenter<CommissionInfoView> implements com.project.struct.live.contract.CommissionInfoPresenter{
    /**
     * Set only by onAttachView; the constructor hands its argument to the superclass but leaves
     * this field null.
     */
    private CommissionInfoView view;
    private String liveSceneId;
    private String orderDetailId;
    public CommissionInfoPresenter(CommissionInfoView view) {
        super(view);
    }

    @Override
    public void loadCommissionInfo() {
        // Uses the view field directly, so onAttachView must already have run or this line throws
        // a NullPointerException.
        view.hideLoading();

        CommissionInfoRequest request = new CommissionInfoRequest();
        request.setLiveSceneId(liveSceneId);
        // The member id is read at request time, so a session change between calls is picked up.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        request.setMemberId(memberId);
        request.setOrderDtlId(orderDetailId);

        NetworkApi api = new NetworkApi();
        api.getLiveCommissionInfo(request, new UploadListener<CommissionInfoResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
               view.showLoading();
                view.onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(CommissionInfoResponse data, String dataCode, String msg, String uploadRecordId) {
                view.showLoading();
                view.showCommissionInfo(data);
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this,count,current);
            }
        });
    }

    @Override
    public void submitCommissionInfo(String liveSceneId, String orderDetail) {
        // Nothing is fetched here; the ids sit in fields until the next loadCommissionInfo call
        // sends them.
        this.liveSceneId = liveSceneId;
        this.orderDetailId = orderDetail;
    }

    @Override
    public void onAttachView(CommissionInfoView view) {
        this.view = view;
    }
}

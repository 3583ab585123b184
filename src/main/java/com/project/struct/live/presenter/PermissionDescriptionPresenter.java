/*
 * Fetches the permission description list for a given type and hands it to the attached
 * LivingPermissionDescriptionView. loadPermissionDescriptions builds the request and passes it to
 * NetworkApi together with an anonymous UploadListener. The view is then driven from whichever
 * callback fires. Both result callbacks first check isViewAttached() from BaseCommonPresenter.
 */
package com.project.struct.live.presenter;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.LivingPermissionDescriptionView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivingGetPermissionsDescriptionListRequest;
import com.project.struct.network.models.responses.living.LivingGetPermissionsDescriptionListResponse;

/**
 * 权限描述列表
 */
public class PermissionDescriptionPresenter extends BaseCommonPresenter<LivingPermissionDescriptionView> {


    public PermissionDescriptionPresenter(LivingPermissionDescriptionView view) {
        super(view);
    }

    /**
     * 加载权限描述列表
     */
    public void loadPermissionDescriptions(String type) {
        LivingGetPermissionsDescriptionListRequest descriptionListRequest = new LivingGetPermissionsDescriptionListRequest(type);
        // A new NetworkApi is created per call; nothing is cached in the presenter, so repeated
        // calls simply issue repeated requests.
        new NetworkApi().getPermissionsDescriptionList(descriptionListRequest, new UploadListener<LivingGetPermissionsDescriptionListResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                // A response arriving after the view has been detached returns here without
                // touching getView().
                if (!isViewAttached())
                    return;

                getView().showLoading();
                getView().onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(LivingGetPermissionsDescriptionListResponse data, String dataCode, String msg, String uploadRecordId) {
                if (!isViewAttached())
                    return;

                getView().showLoading();
                // A null response or a null data list ends the callback after showLoading(), so
                // showPermissionDescriptions is only ever given a non-null list.
                if (data != null && data.getDataList() != null) {
                    getView().showPermissionDescriptions(data.getDataList());
                }
            }

            @Override
            public void onUploadProgress(long count, long current) {
                // Progress ticks are forwarded to ProgressReporter with this listener as the
                // source; no view call is made for them.
                ProgressReporter.report(this, count, current);
            }
        });
    }

}

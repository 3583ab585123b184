/*
 * Fetches the permission type list and pushes it to the attached LivingPermissionTypeView. The
 * request is issued by the method named showLoading, which first calls getView().hideLoading() and
 * then posts an argument-free LivingGetPermissionsTypeListRequest through NetworkApi. Results come
 * back through an anonymous UploadListener whose callbacks return early when isViewAttached() is
 * false.
 */
package com.project.struct.live.presenter;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.LivingPermissionTypeView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.LivingGetPermissionsTypeListRequest;
import com.project.struct.network.models.responses.living.LivingGetPermissionsTypeListResponse;

/**
 * 权限类型列表
 */
public class PermissionTypePresenter extends BaseCommonPresenter<LivingPermissionTypeView> {


    public PermissionTypePresenter(LivingPermissionTypeView livingPermissionTypeView) {
        super(livingPermissionTypeView);
    }

    /**
     * 请求数据
     */
    public void showLoading() {
        // getView() is called here without an isViewAttached() check, so this method expects a
        // view to be attached at call time.
        getView().hideLoading();
        LivingGetPermissionsTypeListRequest typeListRequest = new LivingGetPermissionsTypeListRequest();
        new NetworkApi().getPermissionsTypeList(typeListRequest, new UploadListener<LivingGetPermissionsTypeListResponse>() {
            @Override
            public void onUploadFailed(String dataCode, String msg, boolean result) {
                if (!isViewAttached())
                    return;

                getView().showLoading();
                getView().onResult(result,dataCode,msg);
            }

            @Override
            public void onUploadSuccess(LivingGetPermissionsTypeListResponse data, String dataCode, String msg, String uploadRecordId) {
                if (!isViewAttached())
                    return;

                getView().showLoading();
                // The response's data list goes straight to showPermissionTypes with no null check
                // on data or on the list.
                getView().showPermissionTypes(data.getDataList());
            }

            @Override
            public void onUploadProgress(long count, long current) {
                ProgressReporter.report(this, count, current);
            }
        });
    }

}

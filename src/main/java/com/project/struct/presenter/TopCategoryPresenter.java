/*
 * Loads the top-level category list once per presenter and pushes the banner picture and
 * categories to the view, re-allowing a load after a failure.
 */
package com.project.struct.presenter;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.CatalogPresenter;
import com.project.struct.contract.CatalogView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.responses.WeiTaoTopCategoryResponse;
import rx.Subscription;

public class TopCategoryPresenter extends BasePresenter<CatalogView> implements CatalogPresenter {
    CatalogView view;

    // stays true once the categories have loaded; a failure allows another attempt
    boolean loading=false;
    public TopCategoryPresenter(CatalogView view) {
        super(view);

    }

    @Override
    public void onAttachView(CatalogView view) {
        this.view = view;
    }

    public void loadTopCategory() {
        // The flag is only set when a response arrives, so two calls made before then both send a
        // request.
        if (!isViewAttached()) {
            return;
        }
        if(loading){
            return;
        }

        Subscription requestHandle = new NetworkApi().getWeiTaoTopCategory(new UploadListener<WeiTaoTopCategoryResponse>() {
            @Override
            public void onUploadProgress(long current, long total) {
                ProgressReporter.report(this, current, total);
            }

            @Override
            public void onUploadSuccess(WeiTaoTopCategoryResponse response, String totalPage, String errorDesc, String message) {
                // Set before the attach check, so a success that arrives after detach still blocks
                // later loads.
                loading=true;
                if (!isViewAttached()) {

                    return;
                }
                view.showError(response.getPic());
                // A null or empty list skips showCatalogs and calls setRefreshing(false) instead.
                if(response.getDataList()!=null&&response.getDataList().size()>0){
                    view.showCatalogs(response.getDataList());
                    view.showCatalogLoading();
                }else{
                    view.setRefreshing(false);
                }
                view.showLoading();

            }

            @Override
            public void onUploadFailed(String code, String message, boolean toast) {
                loading=false;
                if (!isViewAttached()) {
                    return;
                }
                // On failure the view gets setRefreshing(true), the opposite of the empty-list
                // case.
                view.setRefreshing(true);
                if (toast) {
                    // Concatenating with "" turns a null message into the text "null".
                    view.showToast(message + "");
                }
                view.showLoading();
            }
        });
        view.showErrorDialog(requestHandle);
    }


}

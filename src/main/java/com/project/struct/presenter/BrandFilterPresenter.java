/*
 * Loads a merchant's filter options, grouped as brands, classes and categories, and marks which
 * option in each group matches the selection saved earlier. saveAddress stores the chosen ids, and
 * deleteAddress later reads them when its response arrives. If no ids were saved, every option is
 * left unselected. deleteAddress empties the shared items list, sends the request, and on success
 * labels each group, sets the select flag on every option, and passes brands, classes and
 * categories to the view in that order.
 */
package com.project.struct.presenter;

import android.text.TextUtils;

import com.project.struct.base.BasePresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.contract.AddressPresenter;
import com.project.struct.contract.MerchantListView;
import com.project.struct.models.MechatListModel;
import com.project.struct.models.NameAndValueMode;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MchIdRequest;
import com.project.struct.network.models.responses.MechatSearchResponse;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class BrandFilterPresenter extends BasePresenter<MerchantListView> implements AddressPresenter {

    /**
     * Assigned only in onAttachView. Every method and callback below uses it without a null check,
     * so the view must be attached first.
     */
    MerchantListView view;

    /**
     * Reused across requests and emptied at the start of each deleteAddress call, so the view
     * receives only the groups from the latest response.
     */
    private List<MechatListModel> items = new ArrayList<>();
    /**
     * The three saved ids. An empty or null value means nothing is preselected in that group.
     */
    private String brandId;
    private String classId;
    private String categoryId;

    public BrandFilterPresenter(MerchantListView merchantListView) {
        super(merchantListView);
    }

    @Override
    public void saveAddress(String bid,String cid,String pid) {
        brandId=bid;
        classId=cid;
        categoryId=pid;
    }

    @Override
    public void deleteAddress(String s) {
        view.hideLoading();
        items.clear();
        MchIdRequest idRequest = new MchIdRequest(s);

        // The listener runs asynchronously, and the subscription returned here is handed to the
        // view right after the call.
        Subscription requestHandle = new NetworkApi().getShopProductScreeningConditions(idRequest, new UploadListener<MechatSearchResponse>() {
            @Override
            public void onUploadFailed(String code, String message, boolean isDisplay) {
                // 请求错误
                if (view.isActive()) {
                    view.showLoading();
                    view.showState(true, true);
                }
            }

            @Override
            public void onUploadSuccess(MechatSearchResponse response, String code, String message, String parm) {
                // 请求成功
                view.showLoading();
                view.hideMerchantLoading();
                // All three lists must be non-null. When every one is empty, the view gets the
                // empty state and items stays cleared.
                if (response.getBrandList().size() == 0 && response.getCategoryList().size() == 0
                        && response.getClassList().size() ==0){
                    view.showState(true, false);
                }else{
                    view.showState(false, false);
                    for (MechatListModel brandModel : response.getBrandList()) {
                        brandModel.setItemDescrib("品牌");
                        // Each option's flag is set explicitly, so any select value that came from
                        // the server is overwritten. Example: brandId "12" with options "11" and
                        // "12" marks only "12", while an empty brandId clears both.
                        for(NameAndValueMode mode: brandModel.getDataList()){
                            if(!TextUtils.isEmpty(brandId)){
                                if(mode.getId().equals(brandId)){
                                    mode.setSelect(true);
                                }else{
                                    mode.setSelect(false);
                                }
                            }else{
                                mode.setSelect(false);
                            }
                        }
                    }
                    for (MechatListModel classModel : response.getClassList()) {
                        classModel.setItemDescrib("精选分类");
                        for(NameAndValueMode mode: classModel.getDataList()){
                            if(!TextUtils.isEmpty(classId)){
                                if(mode.getId().equals(classId)){
                                    mode.setSelect(true);
                                }else{
                                    mode.setSelect(false);
                                }
                            }else{
                                mode.setSelect(false);
                            }
                        }
                    }
                    for (MechatListModel productModel : response.getCategoryList()) {
                        productModel.setItemDescrib("品类");
                        for(NameAndValueMode mode: productModel.getDataList()){
                            if(!TextUtils.isEmpty(categoryId)){
                                if(mode.getId().equals(categoryId)){
                                    mode.setSelect(true);
                                }else{
                                    mode.setSelect(false);
                                }
                            }else{
                                mode.setSelect(false);
                            }
                        }
                    }
                    // Groups are appended brands first, then classes, then categories. This is the
                    // order the view receives them in.
                    items.addAll(response.getBrandList());
                    items.addAll(response.getClassList());
                    items.addAll(response.getCategoryList());
                    view.showMerchants(items);
                }
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                // 执行进度
                ProgressReporter.report(this, progress, total);
            }
        });
        view.showErrorDialog(requestHandle);
    }


    @Override
    public void onAttachView(MerchantListView baseView) {
        view = baseView;
    }

}

/*
 * View that lists MechatListModel merchants. It is typed to AddressPresenter, so its presenter
 * exposes saveAddress and deleteAddress.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;
import com.project.struct.models.MechatListModel;

import java.util.List;

public interface MerchantListView extends BaseView<AddressPresenter> {

    void showMerchants(List<MechatListModel> result);

    /**
     * The two flags are passed as given so the view can choose which state to show.
     */
    void showState(boolean flag, boolean isShopListEmpty);
    void hideMerchantLoading();

}

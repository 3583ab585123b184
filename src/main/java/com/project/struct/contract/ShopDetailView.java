/*
 * View side of the shop-detail contract: shows an MchtShopInfoResponse, an empty state or a
 * refresh indicator.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.MchtShopInfoResponse;

public interface ShopDetailView extends BaseView<ShopDetailPresenter> {
    void showShop(MchtShopInfoResponse shop);

    void setRefreshing(boolean refreshing);

    void showEmpty();
}

/*
 * View side of the shop contract. showDecorate pairs a success flag with the decoration data, and
 * showShopInfo receives the same merchant id and cmbShopId pair that updateShopInfo takes.
 * Messages, toasts, errors and the refresh state each have their own call.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;

public interface ShopView extends BaseView<ShopPresenter> {
    void showShop(MchtShopInfoResponse shopInfoResponse);

    void showDecorate(boolean result, ShopDecorateInfoResponse shopdecorate);

    void showEmpty();

    void showShopToast(String message);

    void setRefreshing(boolean refreshing);

    void showShopInfo(String merchantId, String cmbShopId);

    void showMessage(String msg);

    void showError(String message);
}

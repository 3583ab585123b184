/*
 * Contract for a shop presenter. It loads the shop, updates it by merchant id and cmbShopId, sets
 * the follow state and opens the shop. Its getters expose the shop info, coupons, decoration, id
 * and name that the implementation holds.
 */
package com.project.struct.contract;

import android.content.Context;

import com.project.struct.base.Presenter;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;

import java.util.List;

public interface ShopPresenter extends Presenter {

    void loadShop();

    void updateShopInfo(String merchantId, String cmbShopId);

    MchtShopInfoResponse getShopInfo();

    List<MechtShopCouponListModel> getCoupons();

    ShopDecorateInfoResponse getDecorateInfo();

    String getShopId();

    String getShopName();

    void setFollowed(boolean followed);

    void openShop(Context context);
}

/*
 * View side of the coupon contract. Through getCoupons and getDecorateInfo the presenter can read
 * back the coupons and decoration the view holds. onCouponReceived returns each receive response
 * together with the coupon it belongs to.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;

import java.util.List;

public interface CouponView extends BaseView<CouponPresenter> {
    void showItems(List<Object> items);

    void showEmpty();

    void hideCouponLoading();

    List<MechtShopCouponListModel> getCoupons();

    ShopDecorateInfoResponse getDecorateInfo();

    void onCouponReceived(ReceiveCouponResponse response, MechtShopCouponListModel coupon);
}

/*
 * Contract for a coupon presenter. It receives a chosen MechtShopCouponListModel, applies shop
 * decoration data, and handles login and a logged-in check. It also opens the login, help, about
 * and contact screens and shows toasts.
 */
package com.project.struct.contract;

import android.content.Context;

import com.project.struct.base.Presenter;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;

public interface CouponPresenter extends Presenter {
    void receiveCoupon(MechtShopCouponListModel coupon);

    void login(String phone, String verify_code);

    void openLogin(Context context);

    void openHelp(Context context);

    void openAbout(Context context);

    void showToast(String message);

    void applyDecorate(ShopDecorateInfoResponse shopdecorate);

    boolean isLoggedIn();

    void openContact(Context context);
}

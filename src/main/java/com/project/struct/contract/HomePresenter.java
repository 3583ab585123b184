/*
 * Contract for a home presenter: banner and home loading, a refresh, cache clearing, opening a
 * url, login, and submitting an order by product, sku, quantity and address ids.
 */
package com.project.struct.contract;

import com.project.struct.base.Presenter;

public interface HomePresenter extends Presenter {
    void login(String phone, String verify_code);

    void openUrl(String url);

    void loadBanner();

    void loadHome();

    void refreshData();

    void clearCache();

    void submitOrder(String product_id, String sku_id, String buynum, String addres_id);

    boolean isLoggedIn();
}

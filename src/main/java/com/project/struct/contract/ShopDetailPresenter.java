/*
 * Contract for a shop-detail presenter: shop and data loading, paging, follow state, and toasts.
 */
package com.project.struct.contract;

import com.project.struct.base.Presenter;

public interface ShopDetailPresenter extends Presenter {
    void loadShop();

    void loadData();

    boolean isFavorite();

    void follow(String shopId);

    void loadMore();

    void showToast(String message);

    void setFollowed(boolean followed);
}

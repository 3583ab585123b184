/*
 * View side of the product-list contract. showItems takes refresh, empty and initial-load flags;
 * the view also handles load completion, toasts, errors and the refresh indicator.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;

import java.util.List;

public interface ProductListView extends BaseView<ProductListPresenter> {

    void showItems(List<Object> result, boolean isRefresh, boolean isEmpty, boolean isInit);

    void hideProductLoading();

    void onLoadComplete();

    void showProductToast(String message);

    void showError(String message);

    void setRefreshing(boolean refreshing);

}

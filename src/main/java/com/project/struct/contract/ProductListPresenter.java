/*
 * Contract for a paged product-list presenter. It covers refresh, load more, retry and initial
 * loading, builds the WeiTaoBaoProductListRequest, restores state from a saved Bundle, and reports
 * the current page index.
 */
package com.project.struct.contract;

import android.os.Bundle;

import com.project.struct.base.Presenter;
import com.project.struct.network.models.requests.WeiTaoBaoProductListRequest;

public interface ProductListPresenter extends Presenter {

    void refresh();

    void loadMore();

    WeiTaoBaoProductListRequest buildRequest();

    void restoreState(Bundle savedInstanceState);

    void onRetry();

    void loadProducts();

    void setRefreshing(boolean b);

    int getPageIndex();
}

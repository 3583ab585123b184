package com.project.struct.contract;

import android.os.Bundle;

import com.project.struct.base.Presenter;
import com.project.struct.network.models.requests.WeiTaoBaoProductListRequest;

/**
 * Goods screen presenter contract: ad info, paged products and the request they share.
 */
public interface GoodsPresenter extends Presenter {

    void loadAdInfo();

    void loadProducts(boolean visible);

    void resetPaging();

    void reloadProducts();

    void loadMore();

    void refresh();

    WeiTaoBaoProductListRequest getRequest();

    void parseArguments(Bundle bundle);
}

/*
 * Callbacks for the WeiTaoBao view: loading, empty, refreshing and checked states as booleans,
 * plus a loaded bundle picture response, a product click and a retry.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.WeiTaoBaoProduct;

/**
 * 微淘宝相关回调接口回调
 */
public interface WeiTaoBaoListener {


    void onLoadingChanged(boolean isLoading);

    void onBundleLoaded(BundlePictureResponse entry);

    void onEmptyChanged(boolean isEmpty);

    void onProductClick(WeiTaoBaoProduct entry);


    void onRefreshChanged(boolean isRefreshing);

    void onRetry();



    void onCheckedChanged(boolean t);
}

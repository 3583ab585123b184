/*
 * Visibility callbacks for live scene products, each with its list position when shown or hidden.
 */
package com.project.struct.callbacks;

import com.project.struct.models.ProductForLiveSceneModel;

/**
 * 直播商品回调
 */
public interface LiveSceneProductListener {

    void onProductShow(int position, ProductForLiveSceneModel model);

    void onProductHide(int position, ProductForLiveSceneModel model);
}

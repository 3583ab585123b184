/*
 * Live room cart callbacks. Add to cart and buy now each pass an add-to-cart request and a string.
 * Sku and prop selection pass the product, the property and a position, and the sku form also
 * passes the chosen value.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;

/**
 * 直播购物车回调
 */
public interface LiveShopCartListener {


    void onAddToCart(AddShopCarRequest entry,String m);

    /**
     * sku选择
     */
    void onSkuSelected(LivePlayerProductResponse mode, LivePlayerProductResponse.PropListBean propListBean, LivePlayerProductResponse.PropListBean.ValueListBean entry , int position);

    void onProductDetail(LivePlayerProductResponse entry);

    void onBuyNow(AddShopCarRequest model,String m);

   void onPropSelected(LivePlayerProductResponse entry, LivePlayerProductResponse.PropListBean itemModel, int position);
}

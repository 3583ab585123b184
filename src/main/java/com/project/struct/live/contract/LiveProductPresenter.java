/*
 * Presenter contract for a live product panel. It loads product detail and SKU info by item id,
 * applies a chosen spec and position to a SkuRequest, and builds a SkuRequest from a product and
 * the previous request with an isAdd flag. It also adds to the cart or buys now for a scene, and
 * queries stock status.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.SkuRequest;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;

public interface LiveProductPresenter extends Presenter {
    void loadProductDetail(String itemId);       // 加载商品详情
    void selectSku(LivePlayerProductResponse product, LivePlayerProductResponse.PropListBean spec,
                   int position, SkuRequest skuRequest);  // 选择SKU
    SkuRequest buildSkuRequest(LivePlayerProductResponse product, SkuRequest oldRequest, boolean isAdd); // 构建SKU请求体
    void loadSkuInfo(String itemId);              // 加载sku信息
    void addToCart(AddShopCarRequest request, boolean isBuyNow, String sceneId);        // 加入购物车/立即购买
    void queryStockStatus(String itemId);       // 查询商品库存状态
}

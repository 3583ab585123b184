/*
 * Screen contract paired with LiveProductPresenter. It shows a numbered page of products, the
 * selected product with its property list size, and pay order info tied to an item id and member
 * id, plus loading, toast and empty-state callbacks.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;

import java.util.List;

public interface LiveProductView extends BaseView<LiveProductPresenter> {
    void showProductList(int page, List<LivePlayerProductResponse> products);  // 显示商品列表
    void showSelectedProduct(LivePlayerProductResponse product, int propListSize); // 显示选中商品
    void showPayOrder(PayOrderInfoResponse orderInfo, String itemId, String memberId);  // 显示支付订单
    void showLoading5();                                            // 显示加载中
    void hideLoading6();                                            // 隐藏加载中
    void showToast4(String message);                                // 显示提示信息
    void showEmpty();                                              // 显示空状态
}

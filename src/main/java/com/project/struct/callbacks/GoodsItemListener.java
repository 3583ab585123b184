/*
 * Callbacks for a daily goods product: one when it is selected, and one when it is shown at a list
 * position.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;

/**
 * 商品项回调
 */
public interface GoodsItemListener<T> {
    void onGoodsSelected(GetGoodEveryDayProductListDataBean entry);

    void onGoodsShown(GetGoodEveryDayProductListDataBean entry, int position);
}

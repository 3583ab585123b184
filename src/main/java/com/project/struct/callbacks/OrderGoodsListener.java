/*
 * Single callback passing the order goods item that was selected.
 */
package com.project.struct.callbacks;

import com.project.struct.models.OrderGoodsItem;

public interface OrderGoodsListener {
    void onOrderGoodsSelected(OrderGoodsItem Item);
}

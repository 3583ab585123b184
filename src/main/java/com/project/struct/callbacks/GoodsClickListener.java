/*
 * Single-method listener that receives the clicked goods product model.
 */
package com.project.struct.callbacks;

import com.project.struct.models.GoodsProductModel;

/**
 * Goods product click listener
 */
public interface GoodsClickListener {
    void onGoodsClick(GoodsProductModel goodsProduct);
}

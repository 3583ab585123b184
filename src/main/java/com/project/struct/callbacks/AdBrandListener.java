/*
 * Callback contract that receives loaded models separately: an ad brand list, a module map list
 * and a goods product, each through its own method.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;

/**
 * Ad brand data callback
 */
public interface AdBrandListener<T> {
    void onAdBrandLoaded(AdBrandListModel adBrandListModel);
    void onModuleMapLoaded(ModuleMapListModel moduleMapListModel);
    void onGoodsProductLoaded(GoodsProductModel goodsProductModel);
}

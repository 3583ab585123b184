/*
 * Callbacks for home page modules: ad brand and module clicks and an empty state. Goods events
 * split by type: a click passes a GoodsProductModel, while load, show at a position and add pass a
 * daily product data bean.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;

public interface HomeModuleListener<T> {
    void onAdBrandClick(AdBrandListModel entry);

    void onModuleClick(ModuleMapListModel entry);
    //空模型
    void onEmpty();

    void onGoodsClick(GoodsProductModel entry);

    void onGoodsLoaded(GetGoodEveryDayProductListDataBean entry);

    void onGoodsShown(GetGoodEveryDayProductListDataBean entry, int position);

    void onGoodsAdd(GetGoodEveryDayProductListDataBean entry);
}

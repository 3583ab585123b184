/*
 * Callbacks for decorated page modules. They cover module map selection and decoration loading,
 * bundle pictures, seckill time and product events, Xsqg ad click, show, load and removal,
 * navigation clicks, tab and title changes, custom lists by position, and untyped item and object
 * events.
 */
package com.project.struct.callbacks;

import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleNavigationModel;
import com.project.struct.models.DecorateModuleSeckillProductInfoModel;
import com.project.struct.models.DecorateModuleSeckillTimeModel;
import com.project.struct.models.HomeXsqgAdModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CustomListResponse;

/**
 * 模块回调监听
 */
public interface DecorateModuleListener {
    void onModuleMapSelected(ModuleMapListModel mode);

    void onDecorateModuleLoaded(ModuleMapListModel map, DecorateModuleListModel mode);

    void onBundlePictureLoaded(BundlePictureResponse m);

    /**
     * Takes an untyped object, a position and a boolean, so implementers must check the object's
     * type themselves.
     */
    void onObjectChanged(Object a , int position, boolean entry);

    void onSeckillTimeSelected(DecorateModuleSeckillTimeModel mode,String model);

    void onXsqgAdClick(HomeXsqgAdModel mode);

    void onXsqgAdShow(HomeXsqgAdModel model);

    /**
     * The selected, changed and reset seckill time callbacks all take the same pair: the time
     * model and a string.
     */
    void onSeckillTimeChanged(DecorateModuleSeckillTimeModel model, String time);

    void onDecorateRefresh();

    void onTabChanged(int index);

    void onXsqgAdLoaded(HomeXsqgAdModel model);

    void onXsqgAdRemoved(HomeXsqgAdModel model);

    void onSeckillProductClick(DecorateModuleSeckillProductInfoModel model);

    void onSeckillTimeReset(DecorateModuleSeckillTimeModel model, String time);

    void onTitleChanged(String string);

    /**
     * Untyped item events with no type bound on entry.
     */
    void onItemSelected(Object entry, int position);

    void onItemRemoved(Object entry, int position);

    void onObjectLoaded(Object entry);

    void onNavigationClick(DecorateModuleNavigationModel mode);

    void onCustomListLoaded(int position, CustomListResponse entry);
}

/*
 * Callbacks for a goods list: goods click and add, ad brand and module clicks, an empty list,
 * paging, a range, and two events that pass a boolean with an int.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;

/**
 * 好物列表回调
 */
public interface GoodsListListener<T> {


    void onGoodsClick(GetGoodEveryDayProductListDataBean entry);

    void onGoodsAdd(GetGoodEveryDayProductListDataBean entry );


    void onAdBrandClick(AdBrandListModel entry);

    void onModuleClick(ModuleMapListModel m);

    /**
     * The boolean parameter is named position, and the int a comes second.
     */
    void onSelectChanged(boolean position,int a);

    //无数据
    void onEmptyList();

    /** 分页监听 */
    void onPageChanged(int page,int a);

    void onRangeChanged(int isFrom,int to);

    void onCheckedChanged(boolean checked,int a);


}

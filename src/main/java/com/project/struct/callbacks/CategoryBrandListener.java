/*
 * Callbacks for a category brand view: a group clicked at a position, a group selected without a
 * position, and a TeMai model clicked.
 */
package com.project.struct.callbacks;

import com.project.struct.models.CategoryBrandGroupModel;
import com.project.struct.models.GroupTeMaiModle;

/**
 * 分类品牌数据回调接口
 */
public interface CategoryBrandListener {


    /**
     * 单组点击回调*/
    void onGroupClick(CategoryBrandGroupModel entry,int position );

    void onTeMaiClick(GroupTeMaiModle entry);

    void onGroupSelected(CategoryBrandGroupModel entry);


}

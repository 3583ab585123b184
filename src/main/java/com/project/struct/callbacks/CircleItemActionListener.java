/*
 * Action callbacks for circle list items: an image URL list opened at a position, editing and like
 * toggling of an item, and report or delete requests that also carry an id string.
 */
package com.project.struct.callbacks;

import com.project.struct.models.GetCircleItem;

import java.util.ArrayList;

/**
 * 社圈列表回调
 */
public interface CircleItemActionListener<T> {

    //圖集
    void onImagesSelected(ArrayList<String> urls,int position);

    void onItemEdit(GetCircleItem entry, int position);

    void onItemLikeToggle(GetCircleItem entry,int position);

    //举报。 删除
    void onItemReport(GetCircleItem mode,int position,String id);
    void onItemDelete(GetCircleItem mode,int position,String id);
}

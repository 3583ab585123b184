/*
 * Callbacks for a released dynamic list: click, like and share pass the item response with its
 * position, and onEmpty takes no arguments.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;

public interface ReleaseDynamicListener<T> {
    void onItemClick(GetReleaseDynamicListItemResponse model , int position);
    void onItemLike(GetReleaseDynamicListItemResponse model,int position);
    void onItemShare(GetReleaseDynamicListItemResponse model,int position);
    //没有数据
    void onEmpty();
}

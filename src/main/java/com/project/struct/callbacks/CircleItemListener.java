/*
 * Click callback for one circle list item with its position.
 */
package com.project.struct.callbacks;

import com.project.struct.models.GetCircleItem;

public interface CircleItemListener<T> {

    void onCircleItemClick(GetCircleItem model,int position);
}

/*
 * Extends DynamicActionListener with like, comment and share callbacks that receive the released
 * dynamic item and its adapter position. The delete callback receives only the position.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;

/**
 * Like comment share
 */
public interface ReleaseDynamicListener2<T> extends DynamicActionListener {
    void onDynamicLike(GetReleaseDynamicListItemResponse dynamicItem, int adapterPosition);
    void onDynamicComment(GetReleaseDynamicListItemResponse dynamicItem, int adapterPosition);
    void onDynamicShare(GetReleaseDynamicListItemResponse dynamicItem, int adapterPosition);
    void onDynamicDelete(int adapterPosition);
}

/*
 * Two-callback contract: like and comment each receive the touched item together with its
 * position, and all handling is left to the implementer.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.living.GetReleaseDynamicListItemResponse;

/**
 * 动态条目的点赞与评论回调
 */
public interface DynamicActionListener {

    void onDynamicLike(GetReleaseDynamicListItemResponse item, int position);

    void onDynamicComment(GetReleaseDynamicListItemResponse item, int position);
}

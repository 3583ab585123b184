/*
 * Callbacks for the member dynamic list: a loaded page of items, item click, like, share, add,
 * update and removal by position, an empty state, mine item clicks, and resource ad click and
 * show.
 */
package com.project.struct.callbacks;

import android.view.View;

import com.project.struct.models.MineFragmentItemModel;
import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;
import com.project.struct.network.models.responses.UserInfoResponse;

import java.util.List;

/**
 * 会员动态
 */
public interface MemberDynamicListener<Object> {

    void onItemsLoaded(int page, List<GetMemberDynamicItemProductResponse> list);

    /**
     * Object here is the interface's type parameter, not java.lang.Object, so item takes the
     * caller's type argument.
     */
    void onItemClick(int position, Object item);

    void onItemLike(int position, Object item);

    void onItemShare(int position, Object item);

    void onPageChanged(int positionStart);

    void onItemRemoved(int position, Object object);

    void onItemAdded(int position, Object item);

    void onItemUpdated(int position, Object item);

    void onEmpty();

    void onMineItemClick(int position, MineFragmentItemModel mode);

    void onResourceAdClick(UserInfoResponse.ResourceAd mode);

    void onResourceAdShown(View mResVisibleView);
}

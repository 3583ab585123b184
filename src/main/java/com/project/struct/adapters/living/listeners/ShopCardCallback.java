/*
 * Reports shop small card clicks with the item and its index, plus the inherited release.
 */
package com.project.struct.adapters.living.listeners;

import com.project.struct.network.models.responses.living.GetShopSmallCardItemResponse;

public interface ShopCardCallback extends BaseCallback {
    void onCardClick(GetShopSmallCardItemResponse item, int index);

}

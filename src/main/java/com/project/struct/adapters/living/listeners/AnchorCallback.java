/*
 * Callback reporting a clicked anchor-or-carding item with its index, plus the inherited release.
 */
package com.project.struct.adapters.living.listeners;

import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;

public interface AnchorCallback extends BaseCallback {

    void onAnchorClick(GetLiveAnchorOrCardingResponse item, int index);

}

/*
 * Callback reporting a clicked audience member's info with its index, plus the inherited release.
 */
package com.project.struct.adapters.living.listeners;

import com.project.struct.network.models.responses.living.LiveSceneAudienceListResponse;

public interface AudienceCallback extends BaseCallback {

    void onMemberClick(LiveSceneAudienceListResponse.MemberInfo item, int index);

}

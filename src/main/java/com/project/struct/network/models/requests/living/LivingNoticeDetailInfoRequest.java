/*
 * Opens the detail of an announced live scene: memberId is taken from the session at construction,
 * and the private scene id has no accessor.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

public class LivingNoticeDetailInfoRequest {

    /**
     * C端_直播详情_后端_点击预告直播进入到详情直播
     */

    /**
     *  会员ID
     */
    public String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

    /***
     * 直播场景id
     */
    private String liveSceneId;

    public LivingNoticeDetailInfoRequest(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }
}

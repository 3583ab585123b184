/*
 * Requests a live scene's edit details; memberId is read from the session at construction, and the
 * scene id comes only through the constructor.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

public class LivingGettLiveSceneRequest {
    /**
     *直播活动详情_后端_获取直播场景编辑信息
     */

    /**
     * 会员id
     */
    public String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

    /**直播场景id*/
    private String liveSceneId ;

    public LivingGettLiveSceneRequest(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }
}

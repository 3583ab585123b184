/*
 * Adds a live scene id to what PagesizeModel supplies, for listing a scene's rewards page by page.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.models.PagesizeModel;

public class LiveSceneIdRequest extends PagesizeModel{
    /**
     * 列出所有打赏列表参数
     */

    /**
     * 直播场景id
     */
    private String liveSceneId;

    public String getLiveSceneId() {
        return liveSceneId;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }
}

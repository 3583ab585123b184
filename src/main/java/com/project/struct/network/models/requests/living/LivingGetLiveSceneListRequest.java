/*
 * Requests a page of live scene notices for the session member; pageSize starts at 10 and memberId
 * is read once at construction.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

public class LivingGetLiveSceneListRequest {
    /**
     * 直播间主播直播间列表_后端_直播预告列表
     */
    /**
     * 每页大小
     */
    public int pageSize =10;
    /***
     * 会员id
     */
    public  String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    /**
     * 第几页
     */
    public  String currentPage;

    /**
     * The page number is turned into text, so 3 becomes "3".
     */
    public LivingGetLiveSceneListRequest(int currentPage) {
        this.currentPage = String.valueOf(currentPage);
    }
}

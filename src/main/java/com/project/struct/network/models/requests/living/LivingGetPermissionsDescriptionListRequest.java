/*
 * Asks for the permission descriptions of one type id, with memberId taken from the session login
 * info when the object is created.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

public class LivingGetPermissionsDescriptionListRequest {
    /**
     * 获取所有权限说明类型分页_后端_商家权限类型
     */

    /**
     * 会员id
     */
    public  String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    /**
     * 权限类型 ID
     */
    public String permissionsTypeId ;

    public LivingGetPermissionsDescriptionListRequest(String permissionsTypeId) {
        this.permissionsTypeId = permissionsTypeId;
    }
}

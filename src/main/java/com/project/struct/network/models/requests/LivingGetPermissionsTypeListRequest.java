/*
 * Holds the logged-in member id, read from the session once when each instance is created.
 */
package com.project.struct.network.models.requests;

import com.project.struct.manager.SessionManager;

public class LivingGetPermissionsTypeListRequest {

    public String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();    //会员id
}

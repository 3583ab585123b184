/*
 * Holds a member id with an old and a new password.
 */
package com.project.struct.network.models.requests;

import com.project.struct.utils.CommonUtils;

public class UppasswordRequest {
    public String memberId;
    public String oldPwd;
    public String newPwd;
    public UppasswordRequest(String memberId,String oldPwd,String newPwd){
        this.memberId=memberId;
        // Both passwords pass through CommonUtils.encodeString here, so the fields hold its
        // output, not the text given.
        this.oldPwd= CommonUtils.encodeString(oldPwd);
        this.newPwd= CommonUtils.encodeString(newPwd);
    }
}

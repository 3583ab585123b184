/*
 * Builds a set-password request in which newPwd holds the result of CommonUtils.encodeString on
 * the given password, rather than the raw argument.
 */
package com.project.struct.network.models.requests;

import com.project.struct.utils.CommonUtils;

public class SettingPasswordRequest {
    public SettingPasswordRequest(String memberId, String password) {
        this.memberId = memberId;
        this.newPwd = CommonUtils.encodeString(password);
    }

    public String memberId;
    public String newPwd;
}

/*
 * Holds a member's new nickname plus an isAcceptPush string, all three fields set by the
 * constructor.
 */
package com.project.struct.network.models.requests;

public class UpdateNickRequest {
    public String memberId;
    public String nick;
    public String isAcceptPush;
    public UpdateNickRequest(String memberId, String nick, String isAcceptPush){
        this.memberId=memberId;
        this.nick=nick;
        this.isAcceptPush=isAcceptPush;
    }

}

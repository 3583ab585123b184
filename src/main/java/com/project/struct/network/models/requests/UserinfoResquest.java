/*
 * Wraps a single member id, set by the constructor.
 */
package com.project.struct.network.models.requests;

public class UserinfoResquest {
    public String memberId;
    public UserinfoResquest(String memberId){
        this.memberId=memberId;
    }
}

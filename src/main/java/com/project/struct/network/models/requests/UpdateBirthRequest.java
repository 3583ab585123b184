/*
 * Pairs a member id with a birthday string; the constructor's uid argument becomes memberId.
 */
package com.project.struct.network.models.requests;

public class UpdateBirthRequest {
    public String memberId;
    public String birthday;
    public UpdateBirthRequest(String uid,String birthday){
        this.memberId=uid;
        this.birthday=birthday;
    }
}

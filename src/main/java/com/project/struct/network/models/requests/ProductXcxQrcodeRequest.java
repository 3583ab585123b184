/*
 * Holds a product id and a member id; getInvitationCode and setInvitationCode read and write the
 * memberId field.
 */
package com.project.struct.network.models.requests;

public class ProductXcxQrcodeRequest {
    private String id;
    private String memberId;//邀请码

    public String getId() {
        return id;
    }

    public String getInvitationCode() {
        return memberId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvitationCode(String memberId) {
        this.memberId = memberId;
    }
}

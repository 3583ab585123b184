/*
 * Pairs a member id with an id; both are public fields set by the single constructor.
 */
package com.project.struct.network.models.requests;

/**
 * 删除地址参数
 *
 */

public class DeleteAddressRequest {
    public DeleteAddressRequest(String memberId, String id) {
        this.memberId = memberId;
        this.id = id;
    }

    public String memberId;
    public String id;
}

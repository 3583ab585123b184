/*
 * Carries a member id and a service order id, and starts with status "3" unless a caller
 * overwrites the public field.
 */
package com.project.struct.network.models.requests;

/**
 * 删除售后维修
 *
 */

public class DeleteCustomerService {
    public String memberId;
    public String serviceOrderId;
    public String status="3";

    public DeleteCustomerService(String memberId, String serviceOrderId) {
        this.memberId = memberId;
        this.serviceOrderId = serviceOrderId;
    }
}

/*
 * Holds one payAmount string, read-only and null until populated.
 */
package com.project.struct.network.models.responses;

/**
 * 售后可退金额
 */
public class CustomerServiceResponse {

    private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }
}

/*
 * Read-only id and name pair for one branch; both are null unless populated.
 */
package com.project.struct.network.models.responses;

/**
 * 银行支行
 */
public class BankBranchItemResponse {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

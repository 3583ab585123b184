package com.project.struct.network.models.requests;

import java.io.Serializable;

/**
 * Serializable holder of a single private member id, given only at construction and with no
 * accessors.
 */
public class HomeCategoryRequest implements Serializable {
    private String memberId;//	会员ID

    public HomeCategoryRequest(String memberId) {
        this.memberId = memberId;
    }
}

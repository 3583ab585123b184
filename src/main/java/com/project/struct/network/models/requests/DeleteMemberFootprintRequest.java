/*
 * Pairs a member id with a type code. The three string constants "1", "2" and "3" give values
 * callers can pass as type, but the constructor checks none of them.
 */
package com.project.struct.network.models.requests;

/**
 * 删除足迹
 *
 */

public class DeleteMemberFootprintRequest {
    /**
     * 商品
     */
    public static final String MEMBERIDREQUEST_GOODS = "1";
    /**
     * 商城
     */
    public static final String MEMBERIDREQUEST_SHOPMALL = "2";
    /**
     * 活动
     */
    public static final String MEMBERIDREQUEST_ACTIVITE = "3";

    public String memberId;
    public String type;

    public DeleteMemberFootprintRequest(String memberId, String type) {
        this.memberId = memberId;
        this.type = type;
    }
}

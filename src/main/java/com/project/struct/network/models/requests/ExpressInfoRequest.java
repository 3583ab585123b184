/*
 * Ties an express id and express number to a sub-order and a member. All four public strings are
 * set by the constructor in parameter order.
 */
package com.project.struct.network.models.requests;

/**
 * 上传物流信息
 *
 */

public class ExpressInfoRequest {
    public String subOrderId;
    public String memberId;
    public String expressId;
    public String expressNo;

    public ExpressInfoRequest(String subOrderId, String memberId, String expressId, String expressNo) {
        this.subOrderId = subOrderId;
        this.memberId = memberId;
        this.expressId = expressId;
        this.expressNo = expressNo;
    }
}

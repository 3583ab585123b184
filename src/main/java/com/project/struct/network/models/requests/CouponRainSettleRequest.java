/*
 * Holds private recordId, memberId and score strings. They are set once by the constructor in that
 * order and have no accessors.
 */
package com.project.struct.network.models.requests;

public class CouponRainSettleRequest {
    private String recordId;
    private String memberId;
    private String score;

    public CouponRainSettleRequest(String recordId, String memberId, String score) {
        this.recordId = recordId;
        this.memberId = memberId;
        this.score = score;
    }
}

/*
 * Holds an order count and a live member count, both as strings. Each getter returns null until
 * its matching setter runs.
 */
package com.project.struct.network.models.responses;

public class LiveScenePageInfoResponse {


    private String orderCount;
    private String liveMemberCount;


    public String getLiveMemberCount() {
        return liveMemberCount;
    }

    public void setLiveMemberCount(String liveMemberCount) {
        this.liveMemberCount = liveMemberCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

}
